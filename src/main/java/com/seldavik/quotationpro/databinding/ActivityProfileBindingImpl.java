/*
 * Binds the profile screen's views to a ProfileViewModel and a SessionManager, both held as
 * variables that setVariable or the two setters assign. Each setter, and each observed LiveData
 * change reported as BR._all, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the LiveData whose bits
 * are set, re-registers their observers, and pushes text, drawables and visibilities to the views.
 * User edits flow the other way: the two inverse listeners copy EditText text into the view
 * model's name and email LiveData, and the OnTextChanged callbacks forward each keystroke to the
 * view model through _internalCallbackOnTextChanged. invalidateAll runs at the end of construction
 * and sets the bit that forces a full first pass.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

/**
 * Also acts as the OnTextChanged.Listener for its own two text callbacks, so keystrokes in
 * inputName and inputEmailId come back to _internalCallbackOnTextChanged with source id 1 or 2.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * Null here, so no included layout is mapped through it; the country-picker container in slot
     * 12 is instead bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 19, which mapBindings fills by id lookup; the views in
     * slots 0 to 11 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is later handed to LayoutCountryPickerViewBinding.bind rather than stored as a
        // plain view.
        sViewsWithIds.put(R.id.cppContainer, 12);
        sViewsWithIds.put(R.id.labelUserName, 13);
        sViewsWithIds.put(R.id.imgUser, 14);
        sViewsWithIds.put(R.id.llSignatureContainer, 15);
        sViewsWithIds.put(R.id.imgAddSignature, 16);
        sViewsWithIds.put(R.id.labelEmailVerification, 17);
        sViewsWithIds.put(R.id.llChangePassword, 18);
        sViewsWithIds.put(R.id.llDeleteAccount, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Progress bar toggled together with the btnSaveChanges text: visible only while the status of
     * updateUserResult reports loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Progress bar for the signature upload, visible only while isSignatureUploading unboxes to
     * true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Progress bar for the logout row, visible only while the session state status reports
     * loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // text change callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * mCallback2 serves inputEmailId with source id 2 and mCallback1 serves inputName with source
     * id 1; both are attached in executeBindings only on the full-pass bit 0x100.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener inputEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEmailId's text changes and writes that text back into viewModel.email;
        // with no view model, or a null email LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmailId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull1 = false;
            // viewModel
            com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel = mViewModel;



            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull1 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull1) {




                    // MutableLiveData.setValue must run on the main thread, where text watchers
                    // fire. The new value reaches onChangeViewModelEmail as bit 0x4, and the
                    // rebind calls setText on the same view; TextViewBindingAdapter.setText leaves
                    // the view alone when the text already matches, so the round trip stops there.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for inputName and viewModel.name; the write-back comes back
     * through onChangeViewModelName as bit 0x20.
     */
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel = mViewModel;



            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull1 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull1) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 updateUserResult, 0x2 isSignatureUploading, 0x4 email, 0x8
     * isLogoUploading, 0x10 sessionState, 0x20 name, 0x40 the view model variable, 0x80 the
     * session manager variable, 0x100 a full pass. It starts at -1, with every bit set, until
     * invalidateAll overwrites it. Reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the view tree, using sViewsWithIds for slots 12
        // to 19; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, the local ids 0 to 5 that onFieldChange
        // dispatches on. Slot 12 is optional: when cppContainer is absent, the country-picker
        // binding passed up is null.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (bindings[12] != null) ? com.seldavik.quotationpro.databinding.LayoutCountryPickerViewBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been located and stored.
        this.btnSaveChanges.setTag(null);
        this.imgUpdateImage.setTag(null);
        this.imgUpdateSignature.setTag(null);
        this.inputEmailId.setTag(null);
        this.inputName.setTag(null);
        this.labelLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.progressLogo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 2);
        mCallback1 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 1);
        // Schedules the first binding pass; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone passes every mask tested in
                // executeBindings (0x16f, 0x141, 0x142, 0x144, 0x148, 0x160, 0x190 and 0x100), so
                // one full pass covers any partial flags it replaces.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even a single LiveData bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 16 goes to setViewModel and 12 to
     * setSessionManager, the same ids those setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing; a value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.profile.ProfileViewModel) variable);
        }
        else if (12 == variableId) {
            setSessionManager((com.seldavik.quotationpro.ui.session.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.profile.ProfileViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x40 is in masks 0x141 through 0x160, so the
        // next pass re-reads every view-model LiveData and moves the observers to the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding that variable 16 changed, before the rebind
        // is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.seldavik.quotationpro.ui.session.SessionManager SessionManager) {
        // Bit 0x80 appears only in mask 0x190, so a new session manager refreshes just the logout
        // text and its progress bar.
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; each id matches the one passed
     * to updateLiveDataRegistration in executeBindings. Returning true makes the base class
     * request a rebind, and ids outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateUserResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSignatureUploading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogoUploading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSessionManagerSessionState((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id sets bit 0x1; any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelUpdateUserResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>> ViewModelUpdateUserResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 feeds the 0x142 block for the signature icon and its progress bar.
     */
    private boolean onChangeViewModelIsSignatureUploading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSignatureUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only inputEmailId's text, in the 0x144 block.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x148 block for imgUpdateImage and progressLogo.
     */
    private boolean onChangeViewModelIsLogoUploading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogoUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in mask 0x190, so only the logout label and its progress bar are
     * refreshed.
     */
    private boolean onChangeSessionManagerSessionState(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>> SessionManagerSessionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x160 block that sets inputName's text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask joining its LiveData bit, the bit of the variable that supplies it,
     * and the full-pass bit 0x100. For example, 0x141 is 0x100 | 0x40 | 0x1, so the save-button
     * text is recomputed on invalidation, when the view model is replaced, or when
     * updateUserResult changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes that arrive mid-pass set fresh bits
        // and get a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One view model and one session manager are used for the whole pass, even if a setter
        // runs during it.
        com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel = mViewModel;
        com.seldavik.quotationpro.ui.session.SessionManager sessionManager = mSessionManager;
        // These defaults are never written to a view on their own, because each view write below
        // tests the same mask as the block that computes its value.
        java.lang.String stringCheckViewModelUpdateUserResultStatusIsLoadingUpdateButtonInsteadEmpty = null;
        int viewModelUpdateUserResultStatusIsLoadingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsSignatureUploadingGetValueNullIcUpdateImage = null;
        int viewModelIsSignatureUploadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmailGetValue = null;
        android.graphics.drawable.Drawable viewModelIsLogoUploadingGetValueNullIcUpdateImage = null;
        int viewModelIsLogoUploadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String stringCheckSessionManagerSessionStateStatusIsLoadingLogoutInsteadEmpty = null;
        int sessionManagerSessionStateStatusIsLoadingViewVISIBLEViewGONE = 0;

        // 0x16f is the union of the view-model masks 0x141, 0x142, 0x144, 0x148 and 0x160, so none
        // of them is tested when only session bits are set.
        if ((dirtyFlags & 0x16fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>> viewModelUpdateUserResult = null;
                com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>> viewModelUpdateUserResultValue = null;
                com.seldavik.quotationpro.data.remote.Status viewModelUpdateUserResultResourceStatus = null;
                boolean viewModelUpdateUserResultResourceStatusIsLoading = false;
                boolean viewModelUpdateUserResultResourceStatusIsLoading1 = false;

                if (viewModel != null) {
                    // read viewModel.updateUserResult
                    viewModelUpdateUserResult = viewModel.getUpdateUserResult();
                }
                // Registers the observer on local id 0, or swaps it to a new LiveData. Passing
                // null drops any earlier registration, which keeps onFieldChange case 0 tied to
                // the current view model only.
                updateLiveDataRegistration(0, viewModelUpdateUserResult);


                // A null at any link (view model, LiveData, value or status) leaves isLoading
                // false, so an empty result shows the button text and hides the progress bar.
                if (viewModelUpdateUserResult != null) {
                    // read viewModel.updateUserResult.getValue()
                    viewModelUpdateUserResultValue = viewModelUpdateUserResult.getValue();
                }


                if (viewModelUpdateUserResultValue != null) {
                    // read viewModel.updateUserResult.getValue().status
                    viewModelUpdateUserResultResourceStatus = viewModelUpdateUserResultValue.getStatus();
                }


                if (viewModelUpdateUserResultResourceStatus != null) {
                    // read viewModel.updateUserResult.getValue().status.isLoading()
                    viewModelUpdateUserResultResourceStatusIsLoading = viewModelUpdateUserResultResourceStatus.isLoading();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if(viewModelUpdateUserResultResourceStatusIsLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.updateUserResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                    viewModelUpdateUserResultStatusIsLoadingViewVISIBLEViewGONE = ((viewModelUpdateUserResultResourceStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.updateUserResult.getValue().status.isLoading()
                viewModelUpdateUserResultResourceStatusIsLoading1 = !viewModelUpdateUserResultResourceStatusIsLoading;
                // Example: a loading status makes isLoading true, so btnSaveChanges gets empty
                // text and mboundView11 becomes VISIBLE. Any other status gives
                // LocaleUtil.translate of the profile_update_button string, with the progress bar
                // GONE.
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelUpdateUserResultResourceStatusIsLoading1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !viewModel.updateUserResult.getValue().status.isLoading() ? LocaleUtil.translate(@string/profile_update_button) : ""
                    stringCheckViewModelUpdateUserResultStatusIsLoadingUpdateButtonInsteadEmpty = ((viewModelUpdateUserResultResourceStatusIsLoading1) ? (com.seldavik.quotationpro.utils.LocaleUtil.translate(btnSaveChanges.getResources().getString(R.string.profile_update_button))) : (""));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSignatureUploading = null;
                java.lang.Boolean viewModelIsSignatureUploadingGetValue = null;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureUploadingGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isSignatureUploading
                    viewModelIsSignatureUploading = viewModel.isSignatureUploading();
                }
                // Local id 1; a null isSignatureUploading removes the earlier registration.
                updateLiveDataRegistration(1, viewModelIsSignatureUploading);


                if (viewModelIsSignatureUploading != null) {
                    // read viewModel.isSignatureUploading.getValue()
                    viewModelIsSignatureUploadingGetValue = viewModelIsSignatureUploading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSignatureUploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSignatureUploadingGetValue);
                // safeUnbox turns a null Boolean into false, so before any upload state exists the
                // ic_update_image icon shows and mboundView5 is GONE. True clears the icon to null
                // and shows the progress bar instead.
                if((dirtyFlags & 0x142L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureUploadingGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSignatureUploading.getValue()) ? null : @drawable/ic_update_image
                    viewModelIsSignatureUploadingGetValueNullIcUpdateImage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureUploadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUpdateSignature.getContext(), R.drawable.ic_update_image)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSignatureUploading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSignatureUploadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureUploadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Local id 2. The inverse listener on inputEmailId writes this same LiveData, so
                // user edits come back here as bit 0x4.
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogoUploading = null;
                java.lang.Boolean viewModelIsLogoUploadingGetValue = null;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogoUploadingGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isLogoUploading
                    viewModelIsLogoUploading = viewModel.isLogoUploading();
                }
                // Local id 3 for isLogoUploading, unregistered when null.
                updateLiveDataRegistration(3, viewModelIsLogoUploading);


                if (viewModelIsLogoUploading != null) {
                    // read viewModel.isLogoUploading.getValue()
                    viewModelIsLogoUploadingGetValue = viewModelIsLogoUploading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogoUploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogoUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogoUploadingGetValue);
                // While uploading, imgUpdateImage gets a null drawable and progressLogo is
                // VISIBLE. Otherwise the icon is loaded through AppCompatResources with
                // imgUpdateImage's context, and progressLogo is GONE.
                if((dirtyFlags & 0x148L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogoUploadingGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogoUploading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLogoUploadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogoUploadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogoUploading.getValue()) ? null : @drawable/ic_update_image
                    viewModelIsLogoUploadingGetValueNullIcUpdateImage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogoUploadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUpdateImage.getContext(), R.drawable.ic_update_image)));
            }
            if ((dirtyFlags & 0x160L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Local id 5; name edits from inputName come back here as bit 0x20.
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // The session block sits outside the 0x16f test because its mask 0x190 (0x100 | 0x80 |
        // 0x10) shares only the full-pass bit with the view-model masks.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>> sessionManagerSessionState = null;
            com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken> sessionManagerSessionStateResourceValue = null;
            com.seldavik.quotationpro.data.remote.Status sessionManagerSessionStateResourceStatus = null;
            boolean sessionManagerSessionStateResourceStatusIsLoading = false;
            boolean sessionManagerSessionStateResourceStatusIsLoading1 = false;

            if (sessionManager != null) {
                // read sessionManager.sessionState
                sessionManagerSessionState = sessionManager.getSessionState();
            }
            // Local id 4. A null session manager or sessionState unregisters it and leaves
            // isLoading false, which shows the logout text.
            updateLiveDataRegistration(4, sessionManagerSessionState);


            if (sessionManagerSessionState != null) {
                // read sessionManager.sessionState.getValue()
                sessionManagerSessionStateResourceValue = sessionManagerSessionState.getValue();
            }


            if (sessionManagerSessionStateResourceValue != null) {
                // read sessionManager.sessionState.getValue().status
                sessionManagerSessionStateResourceStatus = sessionManagerSessionStateResourceValue.getStatus();
            }


            // Logout mirrors the save button: while loading, labelLogout is empty and mboundView7
            // is VISIBLE. Otherwise the label holds the translated profile_logout string and the
            // progress bar is GONE.
            if (sessionManagerSessionStateResourceStatus != null) {
                // read sessionManager.sessionState.getValue().status.isLoading()
                sessionManagerSessionStateResourceStatusIsLoading = sessionManagerSessionStateResourceStatus.isLoading();
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if(sessionManagerSessionStateResourceStatusIsLoading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read !sessionManager.sessionState.getValue().status.isLoading()
            sessionManagerSessionStateResourceStatusIsLoading1 = !sessionManagerSessionStateResourceStatusIsLoading;


                // read sessionManager.sessionState.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                sessionManagerSessionStateStatusIsLoadingViewVISIBLEViewGONE = ((sessionManagerSessionStateResourceStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x190L) != 0) {
                if(sessionManagerSessionStateResourceStatusIsLoading1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !sessionManager.sessionState.getValue().status.isLoading() ? LocaleUtil.translate(@string/profile_logout) : ""
                stringCheckSessionManagerSessionStateStatusIsLoadingLogoutInsteadEmpty = ((sessionManagerSessionStateResourceStatusIsLoading1) ? (com.seldavik.quotationpro.utils.LocaleUtil.translate(labelLogout.getResources().getString(R.string.profile_logout))) : (""));
        }
        // View writes use the same masks as the computations above, so a view is touched only when
        // state it depends on is dirty.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveChanges, stringCheckViewModelUpdateUserResultStatusIsLoadingUpdateButtonInsteadEmpty);
            this.mboundView11.setVisibility(viewModelUpdateUserResultStatusIsLoadingViewVISIBLEViewGONE);
        }
        // The logo icon and progressLogo change together, so the icon is hidden exactly while the
        // progress bar shows.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpdateImage, viewModelIsLogoUploadingGetValueNullIcUpdateImage);
            this.progressLogo.setVisibility(viewModelIsLogoUploadingGetValueViewVISIBLEViewGONE);
        }
        // Same pairing for the signature icon and mboundView5.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpdateSignature, viewModelIsSignatureUploadingGetValueNullIcUpdateImage);
            this.mboundView5.setVisibility(viewModelIsSignatureUploadingGetValueViewVISIBLEViewGONE);
        }
        // Runs only on the full pass (0x100): the hints are translated and the text watchers
        // attached. Setting a new view model alone does not run this block again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.inputEmailId.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(inputEmailId.getResources().getString(R.string.profile_email_hint)));
            // The watcher forwards onTextChanged to mCallback2 and also notifies the inverse
            // listener, which writes the text back into viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailIdandroidTextAttrChanged);
            this.inputName.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(inputName.getResources().getString(R.string.profile_name_hint)));
            // Same wiring for inputName, with mCallback1 and the name inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // A null email value reaches setText as null; text equal to what the inverse listener
            // just wrote leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmailId, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Same path for the name, driven by bits 0x100, 0x40 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The text and the progress bar come from the same isLoading value, so only one of
            // them shows at a time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLogout, stringCheckSessionManagerSessionStateStatusIsLoadingLogoutInsteadEmpty);
            this.mboundView7.setVisibility(sessionManagerSessionStateStatusIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnTextChanged callback: 1 from inputName and 2 from
        // inputEmailId; any other id does nothing. Only the new text is forwarded; the start,
        // before and count arguments are dropped.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;

                // Without a view model the keystroke is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Email keystrokes go to onEmailTextChanged, separately from the value the
                    // inverse listener stores in viewModel.email.
                    viewModel.onEmailTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
