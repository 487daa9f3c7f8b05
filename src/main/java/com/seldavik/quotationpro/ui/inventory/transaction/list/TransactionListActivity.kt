/*
 * Shows the stock transaction list and opens a transaction's detail on tap. onCreate builds the
 * adapter with an empty list, attaches it to the RecyclerView, subscribes to the view model's
 * LiveData and only then asks for a fetch. Each Resource the view model posts drives the screen:
 * LOADING shows the progress bar, SUCCESS hands the list to the adapter and toggles the empty
 * label, and ERROR hides the bar and shows the message.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTransactionListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionSource
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The stock transactions the server holds, newest first; a tap opens the transaction's detail
 * (source TRANSACTION_LIST), where it can be changed or removed.
 */
@AndroidEntryPoint(BaseActivity::class)
class TransactionListActivity : Hilt_TransactionListActivity<ActivityTransactionListBinding>() {

    private val viewModel: TransactionListViewModel by viewModels()
    /**
     * Assigned in onCreate before subscribeObserver runs, because the SUCCESS branch calls
     * updateList on it.
     */
    private lateinit var listAdapter: TransactionListAdapter

    override fun createBinding(): ActivityTransactionListBinding =
        ActivityTransactionListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.transaction_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
        // Rows start empty until the first SUCCESS arrives; each tap tells the detail screen it
        // came from TRANSACTION_LIST.
        listAdapter = TransactionListAdapter(emptyList()) { transaction ->
            startActivity(
                TransactionDetailActivity.getStartIntent(this, transaction.id, TransactionSource.TRANSACTION_LIST)
            )
        }
        binding.rvTransaction.apply {
            layoutManager = LinearLayoutManager(this@TransactionListActivity)
            adapter = listAdapter
        }
        subscribeObserver()
        // Runs on every onCreate, so a re-created activity requests the list again even though the
        // view model, and its last result, survives.
        viewModel.fetchTransactionList()
    }

    private fun subscribeObserver() {
        viewModel.transactionListResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // A missing response, body or list is treated as an empty list, which clears
                    // the rows and shows the empty label.
                    val list = resource.data?.data?.transactionList.orEmpty()
                    listAdapter.updateList(list)
                    if (list.isEmpty()) binding.labelEmptyTransaction.visible() else binding.labelEmptyTransaction.gone()
                }
                Status.ERROR -> {
                    binding.progressBar.gone()
                    // The rows already shown stay as they were; only the progress bar is hidden.
                    showErrorMessage(message = resource.message, error = resource.error, showAction = true)
                }
            }
        }
    }

    /**
     * Up closes this screen instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, TransactionListActivity::class.java)
    }
}
