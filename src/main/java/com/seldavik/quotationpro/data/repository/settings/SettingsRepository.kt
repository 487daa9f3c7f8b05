package com.seldavik.quotationpro.data.repository.settings

import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    /** The cached business settings, also put into App.usersBusinessSettings. */
    fun fetchBusinessSettingsCache(): Flow<Resource<SettingsMap>>

    /** Saves the settings[<key>] values of one group; the cache and App follow on success. */
    fun updateSettings(options: HashMap<String, String>): Flow<Resource<BaseResponse<BusinessSettingsResponse>>>
}
