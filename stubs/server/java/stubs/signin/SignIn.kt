// Stand-in for the app's sign-in (not in this program): gets a session from the stub server and stores it.
package stubs.signin

import android.app.Application
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.di.NetworkModule
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import stubs.server.Routes
import stubs.server.Store
import stubs.server.StubServer
import stubs.server.str

/**
 * Signs a user of the stub server's data file in, as the app's own sign-in would before its first
 * screen: points the app's base-URL setting (preferences "app_settings", key "base_url") at
 * [server], gets a session from its sign-in path, and stores it where the app reads it: the
 * AuthToken through SessionManager.storeSession (preferences "cache_manager"), the user in the
 * auth_user table and in App.setAuthUserInstance. Call it after the App has started and before the
 * first screen or repository (Retrofit reads the base URL once).
 */
object SignIn {
    const val ADMIN = "admin@northwind.test"
    const val SALES_USER = "sales@northwind.test"
    const val INVENTORY_MANAGER = "stock@northwind.test"

    fun signIn(app: Application, server: StubServer, email: String = ADMIN): AuthToken {
        app.getSharedPreferences(NetworkModule.APP_SETTINGS_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(NetworkModule.BASE_URL_KEY, server.baseUrl).commit()

        // the user types the password the data file gives
        val password = server.store.table(Store.USER).all().first { it.str("email") == email }.str("password")
        val request = Request.Builder().url(server.baseUrl + Routes.SIGN_IN)
            .post(FormBody.Builder().add("email", email).add("password", password.orEmpty()).build())
            .build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val type = object : TypeToken<BaseResponse<AuthResponse>>() {}.type
        val response: BaseResponse<AuthResponse> = NetworkModule.provideGson().fromJson(body, type)
        val session = response.data?.takeIf { response.success == true } ?: error("Sign-in refused: ${response.message}")
        val user = session.user!!
        val token = AuthToken(token = session.token, userId = user.id, businessId = session.businessId)

        val entryPoint = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        runBlocking {
            entryPoint.authUserDao().nukeTable()
            entryPoint.authUserDao().insertAndReplace(user)
            entryPoint.sessionManager().storeSession(token)
        }
        App.setAuthUserInstance(user)
        return token
    }
}
