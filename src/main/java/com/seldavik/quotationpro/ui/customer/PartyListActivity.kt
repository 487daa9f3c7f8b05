package com.seldavik.quotationpro.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import java.io.Serializable
import java.util.Locale

/**
 * What the customer and supplier pickers share: the parties synced into Room, searchable by name,
 * company or phone, with the row of the party the caller is changing (its Type
 * FOR_UPDATE_CUSTOMER_IN_QUOTATION, the party under EXTRA_CUSTOMER) highlighted. A tap returns
 * RESULT_OK with [requestCode] and the party under EXTRA_CUSTOMER (the key the callers read for
 * either party); leaving without a pick gives RESULT_CANCELED.
 */
abstract class PartyListActivity<T : Serializable, B : ViewDataBinding> : BaseActivity<B>() {

    /** A party as its row shows it and the search reads it. */
    class Party(val id: Long, val name: String?, val companyName: String?, val phoneNumber: String?)

    @get:StringRes
    protected abstract val titleRes: Int
    protected abstract val requestCode: Int
    protected abstract val partyClass: Class<T>
    /** The screen's Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION. */
    protected abstract val typeForUpdate: Enum<*>
    protected abstract val partyList: LiveData<Resource<List<T>>>
    protected abstract val searchInput: EditText
    protected abstract val recyclerView: RecyclerView
    protected abstract val emptyLabel: View

    protected abstract fun fetchPartyList()

    protected abstract fun toParty(item: T): Party

    private lateinit var listAdapter: PartyListAdapter<T>
    private var parties: List<T> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(titleRes))
            setDisplayHomeAsUpEnabled(true)
        }
        setupRecyclerView()
        searchInput.doAfterTextChanged { showParties() }
        subscribeObserver()
        fetchPartyList()
    }

    /** The party the caller is changing; none when it has none yet. */
    private fun getCurrentParty(): T? {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TYPE, Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TYPE)
        }
        if (type != typeForUpdate) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_CUSTOMER, partyClass)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_CUSTOMER)?.takeIf { partyClass.isInstance(it) }?.let { partyClass.cast(it) }
        }
    }

    private fun setupRecyclerView() {
        listAdapter = PartyListAdapter(this, getCurrentParty()?.let { toParty(it).id }, ::toParty) { party ->
            val intent = Intent().apply {
                putExtra("REQUEST_CODE", requestCode)
                putExtra(EXTRA_CUSTOMER, party)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PartyListActivity)
            adapter = listAdapter
        }
    }

    private fun subscribeObserver() {
        partyList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    parties = result.data.orEmpty()
                    showParties()
                }
                Status.ERROR -> {
                    parties = result.data.orEmpty()
                    showParties()
                    showErrorMessage(message = result.message, error = result.error)
                }
                Status.LOADING -> {}
            }
        }
    }

    /** Shows the parties whose name, company or phone holds the search text (any case). */
    private fun showParties() {
        val search = searchInput.text?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        val shown = if (search.isEmpty()) parties else parties.filter { item ->
            val party = toParty(item)
            listOf(party.name, party.companyName, party.phoneNumber).any {
                it?.lowercase(Locale.ROOT)?.contains(search) == true
            }
        }
        listAdapter.updateList(shown)
        if (shown.isEmpty()) emptyLabel.visible() else emptyLabel.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without a pick gives the caller RESULT_CANCELED.
        finish()
        return true
    }

    companion object {
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        const val EXTRA_CUSTOMER = "com.seldavik.quotationpro.EXTRA_CUSTOMER"
    }
}
