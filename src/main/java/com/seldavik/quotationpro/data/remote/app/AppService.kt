/*
 * Declares the Retrofit calls for app-wide data: the settings map, device registration and the
 * state list. Each is a suspend function whose answer is wrapped in BaseResponse.
 */
package com.seldavik.quotationpro.data.remote.app

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.app.DeviceRegistration
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AppService {

    /** App-wide key/value settings. */
    @GET("app/settings")
    suspend fun appSettings(): BaseResponse<Map<String, String>>

    /**
     * Sent form-encoded, so the three fields go as key=value pairs.
     */
    @FormUrlEncoded
    @POST("device/register")
    suspend fun registerDevice(
        @Field("deviceId") deviceId: String,
        @Field("deviceType") deviceType: String,
        @Field("deviceName") deviceName: String,
    ): BaseResponse<DeviceRegistration>

    /**
     * The states arrive as StateEntity rows, ready for Room.
     */
    @GET("state/list")
    suspend fun stateList(): BaseResponse<List<StateEntity>>
}
