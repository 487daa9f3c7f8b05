package com.seldavik.quotationpro.ui.inventory.home

import androidx.annotation.DrawableRes

/**
 * One feature card of the inventory home. The card is shown only when the feature is on and the
 * user may use it.
 */
data class HomeCardItem(
    val id: Int,
    val title: String?,
    val subTitle: String?,
    @DrawableRes val drawable: Int,
    val isFeatureEnabled: Boolean,
    val canAccessFeature: Boolean,
)
