/*
 * Decides which features the signed-in user may use and builds the gallery and camera Lassi image
 * pickers. Feature checks go through isAuthUserCanAccessFeature, which lets admins use everything
 * and otherwise maps a feature key to a SalesUserUtils permission check or to the
 * inventory-manager role. Both role helpers read the user from App.getAuthUserInstance(), so with
 * no user neither role holds.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.lassi.presentation.cropper.CropImageView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R

object AppUtils {

    /**
     * Keys are matched as exact strings. Any key not listed falls to the else branch and returns
     * true for non-admins as well.
     */
    fun isAuthUserCanAccessFeature(feature: String): Boolean {
        // Admins return early, so the SalesUserUtils checks never run for them.
        if (isAdmin()) return true

        return when (feature) {
            "canMakeQuotation" -> SalesUserUtils.isCanAccessMakeQuotation()
            "canAccessProduct" -> SalesUserUtils.isCanAccessProduct()
            "canAccessQuotationOtherCharges" -> SalesUserUtils.isCanAccessQuotationOtherCharges()
            "canAccessQuotationLumpsumAmount" -> SalesUserUtils.isCanAccessQuotationLumpsumAmount()
            "canAccessTerms" -> SalesUserUtils.isCanAccessTerms()
            "canAccessBusiness" -> SalesUserUtils.isCanAccessBusiness()
            "canAccessInvoice" -> SalesUserUtils.isCanAccessInvoice()
            "canAccessInventorySection" -> isUserInventoryManager()
            "shouldDisplayOtherCustomers" -> SalesUserUtils.shouldDisplayOtherCustomers()
            "shouldAllowCreateProduct" -> SalesUserUtils.canSalespersonCreateProduct()
            "shouldAllowCreateTerms" -> SalesUserUtils.shouldAllowCreateTerms()

            else -> true
        }
    }

    /**
     * The admin flag is compared as a Byte with value 1; a null user gives null, which is not
     * equal to 1, so the result is false.
     */
    private fun isAdmin(): Boolean = App.getAuthUserInstance()?.isAdmin == 1.toByte()

    /**
     * Requires an exact "inventory_manager" designation, and a null user gives false. This is also
     * the check behind the "canAccessInventorySection" key.
     */
    fun isUserInventoryManager(): Boolean = App.getAuthUserInstance()?.designation == "inventory_manager"

    /**
     * Builds a new gallery picker on each call, limited to one photo through the photo-picker
     * media type. It uses the shared compression ratio from Constants, a rectangular crop shape,
     * and flip and rotate.
     */
    fun getGalleryImagePicker(context: Context): Lassi = Lassi(context)
        .with(LassiOption.GALLERY)
        .setMediaType(MediaType.PHOTO_PICKER)
        .setMaxCount(1)
        .setStatusBarColor(R.color.colorPrimaryDark)
        .setToolbarColor(R.color.colorPrimary)
        .setToolbarResourceColor(android.R.color.white)
        .setProgressBarColor(R.color.colorAccent)
        .setGalleryBackgroundColor(R.color.colorPrimary)
        .setCustomLimitExceedingErrorMessage("Selected item exceeded the limit!")
        .setCompressionRatio(Constants.IMAGE_PICKER_COMPRESSION_RATIO)
        .setStatusBarColor(R.color.colorPrimaryDark)
        .setToolbarResourceColor(R.color.colorPrimaryDark)
        .setToolbarResourceColor(R.color.white)
        .setProgressBarColor(R.color.loader_tint_color)
        .setCropType(CropImageView.CropShape.RECTANGLE)
        .enableFlip()
        .enableRotate()
        .enableActualCircleCrop()

    /**
     * Camera counterpart of the gallery picker: one image, grid size 3, and the same compression
     * ratio, crop shape, flip and rotate settings.
     */
    fun getCameraImagePicker(context: Context): Lassi = Lassi(context)
        .with(LassiOption.CAMERA)
        .setMaxCount(1)
        .setGridSize(3)
        .setMediaType(MediaType.IMAGE)
        .setCompressionRatio(Constants.IMAGE_PICKER_COMPRESSION_RATIO)
        .setStatusBarColor(R.color.colorPrimaryDark)
        .setToolbarResourceColor(R.color.colorPrimaryDark)
        .setToolbarResourceColor(R.color.white)
        .setProgressBarColor(R.color.loader_tint_color)
        .setCropType(CropImageView.CropShape.RECTANGLE)
        .enableFlip()
        .enableRotate()
        .enableActualCircleCrop()
}
