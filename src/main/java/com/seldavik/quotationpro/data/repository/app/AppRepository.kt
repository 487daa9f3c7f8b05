package com.seldavik.quotationpro.data.repository.app

import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.app.DeviceRegistration
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface AppRepository {
    /** The app-wide settings from the server; kept, so an error still carries the last ones. */
    fun fetchAppSettingsRemote(): Flow<Resource<Map<String, String>>>

    fun registerDevice(): Flow<Resource<BaseResponse<DeviceRegistration>>>

    /** The cached states; the first read fills the cache from state/list. */
    fun fetchStateListCache(): Flow<Resource<List<StateEntity>>>
}
