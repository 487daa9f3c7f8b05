package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Screen for creating a quotation, and for updating or duplicating an existing one from the loaded
 * quotation info.
 */
@AndroidEntryPoint
class MakeQuotationActivity : BaseBindingActivity<ActivityMakeQuotationBinding>() {

    // Adapter for additional fields in the quotation
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter

    // Quotation info for update quotation
    private var updateQuotationInfo: QuotationDetail.Quotation? = null

    // This is used to display the quotation quotationDate
    private var cal: Calendar = Calendar.getInstance()

    // Product list for update quotation
    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null

    // Term list for update quotation
    private var updateQuotationTermIds: String? = null

    // Attachment list for update quotation
    private var updateAttachmentIds: String? = null

    /**
     * Shows or hides each section from app and quotation settings. For update or duplicate, it
     * then restores the stored values into the view model and views.
     */
    private fun setupUI() {
        // Manage product Items section
        if (AppSettingsUtils.shouldDisplayProductItemsSection()) {
            binding.btnManageProductSection.visible()
        } else {
            binding.btnManageProductSection.gone()
        }

        // Manage discount section
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            binding.llQuotationAddDiscount.visible()
        }

        // Manage quotation subject section
        if (QuotationUtils.isQuotationSubjectEnabled()) {
            binding.llAddSubject.visible()
        } else {
            binding.llAddSubject.gone()
        }

        // Manage reference / Salesperson section
        if (AppSettingsUtils.shouldDisplayReferenceSection()) {
            binding.llAddReference.visible()
        } else {
            binding.llAddReference.gone()
        }

        // Manage additional form fields section
        val additionsQuotationFieldList = QuotationUtils.additionsQuotationFieldList
        if (!additionsQuotationFieldList.isNullOrEmpty()) {
            binding.llAddAdditionFields.visible()
            // Whenever fields are configured, the remove icon stays hidden and the list container
            // is shown.
            binding.cardAdditionFields.imgRemoveAdditionFields.gone()
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter =
                AdditionFieldListAdapter(
                    additionsQuotationFieldList,
                    object : AdditionFieldListAdapter.ClickListener {
                        // Tapping a field row behaves like tapping the card container.
                        override fun onItemClick() {
                            binding.cardAdditionFields.container.performClick()
                        }
                    },
                )
            binding.cardAdditionFields.rvAdditionFields.apply {
                layoutManager = LinearLayoutManager(this@MakeQuotationActivity)
                setHasFixedSize(true)
                adapter = additionalFieldsListAdapter
            }
        } else {
            binding.llAddAdditionFields.gone()
        }

        // Manage language and currency section
        val supportedLanguagesList = AppSettingsUtils.supportedLanguagesList
        val supportedCurrencyList = AppSettingsUtils.supportedCurrencyList
        // The section is hidden only when both lists are null. An empty list still shows it.
        if (supportedLanguagesList == null && supportedCurrencyList == null) {
            binding.llSelectCurrencyAndLanguage.gone()
        } else {
            binding.llSelectCurrencyAndLanguage.visible()
        }

        // Manage product item price display
        val shouldDisplayProductPrice = AppSettingsUtils.shouldDisplayProductPrice()
        if (shouldDisplayProductPrice) {
            // The price option starts checked. On update or duplicate, the stored setting can
            // override it below.
            binding.cbDisplayProductPrice.isChecked = true
            binding.llShouldDisplayProductPrice.visible()
        } else {
            binding.llShouldDisplayProductPrice.gone()
        }

        // Manage product item additional data display
        val shouldDisplayAdditionalProductFields =
            AppSettingsUtils.shouldDisplayAdditionalProductFields()
        if (shouldDisplayAdditionalProductFields) {
            // The additional-fields option starts unchecked. On update or duplicate, the stored
            // setting overrides it below.
            binding.cbShouldDisplayAdditionalProductFields.isChecked = false
            binding.llShouldDisplayAdditionalProductFields.visible()
        } else {
            binding.llShouldDisplayAdditionalProductFields.gone()
        }

