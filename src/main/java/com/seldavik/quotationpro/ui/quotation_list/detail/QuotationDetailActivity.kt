/*
 * Loads one quotation by id through QuotationDetailViewModel, draws it, and reuses the same
 * request to share its PDF. Every detail response arrives on a single LiveData, so each emission
 * is matched to a ResponseFor (the one in the response, else the view model's requestedFor). That
 * value chooses which loader moves and whether an error replaces the screen or shows only as a
 * message. isSharePending survives re-creation and lets only a share that was asked for open the
 * chooser. Product names arrive separately and redraw the item rows whenever they change.
 */
package com.seldavik.quotationpro.ui.quotation_list.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityQuotationDetailBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.or
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

/**
 * A saved quotation (or template) as the server holds it: number, status, customer, lines, total
 * and the name of its PDF, which the screen can share. Its menu opens it in MakeQuotationActivity
 * to update it, or to save a copy as a new one.
 */
@AndroidEntryPoint(BaseActivity::class)
class QuotationDetailActivity : Hilt_QuotationDetailActivity<ActivityQuotationDetailBinding>() {

    /** What a detail response was fetched for: showing the quotation, or sharing its PDF. */
    enum class ResponseFor {
        QUOTATION_DETAIL,
        SHARE_PDF
    }

    private val viewModel: QuotationDetailViewModel by viewModels()

    /**
     * Null when the intent carried no id; then no fetch, retry or share is started.
     */
    private var quotationId: Long? = null
    private var fromSection = FromSection.QUOTATION
    /**
     * The quotation drawn last. The menu and the product-name observer both use it, and both do
     * nothing while it is null.
     */
    private var quotation: QuotationDetail.Quotation? = null
    /**
     * Set when the share button starts a fetch and cleared once that fetch's success is handled.
     * Because of this, a SHARE_PDF success that the LiveData replays after re-creation does not
     * open the chooser a second time.
     */
    private var isSharePending = false

