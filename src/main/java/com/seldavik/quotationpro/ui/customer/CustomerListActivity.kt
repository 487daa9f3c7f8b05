/*
 * Fills in the hooks of PartyListActivity for customers. It supplies the title, the request code,
 * the entity class used to read EXTRA_CUSTOMER, the views to search and list into, and the
 * LiveData from CustomerViewModel. The base class drives the flow: fetchPartyList, then observing
 * partyList, then filtering and returning the tapped row.
 */
package com.seldavik.quotationpro.ui.customer

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.databinding.ActivityCustomerListBinding
import com.seldavik.quotationpro.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the customer of a quotation or a stock-out from the customers synced into Room (see
 * [PartyListActivity]); the pick comes back with REQUEST_CODE 101.
 */
@AndroidEntryPoint(PartyListActivity::class)
class CustomerListActivity : Hilt_CustomerListActivity<CustomerEntity, ActivityCustomerListBinding>() {

    /** Whether the caller has no customer yet or is changing the one it has (given in EXTRA_CUSTOMER). */
    enum class Type {
        FOR_ADD_CUSTOMER_IN_QUOTATION,
        FOR_UPDATE_CUSTOMER_IN_QUOTATION
    }

    private val viewModel: CustomerViewModel by viewModels()

    override val titleRes = R.string.customer_list_actionbar_title
    /**
     * Sent back as REQUEST_CODE with the pick, so a caller sharing one launcher can tell a
     * customer pick from a supplier pick.
     */
    override val requestCode = Constants.CUSTOMER_REQUEST_CODE
    override val partyClass = CustomerEntity::class.java
    /**
     * Compared with EXTRA_TYPE. Only this value makes the base class read EXTRA_CUSTOMER and
     * highlight that row.
     */
    override val typeForUpdate = Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION
    /**
     * These are getters, so binding and the view model are read only when the base class uses
     * them, not while the object is being constructed.
     */
    override val partyList get() = viewModel.customerList
    override val searchInput get() = binding.inputSearch
    override val recyclerView get() = binding.rvCustomer
    override val emptyLabel get() = binding.labelEmptyCustomer

    override fun createBinding(): ActivityCustomerListBinding =
        ActivityCustomerListBinding.inflate(layoutInflater)

    override fun fetchPartyList() = viewModel.fetchCustomerList()

    /**
     * The base class uses this mapping both for the row text and for matching search text.
     */
    override fun toParty(item: CustomerEntity) = Party(item.id, item.name, item.companyName, item.phoneNumber)

    companion object {
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type,
            customer: CustomerEntity?
        ) {
            activityResult.launch(
                Intent(context, CustomerListActivity::class.java).apply {
                    putExtra(EXTRA_TYPE, type)
                    // With no customer, the extra is left out rather than put as null.
                    customer?.let { putExtra(EXTRA_CUSTOMER, it) }
                })
        }
    }
}
