package com.seldavik.quotationpro.ui.customer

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
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityCustomerListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Picks the customer of a quotation or a stock-out: the customers synced into Room, searchable by
 * name, company or phone. A tap returns RESULT_OK with REQUEST_CODE 101 and the customer under
 * EXTRA_CUSTOMER.
 */
@AndroidEntryPoint(BaseActivity::class)
class CustomerListActivity : Hilt_CustomerListActivity<ActivityCustomerListBinding>() {

    /** Whether the caller has no customer yet or is changing the one it has (given in EXTRA_CUSTOMER). */
    enum class Type {
        FOR_ADD_CUSTOMER_IN_QUOTATION,
        FOR_UPDATE_CUSTOMER_IN_QUOTATION
    }

    private val viewModel: CustomerViewModel by viewModels()

    private lateinit var listAdapter: CustomerListAdapter
    private var customerList: List<CustomerEntity> = emptyList()
    private var currentCustomer: CustomerEntity? = null

    override fun createBinding(): ActivityCustomerListBinding =
        ActivityCustomerListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupRecyclerView()
        bindViewEvents()
        subscribeObserver()
        viewModel.fetchCustomerList()
    }

    private fun getIntentData() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? Type
        }
        if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) {
            currentCustomer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.customer_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        listAdapter = CustomerListAdapter(this, emptyList(), currentCustomer?.id) { customer ->
            val intent = Intent().apply {
                putExtra("REQUEST_CODE", 101)
                putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", customer)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.rvCustomer.apply {
            layoutManager = LinearLayoutManager(this@CustomerListActivity)
            adapter = listAdapter
        }
    }

    private fun bindViewEvents() {
        binding.inputSearch.doAfterTextChanged { showCustomers() }
    }

    private fun subscribeObserver() {
        viewModel.customerList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    customerList = result.data.orEmpty()
                    showCustomers()
                }
                Status.ERROR -> {
                    customerList = result.data.orEmpty()
                    showCustomers()
                    showErrorMessage(message = result.message, error = result.error)
                }
                Status.LOADING -> {}
            }
        }
    }

    /** Shows the customers whose name, company or phone holds the search text (any case). */
    private fun showCustomers() {
        val search = binding.inputSearch.text?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        val shown = if (search.isEmpty()) customerList else customerList.filter { customer ->
            listOf(customer.name, customer.companyName, customer.phoneNumber).any {
                it?.lowercase(Locale.ROOT)?.contains(search) == true
            }
        }
        listAdapter.updateList(shown)
        if (shown.isEmpty()) binding.labelEmptyCustomer.visible() else binding.labelEmptyCustomer.gone()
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
            customer: CustomerEntity?
        ) {
            activityResult.launch(
                Intent(context, CustomerListActivity::class.java).apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                    customer?.let { putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", it) }
                })
        }
    }
}