        // Manage attachment section
        if (QuotationUtils.isAttachmentEnabled()) {
            binding.llAddAttachment.visible()
        } else {
            binding.llAddAttachment.gone()
        }

        // Manage features based on user access
        manageAccessFeatures()

        // Date And time of the quotation
        getQuotationDate()

        // Show amount due
        showAmountDue()

        // Display data for update quotation
        if (makeQuotationViewModel.isForUpdate() || makeQuotationViewModel.isForDuplicateQuotation()) {
            // When no quotation info is loaded, nothing is restored and the screen keeps its
            // defaults.
            updateQuotationInfo?.let { quotationData ->

                // Show quotation number and update button text
                if (makeQuotationViewModel.isForUpdate()) {
                    binding.tvQuotationNo.text = quotationData.quotationNumber
                    binding.llQuotationGenerateQuotation.text =
                        getString(R.string.make_quotation_update_quotation_button)
                }

                // Manage language and currency section
                if ((supportedLanguagesList != null) || (supportedCurrencyList != null)) {
                    binding.llSelectCurrencyAndLanguage.visible()
                    val settings = quotationData.quotationSettings
                    if (!settings.isNullOrEmpty()) {
                        // A malformed settings string makes Gson throw here. Each block below
                        // parses the settings string again on its own.
                        val mapSettings =
                            Gson().fromJson(settings, HashMap::class.java) as Map<*, *>
                        if (mapSettings.containsKey("language_code")) {
                            val languageCode = mapSettings["language_code"] as String?
                            if (!languageCode.isNullOrEmpty()) {
                                AppSettingsUtils.supportedLanguagesList?.let { languageList ->
                                    val index = languageList.indexOfFirst {
                                        it.code == mapSettings["language_code"] as String?
                                    }
                                    if (index != -1) {
                                        makeQuotationViewModel.selectedLanguage =
                                            SupportedLanguagesCurrencyFields(
                                                code = languageList[index].code,
                                                label = languageList[index].label,
                                            )
                                        handleSelectedCurrencyLanguageInfoUI()
                                    }
                                }
                            }
                        }
                        if (mapSettings.containsKey("locale_code")) {
                            val localeCode = mapSettings["locale_code"] as String?
                            if (!localeCode.isNullOrEmpty()) {
                                AppSettingsUtils.supportedCurrencyList?.let { currencyList ->
                                    val index = currencyList.indexOfFirst {
                                        it.code == mapSettings["locale_code"] as String?
                                    }
                                    if (index != -1) {
                                        makeQuotationViewModel.selectedCurrency =
                                            SupportedLanguagesCurrencyFields(
                                                code = currencyList[index].code,
                                                label = currencyList[index].label,
                                            )
                                        handleSelectedCurrencyLanguageInfoUI()
                                    }
                                }
                            }
                        }
                    }
                }

                // Manage product item price display
                if (shouldDisplayProductPrice) {
                    val settings = quotationData.quotationSettings
                    if (!settings.isNullOrEmpty()) {
                        val quotationSettings =
                            Gson().fromJson(settings, HashMap::class.java) as Map<*, *>
                        if (quotationSettings.containsKey("shouldDisplayPrice")) {
                            // A null or missing flag leaves the box checked, as set earlier in
                            // this method.
                            if (quotationSettings["shouldDisplayPrice"] != null) {
                                // Only a JSON boolean true checks the box. Any other non-null
                                // value, including a numeric 1 (read as 1.0), unchecks it and
                                // turns price display off.
                                if (quotationSettings["shouldDisplayPrice"] == true) {
                                    binding.cbDisplayProductPrice.isChecked = true
                                    makeQuotationViewModel.setShouldDisplayProductPrice(true)
                                } else {
                                    binding.cbDisplayProductPrice.isChecked = false
                                    makeQuotationViewModel.setShouldDisplayProductPrice(false)
                                }
                            }
                        }
                    }
                }

                // Manage product item additional data display
                if (shouldDisplayAdditionalProductFields) {
                    val settings = quotationData.quotationSettings
                    if (!settings.isNullOrEmpty()) {
                        val quotationSettings =
                            Gson().fromJson(settings, HashMap::class.java) as Map<*, *>
                        // Gson reads untyped JSON numbers as Double, so a stored 1 arrives as 1.0.
                        // Both Int and Double are accepted, and a missing value, a string or a
                        // boolean counts as false.
                        val shouldDisplayProductAdditionalFields =
                            when (val value = quotationSettings["shouldDisplayProductAdditionalFields"]) {
                                is Int -> value == 1
                                is Double -> value.toInt() == 1
                                else -> false
                            }
                        binding.cbShouldDisplayAdditionalProductFields.isChecked =
                            shouldDisplayProductAdditionalFields
                        makeQuotationViewModel.setShouldDisplayProductAdditionalFields(
                            shouldDisplayProductAdditionalFields,
                        )
                    }
                }

                // Manage additional quotation fields
                if (!additionsQuotationFieldList.isNullOrEmpty()) {
                    // Merges the stored values into the configured fields. The view model list is
                    // replaced only when a merged list comes back.
                    val list = QuotationUtils.updateAdditionalFormFieldsValue(
                        additionsQuotationFieldList,
                        quotationData.additionalFields,
                    )
                    if (list != null) {
                        makeQuotationViewModel.setAdditionFieldsList(list as ArrayList<AdditionalFormFields>)
                        handleQuotationAdditionFields()
                    }
                }

                // Manage quotation quotationDate and time
                if (makeQuotationViewModel.isForUpdate()) {
                    if (quotationData.quotationDate != null) {
                        binding.tvQuotationDate.text =
                            DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                        makeQuotationViewModel.setQuotationDate(DateTimeUtils.formatWithPattern(quotationData.quotationDate))
                        // Keeps cal and the saved timestamp in step with the restored date, so
                        // later reads of cal start from it.
                        cal.timeInMillis = DateTimeUtils.formatDate(quotationData.quotationDate).time
                        setQuotationDateTimeStamp(cal.timeInMillis)
                    }
                }

                // Manage lumpsum option
                if (quotationData.isLumpsumAmount == 1 && QuotationUtils.isLumpsumAmountEnabled()) {
                    // The stored subtotal becomes the lumpsum amount, or 0.0 when missing.
                    makeQuotationViewModel.setLumpsumAmount(quotationData.subTotalAmount ?: 0.0)

                    // Discount values are restored only when per-item discount is enabled.
                    // Otherwise the tax below uses whatever discount the view model already holds.
                    if (QuotationUtils.isPerItemDiscountApplied()) {
                        makeQuotationViewModel.setLumpsumDiscountInPercentage(
                            quotationData.discountPercentage ?: 0f,
                        )
                        makeQuotationViewModel.setLumpsumDiscountInAmount(
                            quotationData.totalDiscountAmount ?: 0.0,
                        )
                        // A missing discount type falls back to percentage.
                        makeQuotationViewModel.setLumpsumDiscountType(
                            quotationData.discountType
                                ?: MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                        )
                    }

                    if (QuotationUtils.isPerItemTaxApplied()) {
                        makeQuotationViewModel.setLumpsumTaxPercentage(quotationData.taxPercentage ?: 0f)
                        // Tax is charged on the amount after discount, for example (1000 - 100) *
                        // 18 / 100 = 162. It reads the lumpsum amount and discount set just above,
                        // so those setters must run first.
                        makeQuotationViewModel.setLumpsumTaxAmount(
                            ((makeQuotationViewModel.lumpsumAmount ?: 0.0) -
                                (makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0)) *
                                    (makeQuotationViewModel.lumpsumTaxPercentage ?: 0f) / 100,
                        )
                    }
                    // Runs after amount, discount and tax are set, so the lumpsum product is built
                    // from the restored values.
                    makeQuotationViewModel.createLumpsumProduct()
                }

                // Manage other charges section
                if (!quotationData.otherChargesLabel.isNullOrEmpty()) {
                    makeQuotationViewModel.setOtherChargesLabel(quotationData.otherChargesLabel)
                }

                // A null or zero charge skips the amount, the tax values and the card. The label
                // above is still restored on its own.
                if (quotationData.otherCharges != null && quotationData.otherCharges != 0.0) {
                    makeQuotationViewModel.setOtherChargesAmount(quotationData.otherCharges)
                    // Only the exact string "1" marks other charges as taxable.
                    makeQuotationViewModel.setOtherChargesTaxable(quotationData.isOtherChargesTaxable == "1")
                    if (makeQuotationViewModel.isOtherChargesTaxable()) {
                        makeQuotationViewModel.setOtherChargesTaxInPer(
                            quotationData.otherChargesTaxPercentage ?: 0f,
                        )
                        makeQuotationViewModel.setOtherChargesTaxInAmount(
                            quotationData.otherChargesTaxAmount ?: 0.0,
                        )
                    } else {
                        makeQuotationViewModel.setOtherChargesTaxInPer(0f)
                        makeQuotationViewModel.setOtherChargesTaxInAmount(0.0)
                    }
                    showOtherChargesCard()
                }

                // Manage customer info
                if (quotationData.customer != null) {
                    // The stored customer is converted to an entity before it is stored and shown.
                    makeQuotationViewModel.setSelectedCustomer(
                        quotationData.customer?.toCustomerEntity(),
                    )
                    handleCustomerInfoUI(makeQuotationViewModel.selectedCustomer)
                }

                // Display quotation subject
                if (QuotationUtils.isQuotationSubjectEnabled()) {
                    handleQuotationSubjectData(quotationData.subject)
                }

                // Display quotation reference
                if (AppSettingsUtils.shouldDisplayReferenceSection()) {
                    handleQuotationReferenceData(
                        referenceName = quotationData.referenceName,
                        salesPersonName = quotationData.salesPersonName,
                    )
                }

                // Manage discount option
                if (QuotationUtils.isOnTotalDiscountApplied()) {
                    makeQuotationViewModel.setSelectedDiscountType(
                        if (!quotationData.discountType.isNullOrEmpty()) {
                            // Any non-empty type other than percentage is treated as a flat
                            // amount. A null or empty type defaults to percentage.
                            if (quotationData.discountType ==
                                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                            ) {
                                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                            } else {
                                MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                            }
                        } else {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        },
                    )

                    // Manage discount values
                    if (makeQuotationViewModel.selectedDiscountType ==
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    ) {
                        // Only one discount mode keeps a value. The other is zeroed before the UI
                        // is refreshed.
                        makeQuotationViewModel.setTotalDiscountInPer(quotationData.discountPercentage ?: 0f)
                        makeQuotationViewModel.setTotalDiscountAmount(0.0)
                        makeQuotationViewModel.setSelectedDiscountType(MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)
                        handleDiscountUI()
                    } else {
                        makeQuotationViewModel.setTotalDiscountAmount(quotationData.totalDiscountAmount ?: 0.0)
                        makeQuotationViewModel.setTotalDiscountInPer(0f)
                        makeQuotationViewModel.setSelectedDiscountType(MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type)
                        handleDiscountUI()
                    }

                    // Manage discount section
                    if (QuotationUtils.isOnTotalDiscountApplied()) {
                        binding.llQuotationAddDiscount.visible()
                        binding.cardQuotationDiscount.rootView.visible()
                    }
                }

                // Manage round off amount
                if (quotationData.roundOffAmount != null && quotationData.roundOffAmount != 0.0) {
                    makeQuotationViewModel.setShouldRoundOffAmount(true)
                    makeQuotationViewModel.setRoundOffAmount(quotationData.roundOffAmount)
                    binding.cbRoundOffAmount.isChecked = true
                }

                // Fetch product list for update quotation
                updateQuotationProductList = quotationData.quotationItems

                // Fetch term list for update quotation
                updateQuotationTermIds = quotationData.termsIds.toString()

                // Fetch update attachments of the quotation
                updateAttachmentIds = quotationData.attachmentIds.toString()
            }
        }
    }
}
