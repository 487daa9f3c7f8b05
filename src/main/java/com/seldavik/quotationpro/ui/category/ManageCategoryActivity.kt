/*
 * Lets the user create or edit one category, driven by the extras that showScreen puts in the
 * launch intent. onCreate reads those extras first, because the action-bar title, the layout mode
 * and the image-picker behaviour all depend on isForUpdateInfo. The form fields and the picked
 * image live in CategoryViewModel, so they survive re-creation. Create, update and removal results
 * all end in finishWithReset, while image results keep the screen open. shouldResetList is the one
 * flag that handleBackEvent reads to choose the result it returns to the caller.
 */
package com.seldavik.quotationpro.ui.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageCategoryBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Creates a category (name, discount % when category-wise discounts are on, picture), or updates,
 * re-pictures or removes one. After a change it returns RESULT_OK with EXTRA_SHOULD_RESET_LIST.
 */
@AndroidEntryPoint(BaseActivity::class)
class ManageCategoryActivity : Hilt_ManageCategoryActivity<ActivityManageCategoryBinding>() {

    /**
     * Scoped to the activity, so categoryName, discountPercentage and an unsent categoryImage
     * outlive a configuration change.
     */
    private val viewModel: CategoryViewModel by viewModels()
    /**
     * Comes from the intent and is null in create mode. Its image field is overwritten after a
     * successful image upload, so the picker sheet's remove row matches the server.
     */
    private var category: CategoryEntity? = null
    /**
     * Picks between the add-button and update/remove layouts, and decides whether a picked image
     * is uploaded at once or held until create.
     */
    private var isForUpdateInfo = false
    /** True after any successful change: the caller reloads its list. */
    private var shouldResetList = false
    /**
     * Held so that a second tap cannot stack another sheet, and so the sheet's rows can dismiss
     * it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null
    /**
     * Assigned in registerLauncher during onCreate. The Activity Result API requires registration
     * before the activity reaches STARTED, so it cannot be created lazily on a tap.
     */
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>

