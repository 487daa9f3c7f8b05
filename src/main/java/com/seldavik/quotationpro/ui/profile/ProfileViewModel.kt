/*
 * Backs a profile screen: each public action starts a coroutine in viewModelScope, collects a
 * repository Flow of Resource values, and pushes every emission into its own LiveData for the UI
 * to observe. Form input sits in the name, email and contactNumber LiveData, and a single
 * UpdateUserInfoFormState carries per-field flags and errors, rebuilt by the text-change handlers
 * and by updateUser's validation. Image uploads share one tracking scheme: activeUploads records
 * which uploads are running, _currentUploadingImage holds the latest one still running, and
 * isLogoUploading and isSignatureUploading are derived from that marker. Upload start and
 * finishUpload must be called in pairs for the marker to clear.
 */
package com.seldavik.quotationpro.ui.profile

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.isLoading
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository,
                                           private val sessionManager: SessionManager) : ViewModel(){

    /**
     * These start as empty strings. updateUser validates all three and sends name and email. Each
     * text-change handler reads the two fields it is not handling to recompute isDataValid.
     */
    val name = MutableLiveData("")
    val email = MutableLiveData("")
    val contactNumber = MutableLiveData("")

    /**
     * Both the remote fetch and the cache fetch write here, so observers see whichever emission
     * arrived last and cannot tell its source.
     */
    private val _authUserResult = MutableLiveData<Resource<AuthUserEntity>>()
    val authUserResult: LiveData<Resource<AuthUserEntity>> = _authUserResult

    private val _updateUserInfoForm = MutableLiveData<UpdateUserInfoFormState>()
    val updateUserInfoFormState: LiveData<UpdateUserInfoFormState> = _updateUserInfoForm

    /**
     * Besides reporting results, this value lets updateUser ignore new calls while a previous
     * update is still loading.
     */
    private val _updateUserResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateUserResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateUserResult

    /**
     * Fed by both updateUserImage and removeUserImage.
     */
    private val _updateUserImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateUserImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateUserImageResult

    private val _removeUserAccountResult = MutableLiveData<Resource<AuthUserEntity>>()
    val removeUserAccountResult: LiveData<Resource<AuthUserEntity>> = _removeUserAccountResult

    private val _removeImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val removeImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _removeImageResult

    /**
     * Fed by both updateImage and updateSignatureImage, so an observer must use
     * currentUploadingImage to tell which upload an emission belongs to.
     */
    private val _updateImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateImageResult

    private val _changePasswordResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val changePasswordResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _changePasswordResult

    private val _currentUploadingImage = MutableStateFlow<UserImageType?>(null)
    val currentUploadingImage: StateFlow<UserImageType?> = _currentUploadingImage

    /**
     * Holds uploads in start order and can hold duplicates. If LOGO is started twice, remove takes
     * out one entry, so the marker stays LOGO until both finish. It is only touched inside
     * viewModelScope coroutines, which run on the main dispatcher.
     */
    private val activeUploads = mutableListOf<UserImageType>()

    /**
     * True only while LOGO is the marker, not merely while a logo upload runs. Example: LOGO
     * starts, then SIGNATURE starts, so this turns false. When SIGNATURE finishes, the marker
     * falls back to LOGO and this turns true again.
     */
    val isLogoUploading: LiveData<Boolean> = _currentUploadingImage
        .map { it == UserImageType.LOGO }
        .asLiveData()

    val isSignatureUploading: LiveData<Boolean> = _currentUploadingImage
        .map { it == UserImageType.SIGNATURE }
        .asLiveData()


    /**
     * When selectedImage is null, the map is empty, but the upload is still marked and the
     * repository is still called with that empty map.
     */
    fun updateImage(imageType: UserImageType, selectedImage: MiMedia?) {
        viewModelScope.launch {
            // Create a new map containing the image we want to update.
            val imagesToUpdate = mutableMapOf<UserImageType, MiMedia?>().apply {
                // Only add to map if the media is not null
                selectedImage?.let { put(imageType, it) }
            }

            // The upload is added to the list before the marker is set, so finishUpload's
            // lastOrNull fallback always has this entry to remove or skip.
            activeUploads.add(imageType)
            _currentUploadingImage.value = imageType

            // A session with a userId is required. Without one, !! throws before the repository is
            // called.
            val userId = sessionManager.sessionState.value
                ?.data?.userId!!

            profileRepository.updateImages(userId, imagesToUpdate).collect { status ->
                _updateImageResult.value = status

                // Loading emissions keep the marker set; only a final SUCCESS or ERROR releases it,
                // so the uploading flag stays true for the whole upload.
                if (status.status == Status.SUCCESS || status.status == Status.ERROR) {
                    finishUpload(imageType)
                }
            }
        }
    }

    /**
     * Removes the first matching entry and moves the marker to the most recently started upload
     * still listed, or null when none remain. Example: with [LOGO, SIGNATURE], finishing LOGO
     * leaves [SIGNATURE] and the marker becomes SIGNATURE.
     */
    private fun finishUpload(type: UserImageType) {
        activeUploads.remove(type)
        _currentUploadingImage.value = activeUploads.lastOrNull()
    }

    /**
     * Uses the same start, collect and finish protocol as updateImage, but passes a Bitmap, which
     * may be null, and always tracks the upload as SIGNATURE.
     */
    fun updateSignatureImage(signatureBitmap: Bitmap?) {
        viewModelScope.launch {
            activeUploads.add(UserImageType.SIGNATURE)
            _currentUploadingImage.value = UserImageType.SIGNATURE
            val userId = sessionManager.sessionState.value
                ?.data?.userId!!

            profileRepository.updateSignatureImage(userId, signatureBitmap).collect { status ->
                _updateImageResult.value = status
                if (status.status == Status.SUCCESS || status.status == Status.ERROR) {
                    finishUpload(UserImageType.SIGNATURE)
                }
            }
        }
    }



    /**
     * The remote variant of the user fetch. It shares authUserResult with fetchAuthUserInfoCache.
     */
    fun fetchAuthUserInfo() {
        viewModelScope.launch {
            profileRepository.fetchAuthUserRemote()
                .collect { status ->
                    _authUserResult.value = status
                }
        }
    }

    /**
     * Reads the stored user through the repository's cache path and publishes into the same
     * LiveData as the remote fetch.
     */
    fun fetchAuthUserInfoCache() {
        viewModelScope.launch {
            profileRepository.fetchAuthUserCache()
                .collect { status ->
                    _authUserResult.value = status
                }
        }
    }

    fun updateUser(userId: Long,
                   countryCode: String?,
                   countryCodeName: String?,
                   fullNumberWithPlus: String?) {

        // A missing previous result or a null status counts as not loading, so the first call
        // always proceeds.
        val loading = updateUserResult.value?.status?.isLoading == true
        if (loading) return

        // isValidForUpdateUser reduces the three fields to a single error value, and none() means
        // all checks passed.
        val emptyField = UpdateUserInfoFormStateFields(
            name.value,
            email.value,
            contactNumber.value
        ).isValidForUpdateUser()

        if (emptyField == UpdateUserInfoFormStateFields.UpdateUserInfoError.none()) {
            viewModelScope.launch {
                // The stored number is fullNumberWithPlus, not contactNumber, which is only used
                // for validation; countryCode is not sent.
                profileRepository.updateUser(userId, name.value, email.value, fullNumberWithPlus, countryCodeName)
                    .collect { status ->
                        _updateUserResult.value = status
                    }
            }
        } else {
            // Each recognised error is copied into its own field of a fresh state with showError
            // set to true. Any other error value leaves the form state unchanged.
            if (emptyField == UpdateUserInfoFormStateFields.UpdateUserInfoError.emptyName()) {
                _updateUserInfoForm.value = getCurrentViewStateOrNew()
                    .copy(
                        nameError = emptyField,
                        showError = true)
            } else if (emptyField == UpdateUserInfoFormStateFields.UpdateUserInfoError.emptyEmail() ||
                       emptyField == UpdateUserInfoFormStateFields.UpdateUserInfoError.invalidEmail()) {
                _updateUserInfoForm.value = getCurrentViewStateOrNew()
                    .copy(
                        emailError = emptyField,
                        showError = true)
            } else if (emptyField == UpdateUserInfoFormStateFields.UpdateUserInfoError.emptyContactNumber()) {
                _updateUserInfoForm.value = getCurrentViewStateOrNew()
                    .copy(
                        contactNumberError = emptyField,
                        showError = true)
            }
            // This runs right after the copy was published with showError true. It flips that same
            // object back to false and publishes again, so observers see showError true once, as a
            // one-shot signal. If nothing set it to true, the early return emits nothing.
            setShowError(false)
        }
    }

    fun updateUserImage(userId: Long, userImage: MiMedia?) {
        viewModelScope.launch {
            profileRepository.updateUserImage(userId, userImage)
                .collect { status ->
                    _updateUserImageResult.value = status
                }
        }
    }

    /**
     * Publishes into updateUserImageResult, the same LiveData as updateUserImage.
     */
    fun removeUserImage() {
        viewModelScope.launch {
            profileRepository.removeUserImage()
                .collect { status ->
                    _updateUserImageResult.value = status
                }
        }
    }

    /**
     * Kept separate from the upload tracking: it neither touches activeUploads nor moves the
     * marker.
     */
    fun removeImageRemote(imageType: UserImageType) {
        viewModelScope.launch {
            profileRepository.removeImage(imageType).collect { status ->
                _removeImageResult.value = status
            }
        }
    }

    /**
     * Results are typed as AuthUserEntity rather than BaseResponse, matching what the repository's
     * flow emits.
     */
    fun removeUserAccount() {
        viewModelScope.launch {
            profileRepository.removeUserAccount().collect { status ->
                _removeUserAccountResult.value = status
            }
        }
    }

    /** Sends [newPassword] with the session's token; without a session the server refuses it. */
    fun changePassword(newPassword: String) {
        viewModelScope.launch {
            val token = sessionManager.sessionState.value?.data?.token.orEmpty()
            profileRepository.changePassword(token, newPassword).collect { status ->
                _changePasswordResult.value = status
            }
        }
    }

    /**
     * The error is cleared first, then the field flag is set. isDataValid is computed from the
     * incoming text in place of name.value, together with the stored email and contact number.
     */
    fun onNameTextChanged(text: CharSequence?) {
        setNameFieldError(null)
        if (text.isNullOrEmpty())
            setNameField(false) else setNameField(true)

        if (isFormValid(text?.toString(), email.value, contactNumber.value))
            setDataField(true) else setDataField(false)
    }

    /**
     * Same sequence as the name handler, with the incoming text replacing email.value.
     */
    fun onEmailTextChanged(text: CharSequence?) {
        setEmailFieldError(null)
        if (text.isNullOrEmpty())
            setEmailField(false) else setEmailField(true)

        if (isFormValid(name.value, text?.toString(), contactNumber.value))
            setDataField(true) else setDataField(false)
    }

    /**
     * Same sequence as the name handler, with the incoming text replacing contactNumber.value.
     */
    fun onPhoneNoTextChanged(text: CharSequence?) {
        setPhoneNoFieldError(null)
        if (text.isNullOrEmpty())
            setPhoneNoField(false) else setPhoneNoField(true)

        if (isFormValid(name.value, email.value, text?.toString()))
            setDataField(true) else setDataField(false)
    }

    /**
     * Each setter below follows one pattern: skip if the value is unchanged, so no redundant
     * emission happens; otherwise mutate the current state object in place and publish it again.
     * Because the object is mutated, an earlier emitted reference changes too.
     */
    private fun setNameField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isNameFieldValid == value) return
        viewState.isNameFieldValid = value
        setViewState(viewState)
    }

    private fun setNameFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.nameError == value) return
        viewState.nameError = value
        setViewState(viewState)
    }

    private fun setEmailField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isEmailFieldValid == value) return
        viewState.isEmailFieldValid = value
        setViewState(viewState)
    }

    private fun setEmailFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.emailError == value) return
        viewState.emailError = value
        setViewState(viewState)
    }

    private fun setPhoneNoField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isContactNumberFieldValid == value) return
        viewState.isContactNumberFieldValid = value
        setViewState(viewState)
    }

    private fun setPhoneNoFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.contactNumberError == value) return
        viewState.contactNumberError = value
        setViewState(viewState)
    }

    private fun setDataField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isDataValid == value) return
        viewState.isDataValid = value
        setViewState(viewState)
    }

    private fun setShowError(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.showError == value) return
        viewState.showError = value
        setViewState(viewState)
    }

    /**
     * A default state is created only when none has been published. It is not stored until a
     * setter calls setViewState.
     */
    private fun getCurrentViewStateOrNew(): UpdateUserInfoFormState {
        return updateUserInfoFormState.value ?: UpdateUserInfoFormState()
    }

    private fun setViewState(viewState: UpdateUserInfoFormState) {
        _updateUserInfoForm.value = viewState
    }

    /**
     * Only checks that the fields are non-empty, with no format check. A value of a single space
     * passes, while stricter checks happen in isValidForUpdateUser.
     */
    private fun isFormValid(name: String?,
                            email: String?,
                            phoneNo: String?): Boolean {
        return !name.isNullOrEmpty() &&
                !email.isNullOrEmpty() &&
                !phoneNo.isNullOrEmpty()
    }
}
