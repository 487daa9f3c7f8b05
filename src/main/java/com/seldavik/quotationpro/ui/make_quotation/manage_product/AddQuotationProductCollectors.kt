package com.seldavik.quotationpro.ui.make_quotation.manage_product

import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Hands each state of the cached business settings to the model's businessSettingsMapResult. */
internal class BusinessSettingsCacheCollector(
    private val addQuotationProductModel: AddQuotationProductModel
) : FlowCollector<Resource<SettingsMap>> {

    override suspend fun emit(value: Resource<SettingsMap>) {
        addQuotationProductModel._businessSettingsMapResult.value = value
    }
}

/** Hands each state of the master-product update (id and taxPercentage) to updateProductResult. */
internal class UpdateProductInfoRemoteCollector(
    private val addQuotationProductModel: AddQuotationProductModel
) : FlowCollector<Resource<BaseResponse<AddUpdateProduct>>> {

    override suspend fun emit(value: Resource<BaseResponse<AddUpdateProduct>>) {
        addQuotationProductModel._updateProductResult.value = value
    }
}
