package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    /**
     * registerLauncher must run before this is used. AndroidX also requires registration before
     * the activity reaches STARTED.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private var selectedAttachmentAdapter: AttachmentListAdapter? = null
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    /**
     * This must be set before a 105 result arrives, or handleQuotationAdditionFields throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter

    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                val requestCode = result.data?.extras?.getInt("REQUEST_CODE")

                // The code is read from the returned intent's extras, not from the launch call. It
                // is null only when the result has no data or no extras. If the extras lack the
                // key, getInt gives 0, which matches no branch below.
                if (requestCode == null) {
                    Log.e("FileResultLauncher", "No REQUEST_CODE was returned in data intent.")
                    return@registerForActivityResult
                }

                // A cancelled or non-OK result is dropped even when it carries a request code.
                if (result.data == null || result.resultCode != RESULT_OK) {
                    Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
                    return@registerForActivityResult
                }

                // Request codes not listed here are ignored without logging.
                when (requestCode) {

                    // Customer selected
                    101 -> {

                        val customer = result.data?.let {
                            // From API 33 the typed lookup returns null on a type mismatch.
                            // Earlier versions use the untyped call, and the safe cast gives the
                            // same null result.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_CUSTOMER",
                                    CustomerEntity::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
                            }
                        }

                        customer?.let { item ->
                            handleCustomerInfoUI(item)
                        }
                    }

                    // Product added or updated
                    102 -> {
                        val selectedProduct = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT",
                                    ProductEntity::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
                            }
                        }

                        val selectedProductIndex = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The boxed Integer type is needed because the typed lookup
                                // expects a Serializable class. A missing index gives null, which
                                // only matters for updates.
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX",
                                    Int::class.javaObjectType
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX") as? Int
                            }
                        }

                        selectedProduct?.let { product ->
                            val isForUpdate =
                                result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false) ?: false
                            if (isForUpdate) {
                                selectedProductIndex?.let { index ->
                                    if (index != -1 && makeQuotationViewModel.selectedProductList.isNotEmpty() && index >= 0 && index < makeQuotationViewModel.selectedProductList.size) {
                                        makeQuotationViewModel.selectedProductList[index] = product
                                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                                    }
                                }
                            } else {
                                makeQuotationViewModel.selectedProductList.add(product)
                                selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                            }
                            // Totals are recalculated before the discount UI is refreshed, for
                            // both adding and updating a product.
                            showAmountDue()

                            handleDiscountUI()
                        }
                    }
                    // if user select terms
                    103 -> {
                        // The term selection is emptied before the extra is read, so a result
                        // without the terms extra leaves it empty.
                        makeQuotationViewModel.selectedTermList.clear() // Clear the current list

                        val termsList = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_TERMS",
                                    ArrayList::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS") as? ArrayList<*>
                            }
                        }

                        termsList?.let { list ->
                            makeQuotationViewModel.selectedTermList = list
                            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
                        }
                    }

                    // Quotation subject
                    104 -> {
                        val selectedSubject = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT",
                                    String::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT") as? String
                            }
                        }
                        handleQuotationSubjectData(selectedSubject)
                    }

                    // Additional fields
                    105 -> {
                        val additionFieldsList = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                                    ArrayList::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<*>
                            }
                        }

                        // The cast checks nothing about the elements, so each item is assumed to
                        // be AdditionalFormFields. A missing extra stores null, which hides the
                        // fields card.
                        @Suppress("UNCHECKED_CAST")
                        makeQuotationViewModel.additionFieldsList =
                            additionFieldsList as ArrayList<AdditionalFormFields>?
                        handleQuotationAdditionFields()
                    }

                    // Attachments
                    112 -> {
                        // The attachment selection is emptied first, so a result without the
                        // attachments extra leaves it empty.
                        makeQuotationViewModel.selectedAttachmentList.clear() // Clear the current list

                        val attachments = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ATTACHMENTS",
                                    ArrayList::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as? ArrayList<*>
                            }
                        }

                        attachments?.let { list ->
                            makeQuotationViewModel.selectedAttachmentList = list
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                        }
                    }

                    // Section added
                    113 -> {
                        val selectedSection = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_SECTION_TITLE",
                                    String::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE") as? String
                            }
                        }

                        // Create the section item
                        val sectionItem = ProductEntity.createSectionItem(selectedSection ?: "")
                        // Add it to the list
                        makeQuotationViewModel.selectedProductList.add(sectionItem)
                        // Update the adapter with the new list
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)

                        // Sections count as items here, so one product plus one section shows the
                        // reorder button.
                        if (makeQuotationViewModel.selectedProductList.size > 1) {
                            binding.btnReorderProduct.visible()
                        } else {
                            binding.btnReorderProduct.gone()
                        }
                    }

                    // Reference and sales person
                    109 -> {
                        val referenceName = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_REFERENCE_NAME",
                                    String::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME") as? String
                            }
                        }

                        val salesPersonName = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME",
                                    String::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME") as? String
                            }
                        }
                        handleQuotationReferenceData(
                            referenceName = referenceName,
                            salesPersonName = salesPersonName
                        )
                    }
                }
            }
    }

    private fun handleQuotationSubjectData(selectedSubject: String?) {
        // Null and empty are treated alike: the card is hidden and the subject is stored as "",
        // never null.
        if (!selectedSubject.isNullOrEmpty()) {
            binding.cardQuotationSubject.container.visible()
            binding.cardQuotationSubject.labelSubject.text = selectedSubject
            makeQuotationViewModel.quotationSubject = selectedSubject
        } else {
            binding.cardQuotationSubject.container.gone()
            makeQuotationViewModel.quotationSubject = ""
        }
    }

    private fun handleQuotationReferenceData(referenceName: String?, salesPersonName: String?) {
        // When both names are null or empty, both stored values are reset to null. Otherwise a
        // value whose display setting is off is left unchanged in the view model.
        if (referenceName.isNullOrEmpty() && salesPersonName.isNullOrEmpty()) {
            binding.cardQuotationReference.container.gone()
            makeQuotationViewModel.referenceName = null
            makeQuotationViewModel.salesPersonName = null
            return
        }
        binding.cardQuotationReference.container.visible()

        // Reference
        if (AppSettingsUtils.shouldDisplayReferenceName()) {
            binding.cardQuotationReference.llReference.visible()
            // One name may be empty while the other is set, so this label can show empty text and
            // store null.
            binding.cardQuotationReference.labelReference.text = referenceName
            makeQuotationViewModel.referenceName = referenceName
        } else {
            binding.cardQuotationReference.llReference.gone()
        }

        // Sales person
        if (AppSettingsUtils.shouldDisplaySalesPersonName()) {
            binding.cardQuotationReference.llSalesperson.visible()
            binding.cardQuotationReference.labelSalesPersonName.text = salesPersonName
            makeQuotationViewModel.salesPersonName = salesPersonName
        } else {
            binding.cardQuotationReference.llSalesperson.gone()
        }
    }

    private fun handleQuotationAdditionFields() {
        // Only null hides the card. An empty non-null list still shows it.
        if (makeQuotationViewModel.additionFieldsList != null) {
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(makeQuotationViewModel.additionFieldsList!!)
        } else {
            binding.cardAdditionFields.container.gone()
            // A fresh empty list clears the rows when no fields are set.
            additionalFieldsListAdapter.updateList(ArrayList())
        }
        // The amount due is recomputed after every change to the additional fields.
        showAmountDue()
    }
}
