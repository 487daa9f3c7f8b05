/*
 * Shows the cached proforma invoices in a vertical list, with a label when there are none.
 * onCreate attaches the adapter to the RecyclerView, subscribes to the view model's LiveData and
 * then starts the fetch. Success and error both redraw the list from whatever data the Resource
 * carries, and an error also shows its message. A tap on an invoice is received but does nothing.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProformaInvoiceListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ListAdapter
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The proforma invoices synced into Room, newest first, each with its customer, status and amount.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProformaInvoiceListActivity : Hilt_ProformaInvoiceListActivity<ActivityProformaInvoiceListBinding>(),
    ListAdapter.InvoiceListener {

    private val viewModel: ProformaInvoiceListViewModel by viewModels()

    /**
     * Starts empty and is refilled through updateList on every emission; the activity itself is
     * the click listener.
     */
    private val listAdapter = ListAdapter(mutableListOf(), this)

    override fun createBinding(): ActivityProformaInvoiceListBinding =
        ActivityProformaInvoiceListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.proforma_invoice_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
        binding.rvProformaInvoice.apply {
            layoutManager = LinearLayoutManager(this@ProformaInvoiceListActivity)
            adapter = listAdapter
        }
        subscribeObserver()
        viewModel.fetchProformaInvoiceList()
    }

    private fun subscribeObserver() {
        viewModel.proformaInvoiceList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> showInvoices(result.data.orEmpty())
                // An error may still carry cached rows, so they are drawn before the message; with
                // no data, orEmpty gives an empty list and the empty label shows.
                Status.ERROR -> {
                    showInvoices(result.data.orEmpty())
                    showErrorMessage(message = result.message, error = result.error)
                }
                // Loading leaves the current list on screen unchanged.
                Status.LOADING -> {}
            }
        }
    }

    private fun showInvoices(invoiceList: List<ProformaInvoiceWithCustomer>) {
        listAdapter.updateList(invoiceList.toMutableList())
        // The label follows the list just handed to the adapter: zero invoices shows it, and one
        // or more hides it.
        if (invoiceList.isEmpty()) binding.labelEmptyProformaInvoice.visible() else binding.labelEmptyProformaInvoice.gone()
    }

    /** This program has no proforma invoice detail screen, so a tap opens nothing. */
    override fun onInvoiceClick(invoiceInfo: ProformaInvoiceWithCustomer) {}

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen and returns to whatever started it.
        finish()
        return true
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ProformaInvoiceListActivity::class.java)
    }
}
