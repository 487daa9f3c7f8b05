/*
 * Keeps the attachment form in step with an AttachmentViewModel. Five LiveData values from the
 * view model drive the two text inputs, the add, remove and update button labels and three
 * progress bars, and typing in either input is written back into the view model. A change is not
 * applied at once: it ORs one bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes all pending bits under the lock, clears them and refreshes only the views those bits
 * cover. invalidateAll sets a bit that every view group tests, and setViewModel sets one that
 * every group except the text watchers tests.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment;
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.attachment.AttachmentViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * The base class stores the public views; this class also keeps the views only it updates, namely
 * inputLink, the three progress bars and the root layout.
 */
public class ActivityManageAttachmentBindingImpl extends ActivityManageAttachmentBinding  {

    /**
     * There are no included layouts, so this stays null and is passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the resource ids for binding slots 9, 10 and 11 so it can find those
        // three views by id; slots 0 to 8 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelAttachmentType, 9);
        sViewsWithIds.put(R.id.spinnerAttachmentType, 10);
        sViewsWithIds.put(R.id.llUpdateAttachment, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bound both ways to selectedLinkUrl: executeBindings writes into it, and
     * inputLinkandroidTextAttrChanged reads from it.
     */
    @NonNull
    private final android.widget.EditText inputLink;
    /**
     * Visible while createAttachmentResult reports loading and gone otherwise; it is set in the
     * 0x64 group of executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar progressAdd;
    /**
     * Follows removeAttachmentResult the same way, through the 0x61 group.
     */
    @NonNull
    private final android.widget.ProgressBar progressRemove;
    /**
     * Follows updateAttachmentResult the same way, through the 0x70 group.
     */
    @NonNull
    private final android.widget.ProgressBar progressUpdate;
    // inverse listeners for the two-way text bindings
    @Nullable
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in inputName once executeBindings has attached the watcher, and
        // copies the new text into selectedTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTitle.getValue()
            //         is viewModel.selectedTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // viewModel
            AttachmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read at the moment of each change, so the listener follows view model
            // swaps. With no view model the typed text is dropped, and a later setViewModel
            // overwrites the field from selectedTitle.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedTitle
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTitle = viewModel.getSelectedTitle();
                // viewModel.selectedTitle != null
                boolean viewModelSelectedTitleJavaLangObjectNull = (ViewModelSelectedTitle) != (null);
                // If getSelectedTitle returns null, the typed text is not stored either.
                if (viewModelSelectedTitleJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, where text watcher callbacks
                    // run. The new value comes back through slot 3, sets bit 0x8 and schedules a
                    // rebind that writes the same text into inputName again.
                    ViewModelSelectedTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener inputLinkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the inputName listener, but it copies inputLink's text into
        // selectedLinkUrl.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLinkUrl.getValue()
            //         is viewModel.selectedLinkUrl.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLink);
            // viewModel
            AttachmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or a null getSelectedLinkUrl, the typed link is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedLinkUrl
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedLinkUrl = viewModel.getSelectedLinkUrl();
                // viewModel.selectedLinkUrl != null
                boolean viewModelSelectedLinkUrlJavaLangObjectNull = (ViewModelSelectedLinkUrl) != (null);
                if (viewModelSelectedLinkUrlJavaLangObjectNull) {
                    // The stored value returns through slot 1 and bit 0x2 on the next rebind.
                    ViewModelSelectedLinkUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* dirty flags
        0x1L:  viewModel.removeAttachmentResult
        0x2L:  viewModel.selectedLinkUrl
        0x4L:  viewModel.createAttachmentResult
        0x8L:  viewModel.selectedTitle
        0x10L: viewModel.updateAttachmentResult
        0x20L: viewModel
        0x40L: initial binding (text watchers)
    */
    private long mDirtyFlags = -1L;
    /**
     * 12 is the number of binding slots, indexes 0 to 11, that mapBindings fills from root; the
     * positions cast below depend on that numbering.
     */
    public ActivityManageAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] holds the view for slot i. Slots 3, 5, 7, 1, 9, 11 and 10 go to the base class
     * in its parameter order, and slots 0, 2, 4, 6 and 8 are kept in this class.
     */
    private ActivityManageAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of LiveData registration slots, 0 to 4, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[10]
            );
        // Resets the tag of each view in slots 0 to 8 to null once it has been mapped.
        this.btnAddAttachment.setTag(null);
        this.btnRemoveAttachment.setTag(null);
        this.btnUpdateAttachment.setTag(null);
        this.inputName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLink = (android.widget.EditText) bindings[2];
        this.inputLink.setTag(null);
        this.progressAdd = (android.widget.ProgressBar) bindings[4];
        this.progressAdd.setTag(null);
        this.progressRemove = (android.widget.ProgressBar) bindings[6];
        this.progressRemove.setTag(null);
        this.progressUpdate = (android.widget.ProgressBar) bindings[8];
        this.progressUpdate.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads them.
        // It sets bit 0x40, so the first executeBindings fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them, including the initial -1L.
                // 0x40 alone is enough because every mask executeBindings tests (0x61, 0x62, 0x64,
                // 0x68, 0x70 and 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock; executeBindings takes the lock again to read the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived during the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled, and it goes to setViewModel. An object of another type under id
        // 16 fails the cast with ClassCastException, and any other id returns false.
        if (16 == variableId) {
            setViewModel((AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x20 reads the new view
        // model. For null, the next pass drops all five LiveData observers, shows the button
        // labels, hides the progress bars and empties both inputs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask except the watcher-only 0x40 test contains 0x20, so each LiveData
            // is read again from the new view model.
            mDirtyFlags |= 0x20L;
        }
        // Reports a change to property 16, the same id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // removeAttachmentResult, 1 selectedLinkUrl, 2 createAttachmentResult, 3 selectedTitle and
        // 4 updateAttachmentResult. The casts below rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoveAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLinkUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelRemoveAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>>> ViewModelRemoveAttachmentResult, int fieldId) {
        // fieldId 0 is what a LiveData registration passes on a value change. Only then is bit 0x1
        // set and true returned, which leads the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLinkUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedLinkUrl, int fieldId) {
        // Same rule, setting bit 0x2 for selectedLinkUrl.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> ViewModelCreateAttachmentResult, int fieldId) {
        // Same rule, setting bit 0x4 for createAttachmentResult.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTitle, int fieldId) {
        // Same rule, setting bit 0x8 for selectedTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> ViewModelUpdateAttachmentResult, int fieldId) {
        // Same rule, setting bit 0x10 for updateAttachmentResult.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A change that lands while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model.
        AttachmentViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. A null anywhere in a read chain therefore leaves
        // a defined value, and a value from a skipped group is never applied because the same mask
        // is tested again before any view is written.
        LiveData<Resource<BaseResponse<RemoveAttachment>>> viewModelRemoveAttachmentResult = null;
        Resource<BaseResponse<RemoveAttachment>> viewModelRemoveAttachmentResultGetValue = null;
        Status viewModelRemoveAttachmentResultGetValueStatus = null;
        boolean viewModelRemoveAttachmentResultGetValueStatusIsLoading = false;
        boolean viewModelRemoveAttachmentResultGetValueStatusIsNotLoading = false;
        int viewModelRemoveAttachmentResultGetValueStatusIsLoadingRemoveProgressProgressBarVISIBLEProgressBarGONE = 0;
        String removeAttachmentButtonText = null;
        MutableLiveData<String> viewModelSelectedLinkUrl = null;
        String viewModelSelectedLinkUrlGetValue = null;
        LiveData<Resource<BaseResponse<AddUpdateAttachment>>> viewModelCreateAttachmentResult = null;
        Resource<BaseResponse<AddUpdateAttachment>> viewModelCreateAttachmentResultGetValue = null;
        Status viewModelCreateAttachmentResultGetValueStatus = null;
        boolean viewModelCreateAttachmentResultGetValueStatusIsLoading = false;
        boolean viewModelCreateAttachmentResultGetValueStatusIsNotLoading = false;
        int viewModelCreateAttachmentResultGetValueStatusIsLoadingAddProgressProgressBarVISIBLEProgressBarGONE = 0;
        String addAttachmentButtonText = null;
        MutableLiveData<String> viewModelSelectedTitle = null;
        String viewModelSelectedTitleGetValue = null;
        LiveData<Resource<BaseResponse<AddUpdateAttachment>>> viewModelUpdateAttachmentResult = null;
        Resource<BaseResponse<AddUpdateAttachment>> viewModelUpdateAttachmentResultGetValue = null;
        Status viewModelUpdateAttachmentResultGetValueStatus = null;
        boolean viewModelUpdateAttachmentResultGetValueStatusIsLoading = false;
        boolean viewModelUpdateAttachmentResultGetValueStatusIsNotLoading = false;
        int viewModelUpdateAttachmentResultGetValueStatusIsLoadingUpdateProgressProgressBarVISIBLEProgressBarGONE = 0;
        String updateAttachmentButtonText = null;

        // 0x7f covers all seven bits listed in the dirty flags comment; if none is set, nothing is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so the remove group reruns on a full refresh, a new view
            // model or a new removeAttachmentResult value.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.removeAttachmentResult
                    viewModelRemoveAttachmentResult = viewModel.getRemoveAttachmentResult();
                }
                // Called even with null: it moves slot 0 to the current LiveData and drops the
                // observer on any earlier one, so a replaced view model no longer drives this
                // binding.
                updateLiveDataRegistration(0, viewModelRemoveAttachmentResult);

                // Each step of the getValue, getStatus, isLoading chain is null checked. A missing
                // link leaves isLoading false, so with no result yet the button shows its label
                // and the progress bar stays hidden.
                if (viewModelRemoveAttachmentResult != null) {
                    // read viewModel.removeAttachmentResult.getValue()
                    viewModelRemoveAttachmentResultGetValue = viewModelRemoveAttachmentResult.getValue();
                }

                if (viewModelRemoveAttachmentResultGetValue != null) {
                    // read viewModel.removeAttachmentResult.getValue().status
                    viewModelRemoveAttachmentResultGetValueStatus = viewModelRemoveAttachmentResultGetValue.getStatus();
                }

                // Example: a Resource whose status reports loading gives isLoading true, so
                // progressRemove becomes VISIBLE and btnRemoveAttachment gets empty text. Once the
                // status stops loading, the button shows the translated remove label again and the
                // bar goes GONE.
                if (viewModelRemoveAttachmentResultGetValueStatus != null) {
                    // read viewModel.removeAttachmentResult.getValue().status.isLoading()
                    viewModelRemoveAttachmentResultGetValueStatusIsLoading = viewModelRemoveAttachmentResultGetValueStatus.isLoading();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelRemoveAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !viewModel.removeAttachmentResult.getValue().status.isLoading()
                viewModelRemoveAttachmentResultGetValueStatusIsNotLoading = !viewModelRemoveAttachmentResultGetValueStatusIsLoading;
                // read viewModel.removeAttachmentResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                viewModelRemoveAttachmentResultGetValueStatusIsLoadingRemoveProgressProgressBarVISIBLEProgressBarGONE = ((viewModelRemoveAttachmentResultGetValueStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelRemoveAttachmentResultGetValueStatusIsNotLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !viewModel.removeAttachmentResult.getValue().status.isLoading() ? translated @string/manage_product_button_remove : ""
                removeAttachmentButtonText = ((viewModelRemoveAttachmentResultGetValueStatusIsNotLoading) ? (LocaleUtil.translate(btnRemoveAttachment.getResources().getString(R.string.manage_product_button_remove))) : (""));
            }

            // 0x62 = 0x40 | 0x20 | 0x2. Only the selectedLinkUrl value is read here; it is written
            // to inputLink at the end of the pass.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedLinkUrl
                    viewModelSelectedLinkUrl = viewModel.getSelectedLinkUrl();
                }
                // Slot 1, which matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelSelectedLinkUrl);

