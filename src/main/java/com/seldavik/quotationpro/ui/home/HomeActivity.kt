/*
 * Builds the home screen's navigation rows and starts the start-up calls and data sync on the
 * first creation only. Rows depend on two things that can change while the screen is open: the
 * feature switches (QuotationUtils, InventoryUtils, ProformaInvoiceUtils) and the user's
 * permissions. That is why setupRows runs once in onCreate and again when the refreshed user or
 * the business settings arrive. The sync status line at the top follows syncDataResult through
 * loading, success and error. Each row builds its Intent only when tapped.
 */
package com.seldavik.quotationpro.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityHomeBinding
import com.seldavik.quotationpro.databinding.ItemHomeCardBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.ui.profile.ProfileActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.ProformaInvoiceListActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. On start it runs HomeViewModel's start-up work (app settings, device registration,
 * the signed-in user's refresh, states, salespersons) and the business-data sync, whose progress
 * and result show at the top; below, one row per screen, shown when the user may use it
 * (AppUtils.isAuthUserCanAccessFeature). A row is one addRow(..) line in setupRows().
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    private val viewModel: HomeViewModel by viewModels()

    override fun createBinding(): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.app_name))
        setupRows()
        subscribeObserver()
        // A re-created screen keeps the view model's results.
        if (viewModel.syncDataResult.value == null) {
            viewModel.getBusinessSettingsCache()
            viewModel.appSyncDataRemote()
            viewModel.registerDevice()
            viewModel.updateAuthUserInfo()
            viewModel.getStateList()
            viewModel.getSalespersonList()
            viewModel.syncData()
        }
    }

    private fun setupRows() {
        // setupRows is called again from the observers, so the old rows are cleared first; without
        // this the rows would be duplicated.
        binding.llHomeRows.removeAllViews()
        // The template row is nested here, so it only appears while quotations themselves are
        // enabled.
        if (QuotationUtils.isFeatureEnabled()) {
            addRow(R.string.home_row_make_quotation, "canMakeQuotation") {
                MakeQuotationActivity.getStartIntent(
                    this,
                    MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION,
                    fromSection = FromSection.QUOTATION
                )
            }
            if (QuotationUtils.isTemplateSectionEnabled()) {
                addRow(R.string.make_template_actionbar_title, "canMakeQuotation") {
                    MakeQuotationActivity.getStartIntent(
                        this,
                        MakeQuotationActivity.QuotationType.IS_TEMPLATE,
                        fromSection = FromSection.TEMPLATE
                    )
                }
            }
        }
        // The product and category rows share the canAccessProduct permission, so they appear or
        // disappear together.
        addRow(R.string.product_list_actionbar_title, "canAccessProduct") {
            ProductListActivity.getStartIntent(this, false, ProductListActivity.Type.SHOW_ALL_PRODUCTS, null)
        }
        addRow(R.string.category_list_actionbar_title, "canAccessProduct") { CategoryListActivity.getStartIntent(this) }
        if (InventoryUtils.isFeatureEnabled()) {
            addRow(R.string.inventory_home_actionbar_title, "canAccessInventorySection") {
                InventoryHomeActivity.getStartIntent(this)
            }
        }
        addRow(R.string.attachment_list_actionbar_title) { AttachmentListActivity.getStartIntent(this) }
        addRow(R.string.profile_actionbar_title) { ProfileActivity.getStartIntent(this) }
        if (ProformaInvoiceUtils.isFeatureEnabled()) {
            addRow(R.string.proforma_invoice_list_actionbar_title, "canAccessInvoice") {
                ProformaInvoiceListActivity.getStartIntent(this)
            }
        }
    }

    /** Adds a row that opens [intent]; none when the user may not use [feature]. */
    private fun addRow(@StringRes title: Int, feature: String? = null, intent: () -> Intent) {
        // A row with no feature (attachments, profile) is always added.
        if (feature != null && !AppUtils.isAuthUserCanAccessFeature(feature)) return
        // Inflating with attachToRoot true appends to llHomeRows, so the order of the addRow calls
        // is the on-screen order.
        ItemHomeCardBinding.inflate(layoutInflater, binding.llHomeRows, true).apply {
            labelTitle.text = LocaleUtil.translate(getString(title))
            imgCardIcon.gone()
            labelSubTitle.gone()
            // The intent lambda runs at tap time, not when the row is built.
            root.setOnClickListener { startActivity(intent()) }
        }
    }

    private fun subscribeObserver() {
        // The refreshed user may have another role, and the business settings hold the sales
        // users' permissions and the features that are on, so the rows are built again.
        viewModel.authUserResult.observe(this) { result ->
            if (result.status == Status.SUCCESS) setupRows()
        }
        viewModel.businessSettingsMapResult.observe(this) { result ->
            if (result.status == Status.SUCCESS) setupRows()
        }
        viewModel.syncDataResult.observe(this) { result ->
            when (result.status) {
                // LOADING shows the progress bar and the running label.
                Status.LOADING -> {
                    binding.progressBarSync.visible()
                    binding.labelSyncStatus.text = LocaleUtil.translate(getString(R.string.home_sync_running))
                }
                Status.SUCCESS -> {
                    binding.progressBarSync.gone()
                    binding.labelSyncStatus.text = LocaleUtil.translate(getString(R.string.home_sync_done))
                }
                Status.ERROR -> {
                    binding.progressBarSync.gone()
                    // The error text is formatted from home_sync_failed with the message as its
                    // argument; a null message becomes an empty string, and this line is not
                    // passed through LocaleUtil.translate.
                    binding.labelSyncStatus.text = getString(R.string.home_sync_failed, result.message.orEmpty())
                }
            }
        }
    }
}
