package com.seldavik.quotationpro.data.remote.settings

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsService {

    /** The business, all its settings rows and the subscription plans. */
    @GET(SETTINGS + "/business")
    suspend fun businessSettings(): BaseResponse<BusinessSettingsResponse>

    /** Fields: group, businessId and settings[<key>] for each value; answers the saved rows. */
    @FormUrlEncoded
    @POST(SETTINGS + "/update")
    suspend fun updateSettings(
        @FieldMap options: HashMap<String, @JvmSuppressWildcards String>,
    ): BaseResponse<BusinessSettingsResponse>

    companion object {
        const val SETTINGS = "settings"
    }
}