    override fun createBinding(): ActivityManageCategoryBinding =
        ActivityManageCategoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the title and setupUI, since both read isForUpdateInfo and category.
        getIntentData()
        supportActionBar?.title = LocaleUtil.translate(
            getString(if (isForUpdateInfo) R.string.manage_category_actionbar_title_update else R.string.manage_category_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribeObservers()
        registerLauncher()
        // savedInstanceState is null only on a fresh start, so a re-created screen does not
        // overwrite what the user has typed with the stored category.
        setupUI(savedInstanceState == null)
        bindClickEvents()
        // The system back press goes through handleBackEvent too, so a change made before leaving
        // still reaches the caller as RESULT_OK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackEvent()
        })
    }

    /**
     * Also called at the end of setupUI. The discount field is visible only while category-wise
     * discounts are enabled in the app settings.
     */
    override fun onRestoreAppInstanceState() {
        if (AppSettingsUtils.isCategoryWiseDiscountEnable()) binding.textInputDiscount.visible()
        else binding.textInputDiscount.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }

    private fun getIntentData() {
        isForUpdateInfo = intent.getBooleanExtra(EXTRA_IS_FOR_UPDATE, false)
        // From API 33 the typed overload is used. Below it, the cast with as? yields null when the
        // extra is missing or is not a CategoryEntity.
        category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SELECTED_ITEM_FOR_UPDATE, CategoryEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_SELECTED_ITEM_FOR_UPDATE) as? CategoryEntity
        }
    }

    /** [isFirstStart]: the entered values are filled in only once; a re-created screen keeps them. */
    private fun setupUI(isFirstStart: Boolean) {
        if (isForUpdateInfo) {
            binding.btnAddCategory.gone()
            binding.llUpdateCategory.visible()
            if (isFirstStart) {
                // With no category both fields become empty strings, and a null discount also
                // becomes an empty string rather than "null".
                viewModel.categoryName.value = category?.name.orEmpty()
                viewModel.discountPercentage.value = category?.discountPercentage?.toString().orEmpty()
            }
            loadCategoryImage(category?.image)
        } else {
            binding.btnAddCategory.visible()
            binding.llUpdateCategory.gone()
            // In create mode, after re-creation, this re-shows the picture that was picked but not
            // yet sent.
            viewModel.categoryImage?.let { loadCategoryImage(it.path) }
        }
        onRestoreAppInstanceState()
    }

    private fun loadCategoryImage(image: String?) {
        // Coil shows ic_add_image while loading and when the load fails, so an empty slot still
        // looks tappable.
        binding.imgCategory.load(image) {
            size(120)
            placeholder(R.drawable.ic_add_image)
            error(R.drawable.ic_add_image)
        }
        // The edit badge appears only when there is a picture: null and "" both hide it.
        if (image.isNullOrEmpty()) binding.rlEditCategoryImage.gone() else binding.rlEditCategoryImage.visible()
    }

    private fun bindClickEvents() {
        binding.imgCategory.setOnClickListener { showImagePickerSheet() }
        binding.imgUpdateCategoryImage.setOnClickListener { showImagePickerSheet() }
        binding.btnAddCategory.setOnClickListener {
            hideSoftKeyboard()
            viewModel.createCategory()
        }
        binding.btnUpdateCategory.setOnClickListener {
            hideSoftKeyboard()
            // If category is null, the tap does nothing.
            category?.let { viewModel.updateCategory(it.id) }
        }
        binding.btnRemoveCategory.setOnClickListener {
            hideSoftKeyboard()
            showRemoveAlert(
                R.string.manage_category_remove_category_dialog_title,
                R.string.manage_category_remove_category_dialog_message
            ) { category?.let { viewModel.removeCategory(it.id) } }
        }
    }

    private fun subscribeObservers() {
        // Border: negative with an error, secondary when filled in, primary untouched; the message
        // shows once per failed submit (showError).
        viewModel.categoryFormState.observe(this) {
            // The when branches are checked in order, so an error wins over a valid name and the
            // field is never shown as both.
            binding.inputCategoryName.setBackgroundResource(
                when {
                    it.nameError != null -> R.drawable.input_background_negative
                    it.isNameFieldValid -> R.drawable.input_background_secondary
                    else -> R.drawable.input_background_primary
                }
            )
            if (it.showError && it.nameError != null) {
                showErrorMessage(message = it.nameError, isShowAtTop = true, marginTop = 60f)
            }
        }
        // All three results get the same handling: close with a reset on success, show the message
        // on error, and ignore loading.
        observeCategoryChange(viewModel.createCategoryResult)
        observeCategoryChange(viewModel.updateCategoryResult)
        observeCategoryChange(viewModel.removeCategoryResult)
        // Image changes keep the screen open and show the picture the server now holds.
        viewModel.updateCategoryImageResult.observe(this) {
            when (it.status) {
                // A success whose body has no category does nothing: no reset flag and no message.
                Status.SUCCESS -> it.data?.data?.category?.let { updated ->
                    shouldResetList = true
                    // Keeps the local copy in step so the next picker sheet decides hasImage from
                    // the new picture.
                    category?.image = updated.image
                    loadCategoryImage(updated.image)
                    showSuccessMessage(message = it.data?.message, isShowAtTop = true, marginTop = 60f)
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }
    }

    /** A saved create, update or removal closes the screen; a refused one is shown. */
    private fun <T> observeCategoryChange(result: LiveData<Resource<BaseResponse<T>>>) {
        result.observe(this) {
            when (it.status) {
                Status.SUCCESS -> finishWithReset(it.data?.message)
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }
    }

    private fun showImagePickerSheet() {
        // Ignores taps while a sheet is already showing.
        if (imagePickerSheet?.isVisible == true) return
        // In update mode this reads the stored picture; in create mode it reads the picked but
        // unsent media.
        val hasImage = if (isForUpdateInfo) !category?.image.isNullOrEmpty() else viewModel.categoryImage != null
        imagePickerSheet = BaseBottomSheet(
            R.layout.dialog_sheet_image_picker,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, _ ->
                val sheetBinding = viewBinding as DialogSheetImagePickerBinding
                if (hasImage) sheetBinding.llRemoveImage.visible() else sheetBinding.llRemoveImage.gone()
                sheetBinding.llCamera.setOnClickListener {
                    // The picker is launched before the sheet is dismissed; its result arrives in
                    // the launcher registered in registerLauncher.
                    pickImageReceiveData.launch(AppUtils.getCameraImagePicker(this).build())
                    imagePickerSheet?.dismiss()
                }
                sheetBinding.llPhotosVideo.setOnClickListener {
                    pickImageReceiveData.launch(AppUtils.getGalleryImagePicker(this).build())
                    imagePickerSheet?.dismiss()
                }
                // A stored picture goes only after a confirmation; a picked, unsent one just goes.
                sheetBinding.llRemoveImage.setOnClickListener {
                    if (isForUpdateInfo) {
                        showRemoveAlert(
                            R.string.manage_category_remove_category_image_dialog_title,
                            R.string.manage_category_remove_category_image_dialog_message
                        ) { category?.let { viewModel.removeCategoryImage(it.id) } }
                    } else {
                        viewModel.categoryImage = null
                        loadCategoryImage(null)
                    }
                    imagePickerSheet?.dismiss()
                }
            },
            isDraggable = true
        )
        // The sheet is shown with an empty tag, so the sheet is found through imagePickerSheet and
        // not by tag.
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    /** In update mode a picked picture is uploaded right away; in create mode it goes with the create. */
    private fun registerLauncher() {
        pickImageReceiveData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val media = (result.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>)?.firstOrNull()
            // Null media and a blank path both stop here, so media is non-null in the branches
            // below.
            if (media?.path.isNullOrBlank()) return@registerForActivityResult
            if (isForUpdateInfo) {
                // Uploads at once; the outcome comes back through updateCategoryImageResult.
                category?.let { viewModel.updateCategoryImage(it.id, media!!) }
            } else {
                // Kept in the view model so that createCategory can send it and it survives
                // re-creation.
                viewModel.categoryImage = media
                binding.imgCategory.load(media!!.path)
                binding.rlEditCategoryImage.visible()
            }
        }
    }

    /**
     * The positive button runs onConfirm and then dismisses the dialog; the negative button only
     * dismisses it.
     */
    private fun showRemoveAlert(titleRes: Int, messageRes: Int, onConfirm: () -> Unit) {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(titleRes)),
            LocaleUtil.translate(getString(messageRes)),
            true,
            LocaleUtil.translate(getString(R.string.manage_category_dialog_button_positive)),
            { dialog, _ ->
                onConfirm()
                dialog.dismiss()
            },
            LocaleUtil.translate(getString(R.string.manage_category_dialog_button_negative))
        ) { dialog, _ -> dialog.dismiss() }
    }

    private fun finishWithReset(message: String?) {
        // Set before handleBackEvent, so that call returns RESULT_OK with the server's message.
        shouldResetList = true
        handleBackEvent(message)
    }

    /** Without a change the caller gets RESULT_CANCELED. */
    private fun handleBackEvent(message: String? = null) {
        if (shouldResetList) {
            // From a plain back press the message is null, and the extra is still put with a null
            // value.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_SHOULD_RESET_LIST, true)
                putExtra(EXTRA_MESSAGE, message)
            })
        }
        finish()
    }

    companion object {
        /**
         * These two keys are private because only showScreen writes them and only getIntentData
         * reads them.
         */
        private const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        private const val EXTRA_SELECTED_ITEM_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE"
        /**
         * Public because the launching screen reads these keys from the returned intent.
         */
        const val EXTRA_SHOULD_RESET_LIST = "com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST"
        const val EXTRA_MESSAGE = "com.seldavik.quotationpro.EXTRA_MESSAGE"

        /** [category] is the one to update; null (with [isForUpdateInfo] false) creates one. */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            category: CategoryEntity?
        ) {
            // A null category is put as a null extra, which getIntentData reads back as null.
            activityResult.launch(
                Intent(context, ManageCategoryActivity::class.java)
                    .putExtra(EXTRA_IS_FOR_UPDATE, isForUpdateInfo)
                    .putExtra(EXTRA_SELECTED_ITEM_FOR_UPDATE, category)
            )
        }
    }
}
