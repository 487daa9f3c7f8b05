package com.seldavik.quotationpro.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.remote.Resource

/**
 * The settings view model as activity_setting_options binds it: the subscription row shows a
 * progress bar while the active subscription is being loaded. The settings screen is not in this
 * program.
 */
class SettingsViewModel : ViewModel() {

    private val _activeSubscriptionDetailResult = MutableLiveData<Resource<AuthUserEntity>>()
    val activeSubscriptionDetailResult: LiveData<Resource<AuthUserEntity>> = _activeSubscriptionDetailResult
}
