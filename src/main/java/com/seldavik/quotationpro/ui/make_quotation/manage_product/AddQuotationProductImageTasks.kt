package com.seldavik.quotationpro.ui.make_quotation.manage_product

import com.lassi.data.media.MiMedia

/**
 * Uploads the picked image as the product's image; every state of the request goes to the
 * model's updateProductImageResult.
 */
internal suspend fun updateProductImageTask(
    productId: Long,
    addQuotationProductModel: AddQuotationProductModel,
    image: MiMedia
) {
    addQuotationProductModel.productRepository.updateProductImageRemote(productId, image)
        .collect { addQuotationProductModel._updateProductImageResult.value = it }
}

/**
 * Removes the product's image on the server; the states go to the same updateProductImageResult,
 * so observers of image updates also see removals.
 */
internal suspend fun removeProductImageTask(
    productId: Long,
    addQuotationProductModel: AddQuotationProductModel
) {
    addQuotationProductModel.productRepository.removeProductImageRemote(productId)
        .collect { addQuotationProductModel._updateProductImageResult.value = it }
}
