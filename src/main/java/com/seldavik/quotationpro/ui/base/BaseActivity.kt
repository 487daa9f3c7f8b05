package com.seldavik.quotationpro.ui.base

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.auth.AuthUserKeys
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.extension.getDp2px
import java.io.Serializable
import javax.inject.Inject

/**
 * Base of every screen: inflates the binding from createBinding(), keeps the process-wide settings
 * and user across process death, and shows error and success messages as snackbars.
 * Not an entry point itself; each screen is @AndroidEntryPoint(BaseActivity::class).
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B
        private set

    @Inject
    lateinit var sessionManager: SessionManager

    /** True when App's state was empty and has been read back from the saved instance state. */
    private var isAppStateRestored = false

    protected abstract fun createBinding(): B

    /**
     * Called after the process-wide settings were restored from the saved instance state, so a
     * screen can re-apply what depends on them.
     */
    open fun onRestoreAppInstanceState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After process death App holds empty settings; put back what the last instance saved
        // before the screen reads them.
        if (savedInstanceState != null && App.usersBusinessSettings.appSettingsMap == null) {
            savedInstanceState.serializable<SettingsMap>(Constants.BundleKeys.BUSINESS_SETTINGS_BUNDLE_KEY)?.let {
                App.usersBusinessSettings = it
                isAppStateRestored = true
            }
            savedInstanceState.serializable<AuthUserKeys>(Constants.BundleKeys.AUTH_USER_BUNDLE_KEY)?.let {
                App.setAuthUserKeyInstance(it)
            }
        }
        binding = createBinding()
        setContentView(binding.root)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (isAppStateRestored) {
            isAppStateRestored = false
            onRestoreAppInstanceState()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(Constants.BundleKeys.BUSINESS_SETTINGS_BUNDLE_KEY, App.usersBusinessSettings)
        outState.putSerializable(Constants.BundleKeys.AUTH_USER_BUNDLE_KEY, App.getAuthUserInstance())
    }

    /**
     * Shows [message] (or, without one, the message of [error]) in a red snackbar on [view] or
     * the content view. Margins are in dp; [isShowAtTop] puts it under the top edge.
     */
    fun showErrorMessage(
        view: View? = null,
        message: String?,
        error: Throwable? = null,
        showAction: Boolean = false,
        marginBottom: Float = 0f,
        isShowAtTop: Boolean = false,
        marginTop: Float = 0f
    ) {
        val text = message ?: error?.message ?: return
        showMessage(view, text, android.R.color.holo_red_dark, showAction, marginBottom, isShowAtTop, marginTop)
    }

    /** Shows [message] in a green snackbar, placed as in [showErrorMessage]. */
    fun showSuccessMessage(
        message: String?,
        view: View? = null,
        showAction: Boolean = false,
        marginBottom: Float = 0f,
        isShowAtTop: Boolean = false,
        marginTop: Float = 0f
    ) {
        if (message.isNullOrEmpty()) return
        showMessage(view, message, android.R.color.holo_green_dark, showAction, marginBottom, isShowAtTop, marginTop)
    }

    private fun showMessage(
        view: View?,
        text: String,
        colorRes: Int,
        showAction: Boolean,
        marginBottom: Float,
        isShowAtTop: Boolean,
        marginTop: Float
    ) {
        val anchor = view ?: findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(anchor, text, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, colorRes))
        snackbar.setTextMaxLines(Int.MAX_VALUE)
        if (showAction) snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
        (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin += marginBottom.getDp2px()
            params.topMargin += marginTop.getDp2px()
            if (isShowAtTop) {
                when (params) {
                    is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                    is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
                }
            }
            snackbar.view.layoutParams = params
        }
        snackbar.show()
    }

    private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
        else @Suppress("DEPRECATION") (getSerializable(key) as? T)
}
