/*
 * Keeps a terms-and-conditions bottom sheet in step with a TermsViewModel: the name field, the
 * sub-header, and the add, remove and update buttons with their progress bars. Three things set a
 * bit in mDirtyFlags and ask for a rebind: setting the view model, a change in one of its four
 * observed LiveData values, or invalidateAll. executeBindings then reads and clears those bits and
 * recomputes only the views whose bits are set. Each of the three request results drives one
 * button and one progress bar: while its Resource status is loading, the bar shows and the button
 * text is emptied. Typing in inputName flows the other way, into the name LiveData through the
 * inverse listener and into onNameTextChanged through the text-changed callback.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms;
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.terms.TermsViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Implements OnTextChanged.Listener so that mCallback50 can route each edit of inputName back into
 * _internalCallbackOnTextChanged.
 */
public class DialogSheetManageTermsConditionBindingImpl extends DialogSheetManageTermsConditionBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and mapBindings puts them in
        // slots 11 to 14 of the bindings array, which is why it is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelHeader, 11);
        sViewsWithIds.put(R.id.labelDiscountType, 12);
        sViewsWithIds.put(R.id.spinnerTermType, 13);
        sViewsWithIds.put(R.id.llUpdateTerm, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding for the included handle layout; it stays null when slot 10 of the bindings array
     * holds no view.
     */
    @Nullable
    private final com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Forwards text changes of inputName, with source id 1, to _internalCallbackOnTextChanged; it
     * is built in the constructor and attached in executeBindings on a full rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback50;
    /**
     * Bits of pending work: 0x1 name, 0x2 updateTermResult, 0x4 removeTermResult, 0x8
     * createTermResult, 0x10 a new view model, 0x20 a full rebind. It starts as all ones, but the
     * constructor's call to invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // writes the text of inputName back into mTermsViewModel.name
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // mTermsViewModel
            com.seldavik.quotationpro.ui.terms.TermsViewModel mTermsViewModel = DialogSheetManageTermsConditionBindingImpl.this.mTermsViewModel;
            // mTermsViewModel != null
            boolean mTermsViewModelJavaLangObjectNull = false;
            // mTermsViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> mTermsViewModelName = null;
            // mTermsViewModel.name != null
            boolean mTermsViewModelNameJavaLangObjectNull = false;


            // If the view model or its name LiveData is null, the typed text is dropped and
            // nothing is stored.
            mTermsViewModelJavaLangObjectNull = (mTermsViewModel) != (null);
            if (mTermsViewModelJavaLangObjectNull) {


                mTermsViewModelName = mTermsViewModel.getName();

                mTermsViewModelNameJavaLangObjectNull = (mTermsViewModelName) != (null);
                if (mTermsViewModelNameJavaLangObjectNull) {




                    mTermsViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogSheetManageTermsConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover tagged views 0 to 10 plus the four id-mapped views 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSheetManageTermsConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, indices 0 to 3, the same
        // indices used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[13]
            );
        // Clearing the tags removes the layout's binding markers now that each view is held in a
        // field.
        this.btnAddTerm.setTag(null);
        this.btnRemoveTerm.setTag(null);
        this.btnUpdateTerm.setTag(null);
        this.inputName.setTag(null);
        this.labelSubHeader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The handle layout is bound only when its view was found, so a layout without it leaves
        // mboundView11 null.
        this.mboundView11 = (bindings[10] != null) ? com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 1);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it discards earlier bits. That is enough
                // because every mask tested in executeBindings includes 0x20, so every view is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this binding takes as the terms view model, the same id passed to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (14 == variableId) {
            setTermsViewModel((com.seldavik.quotationpro.ui.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsViewModel(@Nullable com.seldavik.quotationpro.ui.terms.TermsViewModel TermsViewModel) {
        this.mTermsViewModel = TermsViewModel;
        synchronized(this) {
            // Only bit 0x10 is set. Every section mask in executeBindings includes it, so the next
            // pass rereads each LiveData of the new view model and moves the four observer
            // registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 to 3 map to name,
        // updateTermResult, removeTermResult and createTermResult, and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTermsViewModelUpdateTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>>) object, fieldId);
            case 2 :
                return onChangeTermsViewModelRemoveTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>>>) object, fieldId);
            case 3 :
                return onChangeTermsViewModelCreateTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> TermsViewModelName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty with bit 0x1; returning true
        // reports that the bit was set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelUpdateTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> TermsViewModelUpdateTermResult, int fieldId) {
        // Same rule as the name slot, setting bit 0x2 for updateTermResult.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelRemoveTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>>> TermsViewModelRemoveTermResult, int fieldId) {
        // Same rule, setting bit 0x4 for removeTermResult.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelCreateTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> TermsViewModelCreateTermResult, int fieldId) {
        // Same rule, setting bit 0x8 for createTermResult.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass works on the same view model even
        // if setTermsViewModel runs meanwhile.
        TermsViewModel TermsViewModel = mTermsViewModel;
        String TermsViewModelNameGetValue = null;
        int updateTermProgressVisibility = 0;
        String updateTermButtonText = null;
        int removeTermProgressVisibility = 0;
        String removeTermButtonText = null;
        int createTermProgressVisibility = 0;
        String createTermButtonText = null;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 joins the name bit with the new-view-model and full-rebind bits.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> TermsViewModelName = null;
                if (TermsViewModel != null) {
                    // read mTermsViewModel.name
                    TermsViewModelName = TermsViewModel.getName();
                }
                // Points slot 0 at the current name LiveData, or clears the slot when the view
                // model is null, so later name changes reach onFieldChange.
                updateLiveDataRegistration(0, TermsViewModelName);

                // With no LiveData, or no value in it, the field text becomes null.
                if (TermsViewModelName != null) {
                    // read mTermsViewModel.name.getValue()
                    TermsViewModelNameGetValue = TermsViewModelName.getValue();
                }
            }
            // 0x32 joins the updateTermResult bit with 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Resource<BaseResponse<AddUpdateTerms>>> TermsViewModelUpdateTermResult = null;
                Resource<BaseResponse<AddUpdateTerms>> TermsViewModelUpdateTermResultGetValue = null;
                Status TermsViewModelUpdateTermResultGetValueStatus = null;
                boolean TermsViewModelUpdateTermResultStatusIsLoading = false;

                if (TermsViewModel != null) {
                    // read mTermsViewModel.updateTermResult
                    TermsViewModelUpdateTermResult = TermsViewModel.getUpdateTermResult();
                }
                updateLiveDataRegistration(1, TermsViewModelUpdateTermResult);

                if (TermsViewModelUpdateTermResult != null) {
                    // read mTermsViewModel.updateTermResult.getValue()
                    TermsViewModelUpdateTermResultGetValue = TermsViewModelUpdateTermResult.getValue();
                }
                // A missing Resource or status counts as not loading, so the button keeps its
                // label and the progress bar stays gone.
                if (TermsViewModelUpdateTermResultGetValue != null) {
                    // read mTermsViewModel.updateTermResult.getValue().status
                    TermsViewModelUpdateTermResultGetValueStatus = TermsViewModelUpdateTermResultGetValue.getStatus();
                }
                if (TermsViewModelUpdateTermResultGetValueStatus != null) {
                    // read mTermsViewModel.updateTermResult.getValue().status.isLoading()
                    TermsViewModelUpdateTermResultStatusIsLoading = TermsViewModelUpdateTermResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0x32L) != 0) {
                    if(TermsViewModelUpdateTermResultStatusIsLoading) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read mTermsViewModel.updateTermResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                updateTermProgressVisibility = ((TermsViewModelUpdateTermResultStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
                // the button text is hidden while the request is running
                updateTermButtonText = ((TermsViewModelUpdateTermResultStatusIsLoading) ? ("") : (LocaleUtil.translate(this.btnUpdateTerm.getResources().getString(R.string.manage_product_button_update))));
            }
            // This repeats the update-button derivation for removeTermResult under mask 0x34 and
            // slot 2. For example, a loading status makes mboundView7 VISIBLE and empties the text
            // of btnRemoveTerm.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Resource<BaseResponse<RemoveTerm>>> TermsViewModelRemoveTermResult = null;
                Resource<BaseResponse<RemoveTerm>> TermsViewModelRemoveTermResultGetValue = null;
                Status TermsViewModelRemoveTermResultGetValueStatus = null;
                boolean TermsViewModelRemoveTermResultStatusIsLoading = false;

                if (TermsViewModel != null) {
                    // read mTermsViewModel.removeTermResult
                    TermsViewModelRemoveTermResult = TermsViewModel.getRemoveTermResult();
                }
                updateLiveDataRegistration(2, TermsViewModelRemoveTermResult);

                if (TermsViewModelRemoveTermResult != null) {
                    // read mTermsViewModel.removeTermResult.getValue()
                    TermsViewModelRemoveTermResultGetValue = TermsViewModelRemoveTermResult.getValue();
                }
                if (TermsViewModelRemoveTermResultGetValue != null) {
                    // read mTermsViewModel.removeTermResult.getValue().status
                    TermsViewModelRemoveTermResultGetValueStatus = TermsViewModelRemoveTermResultGetValue.getStatus();
                }
                if (TermsViewModelRemoveTermResultGetValueStatus != null) {
                    // read mTermsViewModel.removeTermResult.getValue().status.isLoading()
                    TermsViewModelRemoveTermResultStatusIsLoading = TermsViewModelRemoveTermResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0x34L) != 0) {
                    if(TermsViewModelRemoveTermResultStatusIsLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read mTermsViewModel.removeTermResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                removeTermProgressVisibility = ((TermsViewModelRemoveTermResultStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
                // the button text is hidden while the request is running
                removeTermButtonText = ((TermsViewModelRemoveTermResultStatusIsLoading) ? ("") : (LocaleUtil.translate(this.btnRemoveTerm.getResources().getString(R.string.manage_product_button_remove))));
            }
            // This repeats it again for createTermResult under mask 0x38 and slot 3, feeding
            // btnAddTerm and mboundView5.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Resource<BaseResponse<AddUpdateTerms>>> TermsViewModelCreateTermResult = null;
                Resource<BaseResponse<AddUpdateTerms>> TermsViewModelCreateTermResultGetValue = null;
                Status TermsViewModelCreateTermResultGetValueStatus = null;
                boolean TermsViewModelCreateTermResultStatusIsLoading = false;

                if (TermsViewModel != null) {
                    // read mTermsViewModel.createTermResult
                    TermsViewModelCreateTermResult = TermsViewModel.getCreateTermResult();
                }
                updateLiveDataRegistration(3, TermsViewModelCreateTermResult);

                if (TermsViewModelCreateTermResult != null) {
                    // read mTermsViewModel.createTermResult.getValue()
                    TermsViewModelCreateTermResultGetValue = TermsViewModelCreateTermResult.getValue();
                }
                if (TermsViewModelCreateTermResultGetValue != null) {
                    // read mTermsViewModel.createTermResult.getValue().status
                    TermsViewModelCreateTermResultGetValueStatus = TermsViewModelCreateTermResultGetValue.getStatus();
                }
                if (TermsViewModelCreateTermResultGetValueStatus != null) {
                    // read mTermsViewModel.createTermResult.getValue().status.isLoading()
                    TermsViewModelCreateTermResultStatusIsLoading = TermsViewModelCreateTermResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0x38L) != 0) {
                    if(TermsViewModelCreateTermResultStatusIsLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read mTermsViewModel.createTermResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                createTermProgressVisibility = ((TermsViewModelCreateTermResultStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
                // the button text is hidden while the request is running
                createTermButtonText = ((TermsViewModelCreateTermResultStatusIsLoading) ? ("") : (LocaleUtil.translate(this.btnAddTerm.getResources().getString(R.string.manage_product_button_add))));
            }
        }
        // Views are written only when their bits are set, so a change to the name alone (0x1)
        // leaves all three buttons untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.btnAddTerm, createTermButtonText);
            this.mboundView5.setVisibility(createTermProgressVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.btnRemoveTerm, removeTermButtonText);
            this.mboundView7.setVisibility(removeTermProgressVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.btnUpdateTerm, updateTermButtonText);
            this.mboundView9.setVisibility(updateTermProgressVisibility);
        }
        // This runs only on a full rebind: it writes the translated hint and sub-header, and
        // attaches the text watchers once here rather than on every name change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.inputName.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(this.inputName.getResources().getString(R.string.manage_terms_name_hint)));
            // Each edit is reported twice: through mCallback50 to onNameTextChanged, and through
            // the inverse listener into the name LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback50, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSubHeader, com.seldavik.quotationpro.utils.LocaleUtil.translate(this.labelSubHeader.getResources().getString(R.string.manage_terms_sub_header)));
        }
        // Pushes the name value into inputName. After a typed edit, the inverse listener has
        // already stored the same text in name, which sets bit 0x1 and brings that text back here.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, TermsViewModelNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // mTermsViewModel != null
        boolean mTermsViewModelJavaLangObjectNull = false;
        // mTermsViewModel
        com.seldavik.quotationpro.ui.terms.TermsViewModel mTermsViewModel = this.mTermsViewModel;


        // With no view model, the edit is ignored.
        mTermsViewModelJavaLangObjectNull = (mTermsViewModel) != (null);
        if (mTermsViewModelJavaLangObjectNull) {
            mTermsViewModel.onNameTextChanged(callbackArg_0);
        }
    }
}
