/*
 * Shows one inventory stock transaction, loaded by id, and lets the user edit or remove it.
 * getStartIntent packs the id and a source tag into the intent; onCreate reads them, wires data
 * binding and button listeners, subscribes to two view model results, and then asks the view model
 * for the detail. Each fetch result switches between a progress bar, the content with its footer,
 * and an error view with a retry button. A successful fetch is cached in transactionDetail and
 * drawn by handleTransactionUI. Removal goes through a confirmation dialog and, once the view
 * model reports success, returns to the inventory home screen.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTransactionDetailBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.VerticalSpaceItemDecoration
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.AdditionFieldListAdapter
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.getDp2px
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TransactionDetailActivity :
    Hilt_TransactionDetailActivity<ActivityTransactionDetailBinding>() {

    private val viewModel: TransactionDetailViewModel by viewModels()

    /**
     * Null only when the intent carries no extras at all. If extras exist but lack the id key,
     * Bundle.getLong yields 0, so a fetch for id 0 is still made.
     */
    private var transactionId: Long? = null
    /**
     * Last successfully loaded detail, null until the first SUCCESS arrives. The update and remove
     * handlers read it, so before loading finishes they have nothing to act on.
     */
    private var transactionDetail: InventoryTransactionDetail? = null

    override fun createBinding(): ActivityTransactionDetailBinding {
        return ActivityTransactionDetailBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: intent data must be read before anything uses the source tag, and
     * observers are registered before the fetch so its LOADING and result states reach the UI. The
     * viewModels delegate creates the view model lazily, so calling it inside getIntentData after
     * super.onCreate is fine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        subscribeObserver()

        // No fetch is started without an id, which leaves the progress bar and content in their
        // layout defaults.
        transactionId?.let {
            viewModel.fetchTransactionDetail(it)
        }
    }

    /**
     * The extra keys here must match the ones written in getStartIntent. A missing source string
     * defaults to "TRANSACTION_LIST". An unrecognised string, which fromString maps to null, also
     * falls back to TRANSACTION_LIST, so the view model always receives a source.
     */
    private fun getIntentData() {
        transactionId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_ID")
        val transactionSourceString =
            intent.extras?.getString("com.seldavik.quotationpro.EXTRA_TRANSACTION_SOURCE")
                ?: "TRANSACTION_LIST"
        viewModel.setTransactionSource(
            TransactionSource.fromString(transactionSourceString)
                ?: TransactionSource.TRANSACTION_LIST
        )
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(
            getString(R.string.transaction_detail_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Both update paths pass true together with the cached detail, differing only in the stock
     * direction. Any other or unknown transaction type makes the update button do nothing.
     */
    private fun bindViewEvents() {
        with(binding) {
            btnRemove.setOnClickListener {
                showConfirmationAlertDialog()
            }
            btnUpdate.setOnClickListener {
                when (TransactionType.fromString(transactionDetail?.detail?.txnType)) {
                    TransactionType.INWARD -> {
                        startActivity(
                            StockManageActivity.getStartIntent(
                                this@TransactionDetailActivity,
                                true,
                                transactionDetail,
                                StockTransactionType.STOCK_IN
                            )
                        )
                    }

                    TransactionType.OUTWARD -> {
                        startActivity(
                            StockManageActivity.getStartIntent(
                                this@TransactionDetailActivity,
                                true,
                                transactionDetail,
                                StockTransactionType.STOCK_OUT
                            )
                        )
                    }

                    else -> {}
                }
            }
            // Retry re-runs the same fetch with the id from the intent, and its result flows
            // through the same observer as the first load.
            btnTryAgain.setOnClickListener {
                transactionId?.let { this@TransactionDetailActivity.viewModel.fetchTransactionDetail(it) }
            }
        }
    }

    /**
     * Both observers share one progress bar. The fetch observer also owns the visibility of the
     * content, the footer and the error view.
     */
    private fun subscribeObserver() {
        viewModel.transactionDetailResult.observe(this) { resource ->
            when (resource.status) {
                // The footer is shown first and may be hidden again inside handleTransactionUI,
                // for deleted transactions or the product-list source. Reordering these steps
                // would let the footer reappear for those cases. A success with a null payload
                // shows an empty content area.
                Status.SUCCESS -> {
                    hideErrorView()
                    binding.progressBar.gone()
                    binding.scrollViewContainer.visible()
                    binding.rlFooter.visible()
                    resource.data?.data?.let {
                        transactionDetail = it
                        handleTransactionUI(transactionDetail)
                    }
                }

                // The message is reported twice: once through the base activity's showErrorMessage
                // on the container, and once in the inline error view that holds the retry button.
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(
                        binding.container, resource.message, resource.error
                    )
                    showErrorView(resource.message)
                }

                Status.LOADING -> {
                    hideErrorView()
                    binding.progressBar.visible()
                    binding.scrollViewContainer.gone()
                    binding.rlFooter.gone()
                }

                else -> {}
            }
        }
        // Success only navigates when the payload is non-null. FLAG_ACTIVITY_CLEAR_TOP with
        // FLAG_ACTIVITY_SINGLE_TOP reuses an existing home activity in the task and drops
        // everything above it, instead of stacking a new copy. This screen then finishes itself.
        viewModel.removeTransactionResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    resource.data?.data?.let {
                        val intent = Intent(this, InventoryHomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        finish()
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(
                        binding.container, resource.message, resource.error
                    )
                }

                // During removal only the spinner is shown; the content stays visible, unlike the
                // LOADING state of a fetch.
                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {}
            }
        }
    }

    /**
     * A null message keeps whatever text the label already had, from the layout or an earlier
     * error.
     */
    private fun showErrorView(message: String?) {
        message?.let {
            binding.labelErrorMessage.text = it
        }
        binding.scrollViewContainer.gone()
        binding.llErrorContainer.visible()
    }

    private fun hideErrorView() {
        binding.llErrorContainer.gone()
    }

    /**
     * Fills every section of the content from one detail. A null detail or an unknown type leaves
     * the type header and the party card untouched.
     */
    private fun handleTransactionUI(transactionDetail: InventoryTransactionDetail?) {
        when (TransactionType.fromString(transactionDetail?.detail?.txnType)) {
            TransactionType.INWARD -> {
                binding.labelTransactionType.text = "Stock In"
                binding.labelTransactionClient.text = "Supplier"

                binding.imgTransaction.load(
                    R.drawable.ic_stock_in
                )
                binding.labelTransactionType.setTextColor(
                    ContextCompat.getColor(this, R.color.inventory_transaction_text_color_inward)
                )
            }

            TransactionType.OUTWARD -> {
                binding.labelTransactionType.text = "Stock Out"
                binding.labelTransactionClient.text = "Customer"

                binding.imgTransaction.load(
                    R.drawable.ic_stock_out
                )
                binding.labelTransactionType.setTextColor(
                    ContextCompat.getColor(this, R.color.inventory_transaction_text_color_outward)
                )
            }

            else -> {}
        }

        // Deleted is checked before edited, so a transaction flagged both ways shows only the
        // Deleted badge. Flags with any value other than 1 hide the badge.
        with(binding.cardActionStatus) {
            when {
                transactionDetail?.detail?.isDeleted == 1 -> {
                    visible()
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.inventory_transaction_list_status_deleted
                        )
                    )
                    binding.labelActionStatus.text = "Deleted"
                    binding.rlFooter.gone() // Hide Footer for Deleted Transactions
                }

                transactionDetail?.detail?.isEdited == 1 -> {
                    visible()
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.inventory_transaction_list_status_edited
                        )
                    )
                    binding.labelActionStatus.text = "Edited"
                }

                else -> {
                    gone()
                }
            }
        }

        binding.labelSalespersonName.text = transactionDetail?.detail?.salesUserName

        binding.labelTransactionDate.text =
            DateTimeUtils.formatWithPattern(transactionDetail?.detail?.txnDate)

        // The adapter is rebuilt with the item list on each successful fetch. A null item list
        // leaves the list as it was.
        transactionDetail?.detail?.transactionItems?.let {
            with(binding.rvProduct) {
                layoutManager = LinearLayoutManager(this@TransactionDetailActivity)
                adapter = TransactionProductAdapter(it)
                addItemDecoration(
                    VerticalSpaceItemDecoration(
                        12.getDp2px()
                    )
                )
            }
        }

        // The party card is chosen by the same type switch as the header: a supplier for inward
        // stock and a customer for outward stock. A null entity leaves the card in its layout
        // state.
        transactionDetail?.detail?.let {
            when (TransactionType.fromString(it.txnType)) {
                TransactionType.INWARD -> displaySupplierDetails(transactionDetail.supplierEntity)
                TransactionType.OUTWARD -> displayCustomerDetails(transactionDetail.customerEntity)
                else -> {}
            }
        }

        val referenceNo = transactionDetail?.detail?.referenceNumber
        val notes = transactionDetail?.detail?.notes
        displayRefNoAndNotes(referenceNo, notes)

        val additionalFields = transactionDetail?.detail?.additionalFields
        displayAdditionFields(additionalFields)

        // Opened from a product's transaction list, the footer buttons are hidden regardless of
        // the deleted flag.
        when (viewModel.getTransactionSource()) {
            TransactionSource.PRODUCT_TRANSACTION_LIST -> binding.rlFooter.gone()
            else -> {}
        }
    }

    /**
     * Each label is shown only when its value is non-empty, and names get a leading lowercase
     * letter titlecased. The edit icon is hidden because the card here is read-only. This method
     * mirrors displayCustomerDetails field for field.
     */
    private fun displaySupplierDetails(supplier: SupplierEntity?) {
        supplier?.let {
            with(binding.cardCustomerDetail) {
                labelCustomerName.isVisible = it.name.isNullOrEmpty().not()
                labelCustomerName.text = it.name?.titlecaseFirstCharIfItIsLowercase()
                labelCompanyName.isVisible = it.companyName.isNullOrEmpty().not()
                labelCompanyName.text =
                    it.companyName?.titlecaseFirstCharIfItIsLowercase()
                Log.i("GEMOG", "supplier.phoneNumber: ${supplier.phoneNumber}")
                labelContactNumber.isVisible =
                    it.phoneNumber.isNullOrEmpty().not()
                labelContactNumber.text =
                    it.phoneNumber
                container.visible()
                imgEditIcon.gone()
            }
        }
    }

    /**
     * Same layout and rules as displaySupplierDetails, fed from a CustomerEntity.
     */
    private fun displayCustomerDetails(customer: CustomerEntity?) {
        customer?.let {
            with(binding.cardCustomerDetail) {
                labelCustomerName.isVisible = it.name.isNullOrEmpty().not()
                labelCustomerName.text = it.name?.titlecaseFirstCharIfItIsLowercase()
                labelCompanyName.isVisible = it.companyName.isNullOrEmpty().not()
                labelCompanyName.text =
                    it.companyName?.titlecaseFirstCharIfItIsLowercase()
                Log.i("GEMOG", "customer.phoneNumber: ${customer.phoneNumber}")
                labelContactNumber.isVisible = it.phoneNumber.isNullOrEmpty().not()
                labelContactNumber.text =
                    it.phoneNumber
                container.visible()
                imgEditIcon.gone()
            }
        }
    }

    /**
     * An empty reference number leaves labelRefNo at its layout text, while empty notes hide only
     * the notes wrapper. For example, refNo "R1" with null notes shows the card with just the
     * reference row. With both empty, the section title and the card are hidden; otherwise the
     * card is shown, but the title is not explicitly re-shown.
     */
    private fun displayRefNoAndNotes(refNo: String?, notes: String?) {
        with(binding.cardRefNoAndNotes) {
            imgRemoveRefNoAndNotes.gone()
            if (refNo.isNullOrEmpty().not()) {
                labelRefNo.text = refNo
            }
            if (notes.isNullOrEmpty().not()) {
                labelNotes.text = notes
            } else {
                llNoteWrapper.gone()
            }
        }
        if (refNo.isNullOrEmpty() && notes.isNullOrEmpty()) {
            binding.labelReferenceAndNotesTitle.gone()
            binding.cardRefNoAndNotes.container.gone()
        } else {
            binding.cardRefNoAndNotes.container.visible()
        }
    }

    /**
     * The transaction stores its additional field values as one string. These values are merged
     * into the field list held by InventoryUtils, and the section is hidden if either input or the
     * merged result is empty.
     */
    private fun displayAdditionFields(additionalFields: String?) {
        if (additionalFields.isNullOrEmpty()) {
            binding.labelAdditionalFields.gone()
            binding.cardAdditionFields.container.gone()
            return
        }
        // The remove icon is made invisible rather than gone, so it keeps its space. Its padding
        // is dropped and its height set to 20 dp.
        with(binding.cardAdditionFields.imgRemoveAdditionFields) {
            invisible()
            setPadding(0, 0, 0, 0)
            layoutParams = layoutParams.apply {
                height = 20f.getDp2px()
            }
        }
        val currentFieldsList = InventoryUtils.additionsFieldList
        if (currentFieldsList.isNullOrEmpty()) {
            binding.labelAdditionalFields.gone()
            binding.cardAdditionFields.container.gone()
        } else {

            val updatedFieldsList = InventoryUtils.updateAdditionalFormFieldsValue(
                currentFieldsList,
                additionalFields
            )
            Log.i("FIELDS", "updatedFieldsList${additionalFields}")

            if (updatedFieldsList.isNullOrEmpty()) {
                binding.labelAdditionalFields.gone()
                binding.cardAdditionFields.container.gone()
            } else {
                // The click callback is required by the adapter's constructor, and it takes no
                // action on this read-only screen.
                val adapter =
                    AdditionFieldListAdapter(
                        updatedFieldsList,
                        object : AdditionFieldListAdapter.ClickListener {
                            override fun onItemClick() {

                            }
                        }
                    )
                with(binding.cardAdditionFields.rvAdditionFields) {
                    layoutManager = LinearLayoutManager(this@TransactionDetailActivity)
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
        }
    }

    /**
     * While a remove is still loading, the dialog is not shown again, so a second remove request
     * cannot be queued from here.
     */
    private fun showConfirmationAlertDialog() {
        if (viewModel.removeTransactionResult.value?.status?.isLoading() == true) {
            return
        }
        val title = LocaleUtil.translate(
            getString(R.string.transaction_detail_remove_transaction_dialog_title)
        )
        val message = LocaleUtil.translate(
            getString(R.string.transaction_detail_remove_transaction_dialog_message)
        )
        val positiveButton = LocaleUtil.translate(
            getString(R.string.transaction_detail_remove_transaction_dialog_button_positive)
        )
        // Removal only proceeds when the cached detail has an id. The dialog is dismissed whether
        // or not a request was sent.
        val positiveCallback = DialogInterface.OnClickListener { dialog, _ ->
            transactionDetail?.detail?.id?.let {
                viewModel.removeTransaction(transactionDetail?.detail?.id!!)
            }
            dialog.dismiss()
        }
        val negativeButton = LocaleUtil.translate(
            getString(R.string.transaction_detail_remove_transaction_dialog_button_negative)
        )
        val negativeCallback = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
        // The fourth argument, false, is passed through to showCustomAlert unchanged.
        showCustomAlert(
            this,
            title,
            message,
            false,
            positiveButton,
            positiveCallback,
            negativeButton,
            negativeCallback
        )
    }

    /**
     * Up simply finishes this activity and returns to whatever started it, rather than building a
     * parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * The source defaults to TRANSACTION_LIST and is stored as a string via
         * TransactionSource.toString, which getIntentData turns back with fromString. A null
         * transactionId is still written under the id key.
         */
        fun getStartIntent(
            context: Context?, transactionId: Long?,
            transactionSource: TransactionSource = TransactionSource.TRANSACTION_LIST
        ): Intent {
            return Intent(context, TransactionDetailActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_ID", transactionId)
                putExtra(
                    "com.seldavik.quotationpro.EXTRA_TRANSACTION_SOURCE",
                    TransactionSource.toString(transactionSource)
                )
            }
        }
    }
}
