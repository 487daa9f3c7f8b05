/*
 * Declares the Retrofit endpoints for the user's profile under the "user" path; every call is a
 * suspend function returning BaseResponse<AuthResponse>. Several functions post to the same
 * "user/update" endpoint with different encodings. Plain text details go as form fields, images go
 * as multipart parts, and a caller-built part map can also be sent. Only changePassword sets a
 * request header itself.
 */
package com.seldavik.quotationpro.data.remote.profile

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ProfileService {

    @GET(USER + "/my-profile")
    suspend fun userProfile(): BaseResponse<AuthResponse>

    /**
     * This resolves to the same path as userProfile, because USER is "user".
     */
    @GET("user/my-profile")
    suspend fun getUserProfile(): BaseResponse<AuthResponse>

    @Multipart
    @POST("user/update")
    suspend fun updateUser(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<AuthResponse>

    @POST(USER + "/remove-image")
    suspend fun removeUserImage(): BaseResponse<AuthResponse>

    @POST(USER + "/remove-account")
    suspend fun removeUserAccount(): BaseResponse<AuthResponse>

    @FormUrlEncoded
    @POST(USER + "/remove-file")
    suspend fun removeImage(@Field("fieldName")fieldName: String): BaseResponse<AuthResponse>

    @Multipart
    @POST("user/update")
    suspend fun updateUserImage(
        @Part("id") userId: RequestBody,
        @Part image: MultipartBody.Part
    ): BaseResponse<AuthResponse>

    @FormUrlEncoded
    @POST(USER + "/update")
    suspend fun updateUserInfo(
        @Field("id") userId: Int,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("address") address: String,
        @Field("country") country: String,
        @Field("state") state: String,
        @Field("city") city: String,
        @Field("pincode")pinCode: String
    ): BaseResponse<AuthResponse>

    @Multipart
    @POST(USER + "/update")
    suspend fun updateUserInfoWithProfilePic(
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("phoneNumber") phoneNumber: RequestBody,
        @Part("address") address: RequestBody,
        @Part("country") country: RequestBody,
        @Part("state") state: RequestBody,
        @Part("city") city: RequestBody,
        @Part("pincode")pinCode: RequestBody,
        @Part profileImage: MultipartBody.Part
    ): BaseResponse<AuthResponse>


    @Multipart
    @POST(USER + "/update")
    suspend fun updateProfilePic(
        @Part("id") userId: RequestBody,
        @Part profileImage: MultipartBody.Part
    ): BaseResponse<AuthResponse>

    @Multipart
    @POST(USER + "/update")
    suspend fun updateSignatureImage(
        @Part("id") userId: RequestBody,
        @Part signatureImage: MultipartBody.Part?
    ): BaseResponse<AuthResponse>

    @Multipart
    @POST(USER + "/update")
    suspend fun updateImages(
        @Part("id") userId: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<AuthResponse>



    @FormUrlEncoded
    @POST(USER + "/change-password")
    suspend fun changePassword(
        @Header("AUTH-TOKEN") authToken: String,
        @Field("password") password: String
    ): BaseResponse<AuthResponse>





    companion object {
        const val USER = "user"
    }
}
