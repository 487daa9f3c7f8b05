/*
 * Runs one screen that creates, edits or deletes a single attachment, in a mode chosen by the
 * launching intent. onCreate reads the intent extras first, because the action bar title, which
 * buttons show and the spinner all depend on the mode flag and the passed entity. Form fields and
 * the attachment type are held in AttachmentViewModel; the layout binds to that view model, and
 * the spinner pushes its selection into it. The create, update and remove results come back
 * through LiveData observers. After a success, the activity finishes with RESULT_OK and an extra
 * that asks the caller to reload its list.
 */
package com.seldavik.quotationpro.ui.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageAttachmentBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ManageAttachmentActivity :
    Hilt_ManageAttachmentActivity<ActivityManageAttachmentBinding>() {

    /**
     * Read from the intent extras. True shows the update and remove controls and fills the form
     * from attachmentEntity; false shows only the add button.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * Null in create mode. Update and remove need its id, so when it or its id is null those
     * buttons silently do nothing.
     */
    private var attachmentEntity: AttachmentEntity? = null
    /**
     * Assigned only in onRestoreAppInstanceState, after the type list is found non-empty. With no
     * allowed types it stays uninitialized and must not be read.
     */
    private lateinit var attachmentTypeAdapter: ArrayAdapter<String>
    /**
     * Set to true by any successful create, update or remove. handleBackEvent reads it to decide
     * whether to return a result.
     */
    private var shouldResetList: Boolean = false

    /**
     * True when the activity is rebuilt from saved state. The view model survives that rebuild, so
     * copying the entity into the form again would overwrite the user's edits.
     */
    private var isRecreated: Boolean = false

    private val viewModel by viewModels<AttachmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRecreated = savedInstanceState != null

        // Order matters: the intent data must be read before setupActionBar and setupUI, which
        // branch on isForUpdateInfo. setupUI also runs before bindClickEvents, so the spinner
        // listener is not yet attached when the initial type is chosen.
        getIntentData()
        setupActionBar()
        setupViewModel()
        subscribeObservers()
        setupUI()
        bindClickEvents()
        exitOnBackPressed()
    }

    private fun getIntentData() {
        // Missing extras or a missing key both default to create mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false

        // The entity is read with getSerializable under the same key the second showScreen
        // overload writes.
        intent.extras?.apply {
            val attachmentData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the typed overload returns an AttachmentEntity or
                    // null.
                    getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                        AttachmentEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE")
                            // On older versions the untyped result is safe-cast, so a value of any
                            // other type becomes null rather than throwing.
                            as? AttachmentEntity
                }

            attachmentEntity = attachmentData
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = if (isForUpdateInfo) {
            LocaleUtil.translate(getString(R.string.manage_attachment_actionbar_title_update))
        } else {
            LocaleUtil.translate(getString(R.string.manage_attachment_actionbar_title))
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.apply {
            // With the view model and a lifecycle owner set, bound views follow its LiveData and
            // stop updating when the activity is destroyed.
            this.viewModel = this@ManageAttachmentActivity.viewModel
            lifecycleOwner = this@ManageAttachmentActivity
        }
    }

    private fun setupUI() {
        if (isForUpdateInfo) {
            binding.btnAddAttachment.gone()
            binding.llUpdateAttachment.visible()

            // Fills the form only on a first launch; see isRecreated.
            if (!isRecreated) {
                viewModel.selectedTitle.value = attachmentEntity?.title ?: ""
                viewModel.selectedLinkUrl.value = attachmentEntity?.linkUrl ?: ""
            }
        } else {
            binding.btnAddAttachment.visible()
            binding.llUpdateAttachment.gone()
        }

        // This is the same spinner setup that the base class can call as an override.
        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        val attachmentTypes: List<String> = QuotationUtils.allowedAttachmentTypes
        // orEmpty turns a missing entity or a null type into "", which then counts as no stored
        // type.
        val attachmentType = attachmentEntity?.type.orEmpty()

        // With no allowed types, the label and spinner are hidden and the view model never
        // receives a type.
        if (attachmentTypes.isEmpty()) {
            binding.labelAttachmentType.gone()
            binding.spinnerAttachmentType.gone()
            return
        }

        // Example: with types ["PDF", "Image"], a stored "Image" selects 1. A stored "Video" is
        // not in the list, so indexOf gives -1 and the code falls back to 0. Create mode always
        // uses 0.
        val selectedPosition = if (isForUpdateInfo && attachmentType.isNotEmpty()) {
            attachmentTypes.indexOf(attachmentType).takeIf { it != -1 } ?: 0
        } else {
            0
        }

        // Init spinner adapter
        attachmentTypeAdapter = NoPaddingArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            attachmentTypes
        )

        binding.apply {
            spinnerAttachmentType.adapter = attachmentTypeAdapter
            // The type is pushed to the view model directly, because the item-selected listener is
            // not bound yet at this point.
            this@ManageAttachmentActivity.viewModel.onAttachmentTypeSelected(attachmentTypes[selectedPosition])
            // Passing false selects the row without animating the change.
            spinnerAttachmentType.setSelection(selectedPosition, false)
        }
    }

    private fun bindClickEvents() {
        binding.apply {
            btnAddAttachment.setOnClickListener {
                hideSoftKeyboard()
                // Validation and the request both happen in the view model; the outcome arrives
                // through createAttachmentResult.
                this@ManageAttachmentActivity.viewModel.createAttachment()
            }

            btnUpdateAttachment.setOnClickListener {
                hideSoftKeyboard()
                attachmentEntity?.id?.let { attachmentId ->
                    this@ManageAttachmentActivity.viewModel.updateAttachment(attachmentId = attachmentId)
                }
            }

            btnRemoveAttachment.setOnClickListener {
                hideSoftKeyboard()
                showConfirmationAlertDialog()
            }

            // The listener reads the spinner's current item and restyles the row shown when the
            // spinner is closed.
            spinnerAttachmentType.setOnItemSelectedEvenIfUnchangedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Reads selectedItem, a String from attachmentTypes, instead of mapping
                        // the position.
                        this@ManageAttachmentActivity.viewModel.onAttachmentTypeSelected(
                            binding.spinnerAttachmentType.selectedItem as String
                        )

                        // Child 0 is the view that shows the current choice. It may be absent,
                        // hence the null check.
                        val selectedView = parentView?.getChildAt(0) as TextView?
                        if (selectedView != null) {
                            selectedView.setTextColor(
                                ContextCompat.getColor(
                                    this@ManageAttachmentActivity,
                                    R.color.text_color_black
                                )
                            )
                            TextViewCompat.setTextAppearance(
                                selectedView,
                                R.style.AppFontRegular
                            )
                            // The size is set after setTextAppearance so that 16sp wins over any
                            // size the style sets.
                            selectedView.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                16f
                            )
                        }
                    }

                    // Clearing the selection leaves the last type stored in the view model.
                    override fun onNothingSelected(parentView: AdapterView<*>?) {
                    }
                })
        }
    }

    private fun subscribeObservers() {
        // Form State observer
        viewModel.attachmentFormState.observe(this@ManageAttachmentActivity, { formState ->
            val validationState = formState ?: return@observe

            // Border colour, in order of priority: an error gives negative, a valid name gives
            // secondary, and otherwise primary is used.
            if (validationState.nameError != null) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (validationState.isNameFieldValid) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputName.setBackgroundResource(R.drawable.input_background_primary)
            }

            // The message appears only when showError is also set, so an invalid field can be
            // flagged by colour alone without a popup.
            if (validationState.nameError != null && validationState.showError) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = validationState.nameError,
                    isShowAtTop = true,
                    marginTop = 60F
                )
            }
        })


        // CreateAttachment Result state observer
        viewModel.createAttachmentResult
            .observe(this@ManageAttachmentActivity) { responseData ->
                when (responseData.status) {
                    Status.SUCCESS -> {
                        // Success with null data does nothing: the screen stays open and the flag
                        // is left unchanged.
                        responseData.data?.let { response ->
                            shouldResetList = true

                            handleBackEvent(
                                message = response.message
                            )
                        }
                    }

                    Status.ERROR -> {
                        showErrorMessage(
                            message = responseData.message,
                            error = responseData.error,
                            isShowAtTop = true,
                            marginTop = 60F
                        )
                    }

                    else -> Unit
                }
            }

        // UpdateAttachment Result state observer
        viewModel.updateAttachmentResult
            .observe(this@ManageAttachmentActivity) { responseData ->
                when (responseData.status) {
                    Status.SUCCESS -> {
                        // Follows the same path as a create success, passing the server message
                        // back to the caller.
                        responseData.data?.let { response ->
                            shouldResetList = true

                            handleBackEvent(
                                message = response.message
                            )
                        }
                    }

                    Status.ERROR -> {
                        showErrorMessage(
                            message = responseData.message,
                            error = responseData.error,
                            isShowAtTop = true,
                            marginTop = 60F
                        )
                    }

                    else -> Unit
                }
            }

        // RemoveAttachment Result state observer
        viewModel.removeAttachmentResult
            .observe(this@ManageAttachmentActivity) { responseData ->
                when (responseData.status) {
                    Status.SUCCESS -> {
                        // A removal success finishes without a message, so the caller gets a null
                        // EXTRA_MESSAGE.
                        responseData.data?.let {
                            shouldResetList = true

                            handleBackEvent()
                        }
                    }

                    Status.ERROR -> {
                        showErrorMessage(
                            message = responseData.message,
                            error = responseData.error,
                            isShowAtTop = true,
                            marginTop = 60F
                        )
                    }

                    else -> Unit
                }
            }
    }

    /**
     * The positive button removes the attachment only when an id is present, and it dismisses the
     * dialog either way.
     */
    private fun showConfirmationAlertDialog() {
        showCustomAlert(
            this@ManageAttachmentActivity,
            title = LocaleUtil.translate(
                getString(R.string.manage_attachment_dialog_title)
            ),
            message = LocaleUtil.translate(
                getString(R.string.manage_attachment_dialog_message)
            ),
            isCancelable = true,
            positiveLabel = LocaleUtil.translate(
                getString(R.string.manage_attachment_dialog_button_positive)
            ),
            listenerPositive = { dialog, _ ->
                attachmentEntity?.id?.let { attachmentId ->
                    viewModel.removeAttachment(
                        attachmentId = attachmentId
                    )
                }

                dialog.dismiss()
            },
            negativeLabel = LocaleUtil.translate(
                getString(R.string.manage_attachment_dialog_button_negative)
            ),
            listenerNegative = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /*
     * Handle ActionBar's Back event
     * */
    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks the Up action as handled, since handleBackEvent already calls
        // finish().
        handleBackEvent()
        return true
    }

    private fun exitOnBackPressed() {
        // Android 13 and later use the platform OnBackInvokedDispatcher; older versions use the
        // AndroidX dispatcher, which is tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher
                .registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    handleBackEvent()
                }
        } else {
            onBackPressedDispatcher.addCallback(
                this@ManageAttachmentActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackEvent()
                    }
                }
            )
        }
    }

    /**
     * With no successful action, no result is set, so the launcher receives the default
     * RESULT_CANCELED with no data.
     */
    private fun handleBackEvent(
        message: String? = null
    ) {
        if (shouldResetList) {
            Intent().also {
                it.putExtra(
                    "com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST",
                    true
                )
                // The message may be null, for example after a removal.
                it.putExtra(
                    "com.seldavik.quotationpro.EXTRA_MESSAGE",
                    message
                )

                setResult(
                    Activity.RESULT_OK,
                    it
                )
            }
        }
        finish()
    }

    /**
     * Both overloads start the screen through an ActivityResultLauncher, so the caller's callback
     * receives the result built in handleBackEvent.
     */
    companion object {
        /*
       * Show ManageAttachmentActivity for Create New Attachment
      */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean
        ) {
            val intent = Intent(context, ManageAttachmentActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            activityResult.launch(intent)
        }

        /*
        * Show ManageAttachmentActivity for Attachment Update
       */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            attachment: AttachmentEntity
        ) {
            // The update overload also carries the entity that the form is filled from and whose
            // id the update and remove requests use.
            val intent = Intent(context, ManageAttachmentActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", attachment)
            activityResult.launch(intent)
        }

    }

    /**
     * The binding is inflated from this activity's layoutInflater.
     */
    override fun createBinding(): ActivityManageAttachmentBinding =
        ActivityManageAttachmentBinding.inflate(layoutInflater)

}
