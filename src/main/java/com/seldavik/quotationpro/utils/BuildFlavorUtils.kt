package com.seldavik.quotationpro.utils

/**
 * Exactly one check returns true, so flavor-dependent branches always take the LightScape path.
 */
object BuildFlavorUtils {

    private object BuildFlavors {
        const val CUISINEC = "Cuisinec"
        const val LIGHTSCAPE = "LightScape"
        const val SKYPE_SOLAR = "SkypeSolar"
    }

    // Fixed for this build: only the LightScape flavor is active
    fun isCuisinecFlavor(): Boolean = false
    fun isLightScapeFlavor(): Boolean = true
    fun isSkypeSolarFlavor(): Boolean = false

}
