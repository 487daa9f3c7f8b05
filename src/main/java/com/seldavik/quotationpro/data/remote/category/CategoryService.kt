/*
 * Declares the Retrofit calls for product categories, each a suspend function under the category
 * path with a BaseResponse envelope. Sync reads changes since a cursor. Create and update send
 * multipart part maps, image changes have their own calls, and removal sends only the id as a form
 * field. Create, update and both image calls answer with the stored category.
 */
package com.seldavik.quotationpro.data.remote.category

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import com.seldavik.quotationpro.data.model.remote.category.RemoveCategory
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

interface CategoryService {

    /** Answers in the product-sync shape, with only add.categoryList and remove.categoryIds. */
    @GET(CATEGORY + "/sync")
    suspend fun syncCategory(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncProductResponse>

    /** The image goes as the file part "image"; a null part is left out. */
    @Multipart
    @POST(CATEGORY + "/create")
    suspend fun createCategory(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
    ): BaseResponse<AddUpdateCategory>

    /**
     * Unlike create, update sends no image part; the picture changes only through update-image or
     * remove-image.
     */
    @Multipart
    @POST(CATEGORY + "/update")
    suspend fun updateCategory(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateCategory>

    /**
     * Here the id travels as the multipart part "id", and the image part is required.
     */
    @Multipart
    @POST(CATEGORY + "/update-image")
    suspend fun updateCategoryImage(
        @Part("id") categoryId: RequestBody,
        @Part image: MultipartBody.Part,
    ): BaseResponse<AddUpdateCategory>

    /**
     * Form-encoded rather than multipart, since only the id is sent.
     */
    @FormUrlEncoded
    @POST(CATEGORY + "/remove-image")
    suspend fun removeCategoryImage(@Field("id") categoryId: Long): BaseResponse<AddUpdateCategory>

    @FormUrlEncoded
    @POST(CATEGORY + "/remove")
    suspend fun removeCategory(@Field("id") categoryId: Long): BaseResponse<RemoveCategory>

    /**
     * CATEGORY prefixes every path above, so changing it moves all these endpoints.
     */
    companion object {
        const val CATEGORY = "category"
    }
}
