package com.seldavik.quotationpro.ui.session

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.utils.Constants
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The signed-in session. It is stored by CacheManager (SharedPreferences "cache_manager", key
 * Constants.BundleKeys.AUTH_TOKEN_BUNDLE_KEY, the AuthToken as JSON) and read back when this is
 * created; the cached user of the auth_user table goes to App at the same time.
 */
@Singleton
class SessionManager @Inject constructor(
    private val cacheManager: CacheManager,
    private val authUserDao: AuthUserDao,
) {
    private val _sessionState = MutableLiveData<Resource<AuthToken>>()
    val sessionState: LiveData<Resource<AuthToken>> = _sessionState

    init {
        loadSession()
    }

    /** Reads the stored session (blocking). */
    private fun loadSession() {
        val token = runBlocking(Dispatchers.IO) {
            authUserDao.getAuthUser()?.let { App.setAuthUserInstance(it) }
            cacheManager.readValue<String?>(Constants.BundleKeys.AUTH_TOKEN_BUNDLE_KEY, null)
        }?.let { Gson().fromJson(it, AuthToken::class.java) }
        publish(if (token != null) Resource.success(token) else noSession())
    }

    suspend fun storeSession(authToken: AuthToken) {
        cacheManager.storeValue(Constants.BundleKeys.AUTH_TOKEN_BUNDLE_KEY, Gson().toJson(authToken))
        publish(Resource.success(authToken))
    }

    /** Ends the session: the stored token and the user in App are cleared. */
    suspend fun logout() {
        publish(Resource.loading(sessionState.value?.data))
        cacheManager.storeValue<String>(Constants.BundleKeys.AUTH_TOKEN_BUNDLE_KEY, null)
        App.setAuthUserInstance(null)
        publish(noSession())
    }

    fun isAdmin(): Boolean = App.getAuthUserInstance()?.isAdmin?.toInt() == 1

    private fun noSession(): Resource<AuthToken> =
        Resource.error(App.instance.getString(R.string.network_error_no_session))

    private fun publish(state: Resource<AuthToken>) {
        if (Looper.myLooper() == Looper.getMainLooper()) _sessionState.value = state
        else _sessionState.postValue(state)
    }
}
