/*
 * Builds the form for creating a quotation or template, or for updating or duplicating one, and
 * submits it through MakeQuotationViewModel, which holds every value the form collects. onCreate
 * reads the launch extras and registers one result launcher, then builds the form in
 * handleOnCreate, either at once or after business settings have loaded. Child screens for
 * customers, products, terms, attachments, subject, reference, sections and extra fields all
 * report back through that launcher. Each branch of its callback writes the view model and redraws
 * one card. Most changes that touch money end in showAmountDue, which recomputes discounts, taxes,
 * other charges, addition-field totals, the amount due and the round-off, and stores the results
 * in the view model. For update or duplicate, setupUI copies the passed quotation into the view
 * model, and the product, term and attachment observers rebuild the selected lists from the saved
 * items and ids once the fetches return.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.CurrencyLanguagePickerBottomSheet
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.make_quotation.addition_fields.AdditionalQuotationFieldsActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel.SelectedDiscountType
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionListActivity
import com.seldavik.quotationpro.ui.make_quotation.reference.AddReferenceActivity
import com.seldavik.quotationpro.ui.make_quotation.subject.AddQuotationSubjectActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.SkypeSolarFlavorUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Screen for creating a quotation, and for updating or duplicating an existing one from the loaded
 * quotation info.
 *
 * This screen builds or edits a quotation. Every form value lives in makeQuotationViewModel, and
 * the views only mirror it.
 */
