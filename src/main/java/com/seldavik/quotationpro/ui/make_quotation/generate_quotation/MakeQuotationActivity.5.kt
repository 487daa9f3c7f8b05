package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.CurrencyLanguagePickerBottomSheet
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.make_quotation.addition_fields.AdditionalQuotationFieldsActivity
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionListActivity
import com.seldavik.quotationpro.ui.make_quotation.reference.AddReferenceActivity
import com.seldavik.quotationpro.ui.make_quotation.subject.AddQuotationSubjectActivity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import com.seldavik.quotationpro.utils.extension.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This screen builds or edits a quotation. Every form value lives in makeQuotationViewModel, and
 * the views only mirror it.
 */
@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(ActivityMakeQuotationBinding::inflate) {

    /**
     * This single launcher is shared by every child screen opened from this form, so all of their
     * results come back through it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Keeps the last picked date so that reopening the picker starts on it rather than on today.
     */
    private var cal: Calendar = Calendar.getInstance()

    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            cal.set(Calendar.YEAR, year)
            // DatePickerDialog reports months starting at 0, which matches Calendar.MONTH, so the
            // value is stored unchanged.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            var dateFormat: SimpleDateFormat
            // The stored date string depends on the app language: "yyyy-MM-dd" for English (US)
            // and "dd-MM-yyyy" for every other language. The same string is shown in the label and
            // passed to getFormattedDateDifferent, so both must accept whichever pattern is picked
            // here.
            if (DateConstantsJava.ENGLISH_US.getString() != makeQuotationViewModel.getCurrentAppLanguage())
                dateFormat = SimpleDateFormat("dd-MM-yyyy")
            else
                dateFormat = SimpleDateFormat("yyyy-MM-dd")

            makeQuotationViewModel.quotationDate = dateFormat.format(cal.time)
            // The weekday name uses the chosen quotation language's locale, not the device
            // default. For example, the day shows in that language even when the stored date is
            // numeric.
            val day =
                SimpleDateFormat("EEEE", makeQuotationViewModel.getCurrentLanguage().locale).format(cal.time)
            binding.labelCurrentDate.text = makeQuotationViewModel.quotationDate
            binding.labelDay.text = day

            val quotationDuration =
                UtilExtension.getFormattedDateDifferent(makeQuotationViewModel.quotationDate)
            binding.labelQuotationDuration.text = quotationDuration
        }

    // Wires the click listeners of the quotation form's views to their actions.
    private fun bindViewEvents() {
        binding.llQuotationDate.setOnClickListener {
            DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                dateSetListener,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        }

        binding.llQuotationGenerateQuotation.setOnClickListener {
            if (validate()) {
                // From Android 11 (API 30) generation starts without asking for permission. Older
                // versions must first be granted both storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    handleGenerateQuotation()
                } else {
                    permissionsBuilder(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build().also { request ->
                        request.addListener(object : PermissionRequest.Listener {
                            override fun onPermissionsResult(result: List<PermissionStatus>) {
                                when {
                                    result.all { it is PermissionStatus.Granted } -> {
                                        handleGenerateQuotation()
                                    }
                                    // When a rationale should be shown, the dialog names the first
                                    // denied permission and gets the request so it can be sent
                                    // again.
                                    User.getShouldShowRequestPermissionRationale() -> {
                                        result.getDeniedPermissions()?.let {
                                            showMissingPermissionDialog(
                                                it.first(),
                                                this@MakeQuotationActivity,
                                                request
                                            )
                                        }
                                    }
                                    else -> {
                                        // Otherwise a generic dialog is shown without the request,
                                        // so no new permission prompt is sent from here.
                                        showMissingPermissionDialog(
                                            "Camera and Storage",
                                            this@MakeQuotationActivity
                                        )
                                    }
                                }
                            }
                        })
                    }.send()
                }
            }
        }
        binding.llSelectCurrencyAndLanguage.setOnClickListener {
            val pickerBottomSheet =
                CurrencyLanguagePickerBottomSheet.newInstance(
                    makeQuotationViewModel.selectedLanguage,
                    makeQuotationViewModel.selectedCurrency
                )
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object :
                CurrencyLanguagePickerBottomSheet.PickerListener {
                override fun onItemSelected(selectedLanguage: Language, selectedCurrency: Currency?) {
                    // A new language rebuilds this screen as a new task, so the whole layout picks
                    // up the language. The restart is posted one second later on the main thread.
                    if (selectedLanguage != makeQuotationViewModel.selectedLanguage) {
                        makeQuotationViewModel.setCurrentLanguage(selectedLanguage.languageCode)
                        Handler(Looper.getMainLooper()).postDelayed(
                            { startNewTaskActivity<MakeQuotationActivity>() }, 1000
                        )
                    }

                    if (selectedCurrency != makeQuotationViewModel.selectedCurrency) {
                        makeQuotationViewModel.setCurrentCurrency(selectedCurrency!!)
                        // Round product prices for the selected currency
                        makeQuotationViewModel.productList.forEach {
                            // Every product price is re-rounded for the new currency. A product or
                            // price that is missing is treated as 0.0 before rounding.
                            it.product?.price =
                                selectedCurrency.roundOf(it.product?.price?.getDouble() ?: 0.0)
                        }

                        // Refresh the selected products from the updated product list
                        makeQuotationViewModel.selectedProductList =
                            makeQuotationViewModel.selectedProductList.map { makeQuotationViewModel.getProductFormId(it.product?.id) }
                                .toArrayList()

                        initRecyclerView()
                        showLoading()
                        // The amount due is recalculated only after a one-second delay, while the
                        // loading indicator is showing. The coroutine is tied to this activity's
                        // lifecycle.
                        lifecycleScope.launch {
                            delay(1000)
                            showAmountDue()
                            dismissLoading()
                        }

                        // Update currency with product prices
                        makeQuotationViewModel.callHomeApi(isForAddEditQuotation = true)
                    }
                }
            })
        }

        // A tap on the summary card reuses the row's handler, so there is only one picker flow.
        binding.cardSelectedCurrencyLanguageInfo.container.setOnClickListener {
            binding.llSelectCurrencyAndLanguage.performClick()
        }


        binding.llQuotationAddCustomer.setOnClickListener {
            // A customer can be added only while creating a quotation. When isForUpdate is set,
            // tapping this row does nothing.
            makeQuotationViewModel.takeIf { !it.isForUpdate }?.also {
                CustomerListActivity.showScreen(
                    resultLauncher,
                    this@MakeQuotationActivity,
                    CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                    null
                )
            }
        }

        binding.cardQuotationCustomerDetail.container.setOnClickListener {
            CustomerListActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                makeQuotationViewModel.selectedCustomer
            )
        }

        binding.cardQuotationCustomerDetail.imgRemoveCustomer.setOnClickListener {
            makeQuotationViewModel.selectedCustomer = null
            binding.cardQuotationCustomerDetail.container.gone()
        }

        binding.llQuotationAddProduct.setOnClickListener {
            AddQuotationProductActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                false,
                productIdList = makeQuotationViewModel.selectedProductList.map { it.id }.toArrayList(),
                category = makeQuotationViewModel.selectedProductList.lastOrNull()?.category
            )
        }

        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        binding.btnManageProductSection.setOnClickListener {
            ProductSectionListActivity.showScreen(resultLauncher, this@MakeQuotationActivity)
        }

        binding.llQuotationAddTerms.setOnClickListener {
            TermsListActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                from = TermsListActivity.From.MAKE_QUOTATION,
                selectedTermList = makeQuotationViewModel.selectedTermList
            )
        }

        binding.llQuotationAddDiscount.setOnClickListener {
            showQuotationDiscountSheet()
        }

        binding.cardQuotationDiscount.ivRemoveDiscount.setOnClickListener {
            // Removing the discount sets it back to zero as a percentage. The amount due is then
            // recalculated before the discount UI is redrawn.
            makeQuotationViewModel.totalDiscountInPer = 0f
            makeQuotationViewModel.totalDiscountAmount = 0.0
            makeQuotationViewModel.selectedDiscountType =
                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            showAmountDue()
            handleDiscountUI()
            binding.cardQuotationDiscount.rootView.gone()
        }

        // A tap on the discount card opens the same discount sheet as the row.
        binding.cardQuotationDiscount.rootView.setOnClickListener {
            binding.llQuotationAddDiscount.performClick()
        }

        binding.llQuotationOtherCharges.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.container.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.imgRemoveOtherCharges.setOnClickListener { hideOtherChargesCard() }

        binding.llQuotationRoundOffAmount.setOnClickListener {
            // Tapping the row flips the checkbox and the view model flag together, so the two
            // never disagree.
            if (binding.cbRoundOffAmount.isChecked) {
                makeQuotationViewModel.shouldRoundOffAmount = false
                binding.cbRoundOffAmount.isChecked = false
            } else {
                makeQuotationViewModel.shouldRoundOffAmount = true
                binding.cbRoundOffAmount.isChecked = true
            }
            showAmountDue()
        }

        // A direct tap has already toggled the checkbox by the time this runs, so its new state is
        // copied as is.
        binding.cbRoundOffAmount.setOnClickListener {
            makeQuotationViewModel.shouldRoundOffAmount = binding.cbRoundOffAmount.isChecked
            showAmountDue()
        }

        binding.llAddSubject.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = binding.cardQuotationSubject.labelSubject.text.isNullOrEmpty().not(),
                subject = binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        binding.cardQuotationSubject.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationSubject.container.gone()
            binding.cardQuotationSubject.labelSubject.text = ""
            // The subject is cleared to an empty string, while a removed reference is cleared to
            // null.
            makeQuotationViewModel.quotationSubject = ""
        }

        binding.cardQuotationSubject.container.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = true,
                subject = binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        binding.llAddReference.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = binding.cardQuotationReference.labelReference.text.isNullOrEmpty()
                    .not() || binding.cardQuotationReference.labelSalesPersonName.text.isNullOrEmpty()
                    .not(),
                refName = binding.cardQuotationReference.labelReference.text.toString(),
                salesName = binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        binding.cardQuotationReference.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationReference.container.gone()
            binding.cardQuotationReference.labelReference.text = ""
            binding.cardQuotationReference.labelSalesPersonName.text = ""
            makeQuotationViewModel.referenceName = null
            makeQuotationViewModel.salesPersonName = null
        }

        binding.cardQuotationReference.container.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = true, refName = binding.cardQuotationReference.labelReference.text.toString(),
                salesName = binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        binding.llAddAdditionFields.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = false,
                additionalFields = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = true,
                additionalFields = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            // Setting the list to null marks the additional fields as removed. The next call
            // redraws their card from that state.
            makeQuotationViewModel.additionFieldsList = null
            handleQuotationAdditionFields()
        }

        binding.llAddLumpsumAmount.setOnClickListener {
            val pickerBottomSheet = LumpsumAmountBottomSheet()
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object : LumpsumAmountBottomSheet.PickerListener {
                override fun onItemSelected(lumpsumData: LumpsumData?) {
                    // A null result from the sheet means the lump sum was removed, so the flag,
                    // the data and the card are all cleared.
                    if (lumpsumData != null) {
                        makeQuotationViewModel.shouldDisplayLumpsum = true
                        makeQuotationViewModel.lumpsumData = lumpsumData
                        binding.cardLumpsumAmount.labelLumpsumAmount.text =
                            lumpsumData.lumpsumAmount.getFormattedCurrency()
                        binding.cardLumpsumAmount.labelLumpsumDescription.text =
                            lumpsumData.lumpsumDescription

                        UtilExtension.handleUiVisibility(
                            !lumpsumData.isLumpsumVisibleInPdf,
                            binding.cardLumpsumAmount.cbLumpsumVisibleInPdf
                        )
                    } else {
                        makeQuotationViewModel.shouldDisplayLumpsum = false
                        makeQuotationViewModel.lumpsumData = null
                        clearLumpsumAmount()
                    }

                    handleUIVisibility()
                }
            })
        }

        // A tap on the lump sum card reuses the row's bottom sheet flow.
        binding.cardLumpsumAmount.container.setOnClickListener {
            binding.llAddLumpsumAmount.performClick()
        }

        binding.cardLumpsumAmount.imgRemoveLumpsumAmount.setOnClickListener {
            clearLumpsumAmount()
        }

        binding.llShouldDisplayProductPrice.setOnClickListener {
            // Same toggle rule as the round-off row: the row and the view model change together.
            if (binding.cbDisplayProductPrice.isChecked) {
                makeQuotationViewModel.shouldDisplayProductPrice = false
                binding.cbDisplayProductPrice.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductPrice = true
                binding.cbDisplayProductPrice.isChecked = true
            }
        }

        // The checkbox has already changed when this listener runs, so its current state is
        // stored.
        binding.cbDisplayProductPrice.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductPrice = binding.cbDisplayProductPrice.isChecked
        }

        binding.llShouldDisplayAdditionalProductFields.setOnClickListener {
            // Same toggle rule as the product price row.
            if (binding.cbShouldDisplayAdditionalProductFields.isChecked) {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = false
                binding.cbShouldDisplayAdditionalProductFields.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = true
                binding.cbShouldDisplayAdditionalProductFields.isChecked = true
            }
        }

        binding.cbShouldDisplayAdditionalProductFields.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductAdditionalFields =
                binding.cbShouldDisplayAdditionalProductFields.isChecked
        }

        binding.llAddAttachment.setOnClickListener {
            AttachmentListActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                AttachmentListActivity.From.MAKE_QUOTATION,
                makeQuotationViewModel.selectedAttachmentList
            )
        }
    }
}
