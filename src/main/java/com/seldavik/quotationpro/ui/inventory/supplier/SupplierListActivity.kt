package com.seldavik.quotationpro.ui.inventory.supplier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivitySupplierListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Picks the supplier of a stock-in: the suppliers synced into Room, searchable by name, company or
 * phone. A tap returns RESULT_OK with REQUEST_CODE 111 and the supplier under EXTRA_CUSTOMER (the
 * key the stock screen reads for either party).
 */
@AndroidEntryPoint(BaseActivity::class)
class SupplierListActivity : Hilt_SupplierListActivity<ActivitySupplierListBinding>() {

    /** Whether the caller has no supplier yet or is changing the one it has (given in EXTRA_CUSTOMER). */
    enum class Type {
        FOR_ADD_CUSTOMER_IN_QUOTATION,
        FOR_UPDATE_CUSTOMER_IN_QUOTATION
    }

    private val viewModel: SupplierViewModel by viewModels()

    private lateinit var listAdapter: SupplierListAdapter
    private var supplierList: List<SupplierEntity> = emptyList()
    private var currentSupplier: SupplierEntity? = null

    override fun createBinding(): ActivitySupplierListBinding =
        ActivitySupplierListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.supplier_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
        setupRecyclerView()
        binding.inputSearch.doAfterTextChanged { showSuppliers() }
        subscribeObserver()
        viewModel.fetchSupplierList()
    }

    private fun getIntentData() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? Type
        }
        if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) {
            currentSupplier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", SupplierEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? SupplierEntity
            }
        }
    }

    private fun setupRecyclerView() {
        listAdapter = SupplierListAdapter(this, emptyList(), currentSupplier?.id) { supplier ->
            val intent = Intent().apply {
                putExtra("REQUEST_CODE", 111)
                putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", supplier)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(this@SupplierListActivity)
            adapter = listAdapter
        }
    }

    private fun subscribeObserver() {
        viewModel.supplierList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    supplierList = result.data.orEmpty()
                    showSuppliers()
                }
                Status.ERROR -> {
                    supplierList = result.data.orEmpty()
                    showSuppliers()
                    showErrorMessage(message = result.message, error = result.error)
                }
                Status.LOADING -> {}
            }
        }
    }

    /** Shows the suppliers whose name, company or phone holds the search text (any case). */
    private fun showSuppliers() {
        val search = binding.inputSearch.text?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        val shown = if (search.isEmpty()) supplierList else supplierList.filter { supplier ->
            listOf(supplier.name, supplier.companyName, supplier.phoneNumber).any {
                it?.lowercase(Locale.ROOT)?.contains(search) == true
            }
        }
        listAdapter.updateList(shown)
        if (shown.isEmpty()) binding.labelEmptySupplier.visible() else binding.labelEmptySupplier.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without a pick gives the caller RESULT_CANCELED.
        finish()
        return true
    }

    companion object {
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type,
            supplier: SupplierEntity?
        ) {
            activityResult.launch(
                Intent(context, SupplierListActivity::class.java).apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                    supplier?.let { putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", it) }
                })
        }
    }
}
