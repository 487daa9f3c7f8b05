/*
 * Keeps the business, its settings rows and its subscription plans in Room, and builds the shared
 * App.usersBusinessSettings object from them. fetchBusinessSettingsCache downloads everything once
 * when no business is cached. updateSettings writes the sent values into the cache after the
 * server call. Both paths end in loadSettingsMap, which fills and returns the App instance.
 */
package com.seldavik.quotationpro.data.repository.settings

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.settings.SettingsService
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SettingsRepositoryImpl @Inject constructor(
    private val settingsService: SettingsService,
    private val businessDao: BusinessDao,
    private val businessSettingsDao: BusinessSettingsDao,
    private val subscriptionPlanDao: SubscriptionPlanDao,
) : SettingsRepository {

    /** The first read after sign-in (no business cached yet) loads the cache from settings/business. */
    override fun fetchBusinessSettingsCache(): Flow<Resource<SettingsMap>> = flow {
        // Only an empty business cache triggers the download. Later calls read Room alone.
        if (businessDao.getBusiness() == null) {
            val apiResponse = settingsService.businessSettings()
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            apiResponse.data?.apply {
                business?.let { businessDao.insertAndReplace(it) }
                // Each list replaces its whole table only when it is present in the answer, so a
                // missing list leaves the cached one in place.
                settings?.let {
                    businessSettingsDao.nukeTable()
                    businessSettingsDao.insertAll(it)
                }
                subscriptionPlans?.let {
                    subscriptionPlanDao.nukeTable()
                    subscriptionPlanDao.insertAll(it)
                }
            }
        }
        emit(Resource.success(loadSettingsMap()))
    }.catch {
        // On failure, the App instance goes to handleException with the error, holding whatever
        // the last load put there.
        emit(handleException(it, App.usersBusinessSettings))
    }.flowOn(Dispatchers.IO)

    override fun updateSettings(options: HashMap<String, String>): Flow<Resource<BaseResponse<BusinessSettingsResponse>>> =
        remoteCallFlow({ settingsService.updateSettings(options) }) { _ ->
            // The values sent are now the stored ones: the matching rows are updated (or added).
            val group = options["group"]
            // Rows are read once, before the loop. A HashMap holds each option name once, so no
            // row is written twice.
            val rows = businessSettingsDao.getBusinessSettingsList()
            options.forEach { (name, value) ->
                val key = SETTINGS_FIELD.matchEntire(name)?.groupValues?.get(1) ?: return@forEach
                // Rows match on both group and key. With no "group" entry in options, only rows
                // whose group is null match.
                val row = rows.find { it.group == group && it.key == key }
                if (row != null) businessSettingsDao.update(row.copy(value = value))
                else businessSettingsDao.insertAndReplace(BusinessSettingsEntity(key = key, group = group, value = value))
            }
            loadSettingsMap()
        }

    /** Builds App.usersBusinessSettings from the cache: each settings group into its map. */
    private suspend fun loadSettingsMap(): SettingsMap {
        // Rows are grouped by their group name so that each named map below can be picked out.
        val groups = businessSettingsDao.getBusinessSettingsList().groupBy { it.group }
        // A group with no rows gives an empty map. A null key becomes "", and when two rows share
        // a key, the later one wins.
        fun group(name: String) = HashMap(groups[name].orEmpty().associateBy { it.key.orEmpty() })
        // The shared App instance is changed in place and returned, so the emitted value and
        // App.usersBusinessSettings are the same object.
        return App.usersBusinessSettings.apply {
            appSettingsMap = group("app")
            quotationSettingsMap = group("quotation")
            purchaseOrderSettingsMap = group("purchase_order")
            invoiceSettingsMap = group("invoice")
            deliveryNoteSettingsMap = group("delivery_note")
            proformaInvoiceSettingsMap = group("proforma_invoice")
            budgetSettingsMap = group("budget")
            customSettingsMap = group("custom")
            salesUserSettingsMap = group("sales-user")
            inventorySettingsMap = group("inventory")
            multiUserSettingsMap = group("multi_user")
            business = businessDao.getBusiness()
            // Subscription plans are keyed by their id, and a later plan with the same id replaces
            // an earlier one.
            subscriptionPlanMap = subscriptionPlanDao.getSubscriptionPlanList().associateBy { it.id }
        }
    }

    companion object {
        private val SETTINGS_FIELD = Regex("""settings\[(.+)]""")
    }
}
