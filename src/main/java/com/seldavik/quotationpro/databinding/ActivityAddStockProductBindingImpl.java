/*
 * Binds AddStockProductModel to the add-stock-product form in both directions. From model to view,
 * executeBindings reads the dirty bits set by setViewModel, invalidateAll and the LiveData change
 * callbacks. It re-registers each LiveData it reads and pushes their values into the three
 * EditTexts, the button's enabled state and the progress bar. From view to model, the three
 * InverseBindingListeners copy typed text back into the matching MutableLiveData. The
 * OnTextChanged callbacks forward each change to a model handler chosen by source id. Both
 * view-to-model paths run through text watchers that are installed only on a full invalidation.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;

/**
 * Keeps the add-stock-product form and AddStockProductModel in step: category, product and
 * quantity are bound both ways and run the model's text-change handlers; while the product update
 * is loading the add button takes no taps and the progress bar shows.
 */
public class ActivityAddStockProductBindingImpl extends ActivityAddStockProductBinding implements OnTextChanged.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without binding expressions; their indexes 6 to 8 follow the tagged
        // views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id; the others carry binding_N tags.
        sViewsWithIds.put(R.id.textInputChooseCategory, 6);
        sViewsWithIds.put(R.id.textInputChooseProduct, 7);
        sViewsWithIds.put(R.id.rvFormView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress bar at tag index 5 has no public field, only this private one; executeBindings
     * sets its visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Each callback carries a source id of 1, 2 or 3, which _internalCallbackOnTextChanged uses to
     * pick the model handler.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputChooseCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher installed in executeBindings calls this after every change to the
        // category field's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.CategoryName.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseCategory);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
            // viewModel.CategoryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;

            // If the model or its LiveData is missing, the typed text is dropped; nothing is kept
            // for later.
            if (viewModel != null) {
                viewModelCategoryName = viewModel.getCategoryName();
                if (viewModelCategoryName != null) {
                    // If this LiveData is being observed, the change comes back as bit 0x1 and
                    // setText runs with the same string. setText then leaves the field alone
                    // because the contents already match.
                    viewModelCategoryName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same steps as the category listener, for the product field and ProductName.
     */
    private androidx.databinding.InverseBindingListener inputChooseProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ProductName.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseProduct);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
            // viewModel.ProductName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;

            if (viewModel != null) {
                viewModelProductName = viewModel.getProductName();
                if (viewModelProductName != null) {
                    viewModelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The quantity text goes into the LiveData exactly as typed, including empty or non-numeric
     * input.
     */
    private androidx.databinding.InverseBindingListener inputQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Quantity.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputQuantity);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
            // viewModel.Quantity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;

            if (viewModel != null) {
                viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddStockProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the tagged views at 0 to 5 plus the id-mapped views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the parent's fields; every index must match the layout's binding tags
     * and the sViewsWithIds entries.
     */
    private ActivityAddStockProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData fields are observed: the 3 text fields and the update result.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // These tags were needed only so mapBindings could find the views, and they are cleared
        // once that is done.
        this.btnAddProduct.setTag(null);
        this.inputChooseCategory.setTag(null);
        this.inputChooseProduct.setTag(null);
        this.inputQuantity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        mCallback2 = new OnTextChanged(this, 2);
        mCallback3 = new OnTextChanged(this, 3);
        // Runs after the callbacks exist, because the first pass installs text watchers that use
        // mCallback1 to mCallback3 and the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every test in executeBindings includes 0x20
                // (0x31, 0x32, 0x34, 0x38). That one bit therefore redoes all of the work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model makes this return false, which tells the caller the
        // variable was not taken.
        boolean variableSet = true;
        // 16 is BR.viewModel.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel ViewModel) {
        // Assigned before the flag is set, so any rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass read all four LiveData from the new model, and
            // updateLiveDataRegistration moves each observation off the old one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks added with addOnPropertyChangedCallback that the viewModel property
        // changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; the
        // slot order 0 to 3 here must match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        // A LiveData change arrives with fieldId 0, meaning the whole value changed; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 alone re-reads only CategoryName, and returning true lets the
                    // base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        // Setting 0x2 re-reads only ProductName on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        // Setting 0x4 re-reads only Quantity on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductResult, int fieldId) {
        // Setting 0x8 re-reads the update result, which drives both the button and the progress
        // bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 CategoryName, 0x2 ProductName, 0x4 Quantity, 0x8 UpdateProductResult, 0x10 view model
     * replaced, 0x20 full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and are handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a setViewModel call during the pass takes effect only on the
        // next one.
        com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelCategoryNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelQuantityValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> viewModelUpdateProductResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> viewModelUpdateProductResultValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateProductResultValueStatus = null;
        boolean viewModelUpdateProductResultValueStatusIsLoading = false;
        int viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: dirtyFlags 0x1 (CategoryName changed) passes 0x31 but not 0x32, 0x34 or
            // 0x38, so only the category text is read and set again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CategoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                    }
                // Runs even when the LiveData is null, which drops any earlier registration in
                // slot 0. It runs before getValue so that later changes are observed.
                updateLiveDataRegistration(0, viewModelCategoryName);

                // With a null LiveData the value stays null, and the setText below empties the
                // field.
                if (viewModelCategoryName != null) {
                    // read viewModel.CategoryName.getValue()
                    viewModelCategoryNameValue = viewModelCategoryName.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ProductName
                        viewModelProductName = viewModel.getProductName();
                    }
                updateLiveDataRegistration(1, viewModelProductName);

                if (viewModelProductName != null) {
                    // read viewModel.ProductName.getValue()
                    viewModelProductNameValue = viewModelProductName.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                updateLiveDataRegistration(2, viewModelQuantity);

                if (viewModelQuantity != null) {
                    // read viewModel.Quantity.getValue()
                    viewModelQuantityValue = viewModelQuantity.getValue();
                }
            }
            // Runs when the result changes, when the model is replaced, or on a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.UpdateProductResult
                        viewModelUpdateProductResult = viewModel.getUpdateProductResult();
                    }
                updateLiveDataRegistration(3, viewModelUpdateProductResult);

                if (viewModelUpdateProductResult != null) {
                    // read viewModel.UpdateProductResult.getValue()
                    viewModelUpdateProductResultValue = viewModelUpdateProductResult.getValue();
                }
                // A null value or status leaves isLoading false, so with no result yet the button
                // is enabled and the bar is hidden.
                if (viewModelUpdateProductResultValue != null) {
                    // read viewModel.UpdateProductResult.getValue().status
                    viewModelUpdateProductResultValueStatus = viewModelUpdateProductResultValue.getStatus();
                }
                if (viewModelUpdateProductResultValueStatus != null) {
                    // read viewModel.UpdateProductResult.getValue().status.isLoading()
                    viewModelUpdateProductResultValueStatusIsLoading = viewModelUpdateProductResultValueStatus.isLoading();
                }
                    // the progress bar is shown only while loading
                    viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE = ((viewModelUpdateProductResultValueStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The button keeps the label the screen gives it; it only takes no taps while loading.
        if ((dirtyFlags & 0x38L) != 0) {

            // Disabled exactly while the status reports loading, so the button cannot be tapped
            // again until the status changes.
            this.btnAddProduct.setEnabled(!viewModelUpdateProductResultValueStatusIsLoading);
            // Uses GONE rather than INVISIBLE, so the hidden bar takes up no space.
            this.mboundView5.setVisibility(viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        // 0x20 is set only by invalidateAll, so watchers and translated hints are installed once.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each watcher's onTextChanged runs the model callback first and then the inverse
            // listener, so the model handler sees the new text before the LiveData holds it. The
            // null before and after handlers leave those stages empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseProductandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputQuantityandroidTextAttrChanged);
        }
        // Also runs on 0x10 or 0x20, so the field is refreshed when the model is replaced even if
        // its LiveData did not change.
        if ((dirtyFlags & 0x31L) != 0) {

            // setText returns early when the text already matches, which keeps the cursor in place
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseCategory, viewModelCategoryNameValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseProduct, viewModelProductNameValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantity, viewModelQuantityValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
        // Nothing happens while no view model is set.
        switch(sourceId) {
            // The source ids match the callback numbers set in the constructor: 1 is category, 2
            // is product, 3 is quantity.
            case 1: {
                if (viewModel != null) {
                    // Receives the CharSequence as typed, before the inverse listener has copied
                    // it into CategoryName.
                    viewModel.onCategoryNameTextChanged(s);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // The product field calls onNameTextChanged, not a handler named after the
                    // product.
                    viewModel.onNameTextChanged(s);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Gets the raw quantity text; any parsing or checking is left to the model.
                    viewModel.onQuantityTextChanged(s);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
