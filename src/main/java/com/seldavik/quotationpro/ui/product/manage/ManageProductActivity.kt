/*
 * Lets the user create a new product or edit, re-image and delete an existing one, depending on
 * which showScreen overload started it. onCreate reads the intent extras first, because the action
 * bar, the form setup and the options menu all depend on isForUpdateInfo and product. Input is
 * two-way data-bound to ManageProductViewModel, and the additional fields live in a FormAdapter
 * that is copied into the ViewModel just before each save. LiveData observers on the ViewModel's
 * form state and request results recolor inputs, show messages and, on success, set
 * shouldResetList and finish. handleBackEvent is the single exit path, and it returns RESULT_OK
 * with a reset flag and message only after a change succeeded.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageProductBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Activity responsible for managing product actions such as Create, Update and Remove operation
 */
@AndroidEntryPoint(BaseActivity::class)
class ManageProductActivity : Hilt_ManageProductActivity<ActivityManageProductBinding>() {

    private val TAG = "ManageProductActivity"

    // region Variables
    private val viewModel by viewModels<ManageProductViewModel>()
    /**
     * Product passed in for editing, or null in create mode. After a successful image upload its
     * image is overwritten locally, so the preview and the picker sheet's remove option follow the
     * server's latest image.
     */
    private var product: ProductEntity? = null
    /**
     * Chooses edit or create behavior for the title, buttons, menu item, image upload timing and
     * form prefill.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * True when onCreate receives saved state. It keeps setupUI from overwriting ViewModel fields,
     * which already hold the user's edits, with the product's original values.
     */
    private var isRecreated: Boolean = false
    /**
     * Set by every successful create, update, image upload or removal and never cleared. Later
     * back navigation therefore still reports the change to the caller.
     */
    private var shouldResetList = false
    /**
     * Starts empty. setupUI fills it with the field definitions, and the add and update handlers
     * read the entered values back with getAdditionFields.
     */
    private val additionalFieldsFormAdapter: FormAdapter = FormAdapter(ArrayList())
    /**
     * Kept so a second sheet is not stacked over a visible one, and so the sheet's own click
     * handlers can dismiss it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null

    // Image Picker Receiver
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    // endregion

    companion object {
        // Create-mode launcher. No product extra is written, so getIntentData leaves product null.
        // A null category leaves the category input empty until one is picked.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            category: CategoryEntity?
        ) {
            val intent = Intent(context, ManageProductActivity::class.java)
            // These extra keys must match, character for character, the keys read back in
            // getIntentData.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
            activityResult.launch(intent)
        }

        // Edit-mode launcher. The product is passed as a Serializable extra so the form can be
        // prefilled and its id used for update, image and removal calls.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            product: ProductEntity,
            category: CategoryEntity?
        ) {
            val intent = Intent(context, ManageProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", product)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
            // Launching through the caller's launcher lets the caller receive the RESULT_OK intent
            // built in handleBackEvent.
            activityResult.launch(intent)
        }
    }

    // region Overrides
    override fun createBinding(): ActivityManageProductBinding =
        ActivityManageProductBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null saved state means the activity is being rebuilt, for example after a rotation,
        // and its ViewModel already holds the form values.
        isRecreated = savedInstanceState != null

        // Must run first, because every later step reads isForUpdateInfo, product or the
        // ViewModel's category.
        getIntentData()  // Get Activity data from intent
        setupActionBar() // Setup ActionBar UI
        setupViewModel() // Setup ViewModel
        subscribeObservers() // Observe data
        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done here during onCreate and not lazily from the picker sheet.
        registerLauncher() // Register launcher
        setupUI() // Setup UI
        bindClickEvents() // Bind UI click events
        // Routes system back through handleBackEvent, so a change made on this screen is still
        // reported when the user leaves without saving again.
        exitOnBackPressed() // Exit on back pressed of an activity
    }

    /**
     * Applies the settings-driven visibility of the image section, the product code input and the
     * inventory fields. setupUI also calls it after building the form.
     */
    override fun onRestoreAppInstanceState() {
        // Display product image section based on settings
        if (AppSettingsUtils.shouldDisplayProductImage()) {
            binding.rlProductImage.visible()
        } else {
            binding.rlProductImage.gone()
        }

        // If product code is enabled, display the input field
        if (AppSettingsUtils.isProductCodeEnabled()) {
            binding.textInputProductCode.visible()
        } else {
            binding.textInputProductCode.gone()
        }

        // Hide the UI elements of disabled inventory fields
        if (AppSettingsUtils.shouldSeparateInventoryItems()) {
            // Only applied when inventory items are kept separate. Otherwise the four inventory
            // inputs keep the visibility set in the layout.
            updateUIBasedOnDisabledFields(InventoryUtils.disabledProductFieldsAsList)
        }
    }