                if (viewModelSelectedLinkUrl != null) {
                    // read viewModel.selectedLinkUrl.getValue()
                    viewModelSelectedLinkUrlGetValue = viewModelSelectedLinkUrl.getValue();
                }
            }

            // 0x64 = 0x40 | 0x20 | 0x4. This is the same chain as the remove group, applied to
            // createAttachmentResult and feeding btnAddAttachment and progressAdd.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createAttachmentResult
                    viewModelCreateAttachmentResult = viewModel.getCreateAttachmentResult();
                }
                // Slot 2, which matches case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelCreateAttachmentResult);

                if (viewModelCreateAttachmentResult != null) {
                    // read viewModel.createAttachmentResult.getValue()
                    viewModelCreateAttachmentResultGetValue = viewModelCreateAttachmentResult.getValue();
                }

                if (viewModelCreateAttachmentResultGetValue != null) {
                    // read viewModel.createAttachmentResult.getValue().status
                    viewModelCreateAttachmentResultGetValueStatus = viewModelCreateAttachmentResultGetValue.getStatus();
                }

                if (viewModelCreateAttachmentResultGetValueStatus != null) {
                    // read viewModel.createAttachmentResult.getValue().status.isLoading()
                    viewModelCreateAttachmentResultGetValueStatusIsLoading = viewModelCreateAttachmentResultGetValueStatus.isLoading();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCreateAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.createAttachmentResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                viewModelCreateAttachmentResultGetValueStatusIsLoadingAddProgressProgressBarVISIBLEProgressBarGONE = ((viewModelCreateAttachmentResultGetValueStatusIsLoading) ? (View.VISIBLE) : (View.GONE));

                // read !viewModel.createAttachmentResult.getValue().status.isLoading()
                viewModelCreateAttachmentResultGetValueStatusIsNotLoading = !viewModelCreateAttachmentResultGetValueStatusIsLoading;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCreateAttachmentResultGetValueStatusIsNotLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read !viewModel.createAttachmentResult.getValue().status.isLoading() ? translated @string/manage_product_button_add : ""
                addAttachmentButtonText = ((viewModelCreateAttachmentResultGetValueStatusIsNotLoading) ? (LocaleUtil.translate(btnAddAttachment.getResources().getString(R.string.manage_product_button_add))) : (""));
            }

            // 0x68 = 0x40 | 0x20 | 0x8; selectedTitle feeds inputName.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTitle
                    viewModelSelectedTitle = viewModel.getSelectedTitle();
                }
                // Slot 3, which matches case 3 in onFieldChange and carries typed titles back into
                // this pass.
                updateLiveDataRegistration(3, viewModelSelectedTitle);

                if (viewModelSelectedTitle != null) {
                    // read viewModel.selectedTitle.getValue()
                    viewModelSelectedTitleGetValue = viewModelSelectedTitle.getValue();
                }
            }

            // 0x70 = 0x40 | 0x20 | 0x10. updateAttachmentResult feeds btnUpdateAttachment and
            // progressUpdate by the same loading rule as the other two results.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateAttachmentResult
                    viewModelUpdateAttachmentResult = viewModel.getUpdateAttachmentResult();
                }
                // Slot 4, which matches case 4 in onFieldChange.
                updateLiveDataRegistration(4, viewModelUpdateAttachmentResult);

                if (viewModelUpdateAttachmentResult != null) {
                    // read viewModel.updateAttachmentResult.getValue()
                    viewModelUpdateAttachmentResultGetValue = viewModelUpdateAttachmentResult.getValue();
                }

                if (viewModelUpdateAttachmentResultGetValue != null) {
                    // read viewModel.updateAttachmentResult.getValue().status
                    viewModelUpdateAttachmentResultGetValueStatus = viewModelUpdateAttachmentResultGetValue.getStatus();
                }

                if (viewModelUpdateAttachmentResultGetValueStatus != null) {
                    // read viewModel.updateAttachmentResult.getValue().status.isLoading()
                    viewModelUpdateAttachmentResultGetValueStatusIsLoading = viewModelUpdateAttachmentResultGetValueStatus.isLoading();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelUpdateAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.updateAttachmentResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                viewModelUpdateAttachmentResultGetValueStatusIsLoadingUpdateProgressProgressBarVISIBLEProgressBarGONE = ((viewModelUpdateAttachmentResultGetValueStatusIsLoading) ? (View.VISIBLE) : (View.GONE));

                // read !viewModel.updateAttachmentResult.getValue().status.isLoading()
                viewModelUpdateAttachmentResultGetValueStatusIsNotLoading = !viewModelUpdateAttachmentResultGetValueStatusIsLoading;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelUpdateAttachmentResultGetValueStatusIsNotLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !viewModel.updateAttachmentResult.getValue().status.isLoading() ? translated @string/manage_product_button_update : ""
                updateAttachmentButtonText = ((viewModelUpdateAttachmentResultGetValueStatusIsNotLoading) ? (LocaleUtil.translate(btnUpdateAttachment.getResources().getString(R.string.manage_product_button_update))) : (""));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Views are written only for groups whose bits were set, using the values computed
            // above; a button label is the translated string, or empty while its request is
            // loading.
            TextViewBindingAdapter.setText(this.btnAddAttachment, addAttachmentButtonText);
            this.progressAdd.setVisibility(viewModelCreateAttachmentResultGetValueStatusIsLoadingAddProgressProgressBarVISIBLEProgressBarGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.btnRemoveAttachment, removeAttachmentButtonText);
            this.progressRemove.setVisibility(viewModelRemoveAttachmentResultGetValueStatusIsLoadingRemoveProgressProgressBarVISIBLEProgressBarGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.btnUpdateAttachment, updateAttachmentButtonText);
            this.progressUpdate.setVisibility(viewModelUpdateAttachmentResultGetValueStatusIsLoadingUpdateProgressProgressBarVISIBLEProgressBarGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that came from typing and is echoed back does not reset the field.
            TextViewBindingAdapter.setText(this.inputName, viewModelSelectedTitleGetValue);
        }
        // Runs only on the first pass or after invalidateAll; setViewModel does not attach the
        // watchers again.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLinkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null selectedLinkUrl value, or no view model, leaves inputLink empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLink, (java.lang.CharSequence) viewModelSelectedLinkUrlGetValue);
        }
    }
}
