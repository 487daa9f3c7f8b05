/*
 * Shows the inventory home as a fixed list of three cards and starts a server-to-Room sync of
 * stock, locations and suppliers each time the screen is created or reached again. Clicks go back
 * through the adapter's callback to openCard, which matches the card's id against the same
 * constants that getHomeCards used. The sync's Resource states drive the progress bar and the
 * error message. App.currentSectionName is shared app-wide state: onCreate sets it and onDestroy
 * resets it only when the activity is finishing, so the two must stay paired.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityInventoryHomeBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.SectionName
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The inventory section: syncs stock, locations and suppliers into Room, and shows a card for
 * stock in, stock out and the transaction list, each only while the inventory feature is on and
 * the user may use the inventory section. While it is open the app is in SectionName.INVENTORY.
 */
@AndroidEntryPoint(BaseActivity::class)
class InventoryHomeActivity : Hilt_InventoryHomeActivity<ActivityInventoryHomeBinding>() {

    /**
     * Scoped to this activity, so it outlives a rotation; the sync still runs again then, because
     * onCreate calls it on every create.
     */
    private val viewModel: InventoryHomeViewModel by viewModels()
    private lateinit var cardListAdapter: HomeCardListAdapter

    override fun createBinding(): ActivityInventoryHomeBinding =
        ActivityInventoryHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every create, including after a rotation, which balances the isFinishing
        // check in onDestroy that leaves the section unchanged for a configuration change.
        App.currentSectionName = SectionName.INVENTORY
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.inventory_home_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
        // The card list is built once per create, so the feature and access checks reflect
        // settings at that moment; the click lambda ignores the position and routes by the card's
        // id.
        cardListAdapter = HomeCardListAdapter(getHomeCards()) { _, homeCardItem -> openCard(homeCardItem) }
        binding.rvHomeCard.apply {
            layoutManager = LinearLayoutManager(this@InventoryHomeActivity)
            adapter = cardListAdapter
        }
        // Observers are attached before the first sync is started.
        subscribeObservers()
        viewModel.syncInventoryData()
    }

    /** Reached again (CLEAR_TOP | SINGLE_TOP) after a transaction was updated or removed: sync the new stock. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.syncInventoryData()
    }

    private fun subscribeObservers() {
        // LOADING shows the progress bar; SUCCESS and ERROR both hide it, and only ERROR also
        // shows the message.
        viewModel.syncInventoryDataResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.SUCCESS -> binding.progressBar.gone()
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(message = resource.message, error = resource.error, showAction = true)
                }
            }
        }
    }

    /**
     * Both checks are read once and shared by all three cards, so the cards are either all enabled
     * or all disabled together.
     */
    private fun getHomeCards(): MutableList<HomeCardItem> {
        val isFeatureEnabled = InventoryUtils.isFeatureEnabled()
        val canAccessFeature = AppUtils.isAuthUserCanAccessFeature(
            Constants.BusinessSettingsGroupKeys.SalesUser.CAN_MAKE_INVENTORY_SECTION
        )
        // The list order is the display order; each card's id is the only link to its branch in
        // openCard.
        return mutableListOf(
            HomeCardItem(
                CARD_STOCK_IN, LocaleUtil.translate(getString(R.string.stock_in_actionbar_title)),
                LocaleUtil.translate(getString(R.string.inventory_home_stock_in_subtitle)),
                R.drawable.ic_stock_in, isFeatureEnabled, canAccessFeature
            ),
            HomeCardItem(
                CARD_STOCK_OUT, LocaleUtil.translate(getString(R.string.stock_out_actionbar_title)),
                LocaleUtil.translate(getString(R.string.inventory_home_stock_out_subtitle)),
                R.drawable.ic_stock_out, isFeatureEnabled, canAccessFeature
            ),
            HomeCardItem(
                CARD_TRANSACTIONS, LocaleUtil.translate(getString(R.string.inventory_home_transactions_title)),
                LocaleUtil.translate(getString(R.string.inventory_home_transactions_subtitle)),
                R.drawable.ic_transaction_list, isFeatureEnabled, canAccessFeature
            ),
        )
    }

    private fun openCard(homeCardItem: HomeCardItem) {
        // An id that matches none of the three constants does nothing.
        when (homeCardItem.id) {
            // The stock screen is told which flow to run through the StockTransactionType it is
            // given; stock in and stock out use the same activity.
            CARD_STOCK_IN -> startActivity(
                StockManageActivity.getStartIntent(this, stockTransactionType = StockTransactionType.STOCK_IN)
            )
            CARD_STOCK_OUT -> startActivity(
                StockManageActivity.getStartIntent(this, stockTransactionType = StockTransactionType.STOCK_OUT)
            )
            CARD_TRANSACTIONS -> startActivity(TransactionListActivity.getStartIntent(this))
        }
    }

    /**
     * Finishes instead of navigating up, so isFinishing is true and onDestroy resets the section.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // Leaving the inventory section (not a configuration change) returns the app to its default section.
        if (isFinishing) App.currentSectionName = SectionName.DEFAULT
        super.onDestroy()
    }

    /**
     * These ids must stay distinct, since getHomeCards and openCard agree on them and nothing
     * else.
     */
    companion object {
        private const val CARD_STOCK_IN = 1
        private const val CARD_STOCK_OUT = 2
        private const val CARD_TRANSACTIONS = 3

        /**
         * The intent carries no flags or extras; any CLEAR_TOP or SINGLE_TOP reuse that leads to
         * onNewIntent comes from the caller.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, InventoryHomeActivity::class.java)
    }
}
