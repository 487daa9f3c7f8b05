package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import android.content.Intent
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {

    enum class QuotationType {
        DEFAULT_MAKE_QUOTATION, IS_TEMPLATE
    }

    private val TAG = "MakeQuotationActivity"

    private lateinit var selectedProductListAdapter: SelectedProductListAdapter
    private lateinit var selectedTermAdapter: TermsListAdapter
    private lateinit var selectedAttachmentAdapter: AttachmentListAdapter
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    private lateinit var quotationDiscountSheet: BaseBottomSheet
    private lateinit var quotationOtherChargeInfoSheet: BaseBottomSheet
    private lateinit var openSettingsSheet: BaseBottomSheet
    private lateinit var upgradePlanSheet: BaseBottomSheet
    private lateinit var freeUsageLimitReachedSheet: BaseBottomSheet
    private lateinit var reorderProductListSheet: BaseBottomSheet
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val makeQuotationViewModel by viewModels<MakeQuotationViewModel>()

    private var cal: Calendar = Calendar.getInstance()

    // Update Quotation
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    private var updateQuotationProductList: MutableList<QuotationDetail.QuotationItems> = mutableListOf()
    private var updateQuotationTermIds = ""
    private var updateAttachmentIds = ""
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter
    private var from = ""

    // Applies the picked date to the calendar, the date label and the view model
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        // DatePicker months are zero-based, like Calendar.MONTH, so no offset is needed.
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The label and the view model get the same formatted string from one timestamp.
        binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(cal.timeInMillis)
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(cal.timeInMillis)
        setQuotationDateTimeStamp(cal.timeInMillis)
    }

    /**
     * Built on first use.
     */
    private val itemTouchHelper by lazy {
        itemTouchHelperProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupActionBar, which picks the title from fromSection and isForUpdate.
        getIntentData()
        setupActionBar()
        registerLauncher()
        // When business settings must load first, only the settings observer and cache request
        // start here; handleOnCreate is not called on this path.
        if (QuotationUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            makeQuotationViewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    private fun getIntentData() {
        // API 33+ uses the typed overload; older versions use the untyped call with a safe cast,
        // so a missing or wrong-typed extra falls back to QUOTATION.
        makeQuotationViewModel.fromSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION", FromSection::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection
        } ?: FromSection.QUOTATION

        // Same pattern as the section extra; falls back to DEFAULT_MAKE_QUOTATION.
        makeQuotationViewModel.quotationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", QuotationType::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? QuotationType
        } ?: QuotationType.DEFAULT_MAKE_QUOTATION

        // Missing extras or a missing key both give false.
        makeQuotationViewModel.isForUpdate = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        makeQuotationViewModel.isForDuplicateQuotation = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION") ?: false

        // Has no fallback, so this stays null when the extra is absent.
        updateQuotationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL", QuotationDetail.Quotation::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL") as? QuotationDetail.Quotation
        }

        // Empty string when the extra is absent.
        from = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_FROM") ?: ""
    }

    private fun setupActionBar() {
        // Any section other than QUOTATION gets the template titles.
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

    private fun handleOnCreate() {
        setupUI()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()

        // Reset on every setup so verification runs unless a later step sets it again.
        makeQuotationViewModel.skipSubscriptionVerification = false

        // Update and duplicate both reload products and terms; attachments load only when the
        // feature is enabled.
        if (makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            makeQuotationViewModel.fetchProductList()
            makeQuotationViewModel.fetchTermsList()

            if (QuotationUtils.isAttachmentEnabled())
                makeQuotationViewModel.fetchAttachmentList()
        }
    }
}
