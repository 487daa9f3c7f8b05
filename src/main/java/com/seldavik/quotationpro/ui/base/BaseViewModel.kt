package com.seldavik.quotationpro.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.remote.Resource

/** Base of the view models that load the business settings before their screen is set up. */
abstract class BaseViewModel : ViewModel() {

    /** Written by the settings collectors of the subclasses. */
    internal val _businessSettingsMapResult = MutableLiveData<Resource<SettingsMap>>()
    val businessSettingsMapResult: LiveData<Resource<SettingsMap>> get() = _businessSettingsMapResult
}