    override fun createBinding(): ActivityQuotationDetailBinding =
        ActivityQuotationDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the observer is attached, so the replayed last value is judged with the
        // right flag.
        isSharePending = savedInstanceState?.getBoolean(STATE_SHARE_PENDING) ?: false
        getIntentData()
        setupActionBar()
        bindViewEvents()
        subscribeObservers()
        // What the save answered is shown until the server's copy arrives.
        showStatus(intent.getStringExtra(EXTRA_STATUS))
        showPdfName(intent.getStringExtra(EXTRA_PDF_FILE_NAME))
        // The savedInstanceState check shows the saved message on the first creation only, not
        // again after a rotation.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_SHOULD_SHOW_SAVED_MESSAGE, false)) {
            showSuccessMessage(
                LocaleUtil.translate(
                    getString(
                        if (fromSection == FromSection.TEMPLATE) R.string.template_detail_saved_message
                        else R.string.quotation_detail_saved_message
                    )
                )
            )
        }
        viewModel.fetchProductNames()
        // A re-created screen keeps the view model's answer.
        if (viewModel.quotationDetailResult.value == null) {
            quotationId?.let { viewModel.fetchQuotationDetail(it, ResponseFor.QUOTATION_DETAIL) }
        }
    }

    private fun getIntentData() {
        // hasExtra tells a missing id apart from a real 0; getStartIntent only puts the extra when
        // an id was given.
        quotationId = if (intent.hasExtra(EXTRA_QUOTATION_ID)) intent.getLongExtra(EXTRA_QUOTATION_ID, 0L) else null
        // The typed getSerializableExtra exists from API 33; older versions cast the untyped
        // result. A missing or wrong value falls back to QUOTATION.
        fromSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SECTION, FromSection::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SECTION) as? FromSection
        } ?: FromSection.QUOTATION
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(
            getString(
                if (fromSection == FromSection.TEMPLATE) R.string.template_detail_actionbar_title
                else R.string.quotation_detail_actionbar_title
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun bindViewEvents() {
        binding.btnTryAgain.setOnClickListener {
            quotationId?.let { viewModel.fetchQuotationDetail(it, ResponseFor.QUOTATION_DETAIL) }
        }
        binding.btnSharePdf.setOnClickListener {
            // The PDF is fetched again each time, so a changed quotation shares its latest PDF.
            if (viewModel.quotationDetailResult.value?.status != Status.LOADING) {
                quotationId?.let {
                    // The flag is set before the request, so the success that answers it knows it
                    // must share.
                    isSharePending = true
                    viewModel.fetchQuotationDetail(it, ResponseFor.SHARE_PDF)
                }
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.quotationDetailResult.observe(this) { result ->
            val responseFor = result.data?.data?.responseFor ?: viewModel.requestedFor
            when (result.status) {
                Status.LOADING -> showLoader(responseFor, true)
                Status.SUCCESS -> {
                    showLoader(responseFor, false)
                    val detail = result.data?.data
                    val quotation = detail?.quotation
                    // A success with no quotation is treated like a failed load and shows the
                    // error panel with the response's message.
                    if (quotation == null) {
                        showError(result.data?.message)
                        return@observe
                    }
                    showQuotation(quotation)
                    // The quotation is redrawn for either kind of response, but only a SHARE_PDF
                    // success that a tap is still waiting for opens the chooser.
                    if (responseFor == ResponseFor.SHARE_PDF && isSharePending) {
                        isSharePending = false
                        // A null tempPdfFile means the response brought no file to share, so a
                        // message shows instead of the chooser.
                        detail?.tempPdfFile?.let { sharePdf(it) } ?: showErrorMessage(
                            message = LocaleUtil.translate(getString(R.string.quotation_detail_pdf_not_available))
                        )
                    }
                }
                Status.ERROR -> {
                    showLoader(responseFor, false)
                    // A failed detail load replaces the content with the retry panel; a failed
                    // share keeps the quotation on screen and shows a message instead.
                    if (responseFor == ResponseFor.QUOTATION_DETAIL) showError(result.message ?: result.error?.message)
                    else showErrorMessage(message = result.message, error = result.error)
                }
            }
        }
        // Names can arrive before or after the quotation, so the rows are redrawn on each change
        // once a quotation has been drawn.
        viewModel.productNames.observe(this) {
            quotation?.let { showItems(it) }
        }
    }

    private fun showLoader(responseFor: ResponseFor, isLoading: Boolean) {
        when (responseFor) {
            ResponseFor.QUOTATION_DETAIL -> {
                binding.progressBar.isVisible = isLoading
                // Starting a load hides an earlier error panel; finishing never shows it again,
                // because the SUCCESS and ERROR branches decide that.
                if (isLoading) binding.llErrorContainer.gone()
            }
            ResponseFor.SHARE_PDF -> {
                binding.progressSharePdf.isVisible = isLoading
                binding.btnSharePdf.isEnabled = !isLoading
                binding.btnSharePdf.text =
                    if (isLoading) "" else LocaleUtil.translate(getString(R.string.quotation_detail_share_pdf))
            }
        }
    }

    private fun showError(message: String?) {
        // The content and the share footer are hidden, leaving only the error panel with its retry
        // button.
        binding.scrollViewContainer.gone()
        binding.rlFooter.gone()
        binding.llErrorContainer.visible()
        binding.labelErrorMessage.text = message.orEmpty()
    }

    private fun showQuotation(quotation: QuotationDetail.Quotation) {
        this.quotation = quotation
        binding.llErrorContainer.gone()
        binding.scrollViewContainer.visible()
        with(binding) {
            labelQuotationNumber.text = quotation.quotationNumber.or("-")
            labelCustomerName.text = quotation.customerName.or(quotation.customer?.name.or("-"))
            // Formatted in the quotation's own locale when its settings name one; otherwise
            // currencyLocale passes null.
            labelTotalAmount.text =
                CurrencyUtils.numberToCurrencyStringWithFraction(quotation.totalAmount, locale = currencyLocale(quotation))
            // Without a PDF there is nothing to share.
            rlFooter.isVisible = quotation.pdfFileUrl != null
        }
        // The server's status replaces the one that was shown from the intent at creation.
        showStatus(quotation.statusText.or(quotation.status.orEmpty()))
        showPdfName(quotation.pdfFileName)
        // Drawn with the product names that have arrived so far; the names observer redraws the
        // rows later.
        showItems(quotation)
    }

    private fun showStatus(status: String?) {
        binding.labelQuotationStatus.text = status.orEmpty().titlecaseFirstCharIfItIsLowercase()
    }

    private fun showPdfName(pdfFileName: String?) {
        binding.labelPdfName.text = pdfFileName.or("-")
    }

    /** One row per line: a section's title, or the product with quantity × price = amount. */
    private fun showItems(quotation: QuotationDetail.Quotation) {
        val locale = currencyLocale(quotation)
        val names = viewModel.productNames.value.orEmpty()
        // Rows are rebuilt from scratch on every call, so a redraw after the names arrive leaves
        // no duplicates.
        binding.llQuotationItems.removeAllViews()
        quotation.quotationItems.orEmpty().forEach { item ->
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, binding.llQuotationItems, false)
            val title = row.findViewById<TextView>(android.R.id.text1)
            val detail = row.findViewById<TextView>(android.R.id.text2)
            // isSection == 1 marks a heading line that shows only its description; any other value
            // is a product line.
            if (item.isSection == 1) {
                title.text = item.description.orEmpty()
                detail.gone()
            } else {
                // The name is looked up in productNames by the line's productId. A line with no
                // id, or an id that is not in the map, yields null here before the fallbacks
                // apply.
                title.text = item.productId?.let { names[it] }.or(item.description.or("-"))
                // For example, quantity 2, price 150 and amount 300 fill the pattern as "2 × 150 =
                // 300". Locale.getDefault only affects String.format itself, because each number
                // has already been formatted in the quotation's locale.
                detail.text = String.format(
                    Locale.getDefault(),
                    "%s × %s = %s",
                    CurrencyUtils.numberToCurrencyStringWithFraction(item.quantity, roundOff = false, locale = locale),
                    CurrencyUtils.numberToCurrencyStringWithFraction(item.price, locale = locale),
                    CurrencyUtils.numberToCurrencyStringWithFraction(item.amount, locale = locale),
                )
            }
            binding.llQuotationItems.addView(row)
        }
    }

    /** The currency the quotation was made in (its settings' locale_code), else the app's. */
    private fun currencyLocale(quotation: QuotationDetail.Quotation): Locale? {
        // quotationSettings is a JSON string; a null or blank one means no locale.
        val settings = quotation.quotationSettings?.takeIf { it.isNotBlank() } ?: return null
        // Malformed JSON, a value that is not a JSON object, or a locale_code that is not a string
        // all end as null, through runCatching and the safe cast.
        val localeCode = runCatching { Gson().fromJson(settings, Map::class.java)["locale_code"] as? String }.getOrNull()
        // The code is read as a language tag, so "en-IN" becomes English for India; a blank code
        // gives null.
        return localeCode?.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it) }
    }

    private fun sharePdf(file: File) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app. The file must lie in a path that provider shares, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the app picked in the chooser open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, LocaleUtil.translate(getString(R.string.quotation_detail_share_pdf))))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_quotation_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isForUpdate = item.itemId == R.id.action_edit
        // Only edit and duplicate are handled here; every other item goes to the default handling.
        if (!isForUpdate && item.itemId != R.id.action_duplicate) return super.onOptionsItemSelected(item)
        // Before a quotation has loaded, both items are consumed without opening anything.
        quotation?.let {
            startActivity(
                MakeQuotationActivity.getStartIntent(
                    this,
                    if (fromSection == FromSection.TEMPLATE) MakeQuotationActivity.QuotationType.IS_TEMPLATE
                    else MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION,
                    isForUpdateQuotation = isForUpdate,
                    isForDuplicateQuotation = !isForUpdate,
                    quotationDetail = it,
                    fromSection = fromSection
                )
            )
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a share started before a rotation still opens when its response reaches
        // the new instance.
        outState.putBoolean(STATE_SHARE_PENDING, isSharePending)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        const val EXTRA_QUOTATION_ID = "com.seldavik.quotationpro.EXTRA_QUOTATION_ID"
        const val EXTRA_PDF_FILE_NAME = "com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME"
        const val EXTRA_STATUS = "com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS"
        const val EXTRA_SHOULD_SHOW_SAVED_MESSAGE = "com.seldavik.quotationpro.EXTRA_SHOULD_SHOW_SAVED_MESSAGE"
        const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"
        private const val STATE_SHARE_PENDING = "state_share_pending"

        /**
         * [shouldShowSavedMessage]: the quotation was just saved, so the screen confirms it once.
         * Without a [quotationId] nothing is fetched and only the given name and status show.
         */
        fun getStartIntent(
            context: Context?,
            quotationId: Long?,
            pdfFileName: String?,
            shouldShowSavedMessage: Boolean,
            status: String?,
            fromSection: FromSection,
        ): Intent = Intent(context, QuotationDetailActivity::class.java).apply {
            // Left out when null, so getIntentData sees no id rather than 0.
            quotationId?.let { putExtra(EXTRA_QUOTATION_ID, it) }
            putExtra(EXTRA_PDF_FILE_NAME, pdfFileName)
            putExtra(EXTRA_SHOULD_SHOW_SAVED_MESSAGE, shouldShowSavedMessage)
            putExtra(EXTRA_STATUS, status)
            putExtra(EXTRA_SECTION, fromSection)
        }
    }
}
