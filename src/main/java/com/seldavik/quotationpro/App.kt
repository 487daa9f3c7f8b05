/*
 * Starts the Hilt-enabled application and keeps process-wide state in its companion: onCreate
 * records the running instance, registers a process lifecycle observer and creates the analytics
 * client, and other code then reads or writes the companion's fields directly. Until onCreate has
 * run, instance is still uninitialised and getAnalyticsInstance returns null. The signed-in user's
 * keys live in one shared AuthUserKeys object that setAuthUserInstance fills from an entity.
 */
package com.seldavik.quotationpro

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.local.auth.AuthUserKeys
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.utils.AppLifecycleListener
import com.seldavik.quotationpro.utils.SectionName
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()

        // Reading instance before this assignment throws UninitializedPropertyAccessException,
        // because it is lateinit and its private setter is only used here.
        instance = this

        // ProcessLifecycleOwner reports foreground and background changes for the whole process,
        // not for a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {

        @JvmField
        var usersBusinessSettings = SettingsMap()
        const val forceResetDataStoreVersion = 0

        var currentSectionName: SectionName = SectionName.DEFAULT

        /* user auth */
        private var authUser: AuthUserKeys? = null

        fun getAuthUserInstance(): AuthUserKeys? {
            return authUser
        }

        /**
         * Null clears the keys; otherwise the first call builds a new AuthUserKeys and every later
         * call overwrites the existing object's seven fields in place, so a reference obtained
         * earlier from getAuthUserInstance sees the new values.
         */
        fun setAuthUserInstance(authUser: AuthUserEntity?) {
            if (authUser == null) this.authUser = null
            else {
                when (this.authUser) {
                    null -> this.authUser = AuthUserKeys(
                        id = authUser.id,
                        quotationFreeUsageCount = authUser.quotationFreeUsageCount,
                        quotationCount = authUser.quotationCount,
                        invFreeUsageCount = authUser.invFreeUsageCount,
                        invoiceCount = authUser.invoiceCount,
                        isAdmin = authUser.isAdmin,
                        designation = authUser.designation,
                    )

                    else -> {
                        this.authUser?.let {
                            it.id = authUser.id
                            it.quotationFreeUsageCount = authUser.quotationFreeUsageCount
                            it.quotationCount = authUser.quotationCount
                            it.invFreeUsageCount = authUser.invFreeUsageCount
                            it.invoiceCount = authUser.invoiceCount
                            it.isAdmin = authUser.isAdmin
                            it.designation = authUser.designation
                        }
                    }
                }
            }
        }

        /**
         * Swaps the stored reference itself, unlike setAuthUserInstance, which copies values into
         * the object already held.
         */
        fun setAuthUserKeyInstance(authUser: AuthUserKeys?) {
            this.authUser = authUser
        }

        /* lateinit instance variables */
        lateinit var instance: App private set

        /* firebase analytics */
        private var firebaseAnalytics: FirebaseAnalytics? = null

        fun getAnalyticsInstance(): FirebaseAnalytics? {
            return firebaseAnalytics
        }

        /* localize string  */
        const val currentLocale = "en"

        @JvmField
        val localizedStringMap = HashMap<String, String>()
    }
}
