/*
 * Declares user profile data access, with each call returning a Flow of Resource to collect. The
 * user is read from the remote or the cache as AuthUserEntity. Edits to details, password and
 * images return a BaseResponse wrapping AuthResponse. Details and images each have both a raw
 * RequestBody map form and a typed-argument form.
 */
package com.seldavik.quotationpro.data.repository.profile

import android.graphics.Bitmap
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.ui.profile.UserImageType
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface ProfileRepository {
    /**
     * showLoader defaults to true, and callers opt out by passing false.
     */
    fun fetchAuthUserRemote(showLoader: Boolean = true): Flow<Resource<AuthUserEntity>>

    /**
     * The cached user; data is null when none is cached.
     */
    fun fetchAuthUserCache(): Flow<Resource<AuthUserEntity>>

    fun updateUser(options: HashMap<String, RequestBody>): Flow<Resource<BaseResponse<AuthResponse>>>

    fun updateUser(
        userId: Long,
        name: String?,
        email: String?,
        phoneNumber: String?,
        countryCodeName: String?,
    ): Flow<Resource<BaseResponse<AuthResponse>>>

    fun changePassword(authToken: String, newPassword: String): Flow<Resource<BaseResponse<AuthResponse>>>

    /**
     * This yields the cached user type rather than a BaseResponse; its data may be null.
     */
    fun removeUserAccount(): Flow<Resource<AuthUserEntity>>

    fun removeUserImage(): Flow<Resource<BaseResponse<AuthResponse>>>

    fun updateUserImage(userId: Long, userImage: MiMedia?): Flow<Resource<BaseResponse<AuthResponse>>>

    /**
     * The signature arrives as an in-memory Bitmap, unlike the user image, which is a MiMedia;
     * either may be null.
     */
    fun updateSignatureImage(userId: Long, signatureBitmap: Bitmap?): Flow<Resource<BaseResponse<AuthResponse>>>

    fun removeImage(imageType: UserImageType): Flow<Resource<BaseResponse<AuthResponse>>>

    fun updateImages(
        userId: Long,
        imagesMap: Map<UserImageType, MiMedia?>
    ): Flow<Resource<BaseResponse<AuthResponse>>>

}
