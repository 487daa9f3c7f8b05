/*
 * Shows and edits the signed-in user's profile through ProfileViewModel. onCreate binds the layout
 * to the view model and session manager, registers the image launcher, wires clicks and observers,
 * and loads the cached and then the remote user only on first creation. Every server action (save,
 * image upload or removal, password change, account deletion) answers through its own LiveData,
 * observed in subscribeObservers. showUser and showImages write a returned user to the views and
 * to authUser, which the two sheets read when they open to decide whether to offer removal. The
 * logo comes from the camera or gallery through pickImageReceiveData; the signature is drawn on a
 * pad in its own sheet.
 */
package com.seldavik.quotationpro.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProfileBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.databinding.DialogSheetSignaturePadBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil.Companion.translate
import com.seldavik.quotationpro.utils.SalesUserUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The signed-in user's profile: name, email and phone saved to the server and Room, the logo and
 * (when the business allows user signatures) the signature, change password, delete account and
 * log out. Deleting the account or logging out ends the session and closes the screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Registered in onCreate through registerLauncher, because registerForActivityResult must be
     * called before the activity is started.
     */
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    /**
     * Kept so a second tap doesn't open another sheet, and so the sheet's own buttons can dismiss
     * it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null
    private var signatureSheet: BaseBottomSheet? = null

    /** The user last shown; its images decide whether "remove" is offered. */
    private var authUser: AuthUserEntity? = null

    override fun createBinding(): ActivityProfileBinding = ActivityProfileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = translate(getString(R.string.profile_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
        // Lets the layout's bindings to view-model LiveData update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.sessionManager = sessionManager
        // Links the phone field to the picker, so fullNumberWithPlus and fullNumber read from and
        // write to that field.
        binding.cppContainer.countryCodePicker.registerCarrierNumberEditText(binding.cppContainer.inputPhoneNumber)
        // Decided once at creation; a change in the setting shows only when the screen opens
        // again.
        if (SalesUserUtils.shouldAllowUserSignature()) binding.llSignatureContainer.visible()
        else binding.llSignatureContainer.gone()
        // Runs inside onCreate, which keeps the launcher registration before the started state.
        registerLauncher()
        bindViewEvents()
        subscribeObservers()
        // A re-created screen keeps the view model's user and the fields being edited.
        if (viewModel.authUserResult.value == null) {
            // Both requests run only on first creation; a re-created screen relies on the retained
            // result.
            viewModel.fetchAuthUserInfoCache()
            viewModel.fetchAuthUserInfo()
        }
    }

    private fun bindViewEvents() {
        binding.cppContainer.inputPhoneNumber.doOnTextChanged { text, _, _, _ ->
            viewModel.contactNumber.value = text?.toString()
            viewModel.onPhoneNoTextChanged(text)
        }
        binding.btnSaveChanges.setOnClickListener {
            val picker = binding.cppContainer.countryCodePicker
            // Without a user id in the session, the tap does nothing.
            val userId = sessionManager.sessionState.value?.data?.userId ?: return@setOnClickListener
            // The country code, region code and full number all come from the picker, which holds
            // the linked phone field.
            viewModel.updateUser(userId, picker.selectedCountryCode, picker.selectedCountryNameCode, picker.fullNumberWithPlus)
        }
        binding.imgUser.setOnClickListener { showImagePickerSheet() }
        binding.imgUpdateImage.setOnClickListener { showImagePickerSheet() }
        binding.imgAddSignature.setOnClickListener { showSignatureSheet() }
        binding.imgUpdateSignature.setOnClickListener { showSignatureSheet() }
        binding.llChangePassword.setOnClickListener { showChangePasswordDialog() }
        binding.llDeleteAccount.setOnClickListener { showDeleteAccountDialog() }
        binding.labelLogout.setOnClickListener {
            lifecycleScope.launch {
                // finish waits until logout completes. If the activity is destroyed first,
                // lifecycleScope cancels the job.
                sessionManager.logout()
                finish()
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.authUserResult.observe(this) { result ->
            result.data?.let { showUser(it) }
            if (result.status == Status.ERROR) showErrorMessage(message = result.message, error = result.error)
        }
        viewModel.updateUserInfoFormState.observe(this) { state ->
            if (!state.showError) return@observe
            state.nameError?.let { binding.inputName.error = translate(it) }
            state.emailError?.let { binding.inputEmailId.error = translate(it) }
            state.contactNumberError?.let { binding.cppContainer.inputPhoneNumber.error = translate(it) }
        }
        viewModel.updateUserResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // The updated user sits inside the response's data wrapper; a response without
                    // it leaves the views unchanged.
                    result.data?.data?.user?.let { showUser(it) }
                    showSuccessMessage(result.data?.message)
                }
                Status.ERROR -> showErrorMessage(message = result.message, error = result.error)
                Status.LOADING -> Unit
            }
        }
        // Logo and signature uploads share one result; logo and signature removals share another.
        listOf(viewModel.updateImageResult, viewModel.removeImageResult).forEach { imageResult ->
            imageResult.observe(this) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Only the images and authUser are refreshed, so name and email edits in
                        // progress are kept.
                        result.data?.data?.user?.let { showImages(it) }
                        showSuccessMessage(result.data?.message)
                    }
                    Status.ERROR -> showErrorMessage(message = result.message, error = result.error)
                    Status.LOADING -> Unit
                }
            }
        }
        viewModel.changePasswordResult.observe(this) { result ->
            when (result.status) {
                // A changed password has no local state to update, so only the message is shown.
                Status.SUCCESS -> showSuccessMessage(result.data?.message)
                Status.ERROR -> showErrorMessage(message = result.message, error = result.error)
                Status.LOADING -> Unit
            }
        }
        viewModel.removeUserAccountResult.observe(this) { result ->
            when (result.status) {
                // The repository has cleared the cached user and ended the session.
                Status.SUCCESS -> finish()
                // On failure the screen stays open so the user can see the error.
                Status.ERROR -> showErrorMessage(message = result.message, error = result.error)
                Status.LOADING -> Unit
            }
        }
    }

    /**
     * Overwrites the view model's name and email, so any unsaved edits in those fields are
     * replaced.
     */
    private fun showUser(user: AuthUserEntity) {
        binding.labelUserName.text = user.name
        viewModel.name.value = user.name
        viewModel.email.value = user.email
        // A null phone number leaves the picker as it was.
        user.phoneNumber?.let { binding.cppContainer.countryCodePicker.fullNumber = it }
        showImages(user)
    }

    private fun showImages(user: AuthUserEntity) {
        // Updated here, so both a full user load and an image result keep the sheets' remove
        // options current.
        authUser = user
        // An empty or null image shows the add-image drawable instead.
        if (user.profileImage.isNullOrEmpty()) binding.imgUser.load(R.drawable.ic_add_image)
        else binding.imgUser.load(user.profileImage)
        if (user.signatureImg.isNullOrEmpty()) binding.imgAddSignature.load(R.drawable.ic_add_image)
        else binding.imgAddSignature.load(user.signatureImg)
    }

    // Take or pick a new logo, or remove the current one
    private fun showImagePickerSheet() {
        // A tap while the sheet is showing is ignored.
        if (imagePickerSheet?.isVisible == true) return
        // A new sheet is built each time, so the remove row reflects authUser as it is when the
        // sheet opens.
        imagePickerSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_image_picker,
            isExpanded = true,
            onViewCreated = { _, sheetBinding, _, _ ->
                val dialogBinding = sheetBinding as DialogSheetImagePickerBinding
                if (authUser?.profileImage.isNullOrEmpty()) dialogBinding.llRemoveImage.gone()
                else dialogBinding.llRemoveImage.visible()

                dialogBinding.llCamera.setOnClickListener {
                    // The 1:1 crop gives a square logo. The sheet closes while the picker opens.
                    pickImageReceiveData.launch(AppUtils.getCameraImagePicker(this).setCropAspectRatio(1, 1).build())
                    imagePickerSheet?.dismiss()
                }
                dialogBinding.llPhotosVideo.setOnClickListener {
                    pickImageReceiveData.launch(AppUtils.getGalleryImagePicker(this).setCropAspectRatio(1, 1).build())
                    imagePickerSheet?.dismiss()
                }
                dialogBinding.llRemoveImage.setOnClickListener {
                    // Removes the logo only; the result comes back through removeImageResult.
                    viewModel.removeImageRemote(UserImageType.LOGO)
                    imagePickerSheet?.dismiss()
                }
            },
        )
        // The sheet is shown with an empty tag.
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    // Draw and save a signature, or remove the saved one
    private fun showSignatureSheet() {
        // A tap while the sheet is showing is ignored.
        if (signatureSheet?.isVisible == true) return
        signatureSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_signature_pad,
            isExpanded = true,
            // dragging the sheet would fight the pen on the pad
            isDraggable = false,
            onViewCreated = { _, sheetBinding, _, _ ->
                val dialogBinding = sheetBinding as DialogSheetSignaturePadBinding
                if (authUser?.signatureImg.isNullOrEmpty()) dialogBinding.btnRemoveSignature.gone()
                else dialogBinding.btnRemoveSignature.visible()

                dialogBinding.btnClearSignature.setOnClickListener { dialogBinding.signaturePad.clear() }
                dialogBinding.btnRemoveSignature.setOnClickListener {
                    // Removes the signature only; the result comes back through removeImageResult.
                    viewModel.removeImageRemote(UserImageType.SIGNATURE)
                    signatureSheet?.dismiss()
                }
                dialogBinding.btnSaveSignature.setOnClickListener {
                    // Saving an empty pad shows an error and leaves the sheet open for drawing.
                    if (dialogBinding.signaturePad.isEmpty) {
                        showErrorMessage(message = translate(getString(R.string.signature_pad_empty)))
                    } else {
                        // On white, as the upload is a JPEG
                        viewModel.updateSignatureImage(dialogBinding.signaturePad.signatureBitmap)
                        // The sheet closes right after the upload is requested; the result arrives
                        // through updateImageResult.
                        signatureSheet?.dismiss()
                    }
                }
            },
        )
        signatureSheet?.show(supportFragmentManager, "")
    }

    private fun showChangePasswordDialog() {
        // The password variation masks what is typed.
        val input = EditText(this).apply {
            hint = translate(getString(R.string.profile_change_password_dialog_hint))
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        AlertDialog.Builder(this)
            .setTitle(translate(getString(R.string.profile_change_password)))
            .setView(input)
            .setPositiveButton(translate(getString(R.string.profile_change_password_dialog_button_positive))) { dialog, _ ->
                viewModel.changePassword(input.text.toString())
                // The dialog closes as soon as the request is made; the result comes back through
                // changePasswordResult.
                dialog.dismiss()
            }
            .setNegativeButton(translate(getString(R.string.profile_dialog_button_negative))) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showDeleteAccountDialog() {
        // The account is removed only after this confirmation; the screen closes when
        // removeUserAccountResult reports success.
        showCustomAlert(this,
            title = translate(getString(R.string.profile_delete_account_dialog_title)),
            message = translate(getString(R.string.profile_delete_account_dialog_message)),
            positiveLabel = translate(getString(R.string.profile_delete_account_dialog_button_positive)),
            listenerPositive = { dialog, _ ->
                viewModel.removeUserAccount()
                dialog.dismiss()
            },
            negativeLabel = translate(getString(R.string.profile_dialog_button_negative)),
            listenerNegative = { dialog, _ -> dialog.dismiss() })
    }

    private fun registerLauncher() {
        pickImageReceiveData =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                // Reads the media list under "selected_media", typed from API 33 and with a safe
                // cast before it. A missing extra or a list of the wrong type yields null, and the
                // result is ignored.
                val selectedMedia = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("selected_media", ArrayList::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("selected_media") as? ArrayList<*>
                    }
                }?.filterIsInstance<MiMedia>()
                // Only the first picked item is used, and a blank path is ignored.
                val media = selectedMedia?.firstOrNull()?.takeUnless { it.path.isNullOrBlank() }
                    ?: return@registerForActivityResult
                // Images from this launcher are always the logo; the signature comes only from the
                // pad.
                viewModel.updateImage(UserImageType.LOGO, media)
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply closes the screen; there is no result for the caller.
        finish()
        return true
    }

    companion object {
        /**
         * The screen takes no extras.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, ProfileActivity::class.java)
    }
}
