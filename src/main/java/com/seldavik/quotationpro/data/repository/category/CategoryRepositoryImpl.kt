/*
 * Implements category operations on top of CategoryService, Room and a stored sync timestamp. The
 * list sync reads the timestamp, applies the server's added and removed rows to CategoryDao, then
 * stores the server's new timestamp and emits the table. The write calls go through
 * remoteCallFlow. The categoryFlow wrapper copies the category returned by the server into Room,
 * inserting it for a new category and updating it otherwise. Image uploads are compressed through
 * buildImagePart, and part maps are stripped of nulls before sending.
 */
package com.seldavik.quotationpro.data.repository.category

import android.content.Context
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import com.seldavik.quotationpro.data.model.remote.category.RemoveCategory
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.category.CategoryService
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.repository.buildImagePart
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.data.repository.toTextPart
import com.seldavik.quotationpro.data.repository.withoutNulls
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

class CategoryRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val categoryService: CategoryService,
    private val cacheManager: CacheManager,
    private val categoryDao: CategoryDao,
) : CategoryRepository {

    /**
     * The delta since the stored timestamp goes into Room. The category table is not wiped on a
     * full sync: its products would go with it (foreign key cascade).
     */
    override fun getCategoryListRemote(isSyncRunning: Boolean): Flow<Resource<List<CategoryEntity>>> = flow {
        // The loading value is left out during a bulk sync, so that caller gets a single value.
        if (!isSyncRunning) {
            emit(Resource.loading())
        }
        // A missing value reads as 0, which the server treats as a request for everything. Unlike
        // the customer sync, 0 never clears the table here.
        val timestamp = cacheManager.readValue<Long>(PREF_SYNC_CATEGORY_TIMESTAMP, 0L)
        val apiResponse = categoryService.syncCategory(timestamp)
        if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
        // Added rows are written before removals. An id that appears in both lists therefore ends
        // up deleted.
        apiResponse.data?.apply {
            add?.categoryList?.let { list -> categoryDao.insertAll(list.map { it.toCategoryEntity() }) }
            remove?.categoryIds?.let { categoryDao.removeCategoryById(it) }
        }
        // Stored only after the Room writes succeed, so a failure keeps the old timestamp and the
        // next sync requests the same changes again. It is stored even when data is null.
        cacheManager.storeValue(PREF_SYNC_CATEGORY_TIMESTAMP, apiResponse.timestamp)
        emit(Resource.success(categoryDao.getCategoryList()))
    }.catch {
        // The error value carries the rows Room still holds.
        emit(handleException(it, categoryDao.getCategoryList()))
    }.flowOn(Dispatchers.IO)

    override fun addCategoryRemote(
        options: HashMap<String, RequestBody?>,
        categoryImage: MiMedia?,
    ): Flow<Resource<BaseResponse<AddUpdateCategory>>> = categoryFlow(isNew = true) {
        // The image part is built only when an image was picked. Otherwise a null part goes to the
        // service.
        categoryService.createCategory(options.withoutNulls(), categoryImage?.let { buildImagePart(appContext, it) })
    }

    override fun updateCategoryRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateCategory>>> =
        categoryFlow { categoryService.updateCategory(options.withoutNulls()) }

    override fun updateCategoryImageRemote(categoryId: Long, image: MiMedia): Flow<Resource<BaseResponse<AddUpdateCategory>>> =
        categoryFlow {
            // The id travels as a text part beside the compressed image part.
            categoryService.updateCategoryImage(categoryId.toString().toTextPart(), buildImagePart(appContext, image))
        }

    /**
     * Not a multipart call: only the id is passed to the service.
     */
    override fun removeCategoryImageRemote(categoryId: Long): Flow<Resource<BaseResponse<AddUpdateCategory>>> =
        categoryFlow { categoryService.removeCategoryImage(categoryId) }

    /** The local row goes too, and with it its products (foreign key cascade). */
    override fun removeCategoryRemote(categoryId: Long): Flow<Resource<BaseResponse<RemoveCategory>>> =
        remoteCallFlow({ categoryService.removeCategory(categoryId) }) { apiResponse ->
            apiResponse.data?.categoryId?.let { categoryDao.removeCategoryById(it) }
        }

    /** remoteCallFlow, with the returned category into Room (inserted when new, else updated). */
    private fun categoryFlow(
        isNew: Boolean = false,
        call: suspend () -> BaseResponse<AddUpdateCategory>,
    ): Flow<Resource<BaseResponse<AddUpdateCategory>>> = remoteCallFlow(call) { apiResponse ->
        apiResponse.data?.category?.toCategoryEntity()?.let {
            // insertAndReplace for a new row lets a category that is already cached be
            // overwritten. update changes only a row that exists, so an update for a category not
            // yet synced changes nothing locally.
            if (isNew) categoryDao.insertAndReplace(it) else categoryDao.update(it)
        }
    }

    companion object {
        /**
         * Preference key holding the server timestamp of the last successful category sync.
         */
        private const val PREF_SYNC_CATEGORY_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_CATEGORY_TIMESTAMP"
    }
}
