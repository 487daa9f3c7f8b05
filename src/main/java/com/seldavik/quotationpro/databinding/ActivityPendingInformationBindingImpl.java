/*
 * Binds the pending-information screen to a PendingInformationViewModel. It watches two LiveData
 * results, shows a progress bar and blanks the update button's label while either result reports
 * loading, and forwards edits of the business category field to the view model. Each trigger (a
 * new view model, a change in an observed LiveData, or invalidateAll) sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes the views from the current values. The text watcher and the localized hint are
 * attached only on the initial-bind pass, while the loading state is recomputed on every pass that
 * has any of the four low bits set.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse;
import com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;
import com.seldavik.quotationpro.utils.LocaleUtil;

public class ActivityPendingInformationBindingImpl extends ActivityPendingInformationBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no binding expression to their slots in the array
        // that mapBindings fills: the country picker container to slot 6 and the chat button to
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cppContainer, 6);
        sViewsWithIds.put(R.id.btnLetsChat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback58;
    // dirty flag bits: 0x1 updateUserResult, 0x2 updateBusinessInfoResult, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPendingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, 0 to 7, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPendingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for updateUserResult and slot 1 for
        // updateBusinessInfoResult, matching the ids used in onFieldChange and
        // updateLiveDataRegistration. The country picker is an included layout, so it gets its own
        // binding, or null when slot 6 is empty.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[4]
            , bindings[6] != null ? LayoutCountryPickerViewBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tags that mapBindings used to match these views, so the views keep no
        // leftover tag.
        this.btnUpdate.setTag(null);
        this.inputBusinessCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnTextChanged(this, 1);
        // Sets the initial-bind bit, so the first executeBindings attaches the text watcher and
        // hint as well as computing the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: the loading checks in
                // executeBindings test the whole 0xf mask, so this one bit also forces a full
                // recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.home.PendingInformationViewModel) variable);
        }
        else {
            // Unknown ids are reported as unhandled so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.home.PendingInformationViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model. A null view model leaves both results null, which executeBindings treats as
        // not loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 are the slots registered in executeBindings. Any other id returns
                // false, so no rebind follows.
                return onChangeViewModelUpdateUserResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateBusinessInfoResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateUserResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>> ViewModelUpdateUserResult, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class that the
        // binding is dirty and needs a rebind.
        if (fieldId == com.seldavik.quotationpro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBusinessInfoResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> ViewModelUpdateBusinessInfoResult, int fieldId) {
        if (fieldId == com.seldavik.quotationpro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // this pass runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUpdateUserResultLoading = false;
        LiveData<Resource<BaseResponse<AuthResponse>>> viewModelUpdateUserResult = null;
        LiveData<Resource<BaseResponse<BusinessUpdateResponse>>> viewModelUpdateBusinessInfoResult = null;
        boolean viewModelUpdateBusinessInfoResultLoading = false;
        Resource<BaseResponse<BusinessUpdateResponse>> viewModelUpdateBusinessInfoResultGetValue = null;
        com.seldavik.quotationpro.ui.home.PendingInformationViewModel viewModel = mViewModel;
        boolean viewModelAnyResultLoading = false;
        int viewModelAnyResultLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAnyResultLoadingEmptyBtnUpdateLabel = null;
        Resource<BaseResponse<AuthResponse>> viewModelUpdateUserResultGetValue = null;

        // 0xf covers all four input bits, so any change, even one only to the business result,
        // rereads the user result first.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.updateUserResult
                viewModelUpdateUserResult = viewModel.getUpdateUserResult();
            }
            // Registering slot 0 makes later changes of this LiveData call onFieldChange with id
            // 0. The registration follows whatever object the current view model returns.
            updateLiveDataRegistration(0, viewModelUpdateUserResult);

            if (viewModelUpdateUserResult != null) {
                // read viewModel.updateUserResult.getValue()
                viewModelUpdateUserResultGetValue = viewModelUpdateUserResult.getValue();
            }

            if (viewModelUpdateUserResultGetValue != null) {
                // read viewModel.updateUserResult.getValue().getStatus()
                Status viewModelUpdateUserResultGetValueStatus = viewModelUpdateUserResultGetValue.getStatus();

                if (viewModelUpdateUserResultGetValueStatus != null) {
                    // read viewModel.updateUserResult.getValue().getStatus().isLoading()
                    viewModelUpdateUserResultLoading = viewModelUpdateUserResultGetValueStatus.isLoading();
                }
            }
            // The branch bits record which operand of the OR below still matters. 0x80 means the
            // user update is loading, which already settles the result. 0x40 means it is not
            // loading, so the business result must be read to decide.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelUpdateUserResultLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the business info result is only read while the user update is not loading
        if ((dirtyFlags & 0x40L) != 0) {

            // Slot 1 is registered only inside this branch, so a pass in which the user update is
            // loading leaves the business result's registration as it was.
            if (viewModel != null) {
                // read viewModel.updateBusinessInfoResult
                viewModelUpdateBusinessInfoResult = viewModel.getUpdateBusinessInfoResult();
            }
            updateLiveDataRegistration(1, viewModelUpdateBusinessInfoResult);

            if (viewModelUpdateBusinessInfoResult != null) {
                // read viewModel.updateBusinessInfoResult.getValue()
                viewModelUpdateBusinessInfoResultGetValue = viewModelUpdateBusinessInfoResult.getValue();
            }

            // Each null along the chain (no view model, no LiveData, no value yet, no status)
            // leaves the loading flag false.
            if (viewModelUpdateBusinessInfoResultGetValue != null) {
                // read viewModel.updateBusinessInfoResult.getValue().getStatus()
                Status viewModelUpdateBusinessInfoResultGetValueStatus = viewModelUpdateBusinessInfoResultGetValue.getStatus();

                if (viewModelUpdateBusinessInfoResultGetValueStatus != null) {
                    // read viewModel.updateBusinessInfoResult.getValue().getStatus().isLoading()
                    viewModelUpdateBusinessInfoResultLoading = viewModelUpdateBusinessInfoResultGetValueStatus.isLoading();
                }
            }
        }

        if((dirtyFlags & 0xfL) != 0) {
            // Example: user not loading and business loading gives true, and both not loading
            // gives false. When the user update is loading, the business value was never read, and
            // the OR is true anyway.
            viewModelAnyResultLoading = viewModelUpdateUserResultLoading || viewModelUpdateBusinessInfoResultLoading;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAnyResultLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the progress bar is shown and the button label hidden while a request is loading
            viewModelAnyResultLoadingViewVISIBLEViewGONE = viewModelAnyResultLoading ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xfL) != 0) {
                if(!viewModelAnyResultLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The label is looked up through the button's own resources and passed through
            // LocaleUtil.translate. The loading branch uses an empty string rather than null, so
            // the button is left blank.
            viewModelAnyResultLoadingEmptyBtnUpdateLabel = !viewModelAnyResultLoading
                    ? LocaleUtil.translate(btnUpdate.getResources().getString(R.string.pending_information_button_update))
                    : "";
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both views are written from values computed in this same pass, so the label and the
            // progress bar always agree on the loading state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelAnyResultLoadingEmptyBtnUpdateLabel);
            this.mboundView5.setVisibility(viewModelAnyResultLoadingViewVISIBLEViewGONE);
        }
        // Only the initial-bind bit reaches here. The watcher and the hint do not depend on the
        // view model, so they are set once rather than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the on-text-changed slot gets a callback; the before-change and after-change
            // slots and the attribute-change slot are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBusinessCategory, null, mCallback58, null, null);
            this.mboundView2.setHint(LocaleUtil.translate(this.mboundView2.getResources().getString(R.string.business_category_hint)));
        }
    }

    /**
     * The four arguments follow TextWatcher.onTextChanged: the new text, the start index, the
     * count replaced and the count added. Only the text reaches the view model.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.seldavik.quotationpro.ui.home.PendingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Edits made while no view model is set are dropped.
        if (viewModelJavaLangObjectNull) {

            viewModel.onBusinessCategoryTextChanged(callbackArg_0);
        }
    }
}