@AndroidEntryPoint(BaseActivity::class)
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    /**
     * Adapter of the main product list. It is null until setupRecyclerView runs, so every call
     * goes through ?. and any update made earlier, for example from setupUI, is simply skipped.
     */
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    /**
     * Adapter of the selected terms, created in setupRecyclerView. handleTermList and the terms
     * result branch push the whole selection into it with updateList.
     */
    private var selectedTermAdapter: TermsListAdapter? = null
    /**
     * Adapter of the selected attachments. It is filled the same way as the terms adapter, from
     * handleAttachmentList or the attachments result branch.
     */
    private var selectedAttachmentAdapter: AttachmentListAdapter? = null
    /**
     * Assigned again each time the discount sheet builds its view. Its item order (percentage
     * first, flat amount second) is what the setSelection(0) and setSelection(1) calls in
     * handleQuotationDiscount rely on.
     */
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    /**
     * Holds the last discount sheet built. showQuotationDiscountSheet checks its isVisible so that
     * a second tap does not stack another copy, and the Snackbar for an empty input is anchored to
     * its window.
     */
    private var quotationDiscountSheet: BaseBottomSheet? = null
    /**
     * Holds the last other-charges sheet. Besides the visibility guard,
     * isValidateOtherChargeAmount uses its dialog window to show validation Snackbars, and the
     * save button dismisses it through this reference.
     */
    private var quotationOtherChargeInfoSheet: BaseBottomSheet? = null
    /**
     * Kept so the sheet's own Open Settings button can dismiss it after launching the system
     * settings screen.
     */
    private var openSettingsSheet: BaseBottomSheet? = null
    private lateinit var upgradePlanSheet: BaseBottomSheet
    private lateinit var freeUsageLimitReachedSheet: BaseBottomSheet
    /**
     * Referenced from inside its own onViewCreated callback, to expand the sheet when it shows and
     * to dismiss it from the close and Done buttons. showReorderProductItemsSheet only replaces it
     * when it is null or not visible.
     */
    private var reorderProductListSheet: BaseBottomSheet? = null
    /**
     * This single launcher is shared by every child screen opened from this form, so all of their
     * results come back through it.
     *
     * registerLauncher must run before this is used. AndroidX also requires registration before
     * the activity reaches STARTED.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * The single store of form state that every method here reads and writes. Being obtained
     * through viewModels, it is scoped to the activity and outlives a configuration change, unlike
     * this class's own fields such as cal and the saved id strings.
     */
    private val makeQuotationViewModel by viewModels<MakeQuotationViewModel>()

    // This is used to display the quotation quotationDate. It keeps the last picked date so that
    // reopening the picker starts on it rather than on today.
    private var cal: Calendar = Calendar.getInstance()

    // Update Quotation
    // Quotation info for update quotation
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    // Product list for update quotation
    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null
    // Term list for update quotation
    private var updateQuotationTermIds = ""
    // Attachment list for update quotation
    private var updateAttachmentIds = ""
    /**
     * Adapter for additional fields in the quotation. This must be set before a 105 result
     * arrives, or handleQuotationAdditionFields throws UninitializedPropertyAccessException.
     */
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter
    /**
     * Caller tag read from EXTRA_FROM, empty when the extra is missing. Only the value
     * "quotation_list" changes behaviour: a successful save then sends a local
     * "finish_activity_event" broadcast before this screen finishes.
     */
    private var from = ""

    // Applies the picked date to the calendar, the date label and the view model
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The label and the view model receive the same formatted string, while
        // setQuotationDateTimeStamp stores the raw milliseconds, so the two date forms the view
        // model holds stay in step.
        binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(cal.timeInMillis)
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(cal.timeInMillis)
        setQuotationDateTimeStamp(cal.timeInMillis)
    }

    /**
     * Built on first use.
     *
     * One helper is created lazily and reused; each new sheet attaches it to that sheet's
     * RecyclerView.
     */
    private val itemTouchHelper by lazy {
        itemTouchHelperProvider()
    }

    /**
     * Order matters here. getIntentData fills fromSection and isForUpdate before setupActionBar
     * reads them to pick the title. registerLauncher sits outside the branch below, so the
     * launcher exists even while business settings are still loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        registerLauncher()
        // When settings must be fetched first, the whole form build is handed to the SUCCESS
        // branch of the settings observer. On ERROR only a message is shown and handleOnCreate
        // does not run, so no adapters, listeners or list observers are set up.
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            makeQuotationViewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    /**
     * Copies the launch extras into the view model and this class's fields. From API 33 (TIRAMISU)
     * on, the typed getSerializableExtra is used; older levels use the untyped call with a safe
     * cast, so a value of the wrong type becomes null instead of throwing. A missing section falls
     * back to QUOTATION and a missing type to DEFAULT_MAKE_QUOTATION.
     */
    private fun getIntentData() {
        makeQuotationViewModel.fromSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION", FromSection::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection
        } ?: FromSection.QUOTATION

        makeQuotationViewModel.quotationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", QuotationType::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? QuotationType
        } ?: QuotationType.DEFAULT_MAKE_QUOTATION

        // Both flags fall back to false, whether the intent has no extras at all or only lacks the
        // key, because Bundle.getBoolean returns false for an absent key.
        makeQuotationViewModel.isForUpdate = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        makeQuotationViewModel.isForDuplicateQuotation = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION") ?: false

        // May be null even in update or duplicate mode. setupUI reaches the saved data only
        // through ?.let, so a missing detail leaves the form looking like a new quotation, apart
        // from the extra fetches that handleOnCreate starts.
        updateQuotationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL", QuotationDetail.Quotation::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL") as? QuotationDetail.Quotation
        }

        // A missing or null EXTRA_FROM becomes an empty string, so the later comparison with
        // "quotation_list" simply fails.
        from = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_FROM") ?: ""
    }

    /**
     * Chooses one of four titles: the QUOTATION section against every other section, crossed with
     * update against new. Duplicate mode is not checked here, so a duplicate gets the same title
     * as a new quotation or template. Every title passes through LocaleUtil.translate.
     */
    private fun setupActionBar() {
        if (makeQuotationViewModel.fromSection == FromSection.QUOTATION) {
            supportActionBar?.title = if (makeQuotationViewModel.isForUpdate) {
                LocaleUtil.translate(getString(R.string.make_quotation_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.make_quotation_actionbar_title))
            }
        } else {
            supportActionBar?.title = if (makeQuotationViewModel.isForUpdate) {
                LocaleUtil.translate(getString(R.string.make_template_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.make_template_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * setupUI runs first because it may restore view model values and is the only place that
     * creates additionalFieldsListAdapter. Data binding, click listeners, the three list adapters
     * and the observers follow. setupRecyclerView builds the product adapter with whatever
     * currency locale setupUI chose, so a restored currency applies from the first draw.
     */
    private fun handleOnCreate() {
        setupUI()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()

        makeQuotationViewModel.isSkipSubscriptionVerification = false

        // Only update and duplicate fetch the catalogs. Their observers need
        // updateQuotationProductList and the two id strings that setupUI has just set. A new
        // quotation skips the fetches, so the selected lists start empty and the list observers do
        // not fire.
        if (makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            makeQuotationViewModel.fetchProductList()
            makeQuotationViewModel.fetchTermsList()

            // Attachments are fetched only when the attachment feature is on. Otherwise
            // selectedAttachmentList is left untouched and the attachments section stays hidden.
            if (QuotationUtils.isAttachmentEnabled())
                makeQuotationViewModel.fetchAttachmentList()
        }
    }

    /**
     * The first half shows or hides each optional section according to settings and QuotationUtils
     * flags. The second half runs only when a quotation detail was passed in update or duplicate
     * mode. It restores the saved values into the view model and redraws their cards. Products,
     * terms and attachments are not rebuilt here. Their saved data is stored in fields, and the
     * list observers use it once the catalogs arrive.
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
        val additionsQuotationFieldList = QuotationUtils.getAdditionsQuotationFieldList()
        // The adapter is created only in this branch, because only here is there a non-empty field
        // list. Otherwise the lateinit stays unset and the section is hidden, so neither the add
        // row nor the card can reach handleQuotationAdditionFields.
        if (!additionsQuotationFieldList.isNullOrEmpty()) {
            binding.llAddAdditionFields.visible()
            // The remove icon is hidden and the card container made visible. Tapping any row is
            // forwarded to that container, whose listener opens the fields editor in update mode.
            binding.cardAdditionFields.imgRemoveAdditionFields.gone()
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter =
                AdditionFieldListAdapter(
                    additionsQuotationFieldList,
                    object : AdditionFieldListAdapter.ClickListener {
                        override fun onItemClick() {
                            // performClick runs the container listener set later in
                            // bindViewEvents, so a row tap and a card tap open the same editor.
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
        val supportedLanguagesList = AppSettingsUtils.getSupportedLanguagesList()
        val supportedCurrencyList = AppSettingsUtils.getSupportedCurrencyList()
        // The row is hidden only when both lists are null. An empty but non-null list still shows
        // it, and the picker sheet then has nothing in that list to offer.
        if (supportedLanguagesList == null && supportedCurrencyList == null) {
            binding.llSelectCurrencyAndLanguage.gone()
        } else {
            binding.llSelectCurrencyAndLanguage.visible()
        }

        // Manage product item price display
        val shouldDisplayProductPrice = AppSettingsUtils.shouldDisplayProductPrice()
        if (shouldDisplayProductPrice) {
            // When the setting is on, the box starts checked. A restored quotation whose settings
            // carry shouldDisplayPrice may then change it, together with the view model flag,
            // further down.
            binding.cbDisplayProductPrice.isChecked = true
            binding.llShouldDisplayProductPrice.visible()
        } else {
            binding.llShouldDisplayProductPrice.gone()
        }

        // Manage product item additional data display
        val shouldDisplayAdditionalProductFields =
            AppSettingsUtils.shouldDisplayAdditionalProductFields()
        if (shouldDisplayAdditionalProductFields) {
            // When the setting is on, the box starts unchecked. For a restored quotation, the
            // saved shouldDisplayProductAdditionalFields value may check it again below.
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
        if (makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            // Update and duplicate share this restore path. Only the quotation number, the button
            // text and the date are limited to update, so a duplicate keeps the default number
            // text, today's date from getQuotationDate and the generate label.
            updateQuotationInfo?.let { quotationData ->

                // Show quotation number and update button text
                if (makeQuotationViewModel.isForUpdate) {
                    binding.tvQuotationNo.text = quotationData.quotationNumber
                    binding.llQuotationGenerateQuotation.text =
                        getString(R.string.make_quotation_update_quotation_button)
                }

                // Manage language and currency section
                if ((supportedLanguagesList != null) || (supportedCurrencyList != null)) {
                    binding.llSelectCurrencyAndLanguage.visible()
                    // quotationSettings is a JSON object string. Gson parses it into a HashMap,
                    // where JSON numbers come back as Double and booleans as Boolean. That is why
                    // the checks further down compare with true and also accept a Double.
                    val settings = quotationData.quotationSettings
                    if (!settings.isNullOrEmpty()) {
                        val mapSettings =
                            Gson().fromJson(settings, HashMap::class.java) as Map<*, *>
                        // The saved language_code is looked up in the supported language list. A
                        // code that is not in the list leaves selectedLanguage unchanged. Each
                        // successful match calls handleSelectedCurrencyLanguageInfoUI, so that
                        // method runs twice when both the language and the currency match.
                        if (mapSettings.containsKey("language_code")) {
                            val languageCode = mapSettings["language_code"] as String?
                            if (!languageCode.isNullOrEmpty()) {
                                AppSettingsUtils.getSupportedLanguagesList()?.let { languageList ->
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
                        // The saved locale_code is looked up in the supported currency list, and
                        // its code later becomes the formatting Locale through
                        // Locale.forLanguageTag in handleSelectedCurrencyLanguageInfoUI. A code
                        // that is not in the list is ignored, and amounts keep the app locale.
                        if (mapSettings.containsKey("locale_code")) {
                            val localeCode = mapSettings["locale_code"] as String?
                            if (!localeCode.isNullOrEmpty()) {
                                AppSettingsUtils.getSupportedCurrencyList()?.let { currencyList ->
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
                        // Only a literal true checks the box and sets the flag. Any other non-null
                        // value, including false or a number, unchecks both. A missing key or a
                        // null value leaves the defaults from the first half of setupUI.
                        if (quotationSettings.containsKey("shouldDisplayPrice")) {
                            if (quotationSettings["shouldDisplayPrice"] != null) {
                                if (quotationSettings["shouldDisplayPrice"] == true) {
                                    binding.cbDisplayProductPrice.isChecked = true
                                    makeQuotationViewModel.shouldDisplayProductPrice = true
                                } else {
                                    binding.cbDisplayProductPrice.isChecked = false
                                    makeQuotationViewModel.shouldDisplayProductPrice = false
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
                        // A value of 1 counts as on whether it is an Int or a Double, so both 1
                        // and 1.0 enable it. Anything else, including a missing key, a boolean or
                        // 0, yields false and unchecks the box.
                        val shouldDisplayProductAdditionalFields =
                            when (val value = quotationSettings["shouldDisplayProductAdditionalFields"]) {
                                is Int -> value == 1
                                is Double -> value.toInt() == 1
                                else -> false
                            }
                        binding.cbShouldDisplayAdditionalProductFields.isChecked =
                            shouldDisplayProductAdditionalFields
                        makeQuotationViewModel.shouldDisplayProductAdditionalFields =
                            shouldDisplayProductAdditionalFields
                    }
                }

                // Manage additional quotation fields
                if (!additionsQuotationFieldList.isNullOrEmpty()) {
                    // updateAdditionalFormFieldsValue merges the quotation's saved field values
                    // into the configured field list. The result is cast to ArrayList, the type
                    // the view model field holds. handleQuotationAdditionFields then shows the
                    // card and recomputes the totals.
                    val list = QuotationUtils.updateAdditionalFormFieldsValue(
                        additionsQuotationFieldList,
                        quotationData.additionalFields,
                    )
                    if (list != null) {
                        makeQuotationViewModel.additionFieldsList = list as ArrayList<AdditionalFormFields>
                        handleQuotationAdditionFields()
                    }
                }

                // Manage quotation quotationDate and time
                if (makeQuotationViewModel.isForUpdate) {
                    // The date is restored only on update. The saved string is shown in the app's
                    // pattern, and its parsed time seeds cal, so the date picker opens on the
                    // saved day instead of today.
                    if (quotationData.quotationDate != null) {
                        binding.tvQuotationDate.text =
                            DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                        cal.timeInMillis = DateTimeUtils.formatDate(quotationData.quotationDate).time
                        setQuotationDateTimeStamp(cal.timeInMillis)
                    }
                }

                // Manage lumpsum option
                if (quotationData.isLumpsumAmount == 1 && QuotationUtils.isLumpsumAmountEnabled()) {
                    makeQuotationViewModel.lumpsumAmount = quotationData.subTotalAmount ?: 0.0

                    if (QuotationUtils.isPerItemDiscountApplied()) {
                        makeQuotationViewModel.lumpsumDiscountInPercentage =
                            quotationData.discountPercentage ?: 0f
                        makeQuotationViewModel.lumpsumDiscountInAmount =
                            quotationData.totalDiscountAmount ?: 0.0
                        makeQuotationViewModel.lumpsumDiscountType =
                            quotationData.discountType
                                ?: MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    }

                    if (QuotationUtils.isPerItemTaxApplied()) {
                        makeQuotationViewModel.lumpsumTaxPercentage = quotationData.taxPercentage ?: 0f
                        makeQuotationViewModel.lumpsumTaxAmount =
                            ((makeQuotationViewModel.lumpsumAmount ?: 0.0) -
                                (makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0)) *
                                    (makeQuotationViewModel.lumpsumTaxPercentage ?: 0f) / 100
                    }
                    makeQuotationViewModel.createLumpsumProduct()
                }

                // Manage other charges section
                if (!quotationData.otherChargesLabel.isNullOrEmpty()) {
                    makeQuotationViewModel.otherChargesLabel = quotationData.otherChargesLabel
                }

                // Other charges are restored only when they are non-zero. Taxability is stored as
                // the string "1". When the charge is not taxable, both tax fields are zeroed, so
                // showAmountDue adds only the bare amount. showOtherChargesCard draws the card and
                // recomputes the totals.
                if (quotationData.otherCharges != null && quotationData.otherCharges != 0.0) {
                    makeQuotationViewModel.otherChargesAmount = quotationData.otherCharges
                    makeQuotationViewModel.isOtherChargesTaxable = quotationData.isOtherChargesTaxable == "1"
                    if (makeQuotationViewModel.isOtherChargesTaxable) {
                        makeQuotationViewModel.otherChargesTaxInPer =
                            quotationData.otherChargesTaxPercentage ?: 0f
                        makeQuotationViewModel.otherChargesTaxInAmount =
                            quotationData.otherChargesTaxAmount ?: 0.0
                    } else {
                        makeQuotationViewModel.otherChargesTaxInPer = 0f
                        makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                    }
                    showOtherChargesCard()
                }

                // Manage customer info
                if (quotationData.customer != null) {
                    makeQuotationViewModel.selectedCustomer =
                        quotationData.customer?.toCustomerEntity()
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
                    makeQuotationViewModel.selectedDiscountType =
                        if (!quotationData.discountType.isNullOrEmpty()) {
                            if (quotationData.discountType ==
                                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                            ) {
                                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                            } else {
                                MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                            }
                        } else {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        }

                    // Manage discount values
                    if (makeQuotationViewModel.selectedDiscountType ==
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    ) {
                        makeQuotationViewModel.totalDiscountInPer = quotationData.discountPercentage ?: 0f
                        makeQuotationViewModel.totalDiscountAmount = 0.0
                        makeQuotationViewModel.selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        handleDiscountUI()
                    } else {
                        makeQuotationViewModel.totalDiscountAmount = quotationData.totalDiscountAmount ?: 0.0
                        makeQuotationViewModel.totalDiscountInPer = 0f
                        makeQuotationViewModel.selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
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
                    makeQuotationViewModel.shouldRoundOffAmount = true
                    makeQuotationViewModel.roundOffAmount = quotationData.roundOffAmount
                    binding.cbRoundOffAmount.isChecked = true
                }

                // Fetch product list for update quotation
                updateQuotationProductList = quotationData.quotationItems

                // Fetch term list for update quotation
                updateQuotationTermIds = quotationData.termsIds.orEmpty()

                // Fetch update attachments of the quotation
                updateAttachmentIds = quotationData.attachmentIds.orEmpty()
            }
        }
    }

    /**
     * Applies per-user feature access. If lump sum or other charges access is denied, the row and
     * its card are disabled and the add and remove icons are hidden. If product or terms access is
     * denied, the add row is disabled. When the lump sum feature is off entirely, its row is gone
     * and the discount row loses its margins to close the gap.
     */
    private fun manageAccessFeatures() {
        if (QuotationUtils.isLumpsumAmountEnabled()) {
            if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationLumpsumAmount")) {
                binding.llAddLumpsumAmount.visible()
            } else {
                binding.llAddLumpsumAmount.isEnabled = false
                binding.cardLumpsumAmount.container.isEnabled = false
                binding.cardLumpsumAmount.imgRemoveLumpsumAmount.gone()
                binding.imgAddLumpsumAmount.gone()
            }
        } else {
            binding.llAddLumpsumAmount.gone()
            binding.llQuotationAddDiscount.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, 0)
            }
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationOtherCharges")) {
            binding.llQuotationOtherCharges.visible()
            // With access granted, the view model label is seeded from the configured default,
            // which the other-charges sheet then shows as the starting label. A saved label
            // restored by setupUI later replaces it.
            makeQuotationViewModel.otherChargesLabel = QuotationUtils.getOtherChargesLabel()
        } else {
            // The row is made visible in both branches. Access only decides whether it can be
            // tapped and whether the add and remove icons appear.
            binding.llQuotationOtherCharges.visible()
            binding.llQuotationOtherCharges.isEnabled = false
            binding.cardQuotationOtherCharges.container.isEnabled = false
            binding.cardQuotationOtherCharges.imgRemoveOtherCharges.gone()
            binding.imgAddOtherCharges.gone()
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            binding.imgAddProduct.visible()
            binding.llQuotationAddProduct.isEnabled = true
        } else {
            binding.imgAddProduct.gone()
            binding.llQuotationAddProduct.isEnabled = false
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessTerms")) {
            binding.imgAddTerms.visible()
            binding.llQuotationAddTerms.isEnabled = true
        } else {
            binding.imgAddTerms.gone()
            binding.llQuotationAddTerms.isEnabled = false
        }

    }

    /**
     * Hands the view model to the layout's data-binding expressions. Setting lifecycleOwner lets
     * bound LiveData refresh the views while the activity is active.
     */
    private fun setupViewModel() {
        binding.viewModel = makeQuotationViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Used only when settings must load first. Each SUCCESS emission builds the form through
     * handleOnCreate. ERROR shows the message on the root view and leaves the form unbuilt. Any
     * other status is ignored.
     */
    private fun subscribeAppSettingsObserver() {
        makeQuotationViewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        binding.rootView, result.message, result.error, true, 66f
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * All observers are tied to this activity's lifecycle. createUpdateQuotationResult drives the
     * submit button's loader and, on success, moves on to the detail screen. Each list observer
     * applies any data it carries even on ERROR before showing the message, so a selection can
     * still be rebuilt from whatever list arrived with the error.
     */
    private fun subscribeObservers() {
        makeQuotationViewModel.apply {

            createUpdateQuotationResult.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showGenerateQuotationButtonLoader(true)
                    }

                    Status.SUCCESS -> {
                        showGenerateQuotationButtonLoader(false)
                        // finish runs whenever result.data is non-null, even when the nested
                        // quotation is missing. In that case no detail screen is opened, and the
                        // user simply leaves this form.
                        result.data?.let { data ->
                            data.data?.quotation?.let { quotation ->
                                startActivity(
                                    QuotationDetailActivity.getStartIntent(
                                        this@MakeQuotationActivity,
                                        quotation.id,
                                        quotation.pdfFileName,
                                        true,
                                        quotation.status,
                                        makeQuotationViewModel.fromSection
                                    )
                                )
                            }
                            // Only when the screen was opened from the quotation list is a local
                            // broadcast sent, before finish, so that receivers listening for
                            // "finish_activity_event" can react.
                            if (from == "quotation_list") {
                                LocalBroadcastManager
                                    .getInstance(this@MakeQuotationActivity)
                                    .sendBroadcast(Intent("finish_activity_event"))
                            }
                            finish()
                        }
                    }

                    Status.ERROR -> {
                        showGenerateQuotationButtonLoader(false)
                        showErrorMessage(
                            binding.rootView, result.message, result.error, true, 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            productList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleProductList(it)
                        }
                    }

                    Status.ERROR -> {
                        result.data?.let {
                            handleProductList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            termsList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleTermList(it)
                        }
                    }

                    Status.ERROR -> {
                        result.data?.let {
                            handleTermList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            attachmentList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleAttachmentList(it)
                        }
                    }

                    Status.ERROR -> {
                        result.data?.let {
                            handleAttachmentList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Rebuilds selectedProductList from the saved quotation items in their saved order. The
     * fetched catalog supplies only the name, category and tax rate. Price, quantity, description
     * and additional fields come from the saved item, so the prices saved with the quotation are
     * kept. Section items become section entries titled with their description. The list is
     * cleared first, so repeated emissions do not add duplicates.
     */
    private fun handleProductList(list: List<ProductWithCategory>) {
        makeQuotationViewModel.selectedProductList.clear()

        if (updateQuotationProductList != null) {
            updateQuotationProductList!!.forEach { quotationItem ->
                if (quotationItem.isSection == 1) {
                    makeQuotationViewModel.selectedProductList.add(
                        ProductEntity.createSectionItem(
                            quotationItem.description ?: ""
                        )
                    )
                } else {
                    // The first catalog entry with the same product id is used. A saved item whose
                    // product no longer appears in the catalog is dropped without any message.
                    val matchingProduct = list.firstOrNull {
                        quotationItem.productId == it.product?.id
                    }
                    matchingProduct?.let { productWithCategory ->
                        // Rebuild the product entity from the saved quotation item
                        val productEntity = ProductEntity(
                            id = quotationItem.productId ?: 0,
                            name = productWithCategory.product?.name,
                            price = quotationItem.price,
                            description = quotationItem.description
                        ).apply {
                            quantity = quotationItem.quantity
                            category = productWithCategory.category
                            additionalFields = quotationItem.additionalFields
                            // Verify if per-item discount is applied
                            if (QuotationUtils.isPerItemDiscountApplied()) {
                                // Any saved type other than flat amount counts as percentage. For
                                // percentage, the amount is recomputed through
                                // calculateProductPerItemDiscount from calculateSubTotal(price,
                                // quantity), so it follows the saved rate. For flat amount, the
                                // saved amount is kept and the percentage set to 0.
                                discountType =
                                    if (quotationItem.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type)
                                        MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                                    else MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                                if (discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                                    discountPercentage = quotationItem.discountPercentage
                                    discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                                        discountType = discountType,
                                        subTotal = QuotationUtils.calculateSubTotal(price, quantity),
                                        discountPercentage = discountPercentage?.toFloat() ?: 0f,
                                        discountAmount = discountAmount ?: 0.0
                                    )
                                } else if (discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                                    discountPercentage = 0f
                                    discountAmount = quotationItem.discountAmount
                                }
                            } else {
                                // With per-item discount off, any saved item discount is
                                // discarded: the type becomes percentage and both the rate and the
                                // amount become zero, so discountPerItem adds nothing for this
                                // entry.
                                discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                                discountPercentage = 0f
                                discountAmount = 0.0
                            }
                            // Verify if per-item tax is applied
                            if (QuotationUtils.isPerItemTaxApplied()) {
                                // The tax rate is taken from the current catalog product, not from
                                // the saved item, so a rate changed in the catalog since the
                                // quotation was saved appears here.
                                taxPercentage = productWithCategory.product?.taxPercentage
                            } else {
                                taxPercentage = 0f
                            }
                        }
                        makeQuotationViewModel.selectedProductList.add(productEntity)
                    }
                }
            }
            // The adapter and the totals are refreshed once, after the loop. handleDiscountUI
            // redraws the discount card and, in per-item-tax with on-total-discount mode, rewrites
            // every entry's discount from the on-total rate.
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
            handleDiscountUI()
        }
    }

    // Marks the terms whose ids appear in the saved comma-separated id string as selected.
    private fun handleTermList(list: List<TermsEntity>) {
        makeQuotationViewModel.selectedTermList.clear()

        // The list is cleared before this check, so a quotation saved without terms ends with an
        // empty selection and the adapter is not updated.
        if (updateQuotationTermIds.isBlank()) return

        val ids = updateQuotationTermIds
            .split(",")
            .map { it.trim() }

        // Ids are trimmed and parsed as Int, so " 12" still matches. A piece that does not parse
        // gives null and selects nothing unless a term id is null. Terms are added in the order of
        // the saved ids, and a repeated id adds the same term twice.
        ids.forEach { idStr ->
            val id = idStr.toIntOrNull()
            val term = list.firstOrNull { it.id == id }

            if (term != null) {
                // The fetched entity itself is flagged as selected, so any other holder of that
                // list sees the flag too. The terms screen receives this same list when it is
                // opened.
                term.selected = true
                makeQuotationViewModel.selectedTermList.add(term)
            }
        }
        selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
    }

    // Marks the attachments whose ids appear in the saved comma-separated id string as selected.
    private fun handleAttachmentList(list: List<AttachmentEntity>) {
        makeQuotationViewModel.selectedAttachmentList.clear()

        // Cleared before this check, so a quotation without attachments ends with an empty
        // selection and the adapter is left as it was.
        if (updateAttachmentIds.isBlank()) return

        val ids = updateAttachmentIds
            .split(",")
            .map { it.trim() }

        // Works like handleTermList, except that ids are parsed as Long. Attachments follow the
        // order of the saved ids, and a repeated id adds the same attachment twice.
        ids.forEach { idStr ->
            val id = idStr.toLongOrNull()
            val attachment = list.firstOrNull { it.id == id }

            if (attachment != null) {
                attachment.isSelected = true
                makeQuotationViewModel.selectedAttachmentList.add(attachment)
            }
        }

        selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
    }

    // Wires the click listeners of the quotation form's views to their actions.
    private fun bindViewEvents() {
        // The picker opens on cal, which holds the last picked or restored date. dateSetListener
        // writes the choice back into cal, the label and the view model.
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

        // Submission first runs validate, which needs a customer and at least one list entry. From
        // API 30 (R) on, no storage permission is requested. Below it, both read and write storage
        // must be granted before handleGenerateQuotation runs. Otherwise the open-settings sheet
        // explains the denial.
        binding.llQuotationGenerateQuotation.setOnClickListener {
            if (validate()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    handleGenerateQuotation()
                } else {
                    permissionsBuilder(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build().also { request ->
                        request.send { result ->
                            when {
                                result.allGranted() -> {
                                    handleGenerateQuotation()
                                }
                                else -> {
                                    // Otherwise the open-settings sheet is shown, so no new
                                    // permission prompt is sent from here.
                                    showOpenSettingsSheet()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The sheet opens with the current picks. Its callback stores whatever comes back, null
        // included, so clearing a pick in the sheet removes it here and returns amounts to the app
        // locale.
        binding.llSelectCurrencyAndLanguage.setOnClickListener {
            val pickerBottomSheet =
                CurrencyLanguagePickerBottomSheet.newInstance(
                    makeQuotationViewModel.selectedLanguage,
                    makeQuotationViewModel.selectedCurrency
                )
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object :
                CurrencyLanguagePickerBottomSheet.PickerListener {
                override fun onItemSelected(
                    selectedLanguage: SupportedLanguagesCurrencyFields?,
                    selectedCurrency: SupportedLanguagesCurrencyFields?
                ) {
                    // The picked language and currency belong to this quotation only. They are
                    // stored as the restore path stores them, and the card, locale and amounts are
                    // refreshed from them.
                    makeQuotationViewModel.selectedLanguage = selectedLanguage
                    makeQuotationViewModel.selectedCurrency = selectedCurrency
                    handleSelectedCurrencyLanguageInfoUI()
                }
            })
        }

        // Tapping the info card reuses the row's listener, so both open the same picker with the
        // same starting values.
        binding.cardSelectedCurrencyLanguageInfo.container.setOnClickListener {
            binding.llSelectCurrencyAndLanguage.performClick()
        }


        binding.llQuotationAddCustomer.setOnClickListener {
            // The add-customer row does nothing in update mode, because takeIf yields null. The
            // customer card's own listener below still opens the list in update-customer mode.
            makeQuotationViewModel.takeIf { !it.isForUpdate }?.also {
                CustomerListActivity.showScreen(
                    resultLauncher,
                    this@MakeQuotationActivity,
                    CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                    null
                )
            }
        }

        // Opens the customer list in update mode with the current customer, which may be null
        // after a removal. The pick returns under CUSTOMER_REQUEST_CODE and replaces the
        // selection.
        binding.cardQuotationCustomerDetail.container.setOnClickListener {
            CustomerListActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                makeQuotationViewModel.selectedCustomer
            )
        }

        // Removal only clears the view model and hides the card. validate then blocks submission
        // until a customer is chosen again.
        binding.cardQuotationCustomerDetail.imgRemoveCustomer.setOnClickListener {
            makeQuotationViewModel.selectedCustomer = null
            binding.cardQuotationCustomerDetail.container.gone()
        }

        // Passes the ids of every current entry, section entries included, and the category of the
        // last entry, or null when the list is empty. An added product comes back under
        // PRODUCT_REQUEST_CODE without the update flag and is appended.
        binding.llQuotationAddProduct.setOnClickListener {
            AddQuotationProductActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                false,
                selectedProductIds = ArrayList(makeQuotationViewModel.selectedProductList.map { it.id }),
                lastProductCategoryInfo = makeQuotationViewModel.selectedProductList.lastOrNull()?.category
            )
        }

        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        // Opens the section screen. A returned title is appended as a section entry through
        // SECTION_TITLE_REQUEST_CODE.
        binding.btnManageProductSection.setOnClickListener {
            ProductSectionListActivity.showScreen(resultLauncher, this@MakeQuotationActivity)
        }

        // Passes the current term selection into the terms screen. The returned list replaces the
        // selection wholesale in the TERMS_REQUEST_CODE branch.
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

        // Removal resets the discount to 0% of the percentage type. The totals and the card text
        // are refreshed before the card is hidden, so reopening the sheet shows the add state, not
        // an update.
        binding.cardQuotationDiscount.ivRemoveDiscount.setOnClickListener {
            makeQuotationViewModel.totalDiscountInPer = 0f
            makeQuotationViewModel.totalDiscountAmount = 0.0
            makeQuotationViewModel.selectedDiscountType =
                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            showAmountDue()
            handleDiscountUI()
            binding.cardQuotationDiscount.rootView.gone()
        }

        // Tapping the discount card reopens the same sheet. It is then prefilled because a
        // non-zero discount exists.
        binding.cardQuotationDiscount.rootView.setOnClickListener {
            binding.llQuotationAddDiscount.performClick()
        }

        binding.llQuotationOtherCharges.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.container.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        // Removing other charges clears all their values and recomputes the totals through
        // hideOtherChargesCard.
        binding.cardQuotationOtherCharges.imgRemoveOtherCharges.setOnClickListener { hideOtherChargesCard() }

        // A tap on the row toggles the checkbox by hand, while the checkbox's own listener below
        // reads its already toggled state. Both paths end in showAmountDue, so the round-off and
        // the total are recomputed at once.
        binding.llQuotationRoundOffAmount.setOnClickListener {
            if (binding.cbRoundOffAmount.isChecked) {
                makeQuotationViewModel.shouldRoundOffAmount = false
                binding.cbRoundOffAmount.isChecked = false
            } else {
                makeQuotationViewModel.shouldRoundOffAmount = true
                binding.cbRoundOffAmount.isChecked = true
            }
            showAmountDue()
        }

        binding.cbRoundOffAmount.setOnClickListener {
            makeQuotationViewModel.shouldRoundOffAmount = binding.cbRoundOffAmount.isChecked
            showAmountDue()
        }

        // Edit mode is inferred from whether the card label already has text, and that text is
        // handed over as the starting subject. The result comes back under SUBJECT_REQUEST_CODE.
        binding.llAddSubject.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isFromEdit = binding.cardQuotationSubject.labelSubject.text.isNullOrEmpty().not(),
                subject = binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        // The subject is cleared to an empty string, not null, which is the same empty form
        // handleQuotationSubjectData stores.
        binding.cardQuotationSubject.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationSubject.container.gone()
            binding.cardQuotationSubject.labelSubject.text = ""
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

        // Edit mode is on when either the reference or the salesperson label has text. Both labels
        // are passed as starting values, as empty strings when unset.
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

        // Reference and salesperson are cleared to null, unlike the subject, which is cleared to
        // an empty string.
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

        // The add row opens the editor with isForUpdate false and the card with true. Both pass
        // the current view model list, which may be null.
        binding.llAddAdditionFields.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isForUpdate = false,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                isForUpdate = true,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        // Setting the list to null makes handleQuotationAdditionFields hide the card, empty the
        // adapter and recompute the totals without addition-field amounts.
        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            makeQuotationViewModel.additionFieldsList = null
            handleQuotationAdditionFields()
        }

        binding.llAddLumpsumAmount.setOnClickListener {
            val pickerBottomSheet = LumpsumAmountBottomSheet()
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object : LumpsumAmountBottomSheet.PickerListener {
                override fun onItemSelected() {
                    // The sheet has written the lumpsum values into makeQuotationViewModel. The
                    // lumpsum product is rebuilt from them, and a zero amount (the lump sum was
                    // removed) makes handleLumpsumAmountUI clear the card and the values.
                    makeQuotationViewModel.createLumpsumProduct()
                    handleLumpsumAmountUI()
                }
            })
        }

        // The lump sum card reuses the add row's listener, so editing opens the same sheet as
        // adding.
        binding.cardLumpsumAmount.container.setOnClickListener {
            binding.llAddLumpsumAmount.performClick()
        }

        // Removal resets every lump sum value and lets showAmountDue go back to the product-list
        // total.
        binding.cardLumpsumAmount.imgRemoveLumpsumAmount.setOnClickListener {
            clearLumpsumAmount()
        }

        // Like the round-off row, this row toggles the checkbox by hand. Price display does not
        // enter the totals, so neither this listener nor the checkbox one calls showAmountDue.
        binding.llShouldDisplayProductPrice.setOnClickListener {
            if (binding.cbDisplayProductPrice.isChecked) {
                makeQuotationViewModel.shouldDisplayProductPrice = false
                binding.cbDisplayProductPrice.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductPrice = true
                binding.cbDisplayProductPrice.isChecked = true
            }
        }

        binding.cbDisplayProductPrice.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductPrice = binding.cbDisplayProductPrice.isChecked
        }

        // The same toggle pattern for the additional-product-fields flag. Only the view model flag
        // and the checkbox change.
        binding.llShouldDisplayAdditionalProductFields.setOnClickListener {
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

        // Opens the attachment screen with the current selection. The returned list replaces it in
        // the ATTACHMENT_REQUEST_CODE branch.
        binding.llAddAttachment.setOnClickListener {
            AttachmentListActivity.showScreen(
                resultLauncher,
                this@MakeQuotationActivity,
                AttachmentListActivity.From.MAKE_QUOTATION,
                makeQuotationViewModel.selectedAttachmentList
            )
        }
    }

    /**
     * The amount-due path when a lump sum is set. It fills the lump sum card, then computes the
     * due amount from lumpsumProduct instead of the product list: base = subtotal − per-item
     * discount, plus per-item tax, minus on-total discount, plus on-total tax, plus other charges
     * with their tax, plus addition-field amounts. shouldCallDiscountFunc is false when the
     * discount step calls back in, which stops the recursion. A zero or missing lump sum clears it
     * instead.
     */
    private fun handleLumpsumAmountUI(shouldCallDiscountFunc: Boolean = true) {

        // Only the first component, the addition-field amount, and the third, its tax, are used.
        // The middle one is skipped.
        val (totalAdditionFieldsAmount, _, totalAdditionFieldsTaxInAmount) = QuotationUtils.calculateAdditionFieldsValues(
            makeQuotationViewModel.additionFieldsList
        )

        if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {

            selectedProductListAdapter?.updateLumpsum(true)

            binding.cardLumpsumAmount.labelLumpsumAmountValue.text =
                CurrencyUtils.numberToCurrencyStringWithFraction(
                    makeQuotationViewModel.lumpsumAmount,
                    locale = makeQuotationViewModel.selectedCurrencyLocale
                )

            // The tax label shows the configured tax name and the rate. The amount is recomputed
            // from the view model's rate on (lump amount − lump discount) rather than read from
            // lumpsumTaxAmount, so it follows any discount change made since restore.
            if (QuotationUtils.isPerItemTaxApplied()) {
                binding.cardLumpsumAmount.apply {

                    labelLumpsumTax.text = buildString {
                        append(QuotationUtils.getTaxLabel())

                        append(" (${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                makeQuotationViewModel.lumpsumTaxPercentage,
                                false,
                                makeQuotationViewModel.selectedCurrencyLocale
                            )
                        }%):")
                    }

                    labelLumpsumTaxAmount.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            QuotationUtils.calculateProductPerItemTax(
                                taxPercentage = makeQuotationViewModel.lumpsumTaxPercentage
                                    ?: 0F,
                                subTotal = (makeQuotationViewModel.lumpsumAmount
                                    ?: 0.0) - QuotationUtils.calculateProductPerItemDiscount(
                                    discountType = makeQuotationViewModel.lumpsumDiscountType,
                                    subTotal = makeQuotationViewModel.lumpsumAmount
                                        ?: 0.0,
                                    discountPercentage = makeQuotationViewModel.lumpsumDiscountInPercentage
                                        ?: 0F,
                                    discountAmount = makeQuotationViewModel.lumpsumDiscountInAmount
                                        ?: 0.0
                                )
                            ),
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )

                    llLumpsumTax.visible()
                }
            } else {
                binding.cardLumpsumAmount.llLumpsumTax.gone()
            }

            // The lump discount row appears, with a minus sign, only for a positive lump discount
            // under per-item discount or per-item tax with on-total discount. Otherwise it is
            // hidden only in on-total discount mode and left as it was in any other mode.
            if ((QuotationUtils.isPerItemDiscountApplied() || QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) && (makeQuotationViewModel.lumpsumDiscountInAmount
                    ?: 0.0) > 0.0
            ) {

                binding.cardLumpsumAmount.apply {

                    labelLumpsumDiscountAmount.text = buildString {
                        append("-")
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                makeQuotationViewModel.lumpsumDiscountInAmount,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }

                    llLumpsumDiscount.visible()
                }
            } else if (QuotationUtils.isOnTotalDiscountApplied()) {
                binding.cardLumpsumAmount.llLumpsumDiscount.gone()
            }

            binding.cardLumpsumAmount.container.visible()

            // The amount-due figures below come from lumpsumProduct, the list createLumpsumProduct
            // builds, not from the card values above. This keeps them consistent with what
            // handleLumpsumPerItemTaxAndOnTotalDiscountApplied writes into that list.
            val lumpsumAndItemsSubTotalAmount = (QuotationUtils.selectedProductSubTotal(
                makeQuotationViewModel.lumpsumProduct
            ) - QuotationUtils.discountPerItem(makeQuotationViewModel.lumpsumProduct))


            //Calculate Tax amount to show in Amount due calculation section.
            val lumpsumTaxAmount =
                QuotationUtils.taxPerItem(makeQuotationViewModel.lumpsumProduct)

            //Calculate Discount amount to show in Amount due calculation section.
            val lumpsumDiscountAmount = QuotationUtils.discountOnTotal(
                lumpsumAndItemsSubTotalAmount,
                makeQuotationViewModel.selectedDiscountType,
                makeQuotationViewModel.totalDiscountInPer,
                makeQuotationViewModel.totalDiscountAmount
            )

            // The on-total tax base is base + per-item tax − on-total discount. For example, 1000
            // + 180 − 100 gives 1080, which taxOnTotal then taxes.
            val otherAmount =
                (lumpsumAndItemsSubTotalAmount + lumpsumTaxAmount) - lumpsumDiscountAmount

            val taxOnTotalAmount = QuotationUtils.taxOnTotal(
                subTotal = otherAmount
            )

            // For example, base 1000, per-item tax 180, on-total tax 0, on-total discount 100,
            // other charges 50 with no tax and no addition fields give 1000 + 180 + 0 − 100 + 50 +
            // 0 = 1130.
            val amountDueTotal =
                ((lumpsumAndItemsSubTotalAmount + lumpsumTaxAmount + taxOnTotalAmount) - lumpsumDiscountAmount) + (makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount) + totalAdditionFieldsAmount

            //Handle round off amount if needed
            if (makeQuotationViewModel.shouldRoundOffAmount) {
                val roundOffAmount = QuotationUtils.getRoundOffAmount(amountDueTotal)
                makeQuotationViewModel.roundOffAmount = (amountDueTotal - roundOffAmount)

                binding.tvQuotationAmountDue.text =
                    "${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            roundOffAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
            } else {
                makeQuotationViewModel.roundOffAmount = 0.0
                binding.tvQuotationAmountDue.text = buildString {
                    append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            amountDueTotal,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    )
                }
            }


            // The tax summary receives the lump sum's per-item tax, and the on-total tax plus the
            // addition-field tax. handleTotalTaxUI adds the other-charges tax on top.
            handleTotalTaxUI(
                totalTaxInAmount = lumpsumTaxAmount,
                totalTaxOnTotalInAmount = taxOnTotalAmount + totalAdditionFieldsTaxInAmount
            )

            // handleLumpsumAmountDiscountUI may call handleLumpsumAmountUI(false) again after
            // rewriting the lump discount. Passing false there ends the chain after one extra
            // redraw.
            if (shouldCallDiscountFunc) {
                handleLumpsumAmountDiscountUI()
            }


        } else {
            //Clear the existing lumpsum amount data from amount due section.
            clearLumpsumAmount()
        }
    }


    /**
     * Hides the card, resets every lump sum value to zero with the percentage type, empties
     * lumpsumProduct and tells the adapter the lump sum is off. Because lumpsumAmount is now 0,
     * the closing showAmountDue takes the product-list path instead of calling back into
     * handleLumpsumAmountUI.
     */
    private fun clearLumpsumAmount() {

        binding.cardLumpsumAmount.container.gone()

        makeQuotationViewModel.lumpsumAmount = 0.0
        makeQuotationViewModel.lumpsumDiscountInPercentage = 0f
        makeQuotationViewModel.lumpsumDiscountInAmount = 0.0
        makeQuotationViewModel.lumpsumDiscountType =
            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type

        makeQuotationViewModel.lumpsumTaxPercentage = 0F
        makeQuotationViewModel.lumpsumTaxAmount = 0.0

        makeQuotationViewModel.lumpsumProduct.clear()
        selectedProductListAdapter?.updateLumpsum(false)

        showAmountDue()
    }

    fun handleGenerateQuotation() {
        // Passes the id of the quotation given at launch, or null when none was given. Update and
        // duplicate both carry that detail. The view model's createUpdateQuotationResult then
        // drives the observer in subscribeObservers.
        makeQuotationViewModel.createUpdateQuotation(updateQuotationInfo?.id)
    }

    /**
     * While loading, the button text is cleared and the spinner shown. Afterwards the text is
     * restored to the update label in update mode and to the generate label otherwise, duplicate
     * included.
     */
    private fun showGenerateQuotationButtonLoader(loading: Boolean) {
        if (loading) {
            binding.llQuotationGenerateQuotation.text = ""
            binding.pbGenerateQuotationButton.visible()
        } else {
            binding.llQuotationGenerateQuotation.text =
                if (makeQuotationViewModel.isForUpdate) getString(R.string.make_quotation_update_quotation_button) else getString(
                    R.string.make_quotation_generate_quotation_button
                )
            binding.pbGenerateQuotationButton.gone()
        }
    }

    /**
     * Checks run in order, so only the first failure is reported: a missing customer or a customer
     * with id 0, then an empty list. A list holding only section entries passes this check.
     */
    private fun validate(): Boolean {
        if (makeQuotationViewModel.selectedCustomer == null || makeQuotationViewModel.selectedCustomer?.id == 0L) {

            showErrorMessage(binding.rootView, "Please add customer", null, true, 75F)
            return false

        } else if (makeQuotationViewModel.selectedProductList.isEmpty()) {
            showErrorMessage(binding.rootView, "Please add product", null, true, 75F)
            return false
        }
        return true
    }

    /**
     * Creates the three adapters with empty lists. Their data arrives later through updateList.
     * The product adapter is built with the locale current at this moment, and later currency
     * changes reach it through updateLocale.
     */
    private fun setupRecyclerView() {

        selectedProductListAdapter = SelectedProductListAdapter(
            productList = ArrayList(),
            selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale,
            clickListener = object : SelectedProductListAdapter.SelectedProductListener {
                // Opens the product editor in update mode with the entry's index found by identity
                // in getProductPosition, so two entries with equal fields are told apart. The
                // edited product returns under PRODUCT_REQUEST_CODE and replaces that index.
                override fun onItemClick(product: ProductEntity) {
                    AddQuotationProductActivity.showScreen(
                        activityResult = resultLauncher,
                        context = this@MakeQuotationActivity,
                        isForUpdate = true,
                        productEntity = product,
                        selectedProductIndex = getProductPosition(
                            list = makeQuotationViewModel.selectedProductList, item = product
                        ),
                        lastProductCategoryInfo = null,
                    )
                }

                override fun onUpdateClick(product: ProductEntity) {

                }

                override fun onDeleteItemClick(position: Int, product: ProductEntity) {
                    // The position is bounds-checked before removal. The totals and the discount
                    // card are then refreshed, since removing an entry changes both the subtotal
                    // and a flat discount's derived percentage.
                    if (position >= 0 && position < makeQuotationViewModel.selectedProductList.size) {
                        makeQuotationViewModel.selectedProductList.removeAt(position)
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)

                        showAmountDue()
                        handleDiscountUI()
                    }
                }
            })

        binding.rvQuotationProduct.adapter = selectedProductListAdapter

        // The term delete icon is offered only to users with terms access. Removal affects only
        // this quotation's selection list.
        selectedTermAdapter = TermsListAdapter(
            this,
            ArrayList(),
            false,
            canShowDeleteIcon = AppUtils.isAuthUserCanAccessFeature("canAccessTerms"),
            isAdmin = sessionManager.isAdmin(),
            listener = object : TermsListAdapter.TermsListener {
                override fun onUpdateClick(term: TermsEntity) {

                }

                override fun onItemClick(term: TermsEntity) {

                }

                override fun onDeleteClick(term: TermsEntity) {
                    // A term is removed only if it is in the selection, matched with the list's
                    // own equality. Its selected flag is left unchanged.
                    if (makeQuotationViewModel.selectedTermList.isNotEmpty() && makeQuotationViewModel.selectedTermList.contains(
                            term
                        )
                    ) {
                        makeQuotationViewModel.selectedTermList.remove(term)
                        selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)

                    }
                }
            },
        )

        binding.rvQuotationTerms.adapter = selectedTermAdapter

        // Attachments always show the delete option here, regardless of access. Deleting removes
        // the entry from this quotation's selection only.
        selectedAttachmentAdapter = AttachmentListAdapter(
            this,
            ArrayList(),
            false,
            shouldShowDeleteOption = true,
            isAdminUser = sessionManager.isAdmin(),
            clickListener = object : AttachmentListAdapter.AttachmentListener {
                override fun onUpdateClick(attachmentEntity: AttachmentEntity) {

                }

                override fun onItemClick(attachmentEntity: AttachmentEntity) {

                }

                override fun onDeleteClick(attachmentEntity: AttachmentEntity) {
                    if (makeQuotationViewModel.selectedAttachmentList.isNotEmpty() && makeQuotationViewModel.selectedAttachmentList.contains(
                            attachmentEntity
                        )
                    ) {
                        makeQuotationViewModel.selectedAttachmentList.remove(attachmentEntity)
                        selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                    }
                }
            },
        )
        binding.rvAttachment.adapter = selectedAttachmentAdapter
    }

    /**
     * One callback serves every child screen, dispatched by a REQUEST_CODE extra in the returned
     * data. The code is null only when no data or extras came back; if extras exist but lack the
     * key, getInt reads 0. A missing code is logged and ignored, and so is any result other than
     * RESULT_OK. Every branch reads its extras with the same API-33 split as getIntentData.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                val requestCode = result.data?.extras?.getInt("REQUEST_CODE")

                if (requestCode == null) {
                    Log.e("FileResultLauncher", "No REQUEST_CODE was returned in data intent.")
                    return@registerForActivityResult
                }

                if (result.data == null || result.resultCode != RESULT_OK) {
                    Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
                    return@registerForActivityResult
                }

                when (requestCode) {

                    // Customer selected
                    Constants.CUSTOMER_REQUEST_CODE -> {

                        // The customer goes through handleCustomerInfoUI, which also stores it in
                        // the view model. A missing or wrongly typed extra gives null, and the
                        // current selection stays.
                        val customer = result.data?.let {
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
                    Constants.PRODUCT_REQUEST_CODE -> {
                        // The index is read as a boxed Integer, so a missing index is null. In
                        // update mode a missing or out-of-range index drops the result. Otherwise
                        // the entry at that index is replaced. Without the update flag the product
                        // is appended. Both paths refresh the totals and the discount card.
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
                            showAmountDue()

                            handleDiscountUI()
                        }
                    }
                    // if user select terms
                    Constants.TERMS_REQUEST_CODE -> {
                        // The selection is cleared before the list is read, so a result without
                        // the list leaves no terms selected. A returned list replaces the view
                        // model list wholesale through an unchecked cast.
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
                            @Suppress("UNCHECKED_CAST")
                            makeQuotationViewModel.selectedTermList = list as ArrayList<TermsEntity>
                            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
                        }
                    }

                    // Quotation subject
                    Constants.SUBJECT_REQUEST_CODE -> {
                        // A null or empty subject hides the card and stores an empty subject.
                        // Otherwise the card shows the text.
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
                    Constants.ADDITION_FIELDS_REQUEST_CODE -> {
                        // A missing list sets the view model value to null, which hides the card
                        // exactly as the remove icon does. The totals are recomputed either way.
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

                        @Suppress("UNCHECKED_CAST")
                        makeQuotationViewModel.additionFieldsList =
                            additionFieldsList as ArrayList<AdditionalFormFields>?
                        handleQuotationAdditionFields()
                    }

                    // Attachments
                    Constants.ATTACHMENT_REQUEST_CODE -> {
                        // Works like the terms branch. The current selection is cleared first,
                        // then replaced wholesale by the returned list when one is present.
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
                            @Suppress("UNCHECKED_CAST")
                            makeQuotationViewModel.selectedAttachmentList = list as ArrayList<AttachmentEntity>
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                        }
                    }

                    // Section added
                    Constants.SECTION_TITLE_REQUEST_CODE -> {
                        // A missing title still adds a section entry, with an empty title.
                        // Sections go to the end of the list, and the reorder button appears once
                        // there are two or more entries. The totals are not recomputed here.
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

                        if (makeQuotationViewModel.selectedProductList.size > 1) {
                            binding.btnReorderProduct.visible()
                        } else {
                            binding.btnReorderProduct.gone()
                        }
                    }

                    // Reference and sales person
                    Constants.REFERENCE_REQUEST_CODE -> {
                        // Either name may be null. When both are empty,
                        // handleQuotationReferenceData hides the card and clears both view model
                        // values.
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

    /**
     * Shows the card only for a non-empty subject. Otherwise it hides the card and stores an empty
     * string, so the view model never receives null from here.
     */
    private fun handleQuotationSubjectData(selectedSubject: String?) {
        if (!selectedSubject.isNullOrEmpty()) {
            binding.cardQuotationSubject.container.visible()
            binding.cardQuotationSubject.labelSubject.text = selectedSubject
            makeQuotationViewModel.quotationSubject = selectedSubject
        } else {
            binding.cardQuotationSubject.container.gone()
            makeQuotationViewModel.quotationSubject = ""
        }
    }

    /**
     * When both names are empty, the card is hidden and both values cleared to null. Otherwise
     * each part is shown and stored only when its setting allows it. A part whose setting is off
     * is hidden, and its view model value is left as it was.
     */
    private fun handleQuotationReferenceData(referenceName: String?, salesPersonName: String?) {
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

    /**
     * Depends on additionalFieldsListAdapter, which setupUI sets only when fields are configured.
     * A null list hides the card and empties the adapter. Both cases end in showAmountDue, since
     * addition fields add to the amount due.
     */
    private fun handleQuotationAdditionFields() {
        if (makeQuotationViewModel.additionFieldsList != null) {
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(makeQuotationViewModel.additionFieldsList!!)
        } else {
            binding.cardAdditionFields.container.gone()
            additionalFieldsListAdapter.updateList(ArrayList())
        }
        showAmountDue()
    }

    /**
     * Handles the UI and data logic for displaying the selected currency and language information.
     *
     * - Sets the `selectedCurrencyLocale` in the ViewModel based on the selected currency,
     *   falling back to the app locale.
     * - Displays the selected currency and language in the UI if they are not null.
     * - Hides the currency/language info section if neither is set.
     * - Updates the locale in the `SelectedProductListAdapter` for formatting product prices.
     * - Refreshes the amount due, and the other charges card when there are other charges.
     */
    fun handleSelectedCurrencyLanguageInfoUI(){
        makeQuotationViewModel.selectedCurrencyLocale =
            if(makeQuotationViewModel.selectedCurrency!= null){
                // The currency code is read as a BCP-47 language tag. Locale.forLanguageTag does
                // not throw on a malformed tag; it drops the parts it cannot read, so amounts may
                // then format with a fallback locale.
                Locale.forLanguageTag(makeQuotationViewModel.selectedCurrency!!.code)
            }
            else
                CurrencyUtils.appLocale

        if (makeQuotationViewModel.selectedCurrency != null){ // if a currency is selected for this quotation
            binding.cardSelectedCurrencyLanguageInfo.llCurrency.visible()
            binding.cardSelectedCurrencyLanguageInfo.labelSelectedCurrency.text =
                makeQuotationViewModel.selectedCurrency?.label
        }else{
            binding.cardSelectedCurrencyLanguageInfo.llCurrency.gone()
        }
        if (makeQuotationViewModel.selectedLanguage != null){
            binding.cardSelectedCurrencyLanguageInfo.llLanguage.visible()
            binding.cardSelectedCurrencyLanguageInfo.labelSelectedLanguage.text =
                makeQuotationViewModel.selectedLanguage?.label
        }else{
            binding.cardSelectedCurrencyLanguageInfo.llLanguage.gone()
        }

        if (makeQuotationViewModel.selectedCurrency == null &&
            makeQuotationViewModel.selectedLanguage == null){
            binding.cardSelectedCurrencyLanguageInfo.container.gone()
        }else{
            binding.cardSelectedCurrencyLanguageInfo.container.visible()
        }

        selectedProductListAdapter?.updateLocale(makeQuotationViewModel.selectedCurrencyLocale)
        showAmountDue()
        // The other-charges card is redrawn only when a positive charge exists, so its amounts use
        // the new locale. showOtherChargesCard also calls showAmountDue again.
        if (makeQuotationViewModel.otherChargesAmount > 0.0){
            showOtherChargesCard()
        }
    }

    // Handle selected customer info to show UI
    private fun handleCustomerInfoUI(customer: CustomerEntity?){
        // A null customer changes nothing. With both a name and a company, both labels are shown.
        // With only one of them, that value goes into the name label and the company label is
        // hidden. With neither, the labels keep their previous text. In update mode, the remove
        // and add icons are hidden and a present phone number adds a 7dp top margin to the name.
        if (customer != null){
            makeQuotationViewModel.selectedCustomer = customer

            if (!customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty()){
                binding.cardQuotationCustomerDetail.labelCustomerName.visible()
                binding.cardQuotationCustomerDetail.labelCompanyName.visible()

                binding.cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.name?.titlecaseFirstCharIfItIsLowercase()

                binding.cardQuotationCustomerDetail.labelCompanyName.text =
                    customer.companyName?.titlecaseFirstCharIfItIsLowercase()

            } else if (!customer.name.isNullOrEmpty()){
                binding.cardQuotationCustomerDetail.labelCompanyName.gone()
                binding.cardQuotationCustomerDetail.labelCustomerName.visible()

                binding.cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.name?.titlecaseFirstCharIfItIsLowercase()

            }else if (!customer.companyName.isNullOrEmpty()){
                binding.cardQuotationCustomerDetail.labelCustomerName.visible()
                binding.cardQuotationCustomerDetail.labelCompanyName.gone()
                binding.cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            if (!customer.phoneNumber.isNullOrEmpty()){
                binding.cardQuotationCustomerDetail.labelContactNumber.visible()
                binding.cardQuotationCustomerDetail.labelContactNumber.text = customer.phoneNumber
            }else{
                binding.cardQuotationCustomerDetail.labelContactNumber.gone()
            }

            binding.cardQuotationCustomerDetail.imgRemoveCustomer.visible()

            if (makeQuotationViewModel.isForUpdate){
                binding.cardQuotationCustomerDetail.imgRemoveCustomer.gone()
                binding.ivQuotationAddCustomer.gone()
                if (
                    !customer.phoneNumber.isNullOrEmpty()
                ){
                    binding.cardQuotationCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0,7f.getDp2px(), 0,0)
                    }
                }
            }
            binding.cardQuotationCustomerDetail.container.visible()
            binding.cardQuotationCustomerDetail.imgEditIcon.gone()
        }
    }

    /**
     * The label, the view model string and the timestamp all take the current time. cal already
     * holds the current time from its initializer, so the picker opens on today until a date is
     * picked or restored.
     */
    private fun getQuotationDate(){
        val selectedDate =Calendar.getInstance()
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE))
        binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(Date().time)
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(Date().time)
        setQuotationDateTimeStamp(Date().time)
    }

    private fun setQuotationDateTimeStamp(timestamp: Long){
        makeQuotationViewModel.quotationDateTimeStamp = timestamp
    }

    /**
     * Central totals refresh. With the lump sum feature on and a positive amount, it hands over to
     * handleLumpsumAmountUI and returns. Otherwise it computes from the product list: base =
     * subtotal − per-item discount; total = base + per-item tax; on-total tax is taken on total −
     * on-total discount; amount due = total + on-total tax − on-total discount + other charges +
     * their tax + addition-field amounts. Flavor-specific steps then overwrite the shown value.
     */
    fun showAmountDue() {

        // The reorder button needs at least two entries, since there is nothing to reorder with
        // one or none.
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }

        if (QuotationUtils.isLumpsumAmountEnabled() && (makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
            handleLumpsumAmountUI()
            return
        } else {
            val (totalAdditionFields, _, totalAdditionFieldsTax) =
                QuotationUtils.calculateAdditionFieldsValues(
                    makeQuotationViewModel.additionFieldsList
                )

            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                // With entries present, the round-off row is shown and the addition-fields row
                // gets a 12dp top margin. The empty-list branch resets that margin to 0 when the
                // row is hidden.
                binding.llQuotationRoundOffAmount.visible()
                (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 12f.getDp2px(), 0, 0)
                }.let { layoutParams ->
                    binding.llAddAdditionFields.layoutParams = layoutParams
                }

                val selectedProductSubTotal: Double =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val totalDiscountPerItem: Double =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)
                val subTotal = selectedProductSubTotal - totalDiscountPerItem
                val totalTaxPerItem: Double =
                    QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)
                val totalDiscountOnTotal: Double =
                    QuotationUtils.discountOnTotal(
                        subTotal,
                        makeQuotationViewModel.selectedDiscountType,
                        makeQuotationViewModel.totalDiscountInPer,
                        makeQuotationViewModel.totalDiscountAmount
                    )
                val total = subTotal + totalTaxPerItem
                val taxOnTotal: Double =
                    QuotationUtils.taxOnTotal(total - totalDiscountOnTotal)
                // For example, subtotal 1000 with per-item discount 100 gives a base of 900.
                // Per-item tax 90 makes total 990. On-total discount 50 leaves 940 for taxOnTotal.
                // With that tax at 0, other charges 20 without tax and addition fields 10, the
                // amount due is 990 + 0 − 50 + 20 + 10 = 970.
                val itemsTotal = total + taxOnTotal - totalDiscountOnTotal
                val amountDue = itemsTotal + (makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount) + totalAdditionFields
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                    // The stored round-off is the exact amount minus the rounded one. The rounded
                    // value is what is shown.
                    makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = roundOffTotal,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = amountDue,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                // The Cuisinec flavor runs after the common logic and overwrites both the shown
                // amount and roundOffAmount, so its own rounding wins.
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(amountDue)
                }
                handleTotalTaxUI(totalTaxPerItem, taxOnTotal + totalAdditionFieldsTax)
            } else {
                // With no entries, the amount due is just other charges plus their tax plus
                // addition-field amounts. When that is zero, rounding is switched off, the
                // checkbox unticked, the row hidden and the stored round-off reset.
                val amountDue = 0.0 + makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount + totalAdditionFields

                if (amountDue > 0) {
                    binding.llQuotationRoundOffAmount.visible()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 12f.getDp2px(), 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    if (makeQuotationViewModel.shouldRoundOffAmount) {
                        val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                        makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = roundOffTotal,
                                    locale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    } else {
                        makeQuotationViewModel.roundOffAmount = 0.0

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = amountDue,
                                    locale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    }
                } else {
                    makeQuotationViewModel.shouldRoundOffAmount = false
                    binding.cbRoundOffAmount.isChecked = false

                    binding.llQuotationRoundOffAmount.gone()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = amountDue,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(amountDue)
                }
                // With no entries there is no per-item tax, so only the addition-field tax reaches
                // the on-total figure. handleTotalTaxUI adds the other-charges tax to either
                // figure.
                handleTotalTaxUI(0.0, 0.0 + totalAdditionFieldsTax)
            }
        }

        // The Skype Solar step runs last and overwrites the amount, round-off and tax summary. The
        // lump sum branch returns earlier, so this step does not run when a lump sum is shown.
        if (BuildFlavorUtils.isSkypeSolarFlavor()) {
            handleAmountDueForSkypeSolarFlavor()
        }

    }

    /**
     * Rounds with roundToInt, which rounds half up toward positive infinity, so 970.5 becomes 971.
     * The difference, here −0.5, is passed through numberToDoubleWithFraction and stored negated,
     * +0.5. The common path stores exact − rounded, so the two paths give opposite signs for the
     * same total.
     */
    private fun handleAmountDueForCuisinecFlavor(amountDue: Double) {
        if (makeQuotationViewModel.shouldRoundOffAmount) {
            val roundOffTotal: Double = amountDue.roundToInt().toDouble()
            val diffRoundAmount = amountDue - roundOffTotal
            makeQuotationViewModel.roundOffAmount =
                -CurrencyUtils.numberToDoubleWithFraction(
                    inputString = diffRoundAmount,
                    currencyLocale = null
                )

            binding.tvQuotationAmountDue.text = buildString {
                append(
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        number = roundOffTotal,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                )
            }
        } else {
            makeQuotationViewModel.roundOffAmount = 0.0

            binding.tvQuotationAmountDue.text = buildString {
                append(
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        number = amountDue,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                )
            }
        }
    }

    /**
     * Repeats the common computation, but the addition fields are summed by SkypeSolarFlavorUtils.
     * With entries present, the shown amount due is the addition-field total alone; the product
     * figures only feed the per-item tax shown in the tax summary. Without entries it matches the
     * common path, other charges included.
     */
    private fun handleAmountDueForSkypeSolarFlavor() {
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }

        SkypeSolarFlavorUtils.calculateAdditionFieldsValues(
            makeQuotationViewModel.additionFieldsList
        ).apply {
            val (totalAdditionFields, _, totalAdditionFieldsTax) = this

            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                binding.llQuotationRoundOffAmount.visible()
                (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 12f.getDp2px(), 0, 0)
                }.let { layoutParams ->
                    binding.llAddAdditionFields.layoutParams = layoutParams
                }

                val selectedProductSubTotal: Double =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val totalDiscountPerItem: Double =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)
                val subTotal = selectedProductSubTotal - totalDiscountPerItem
                val totalTaxPerItem: Double =
                    QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)
                val totalDiscountOnTotal: Double =
                    QuotationUtils.discountOnTotal(
                        subTotal,
                        makeQuotationViewModel.selectedDiscountType,
                        makeQuotationViewModel.totalDiscountInPer,
                        makeQuotationViewModel.totalDiscountAmount
                    )
                val total = subTotal + totalTaxPerItem
                val taxOnTotal: Double =
                    QuotationUtils.taxOnTotal(total - totalDiscountOnTotal)
                val otherCharges = makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount
                // Only the addition fields make up the amount due here
                val amountDue = totalAdditionFields + 0.0
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                    makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = roundOffTotal,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = amountDue,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                // The tax summary receives the per-item tax and only the addition-field tax as its
                // on-total figure. handleTotalTaxUI still adds the other-charges tax to both.
                handleTotalTaxUI(totalTaxPerItem, totalAdditionFieldsTax + 0.0)
            } else {
                val amountDue = 0.0 + makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount + totalAdditionFields
                if (amountDue > 0) {
                    binding.llQuotationRoundOffAmount.visible()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 12f.getDp2px(), 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    if (makeQuotationViewModel.shouldRoundOffAmount) {
                        val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                        makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = roundOffTotal,
                                    locale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    } else {
                        makeQuotationViewModel.roundOffAmount = 0.0

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = amountDue,
                                    locale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    }
                } else {
                    makeQuotationViewModel.shouldRoundOffAmount = false
                    binding.cbRoundOffAmount.isChecked = false

                    binding.llQuotationRoundOffAmount.gone()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = amountDue,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                handleTotalTaxUI(0.0, 0.0 + totalAdditionFieldsTax)
            }
        }
    }

    /**
     * With no tax, the summary row is hidden. With per-item tax, it shows per-item tax +
     * other-charges tax under "Total <label>". With on-total tax, the header adds the configured
     * rate and the value is the on-total figure + other-charges tax. For example, per-item tax 90
     * with other-charges tax 3.6 shows 93.6. In any other mode the row is left as it was.
     */
    private fun handleTotalTaxUI(totalTaxInAmount: Double, totalTaxOnTotalInAmount: Double) {
        val otherChargesTax =
            totalTaxInAmount + makeQuotationViewModel.otherChargesTaxInAmount
        val otherChargesTaxOnTotal =
            totalTaxOnTotalInAmount + makeQuotationViewModel.otherChargesTaxInAmount

        if (QuotationUtils.isNoTaxApplied()) {
            binding.llTotalTax.gone()
        } else if (QuotationUtils.isPerItemTaxApplied()) {
            binding.llTotalTax.visible()
            val taxLabel = QuotationUtils.getTaxLabel()
            binding.labelTaxOnTotalHeader.text = "Total $taxLabel"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                otherChargesTax,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        } else if (QuotationUtils.isOnTotalTaxApplied()) {
            binding.llTotalTax.visible()
            val taxLabel = QuotationUtils.getTaxLabel()
            val taxRateOnTotalTax = QuotationUtils.getTaxRateOnTotalTax()
            binding.labelTaxOnTotalHeader.text = "Total $taxLabel(${CurrencyUtils.numberToCurrencyStringWithFraction(
                taxRateOnTotalTax, 
                false, 
                makeQuotationViewModel.selectedCurrencyLocale)
            }%)"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                otherChargesTaxOnTotal,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        }
    }

    /**
     * The discount card for the lump sum path. For the percentage type, the discount comes from
     * lumpsumProduct's discounted subtotal, and the label prints the raw float rate, as in "Total
     * discount (10.0 %)". For a flat amount, the rate is derived as amount × 100 / lump amount, so
     * 100 on 1000 gives 10, and is written back into totalDiscountInPer. Both branches then spread
     * the rate into the lump sum entry.
     */
    private fun handleLumpsumAmountDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.lumpsumProduct
                ) - QuotationUtils.discountPerItem(
                    makeQuotationViewModel.lumpsumProduct
                )
                val discount = QuotationUtils.discountOnTotal(
                    selectedProductPriceOnTotal,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            discount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                // The on-total rate is passed on so that, in per-item-tax with on-total-discount
                // mode, it becomes the lump sum entry's own discount.
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {
                val selectedProductPriceOnTotal = makeQuotationViewModel.lumpsumAmount ?: 0.0
                // A zero lumpsum amount yields a 0% discount instead of a division by zero
                val totalDiscountInPer =
                    if (selectedProductPriceOnTotal != 0.0) ((makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductPriceOnTotal) else 0.0
                makeQuotationViewModel.totalDiscountInPer = totalDiscountInPer.toFloat()
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductPriceOnTotal == 0.0)
                        "Total discount"
                    else "Total discount (${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalDiscountInPer,
                            false,
                            makeQuotationViewModel.selectedCurrencyLocale
                        )
                    } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            makeQuotationViewModel.totalDiscountAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    totalDiscountInPer.toFloat()
                )
            }
        }
    }

    /**
     * Acts only in per-item-tax with on-total-discount mode. It copies the on-total rate into the
     * lump sum's per-item discount, recomputes the amount from lumpsumAmount × 1 and writes both
     * values into the first lumpsumProduct entry, if there is one. handleLumpsumAmountUI(false)
     * then redraws without calling the discount step again. The flat branch passes 0.0 as the
     * amount, so the result comes from the derived rate.
     */
    private fun handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
        discountType: String?,
        discountPercentage: Float?
    ) {
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotalAmountDividedByQty = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                val discount = QuotationUtils.calculateProductPerItemDiscount(
                    makeQuotationViewModel.lumpsumDiscountType,
                    subTotalAmountDividedByQty,
                    makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                    makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                )
                makeQuotationViewModel.lumpsumDiscountInAmount = discount
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount
            } else if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotalAmountDividedByQty = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                val discount = QuotationUtils.calculateProductPerItemDiscount(
                    makeQuotationViewModel.lumpsumDiscountType,
                    subTotalAmountDividedByQty,
                    makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                    0.0
                )
                makeQuotationViewModel.lumpsumDiscountInAmount = discount
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount
            }
            handleLumpsumAmountUI(false)
        }
    }

    /**
     * The discount card for the product list. For the percentage type, the discount is computed on
     * the subtotal after per-item discounts. For a flat amount, the shown rate is derived from the
     * subtotal before per-item discounts: 50 on 1000 gives 5, stored into totalDiscountInPer. Both
     * branches then spread the rate into each entry when that mode applies, and the lump sum card
     * is refreshed when a lump sum is set.
     */
    private fun handleDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.selectedProductList
                ) - QuotationUtils.discountPerItem(
                    makeQuotationViewModel.selectedProductList
                )
                val discount = QuotationUtils.discountOnTotal(
                    selectedProductPriceOnTotal,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            discount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {
                // The flat-amount rate uses the subtotal before per-item discounts, while the
                // percentage branch above subtracts them first.
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.selectedProductList
                )
                // A zero subtotal yields a 0% discount instead of a division by zero
                val totalDiscountInPer =
                    if (selectedProductPriceOnTotal != 0.0) ((makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductPriceOnTotal) else 0.0
                makeQuotationViewModel.totalDiscountInPer = totalDiscountInPer.toFloat()
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductPriceOnTotal == 0.0)
                        "Total discount"
                    else "Total discount (${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalDiscountInPer,
                            false,
                            makeQuotationViewModel.selectedCurrencyLocale
                        )
                    } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            makeQuotationViewModel.totalDiscountAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    totalDiscountInPer.toFloat()
                )
            }

            if (QuotationUtils.isLumpsumAmountEnabled()) {
                if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) handleLumpsumAmountDiscountUI()
            }
        }
    }

    /**
     * Acts only in per-item-tax with on-total-discount mode. Every entry, section entries
     * included, takes the on-total rate as its own discount rate. Percentage entries recompute
     * their amount from price × quantity. Flat entries recompute it from the rate, with 0.0 passed
     * as the old amount. showAmountDue does not call back into the discount code, so the chain
     * ends there.
     */
    private fun handlePerItemTaxAndOnTotalDiscountApplied(
        discountType: String?,
        discountPercentage: Float?
    ) {
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
            makeQuotationViewModel.selectedProductList.forEach { product ->
                if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                    product.discountPercentage = discountPercentage
                    val productPrice = QuotationUtils.calculateSubTotal(
                        product.price,
                        product.quantity
                    )
                    product.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                        product.discountType,
                        productPrice,
                        product.discountPercentage ?: 0f,
                        product.discountAmount ?: 0.0
                    )
                } else if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                    product.discountPercentage = discountPercentage
                    val productPrice = QuotationUtils.calculateSubTotal(
                        product.price,
                        product.quantity
                    )
                    product.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                        product.discountType,
                        productPrice,
                        product.discountPercentage ?: 0f,
                        0.0
                    )
                }
            }
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
        }
    }

    /**
     * Returns early while the sheet is visible. Otherwise a new sheet is built each time, with
     * percentage as the first spinner item and flat amount as the second, the order
     * handleQuotationDiscount relies on.
     */
    private fun showQuotationDiscountSheet() {
        if (quotationDiscountSheet?.isVisible == true) return
        quotationDiscountSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_discount,
            R.style.BottomSheetStyle, isCancelable = true, onViewCreated = { view, binding, _, dialog ->
                binding as DialogSheetQuotationDiscountBinding
                val discountTypes = ArrayList<String>()
                discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_percentage))
                discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
                discountTypeAdapter = NoPaddingArrayAdapter<String>(
                    this,
                    android.R.layout.simple_list_item_1,
                    discountTypes
                )
                binding.spinnerDiscountType.adapter = discountTypeAdapter
                binding.spinnerDiscountType.setSelection(
                    0,
                    false
                )
                handleQuotationDiscount(binding, dialog)
            }, isExpanded = true
        )
        quotationDiscountSheet?.show(supportFragmentManager, "")
    }

    /**
     * When a non-zero discount of the current type exists, the header, the button and the input
     * switch to update mode and show that value. Because && binds tighter than ||, each type is
     * checked with its own field. On save, the type is decided by comparing the selected spinner
     * text with the percentage string. Text that does not parse becomes 0. An empty input shows a
     * Snackbar on the sheet instead.
     */
    private fun handleQuotationDiscount(
        dialogQuotationDiscountBinding: DialogSheetQuotationDiscountBinding,
        dialog: Dialog?
    ) {
        if (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.PERCENTAGE.type && makeQuotationViewModel.totalDiscountInPer != 0f ||
            (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.FLAT_AMOUNT.type && makeQuotationViewModel.totalDiscountAmount != 0.0)
        ) {
            dialogQuotationDiscountBinding.labelHeader.text = "Update Quotation Discount"
            dialogQuotationDiscountBinding.btnAddDiscount.text = "Update discount"

            if (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.PERCENTAGE.type) {
                dialogQuotationDiscountBinding.spinnerDiscountType.setSelection(0, false)
                dialogQuotationDiscountBinding.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountInPer.toString().toEditable()
            } else {
                dialogQuotationDiscountBinding.spinnerDiscountType.setSelection(1, false)
                dialogQuotationDiscountBinding.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountAmount.toString().toEditable()
            }
        }

        // The listener does nothing. The spinner's current item is read only when the save button
        // is pressed.
        dialogQuotationDiscountBinding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        dialogQuotationDiscountBinding.btnAddDiscount.setOnClickListener {
            if (!TextUtils.isEmpty(dialogQuotationDiscountBinding.inputDiscount.text.toString().trim())) {
                if (dialogQuotationDiscountBinding.spinnerDiscountType.selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    makeQuotationViewModel.totalDiscountInPer =
                        dialogQuotationDiscountBinding.inputDiscount.text.toString()
                            .toFloatOrNull() ?: 0.0F
                    makeQuotationViewModel.totalDiscountAmount = 0.0
                    makeQuotationViewModel.selectedDiscountType =
                        SelectedDiscountType.PERCENTAGE.type
                    handleDiscountUI()
                } else {
                    makeQuotationViewModel.totalDiscountAmount =
                        dialogQuotationDiscountBinding.inputDiscount.text.toString()
                            .toDoubleOrNull() ?: 0.0
                    makeQuotationViewModel.totalDiscountInPer = 0.0F
                    makeQuotationViewModel.selectedDiscountType =
                        SelectedDiscountType.FLAT_AMOUNT.type
                    handleDiscountUI()
                }

                // handleDiscountUI redraws the card first, and showAmountDue then applies the new
                // discount to the total. The card is made visible because a freshly added discount
                // starts hidden.
                showAmountDue()

                binding.cardQuotationDiscount.rootView.visible()
                dialogQuotationDiscountBinding.inputDiscount.hideKeyboard()
                dialog?.dismiss()
            } else {
                quotationDiscountSheet?.dialog?.window?.decorView?.let {
                    Snackbar.make(it, "Discount amount required", Snackbar.LENGTH_LONG)
                }?.show()
            }
        }
    }

    /**
     * Returns early while the sheet is visible. The label starts from the view model, or from the
     * configured default when that is empty. An existing charge prefills its amount, taxability
     * and rate. A new charge under on-total tax starts taxable at the on-total rate. On save, the
     * tax amount = rate × amount / 100, so 18% of 500 is 90. The card and the totals are then
     * refreshed.
     */
    private fun showOtherChargeInfoSheet() {
        if (quotationOtherChargeInfoSheet?.isVisible == true) return

        quotationOtherChargeInfoSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_other_charge_info,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { contentView, binding, _, dialog ->
                binding as DialogSheetQuotationOtherChargeInfoBinding

                binding.textInputOtherChargeTax.hint =
                    "${QuotationUtils.getTaxLabel()} (IN %)"
                binding.inputOtherChargeLabel.text = if (makeQuotationViewModel.otherChargesLabel.isEmpty()) {
                    QuotationUtils.getOtherChargesLabel().toEditable()
                } else {
                    makeQuotationViewModel.otherChargesLabel.toEditable()
                }

                if (makeQuotationViewModel.otherChargesAmount != 0.0) {
                    binding.inputOtherChargeAmount.text =
                        makeQuotationViewModel.otherChargesAmount.toString().toEditable()
                    binding.cbIsTaxable.isChecked = makeQuotationViewModel.isOtherChargesTaxable
                    if (binding.cbIsTaxable.isChecked) binding.textInputOtherChargeTax.visible()

                    if (makeQuotationViewModel.otherChargesTaxInPer != 0.0F) {
                        binding.inputOtherChargeTax.text =
                            makeQuotationViewModel.otherChargesTaxInPer.toString().toEditable()
                    }
                } else {
                    if (QuotationUtils.isOnTotalTaxApplied()) {
                        binding.cbIsTaxable.isChecked = true
                        binding.inputOtherChargeTax.text =
                            QuotationUtils.getTaxRateOnTotalTax().toString().toEditable()
                        binding.textInputOtherChargeTax.visible()
                    }
                }

                binding.cbIsTaxable.setOnClickListener {
                    if (binding.cbIsTaxable.isChecked) binding.textInputOtherChargeTax.visible()
                    else binding.textInputOtherChargeTax.gone()
                }

                binding.llIsTaxable.setOnClickListener {
                    binding.cbIsTaxable.performClick()
                }

                binding.btnSave.setOnClickListener {
                    binding.inputOtherChargeAmount.hideKeyboard()

                    // The raw inputs are validated before anything is stored, so a rejected save
                    // leaves the view model unchanged and keeps the sheet open.
                    if (isValidateOtherChargeAmount(
                            binding.inputOtherChargeLabel.text.toString().trim(),
                            binding.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0,
                            binding.cbIsTaxable.isChecked,
                            binding.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0.0F
                        )
                    ) {
                        makeQuotationViewModel.otherChargesLabel =
                            binding.inputOtherChargeLabel.text.toString()
                        makeQuotationViewModel.otherChargesAmount =
                            binding.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0
                        makeQuotationViewModel.isOtherChargesTaxable =
                            binding.cbIsTaxable.isChecked
                        if (makeQuotationViewModel.isOtherChargesTaxable) {
                            makeQuotationViewModel.otherChargesTaxInPer =
                                binding.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0.0F
                            makeQuotationViewModel.otherChargesTaxInAmount =
                                (makeQuotationViewModel.otherChargesTaxInPer * makeQuotationViewModel.otherChargesAmount) / 100
                        } else {
                            makeQuotationViewModel.otherChargesTaxInPer = 0.0F
                            makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                        }

                        showOtherChargesCard()
                        quotationOtherChargeInfoSheet?.dismiss()
                    }
                }
            },
            isExpanded = true
        )

        quotationOtherChargeInfoSheet?.show(supportFragmentManager, "")
    }

    /**
     * Requires a non-empty label and a non-zero amount; any non-zero value, negative included,
     * passes. When the charge is taxable, a rate above 100 is rejected. The label message takes
     * priority over the amount message. Each Snackbar is raised by the navigation bar height so
     * that it stays visible above it.
     */
    private fun isValidateOtherChargeAmount(
        inputOtherChargeLabel: String,
        inputOtherChargeAmount: Double,
        isOtherChargesTaxable: Boolean,
        otherChargesTaxInPer: Float
    ): Boolean {
        if (inputOtherChargeLabel.isNotEmpty() && inputOtherChargeAmount != 0.0) {
            // A tax rate above 100% is rejected
            if (isOtherChargesTaxable && otherChargesTaxInPer > 100.0F) {
                val snackBar = quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let {
                    Snackbar.make(
                        it, QuotationUtils.getTaxLabel() +
                                " (IN %) " + getString(R.string.tax_percentage_validation_message), Snackbar.LENGTH_LONG
                    )
                }
                snackBar?.view?.translationY =
                    -CommonUtils.getNavigationBarSize(this).toFloat()

                snackBar?.show()
                return false
            }
        } else {
            val message =
                if (inputOtherChargeLabel.isEmpty()) getString(R.string.quotation_other_charge_info_sheet_validate_label_message)
                else getString(R.string.quotation_other_charge_info_sheet_validate_amount_message)

            val snackBar = quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            }
            snackBar?.view?.translationY =
                -CommonUtils.getNavigationBarSize(this).toFloat()

            snackBar?.show()
            return false
        }

        return true
    }

    /**
     * Writes the label, amount, tax rate and tax amount in the selected currency locale. The tax
     * row appears only for a taxable charge. The card is shown and the totals are recomputed,
     * since other charges add to the amount due.
     */
    private fun showOtherChargesCard() {
        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text =
            makeQuotationViewModel.otherChargesLabel

        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text =
            StringBuilder().append(QuotationUtils.getTaxLabel())
                .append(" (${CurrencyUtils.numberToCurrencyStringWithFraction(makeQuotationViewModel.otherChargesTaxInPer, false, makeQuotationViewModel.selectedCurrencyLocale)}%):")

        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesTaxInAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        if (makeQuotationViewModel.isOtherChargesTaxable) binding.cardQuotationOtherCharges.llOtherCharges.visible()
        else binding.cardQuotationOtherCharges.llOtherCharges.gone()

        binding.cardQuotationOtherCharges.container.visible()
        showAmountDue()
    }

    /**
     * Resets all five other-charges values and the card labels, then recomputes the totals. With
     * the label now empty, the next sheet starts from the configured default label.
     */
    private fun hideOtherChargesCard() {
        binding.cardQuotationOtherCharges.container.gone()
        makeQuotationViewModel.otherChargesLabel = ""
        makeQuotationViewModel.otherChargesAmount = 0.0
        makeQuotationViewModel.isOtherChargesTaxable = false
        makeQuotationViewModel.otherChargesTaxInPer = 0.0F
        makeQuotationViewModel.otherChargesTaxInAmount = 0.0

        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text = ""
        showAmountDue()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER FUNCTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun showOpenSettingsSheet() {
        // Explains the storage permission denial and opens this app's system settings screen. A
        // new sheet is built on every call, without a visibility check.
        openSettingsSheet = BaseBottomSheet(
            R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            isExpanded = true,
            onViewCreated = { view, _binding, _, _ ->
                val viewBinding = _binding as DialogSheetOpenSettingsBinding

                //Title
                viewBinding.labelPermissionTitle.text =
                    getString(R.string.quotation_detail_storage_permission_header)

                //Message
                viewBinding.labelPermissionMessage.text =
                    getString(R.string.quotation_detail_storage_permission_message)

                //Open Settings
                viewBinding.btnOpenSettings.setOnClickListener {
                    startActivity(createAppSettingsIntent())
                    openSettingsSheet?.dismiss()
                }
            },
            isCancelable = true
        ).also { it.show(supportFragmentManager, "") }
    }

    /**
     * Builds a sheet only when none is visible, so the row-tap callback inside the sheet, which
     * calls this method, does nothing while it is open. The sheet works on copies of the entries,
     * with their extra fields copied explicitly after copy(). Drags reorder only those copies.
     * Done replaces the view model list with them, and closing discards them.
     */
    private fun showReorderProductItemsSheet() {

        if (reorderProductListSheet == null || !reorderProductListSheet!!.isVisible)
            reorderProductListSheet = BaseBottomSheet(
                R.layout.dialog_sheet_reorder_product_items,
                style = R.style.BottomSheetStyle,
                isExpanded = true,
                onViewCreated = { view, _binding, _, _ ->
                    val viewBinding = _binding as DialogSheetReorderProductItemsBinding

                    //Selected Product list
                    val productEntityList =
                        makeQuotationViewModel.selectedProductList.map {
                            it.copy().apply {
                                quantity = it.quantity
                                discountPercentage = it.discountPercentage
                                discountAmount = it.discountAmount
                                discountType = it.discountType
                                category = it.category
                                isSection = it.isSection
                                sectionTitle = it.sectionTitle
                            }
                        }

                    //Add to Recyclerview
                    viewBinding.recyclerview.apply {
                        layoutManager = LinearLayoutManager(this@MakeQuotationActivity)
                        this.adapter =
                            SelectedProductListAdapter(
                                productEntityList,
                                makeQuotationViewModel.selectedCurrencyLocale,
                                clickListener = object :
                                    SelectedProductListAdapter.SelectedProductListener {
                                    override fun onItemClick(product: ProductEntity) {
                                        showReorderProductItemsSheet()
                                    }

                                    override fun onUpdateClick(product: ProductEntity) {}

                                    override fun onDeleteItemClick(position: Int, product: ProductEntity) {}
                                }
                            ).apply {
                                isReorderItemEnabled = true

                            }
                    }

                    itemTouchHelper.attachToRecyclerView(viewBinding.recyclerview)

                    //Has Dialog
                    reorderProductListSheet?.dialog?.setOnShowListener { di ->
                        val dialog = di as BottomSheetDialog
                        reorderProductListSheet?.setBottomSheetExpanded(dialog, true)
                    }

                    viewBinding.imgClose.setOnClickListener {
                        reorderProductListSheet?.dismiss()
                    }

                    viewBinding.btnDone.setOnClickListener {
                        // Done replaces the list wholesale. Reordering does not change any sum, so
                        // the totals are not recomputed, but the main adapter receives the new
                        // order.
                        makeQuotationViewModel.selectedProductList =
                            productEntityList as ArrayList<ProductEntity>
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                        reorderProductListSheet?.dismiss()
                    }
                },
                isCancelable = true
            ).also {
                it.show(supportFragmentManager, "")
            }

    }

    /**
     * Drags rows of the reorder sheet up or down; swiping is disabled by passing 0 for swipe
     * directions.
     */
    private fun itemTouchHelperProvider(): ItemTouchHelper {
        return ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A RecyclerView without a SelectedProductListAdapter refuses the move by
                // returning false. Returning true tells ItemTouchHelper the move was applied.
                val adapter = recyclerView.adapter as? SelectedProductListAdapter ?: return false
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // moveItem only swaps the sheet's list, so the move is notified here.
                adapter.moveItem(from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
    }

    /**
     * Back finishes without a prompt, so the unsaved form state is discarded along with the
     * activity.
     */
    private fun handleBackEvent() {
        finish()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun onSupportNavigateUp(): Boolean {
        // The up arrow leaves the screen the same way as back. Returning true marks the navigation
        // as handled.
        handleBackEvent()
        return true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // BINDING
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun createBinding(): ActivityMakeQuotationBinding =
        ActivityMakeQuotationBinding.inflate(layoutInflater)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ENUMS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    enum class QuotationType {
        // Passed as a Serializable extra, which every Kotlin enum supports, and stored in the view
        // model by getIntentData. A missing extra falls back to DEFAULT_MAKE_QUOTATION.
        DEFAULT_MAKE_QUOTATION,
        IS_TEMPLATE
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER FUNCTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // Index of the exact instance in the list, or -1
    private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int =
        list.indexOfFirst { it === item }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // COMPANION
    ////////////////////////////////////////////////////////////////////////////////////////////////


    companion object {

        //Keys
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        /**
         * getIntentData reads these same keys as string literals, so changing a constant here
         * without changing those literals would silently turn every extra into its default.
         */
        const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        const val EXTRA_IS_FOR_DUPLICATE_QUOTATION =
            "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION"
        const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
        const val EXTRA_FROM = "com.seldavik.quotationpro.EXTRA_FROM"
        const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"

        /**
         * Builds the launch intent. fromSection is required, while every other argument has a
         * default. A null detail or from is stored as a null extra, which getIntentData reads back
         * as a null detail and an empty from. The update and duplicate flags become booleans that
         * default to false.
         */
        fun getStartIntent(
            context: Context?,
            quotationType: QuotationType,
            isForUpdateQuotation: Boolean = false,
            isForDuplicateQuotation: Boolean = false,
            quotationDetail: QuotationDetail.Quotation? = null,
            from: String? = null,
            fromSection: FromSection
        ): Intent {
            return Intent(context, MakeQuotationActivity::class.java).apply {
                putExtra(EXTRA_TYPE, quotationType)
                putExtra(EXTRA_IS_FOR_UPDATE, isForUpdateQuotation)
                putExtra(EXTRA_IS_FOR_DUPLICATE_QUOTATION, isForDuplicateQuotation)
                putExtra(EXTRA_QUOTATION_DETAIL, quotationDetail)
                putExtra(EXTRA_FROM, from)
                putExtra(EXTRA_SECTION, fromSection)
            }
        }
    }
}