    /**
     * Maps settings keys to inputs. For example, ["price", "HSNCode"] hides unit cost and HSN code
     * and shows tax and description. Every input is set both ways, so a second call with another
     * list can also bring back inputs that were hidden before.
     */
    private fun updateUIBasedOnDisabledFields(disabledFields: List<String>) {
        with(binding) {
            // UnitCost
            textInputUnitCost.visibility = if (disabledFields.contains("price")) View.GONE else View.VISIBLE
            // Tax %
            textInputTextPercentage.visibility = if (disabledFields.contains("taxPercentage")) View.GONE else View.VISIBLE
            // HSN code
            textInputHsnCode.visibility = if (disabledFields.contains("HSNCode")) View.GONE else View.VISIBLE
            // Description
            textInputDescription.visibility = if (disabledFields.contains("description")) View.GONE else View.VISIBLE
        }
    }

    /**
     * The toolbar up arrow takes the same exit path as system back, so the result extras are set
     * either way.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }

    /**
     * The QR sticker item is visible only in edit mode with QR generation enabled, because in
     * create mode there is no saved product to encode.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)
        menu?.findItem(R.id.action_qr_sticker)?.let { item ->
            item.isVisible = isForUpdateInfo && AppSettingsUtils.isQrCodeGenerationEnabled()
        }
        return true
    }

    /**
     * The QR item always counts as handled, even if product is null and nothing opens. Every other
     * item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = if (item.itemId == R.id.action_qr_sticker) {
            product?.let { startActivity(ProductQrCodeActivity.getStartIntent(this, it)) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return handled
    }

    // endregion

    private fun getIntentData() {
        // A missing extras bundle or a missing key both give false, which means create mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        // API 33 and above use the typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a wrong type gives null instead of throwing.
        product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(
                "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                ProductEntity::class.java
            )
        } else {
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
        }
        // The category is stored on the ViewModel. The picker sheet's listener writes the same
        // property, so the ViewModel holds whichever was set last.
        viewModel.category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java)
        } else {
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
        }
        // The category input is prefilled only when a category was passed. The name may still be
        // null, and then the input is set to null text.
        if (viewModel.category != null)
            binding.inputChooseCategory.setText(viewModel.category?.name?.toEditable())
    }

    private fun setupActionBar() {
        // The title's string resource is passed through LocaleUtil.translate so it follows the
        // app's language setting. The edit and create titles use different resources.
        supportActionBar?.title =
            if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.manage_product_actionbar_title_update)) else LocaleUtil.translate(
                getString(R.string.manage_product_actionbar_title)
            )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        // Binds the layout to the ViewModel's LiveData fields. Without a lifecycleOwner the
        // binding would not observe those fields and would miss later updates.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        with(binding) {
            // The tax and HSN hints come from settings, so their labels can change without editing
            // the layout.
            textInputTextPercentage.hint = AppSettingsUtils.getTaxLabel()
            textInputHsnCode.hint = AppSettingsUtils.getHSNCodeLabel()

            if (isForUpdateInfo) {
                // Show update actions
                btnAddProduct.gone()
                llUpdateProduct.visible()

                // Set Values
                if (!isRecreated) {
                    this@ManageProductActivity.viewModel.name.value = product?.name.orEmpty()
                    this@ManageProductActivity.viewModel.code.value = product?.code.orEmpty()
                    this@ManageProductActivity.viewModel.unitCost.value = product?.price?.toString().orEmpty()
                    this@ManageProductActivity.viewModel.description.value = product?.description.orEmpty()
                    this@ManageProductActivity.viewModel.taxPercentage.value = product?.taxPercentage?.toString().orEmpty()
                    this@ManageProductActivity.viewModel.hsnCode.value = product?.hsnCode.orEmpty()
                    this@ManageProductActivity.viewModel.unitOfMeasure.value = product?.unit.orEmpty()
                }

                // Load product image
                imgProduct.load(product?.image) {
                    size(120)
                    placeholder(R.drawable.ic_add_image)
                    error(R.drawable.ic_add_image)
                }
                // In edit mode the edit-image overlay is shown even when the product has no image.
                rlEditProductImage.visible()
            } else {
                btnAddProduct.visible()
                llUpdateProduct.gone()
                // In create mode no upload happens yet. After recreation the ViewModel may still
                // hold the media picked earlier, so its preview and overlay are restored here.
                this@ManageProductActivity.viewModel.productImage?.let {
                    imgProduct.load(it.path)
                    rlEditProductImage.visible()
                }
            }
            // Setup Product additional fields
            var additionsProductFieldList: List<AdditionalFormFields>? = null
            // Field definitions come from inventory settings when inventory items are separate,
            // and from app settings otherwise. A null list skips the form entirely.
            additionsProductFieldList = if (AppSettingsUtils.shouldSeparateInventoryItems())
                InventoryUtils.getAdditionsProductFieldList()
            else AppSettingsUtils.getAdditionsProductFieldList()

            additionsProductFieldList?.run {
                if (isForUpdateInfo) {
                    // The saved additionalFields string is parsed as a JSON object, and each
                    // definition whose key appears in it takes the saved value. For example,
                    // {"color":"red"} with definitions color and size sets color to "red" and
                    // leaves size alone. Saved keys with no matching definition are not shown.
                    // Text that is not a JSON object makes the JSONObject constructor throw
                    // JSONException, and nothing here catches it.
                    if (!product?.additionalFields.isNullOrEmpty()) {
                        val additionalFieldsMap =
                            CommonUtils.parseJson(JSONObject(product?.additionalFields))
                        this.forEach { additionalFields ->
                            if (additionalFieldsMap.containsKey(additionalFields.key))
                                additionalFields.value =
                                    additionalFieldsMap[additionalFields.key]
                        }
                    }
                }
                binding.rvFormView.apply {
                    // Setting the Adapter with the fields
                    layoutManager = LinearLayoutManager(this@ManageProductActivity)
                    // The form list's size does not change with its content. The adapter is
                    // attached before setData hands it the merged definitions.
                    setHasFixedSize(true)
                    adapter = additionalFieldsFormAdapter
                    additionalFieldsFormAdapter.setData(this@run)
                }
            }
            // Reapplies settings-driven visibility after the mode branches above have shown and
            // hidden their views.
            onRestoreAppInstanceState()
        }
    }

    private fun bindClickEvents() {
        with(binding) {
            // Choose Category
            inputChooseCategory.setOnClickListener {
                // A new picker sheet is created on each tap. The chosen category updates both the
                // ViewModel and the visible input.
                ProductCategoryPickerBottomSheet().apply {
                    show(supportFragmentManager, "")
                    setCategoryPickerListener(object : ProductCategoryPickerBottomSheet.PickerListener {
                        override fun onCategorySelected(category: CategoryEntity) {
                            this@ManageProductActivity.viewModel.category = category
                            binding.inputChooseCategory.setText(category.name?.toEditable())
                        }
                    })
                }
            }
            // Image Picker
            imgProduct.setOnClickListener {
                // The picker is blocked while a create or update request is loading, so the image
                // cannot change in the middle of a save. An image upload in progress does not
                // block it.
                if (this@ManageProductActivity.viewModel.createProductResult.value?.status?.isLoading() == true || this@ManageProductActivity.viewModel.updateProductResult.value?.status?.isLoading() == true) return@setOnClickListener
                showImagePickerSheet()
            }

            imgUpdateProductImage.setOnClickListener {
                if (this@ManageProductActivity.viewModel.createProductResult.value?.status?.isLoading() == true || this@ManageProductActivity.viewModel.updateProductResult.value?.status?.isLoading() == true) return@setOnClickListener
                showImagePickerSheet()
            }

            // Add Product
            btnAddProduct.setOnClickListener {
                hideSoftKeyboard()
                // Form values live in the adapter, so they are copied into the ViewModel right
                // before each save. Otherwise the ViewModel would send stale additional fields.
                this@ManageProductActivity.viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
                this@ManageProductActivity.viewModel.createProduct()
            }

            // Update Product
            btnUpdateProduct.setOnClickListener {
                hideSoftKeyboard()
                // An update needs the product id. With no product the tap does nothing.
                product?.let {
                    this@ManageProductActivity.viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
                    this@ManageProductActivity.viewModel.updateProduct(it.id)
                }
            }

            // Remove Product
            btnRemoveProduct.setOnClickListener {
                hideSoftKeyboard()
                // Removal goes through a confirmation dialog. Deletion starts only from its
                // positive button.
                showRemoveProductAlertDialog()
            }
        }
    }

    /**
     *  Observe form state and product operation results
     */
    private fun subscribeObservers() {
        // region Product field
        viewModel.productFormState.observe(this) {
            // A null state is ignored.
            it ?: return@observe
            // Observe Category Name
            if (it.categoryNameError != null)
                // Each field gets one of three backgrounds: negative when it has an error,
                // secondary when it is valid, and primary otherwise. For example, an untouched
                // empty name has no error and is not valid, so it stays primary.
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            else {
                if (it.isCategoryNameFieldValid)
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
                else
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }
            // Observe Product Name
            if (it.nameError != null)
                binding.inputProductName.setBackgroundResource(R.drawable.input_background_negative)
            else {
                if (it.isNameFieldValid)
                    binding.inputProductName.setBackgroundResource(R.drawable.input_background_secondary)
                else
                    binding.inputProductName.setBackgroundResource(R.drawable.input_background_primary)
            }
            // Observe Product Code
            if (it.productCodeError != null)
                binding.inputProductCode.setBackgroundResource(R.drawable.input_background_negative)
            else {
                if (it.isProductCodeFieldValid)
                    binding.inputProductCode.setBackgroundResource(R.drawable.input_background_secondary)
                else
                    binding.inputProductCode.setBackgroundResource(R.drawable.input_background_primary)
            }
            // Observe Product Unit Cost
            if (it.unitCostError != null)
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            else {
                if (it.isUnitCostFieldValid)
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
                else
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }
            // Observe Unit of Measure
            if (it.unitOfMeasure != null)
                // For this input, the state's unitOfMeasure value itself decides the negative
                // background, and its text becomes the alert message below.
                binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_negative)
            else {
                if (it.isUnitOfMeasureFieldValid)
                    binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_secondary)
                else
                    binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_primary)
            }
            // Backgrounds update on every emission, but messages appear only when showError is
            // set. Several errors produce one message call each, in the order category, name, code
            // and unit cost.
            if (it.showError) {
                // Observe Category Name
                if (it.categoryNameError != null) {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                    this.showErrorMessage(message = it.categoryNameError, isShowAtTop = true, marginTop = 60f)
                }
                // Observe Product Name
                if (it.nameError != null) {
                    binding.inputProductName.setBackgroundResource(R.drawable.input_background_negative)
                    this.showErrorMessage(message = it.nameError, isShowAtTop = true, marginTop = 60f)
                }
                // Observe Product Code
                if (it.productCodeError != null) {
                    binding.inputProductCode.setBackgroundResource(R.drawable.input_background_negative)
                    this.showErrorMessage(message = it.productCodeError, isShowAtTop = true, marginTop = 60f)
                }
                // Observe Unit Cost
                if (it.unitCostError != null) {
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                    this.showErrorMessage(message = it.unitCostError, isShowAtTop = true, marginTop = 60f)
                }
                if (it.unitOfMeasure != null) {
                    binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_negative)
                    // A unit-of-measure problem is reported in a dialog, not an inline message.
                    showUnitOfMeasureValidationAlert(it.unitOfMeasure.toString())
                }
            }
        }
        // endregion

        viewModel.createProductResult.observe(this) {
            // On success with data, the screen finishes and passes the server's message back to
            // the caller. Success with null data and non-error statuses such as loading do
            // nothing.
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        shouldResetList = true
                        handleBackEvent(response.message)
                    }
                }

                Status.ERROR -> this.showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }

        // An image upload keeps the screen open. Only a response that contains the product updates
        // the local image, the preview and the success message. Otherwise shouldResetList is still
        // set, but nothing visible changes.
        viewModel.updateProductImageResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        shouldResetList = true
                        if (response.data?.product != null) {
                            product?.image = response.data?.product?.image
                            binding.imgProduct.load(product?.image) {
                                size(120)
                                placeholder(R.drawable.ic_add_image)
                                error(R.drawable.ic_add_image)
                            }
                            // The edit overlay is hidden when the server returned no image, so the
                            // overlay matches what the preview shows.
                            if (product?.image.isNullOrEmpty()) binding.rlEditProductImage.gone() else binding.rlEditProductImage.visible()
                            this.showSuccessMessage(message = response.message, isShowAtTop = true, marginTop = 60f)
                        }
                    }
                }

                Status.ERROR -> this.showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }

        // Handled the same way as creation: on success the screen finishes and returns the
        // server's message.
        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        shouldResetList = true
                        handleBackEvent(response.message)
                    }
                }

                Status.ERROR -> this.showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }

        // After a successful deletion the screen finishes with no message extra.
        viewModel.removeProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Go to back once product is deleted
                    it.data?.let { response ->
                        shouldResetList = true
                        handleBackEvent()
                    }
                }

                Status.ERROR -> this.showErrorMessage(message = it.message, error = it.error, isShowAtTop = true, marginTop = 60f)
                else -> {}
            }
        }
    }

    /**
     * The positive button clears the typed unit so the user enters it again, then closes the
     * dialog.
     */
    private fun showUnitOfMeasureValidationAlert(message: String) {
        val title =
            LocaleUtil.translate(getString(R.string.manage_product_unit_of_measure_validate_alert_title))
        val positiveButton =
            LocaleUtil.translate(getString(R.string.manage_product_unit_of_measure_validate_alert_button))
        showCustomAlert(
            this,
            title,
            message,
            false,
            positiveButton,
            { dialog, _ ->
                binding.inputUnitOfMeasure.text.clear()
                dialog.dismiss()
            }
        )
    }

    // region Private Methods
    private fun showImagePickerSheet() {
        // Prevents a second sheet from opening over a visible one, for example after a fast double
        // tap.
        if (imagePickerSheet?.isVisible == true) return

        imagePickerSheet = BaseBottomSheet(
            R.layout.dialog_sheet_image_picker,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, _ ->
                val sheetBinding = viewBinding as DialogSheetImagePickerBinding
                // Display Remove Icon
                if (isForUpdateInfo) {
                    if (product?.image.isNullOrEmpty()) {
                        sheetBinding.llRemoveImage.gone()
                    } else {
                        sheetBinding.llRemoveImage.visible()
                    }
                } else {
                    if (viewModel.productImage != null) sheetBinding.llRemoveImage.visible() else sheetBinding.llRemoveImage.gone()
                }

                // Open Camera and pick image from camera
                sheetBinding.llCamera.setOnClickListener {
                    val intent: Intent =
                        AppUtils.getCameraImagePicker(this@ManageProductActivity)
                            .build()
                    // The picked media arrives in the callback set up in registerLauncher. The
                    // sheet is dismissed right after the picker launches.
                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }
                // Pick image from Gallery
                sheetBinding.llPhotosVideo.setOnClickListener {
                    val intent: Intent =
                        AppUtils.getGalleryImagePicker(this@ManageProductActivity)
                            .build()
                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }
                // Remove Product image
                sheetBinding.llRemoveImage.setOnClickListener {
                    // In edit mode with no saved image, and in create mode, only the local
                    // selection and preview are cleared. A saved image is removed only after the
                    // confirmation dialog calls removeProductImage.
                    val placeholderID = R.drawable.ic_add_image
                    if (isForUpdateInfo) {
                        if (product?.image.isNullOrEmpty()) {
                            viewModel.productImage = null
                            binding.imgProduct.load(placeholderID)
                            binding.rlEditProductImage.gone()
                        } else {
                            showRemoveProductImageAlertDialog()
                        }
                    } else {
                        viewModel.productImage = null
                        binding.imgProduct.load(placeholderID)
                        binding.rlEditProductImage.gone()
                    }
                    imagePickerSheet?.dismiss()
                }
            },
            isDraggable = true
        )
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    private fun registerLauncher() {
        // Only RESULT_OK is handled. The picker's "selected_media" list is read and only its first
        // item is used, so a cancelled pick, an empty list or a blank path leaves everything
        // unchanged.
        pickImageReceiveData = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val mediaList: ArrayList<MiMedia>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The typed call on API 33 and above checks only the ArrayList class. The
                        // element type comes from an unchecked cast and is not verified at
                        // runtime.
                        result.data?.getSerializableExtra(
                            "selected_media",
                            ArrayList::class.java
                        ) as? ArrayList<MiMedia>
                    } else {
                        result.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>
                    }
                mediaList?.firstOrNull()?.let { media ->
                    // Upload or preview the selected image
                    if (!media.path.isNullOrBlank()) {
                        if (isForUpdateInfo) {
                            // In edit mode the image uploads at once, and updateProductImageResult
                            // refreshes the preview. In create mode it is kept in the ViewModel
                            // until the product is created.
                            product?.let { prod -> viewModel.updateProductImage(prod.id, media) }
                        } else {
                            viewModel.productImage = media
                            binding.imgProduct.load(media.path)
                            binding.rlEditProductImage.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the removal confirmation with translated texts. The positive button starts removal,
     * and the removeProductResult observer then finishes the screen.
     */
    private fun showRemoveProductAlertDialog() {
        val title =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_title))
        val message =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_message))
        val positiveButton =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_button_positive))
        val negativeButton =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_button_negative))
        showCustomAlert(
            this,
            title,
            message,
            true,
            positiveButton,
            { dialog, _ ->
                product?.id?.let { productId -> viewModel.removeProduct(productId) }
                dialog.dismiss()
            },
            negativeButton
        ) { dialog, _ -> dialog.dismiss() }
    }

    /**
     * Builds the saved-image removal confirmation. Removal starts only if the product has an id.
     */
    private fun showRemoveProductImageAlertDialog() {
        val title =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_title))
        val message =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_message))
        val positiveButton =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_positive))
        val negativeButton =
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_negative))
        showCustomAlert(
            this,
            title,
            message,
            true,
            positiveButton,
            { dialog, _ ->
                product?.id?.let { productId -> viewModel.removeProductImage(productId) }
                dialog.dismiss()
            },
            negativeButton
        ) { dialog, _ -> dialog.dismiss() }
    }

    /**
     * API 33 and above register an OnBackInvokedCallback at default priority. Older versions add a
     * lifecycle-bound OnBackPressedCallback. Both call handleBackEvent, so back always ends in a
     * single finish.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(this@ManageProductActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
        }
    }

    /**
     * Sets a result only after a successful change. Otherwise nothing is set and the caller gets
     * the default RESULT_CANCELED. For example, after a create, the OK intent carries the reset
     * flag and the server's message, while after a removal the message extra is null.
     */
    private fun handleBackEvent(message: String? = null) {
        if (shouldResetList) {
            val intent = Intent().apply {
                putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", true)
                putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
    // endregion
}
