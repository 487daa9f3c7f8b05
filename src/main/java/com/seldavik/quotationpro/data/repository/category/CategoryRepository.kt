/*
 * Contract for category data. There is a delta sync into Room, plus create, update, image change,
 * image removal and delete calls, each answered through a Resource flow.
 */
package com.seldavik.quotationpro.data.repository.category

import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import com.seldavik.quotationpro.data.model.remote.category.RemoveCategory
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface CategoryRepository {
    /**
     * isSyncRunning only suppresses the first loading value, so a bulk sync sees just success or
     * error.
     */
    fun getCategoryListRemote(isSyncRunning: Boolean = false): Flow<Resource<List<CategoryEntity>>>

    /** Parts with a null value are left out. */
    fun addCategoryRemote(
        options: HashMap<String, RequestBody?>,
        categoryImage: MiMedia?,
    ): Flow<Resource<BaseResponse<AddUpdateCategory>>>

    /**
     * Same part rules as add, without an image.
     */
    fun updateCategoryRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateCategory>>>

    /**
     * Sends the id and the new picture, which is compressed before upload.
     */
    fun updateCategoryImageRemote(categoryId: Long, image: MiMedia): Flow<Resource<BaseResponse<AddUpdateCategory>>>

    /**
     * Clears the image on the server; the returned category replaces the local row.
     */
    fun removeCategoryImageRemote(categoryId: Long): Flow<Resource<BaseResponse<AddUpdateCategory>>>

    /**
     * On success the id the server returns is deleted locally.
     */
    fun removeCategoryRemote(categoryId: Long): Flow<Resource<BaseResponse<RemoveCategory>>>
}
