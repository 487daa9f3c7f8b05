/*
 * Reads and changes the signed-in user through ProfileService, and mirrors each answer into the
 * auth_user table, the App user instance and the SessionManager session. Most change calls go
 * through userFlow, which wraps remoteCallFlow and hands the answer to storeAuthUserCache. The
 * flows written out here emit loading, throw on an unsuccessful answer and let catch turn it into
 * an error Resource, all on Dispatchers.IO. The current session token is passed into
 * storeAuthUserCache, so an answer without its own token keeps the session. Image uploads are
 * built as multipart parts from picked media or from a bitmap.
 */
package com.seldavik.quotationpro.data.repository.profile

import android.content.Context
import android.graphics.Bitmap
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.profile.ProfileService
import com.seldavik.quotationpro.data.repository.buildImagePart
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.data.repository.toTextPart
import com.seldavik.quotationpro.ui.profile.UserImageType
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    val profileService: ProfileService,
    val sessionManager: SessionManager,
    private val authUserDao: AuthUserDao,
) : ProfileRepository {

    override fun fetchAuthUserRemote(showLoader: Boolean): Flow<Resource<AuthUserEntity>> = flow {
        // With showLoader false, as for a quiet refresh, the success or the error is the only
        // emission.
        if (showLoader) {
            emit(Resource.loading())
        }
        val response = profileService.userProfile()
        if (!response.success.nullAsFalse()) throw Exception(response.message)
        storeAuthUserCache(response, sessionManager.sessionState.value?.data?.token)
        emit(Resource.success(response.data?.user))
    }.catch {
        // A failed refresh still hands back the user cached in auth_user.
        emit(handleException(it, authUserDao.getAuthUser()))
    }.flowOn(Dispatchers.IO)

    override fun fetchAuthUserCache(): Flow<Resource<AuthUserEntity>> = flow {
        emit(Resource.success(authUserDao.getAuthUser()))
    }.catch {
        emit(handleException(it))
    }.flowOn(Dispatchers.IO)

    override fun updateUser(options: HashMap<String, RequestBody>): Flow<Resource<BaseResponse<AuthResponse>>> =
        userFlow { profileService.updateUser(options) }

    /**
     * The user/update parts: id, name, email, phoneNumber and countryCode (the name code, e.g. "IN",
     * as the user's countryCode holds it); only the ones given.
     */
    override fun updateUser(
        userId: Long,
        name: String?,
        email: String?,
        phoneNumber: String?,
        countryCodeName: String?,
    ): Flow<Resource<BaseResponse<AuthResponse>>> {
        // The "id" part is always sent, and each other field only when it is non-null. For
        // example, a call with only name given builds exactly two parts: id and name.
        val options = HashMap<String, RequestBody>()
        options["id"] = userId.toString().toTextPart()
        name?.let { options["name"] = it.toTextPart() }
        email?.let { options["email"] = it.toTextPart() }
        phoneNumber?.let { options["phoneNumber"] = it.toTextPart() }
        countryCodeName?.let { options["countryCode"] = it.toTextPart() }
        return updateUser(options)
    }

    /**
     * Unlike userFlow, nothing from this answer is cached.
     */
    override fun changePassword(authToken: String, newPassword: String): Flow<Resource<BaseResponse<AuthResponse>>> =
        remoteCallFlow({ profileService.changePassword(authToken, newPassword) })

    /** On success the cached user and the session are cleared. */
    override fun removeUserAccount(): Flow<Resource<AuthUserEntity>> = flow {
        emit(Resource.loading())
        // An unsuccessful answer throws before anything local is cleared, so the cached user and
        // the session stay in place.
        val response = profileService.removeUserAccount()
        if (!response.success.nullAsFalse()) throw Exception(response.message)
        // The cached user is removed before the session is logged out, and both happen before
        // success is emitted.
        authUserDao.nukeTable()
        sessionManager.logout()
        emit(Resource.success(response.data?.user))
    }.catch {
        emit(handleException(it))
    }.flowOn(Dispatchers.IO)

    override fun removeUserImage(): Flow<Resource<BaseResponse<AuthResponse>>> =
        userFlow { profileService.removeUserImage() }

    /** Sends the image as the part "profilePic". */
    override fun updateUserImage(userId: Long, userImage: MiMedia?): Flow<Resource<BaseResponse<AuthResponse>>> =
        userFlow {
            // A null image throws here, before any request is made.
            val media = userImage ?: throw IllegalArgumentException("No image selected")
            profileService.updateUserImage(
                userId.toString().toTextPart(),
                buildImagePart(appContext, media, UserImageType.REMOVE_USER_IMAGE.imageType),
            )
        }

    override fun updateSignatureImage(userId: Long, signatureBitmap: Bitmap?): Flow<Resource<BaseResponse<AuthResponse>>> =
        flow {
            // The flow's own collector is passed in, so updateSignatureImageFlow emits into this
            // flow. Anything it throws goes to handleUpdateImagesError.
            updateSignatureImageFlow(this, userId, signatureBitmap)
        }.catch {
            handleUpdateImagesError(it)
        }.flowOn(Dispatchers.IO)

    override fun removeImage(imageType: UserImageType): Flow<Resource<BaseResponse<AuthResponse>>> = flow {
        emit(Resource.loading())
        val response = profileService.removeImage(imageType.imageType)
        if (!response.success.nullAsFalse()) throw Exception(response.message)
        // Caching runs before success is emitted, so code reacting to success already sees the
        // answer's user in auth_user and App.
        storeAuthUserCache(response, sessionManager.sessionState.value?.data?.token)
        emit(Resource.success(response))
    }.catch {
        handleRemoveImageError(it)
    }.flowOn(Dispatchers.IO)

    override fun updateImages(
        userId: Long,
        imagesMap: Map<UserImageType, MiMedia?>
    ): Flow<Resource<BaseResponse<AuthResponse>>> = flow {
        // The same pattern as the signature upload: updateImagesFlow emits through this collector,
        // and failures go to handleUpdateImagesError.
        updateImagesFlow(this, userId, imagesMap)
    }.catch {
        handleUpdateImagesError(it)
    }.flowOn(Dispatchers.IO)

    /** Signatures keep their size; other user images are scaled down. */
    fun shouldCompress(imageType: UserImageType): Boolean = imageType != UserImageType.SIGNATURE

    /**
     * Stores the response's user in auth_user and App, and the session (the response's token, else
     * [token], with the user's id and the business).
     */
    suspend fun storeAuthUserCache(response: BaseResponse<AuthResponse>, token: String?) {
        // An answer without a user leaves the cache, App and the session untouched.
        val user = response.data?.user ?: return
        // Emptying the table first keeps auth_user at a single row.
        authUserDao.nukeTable()
        authUserDao.insertAndReplace(user)
        App.setAuthUserInstance(user)
        // When neither the answer nor the caller gives a token, the user is cached but no session
        // is stored.
        val sessionToken = response.data.token ?: token ?: return
        // The answer's businessId wins. Without one, the current session's businessId is kept, and
        // that may itself be null.
        sessionManager.storeSession(
            AuthToken(
                token = sessionToken,
                userId = user.id,
                businessId = response.data.businessId ?: sessionManager.sessionState.value?.data?.businessId,
            )
        )
    }

    /** The bitmap as a JPEG file part, scaled by BuildImageBodyPartCompression. */
    suspend fun buildImageBodyPart(fileName: String, bitmap: Bitmap, partName: String): MultipartBody.Part {
        // The file sits in the cache folder under fileName, so reusing a name overwrites the
        // earlier file.
        val file = File(appContext.cacheDir, fileName)
        // The bitmap is written at full JPEG quality (100). Any size reduction is left to the
        // Compressor step that follows.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val compressed = Compressor.compress(appContext, file, compressionPatch = BuildImageBodyPartCompression)
        return MultipartBody.Part.createFormData(partName, fileName, compressed.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    /** remoteCallFlow, with the answer's user cached before success. */
    private fun userFlow(call: suspend () -> BaseResponse<AuthResponse>): Flow<Resource<BaseResponse<AuthResponse>>> =
        remoteCallFlow(call) { storeAuthUserCache(it, sessionManager.sessionState.value?.data?.token) }
}
