/*
 * Implements app-level calls. It fetches the server's app settings and caches them as JSON,
 * registers the device under a stable id, and serves the state list from Room, filling Room from
 * the server on first use. Each method returns a cold flow run on the IO dispatcher. Settings and
 * states fall back to their cached copies when an error is turned into a Resource. CacheManager
 * holds the settings JSON and the generated device id, and StateDao holds the states.
 */
package com.seldavik.quotationpro.data.repository.app

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.state.StateDao
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.app.DeviceRegistration
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.app.AppService
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appService: AppService,
    private val cacheManager: CacheManager,
    private val stateDao: StateDao,
) : AppRepository {

    override fun fetchAppSettingsRemote(): Flow<Resource<Map<String, String>>> = flow {
        emit(Resource.loading())
        // success false or missing is turned into a thrown exception carrying the server's
        // message, so it takes the same catch path as a network failure.
        val apiResponse = appService.appSettings()
        if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
        val settings = apiResponse.data.orEmpty()
        // The settings map is stored as JSON only after a successful response. A null data is
        // stored as an empty map "{}".
        cacheManager.storeValue(Constants.BundleKeys.APP_SETTINGS_MAP_BUNDLE_KEY, Gson().toJson(settings))
        emit(Resource.success(settings))
    }.catch {
        // Errors carry the last stored settings, or null if nothing was ever cached.
        emit(handleException(it, cachedAppSettings()))
    }.flowOn(Dispatchers.IO)

    /** Registers this install under the device's ANDROID_ID, else an id made once and kept. */
    override fun registerDevice(): Flow<Resource<BaseResponse<DeviceRegistration>>> = remoteCallFlow({
        // Runs inside the call lambda, so each collection works out the id again. If ANDROID_ID is
        // null, a stored id is used, and only when none exists is a random UUID created and stored
        // for next time.
        val deviceId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            ?: cacheManager.readValue<String?>(PREF_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { cacheManager.storeValue(PREF_DEVICE_ID, it) }
        // The device type is always "android", and the model is sent as manufacturer plus model,
        // separated by a space.
        appService.registerDevice(deviceId, DEVICE_TYPE, "${Build.MANUFACTURER} ${Build.MODEL}")
    })

    /**
     * No loading value is emitted. A non-empty table is returned without any network call.
     */
    override fun fetchStateListCache(): Flow<Resource<List<StateEntity>>> = flow {
        // The server is asked only when Room holds no states. If the server returns an empty list,
        // the table stays empty, so the next call asks again.
        val states = stateDao.getStateList().ifEmpty {
            val apiResponse = appService.stateList()
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            // The states from the server are inserted as they are, and the list is then read back
            // from Room so the result matches what was stored.
            apiResponse.data?.let { stateDao.insertAll(it) }
            stateDao.getStateList()
        }
        emit(Resource.success(states))
    }.catch {
        // A failure still carries whatever rows Room holds, which may be an empty list.
        emit(handleException(it, stateDao.getStateList()))
    }.flowOn(Dispatchers.IO)

    /**
     * Turns the cached JSON back into a map through Gson with a TypeToken for Map<String, String>;
     * returns null when no JSON was stored.
     */
    private suspend fun cachedAppSettings(): Map<String, String>? =
        cacheManager.readValue<String?>(Constants.BundleKeys.APP_SETTINGS_MAP_BUNDLE_KEY, null)?.let {
            Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
        }

    companion object {
        /**
         * Preference key for the fallback device id, used only when ANDROID_ID is null.
         */
        private const val PREF_DEVICE_ID = "com.seldavik.quotationpro.PREF_DEVICE_ID"
        private const val DEVICE_TYPE = "android"
    }
}
