package com.seldavik.quotationpro.ui.inventory.supplier

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.databinding.ActivitySupplierListBinding
import com.seldavik.quotationpro.ui.customer.PartyListActivity
import com.seldavik.quotationpro.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the supplier of a stock-in from the suppliers synced into Room (see [PartyListActivity]);
 * the pick comes back with REQUEST_CODE 111, under EXTRA_CUSTOMER as the stock screen reads it.
 */
@AndroidEntryPoint(PartyListActivity::class)
class SupplierListActivity : Hilt_SupplierListActivity<SupplierEntity, ActivitySupplierListBinding>() {

    /** Whether the caller has no supplier yet or is changing the one it has (given in EXTRA_CUSTOMER). */
    enum class Type {
        FOR_ADD_CUSTOMER_IN_QUOTATION,
        FOR_UPDATE_CUSTOMER_IN_QUOTATION
    }

    private val viewModel: SupplierViewModel by viewModels()

    override val titleRes = R.string.supplier_list_actionbar_title
    override val requestCode = Constants.SUPPLIER_REQUEST_CODE
    override val partyClass = SupplierEntity::class.java
    override val typeForUpdate = Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION
    override val partyList get() = viewModel.supplierList
    override val searchInput get() = binding.inputSearch
    override val recyclerView get() = binding.rvSupplier
    override val emptyLabel get() = binding.labelEmptySupplier

    override fun createBinding(): ActivitySupplierListBinding =
        ActivitySupplierListBinding.inflate(layoutInflater)

    override fun fetchPartyList() = viewModel.fetchSupplierList()

    override fun toParty(item: SupplierEntity) = Party(item.id, item.name, item.companyName, item.phoneNumber)

    companion object {
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type,
            supplier: SupplierEntity?
        ) {
            activityResult.launch(
                Intent(context, SupplierListActivity::class.java).apply {
                    putExtra(EXTRA_TYPE, type)
                    supplier?.let { putExtra(EXTRA_CUSTOMER, it) }
                })
        }
    }
}
