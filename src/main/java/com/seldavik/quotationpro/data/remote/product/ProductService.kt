/*
 * Declares the Retrofit calls for products. There is a timestamp-based sync, and create, update
 * and update-image calls sent as multipart. Each multipart call takes its text fields as a map of
 * RequestBody parts, and some also take an optional image file part. Remove is a form-encoded call
 * that carries only the id. Paths are relative to the base URL and are built on the PRODUCT
 * constant.
 */
package com.seldavik.quotationpro.data.remote.product

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.model.remote.product.RemoveProduct
import com.seldavik.quotationpro.data.model.remote.product.SyncProductResponse
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ProductService {

    /** Products and their categories changed after lastTimestamp (0 = everything). */
    @GET(PRODUCT + "/sync")
    suspend fun syncProduct(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncProductResponse>

    /** The image goes as the file part "image"; a null part is left out. */
    @Multipart
    @POST(PRODUCT + "/create")
    suspend fun createProduct(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
    ): BaseResponse<AddUpdateProduct>

    /** Also removes the image when the parts carry removeImage=1. */
    @Multipart
    @POST(PRODUCT + "/update")
    suspend fun updateProduct(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateProduct>

    /**
     * Same part map as update, plus the new file part. When the part is null, only the text parts
     * are sent.
     */
    @Multipart
    @POST(PRODUCT + "/update-image")
    suspend fun updateProductImage(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
    ): BaseResponse<AddUpdateProduct>

    /**
     * Only the id travels, as the form field "id".
     */
    @FormUrlEncoded
    @POST(PRODUCT + "/remove")
    suspend fun removeProduct(@Field("id") productId: Long): BaseResponse<RemoveProduct>

    /**
     * Shared prefix for every product path, joined with "/" in each annotation.
     */
    companion object {
        const val PRODUCT = "product"
    }
}
