/*
 * Keeps the add-budget-product screen and an AddBudgetProductModel in sync in both directions.
 * When one of the model's LiveData fields changes, onFieldChange sets that field's bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and pushes only the affected values into the views. In the other direction, inverse
 * listeners copy typed text back into the matching MutableLiveData, and numbered OnTextChanged
 * callbacks route keystrokes to the model's text-changed handlers through
 * _internalCallbackOnTextChanged. Setting the view model or calling invalidateAll marks every
 * value dirty, and only the full invalidate installs the text watchers and translated hints.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;

/**
 * Bit layout of mDirtyFlags: 0x1 category name, 0x2 product name, 0x4 description, 0x8 unit cost,
 * 0x10 tax percentage, 0x20 update-product result and 0x40 quantity, each set when the LiveData in
 * the slot of the same index changes; 0x80 marks a new view model and 0x100 a full invalidate. The
 * flag starts at -1, with every bit set, so hasPendingBindings already reports true before the
 * constructor's invalidateAll runs.
 */
public class ActivityAddBudgetProductBindingImpl extends ActivityAddBudgetProductBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null because this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that are referenced only by id and carry no binding expression, mapped to
     * their slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of these bound views has no id of its own and is reachable only through its field; the
     * number matches its bindings index, so mboundView10 is bindings[10].
     */
    private final android.widget.EditText mboundView10;
    private final android.widget.ProgressBar mboundView12;
    /**
     * The two input layouts mboundView3 and mboundView5 only receive translated hints, set during
     * a full invalidate.
     */
    private final TextInputLayout mboundView3;
    private final TextInputLayout mboundView5;
    private final android.widget.EditText mboundView7;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback62;
    /**
     * Each listener carries the source id given in the constructor, and
     * _internalCallbackOnTextChanged switches on that id to pick the model method to call.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback63;
    private final TextViewBindingAdapter.OnTextChanged mCallback65;
    private final TextViewBindingAdapter.OnTextChanged mCallback64;
    private final TextViewBindingAdapter.OnTextChanged mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputChooseCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the category field's current text as a String. It is written to
            // viewModel.CategoryName only when both the model and that LiveData exist; otherwise
            // the edit is dropped without error.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseCategory);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.CategoryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
            // viewModel.CategoryName != null
            boolean viewModelCategoryNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategoryName = viewModel.getCategoryName();

                viewModelCategoryNameJavaLangObjectNull = (viewModelCategoryName) != (null);
                if (viewModelCategoryNameJavaLangObjectNull) {




                    // setValue notifies the observer registered in slot 0, so onFieldChange sets
                    // 0x1 and the next pass calls setText with this same text. The adapter skips
                    // that call when the content is unchanged, so the echo does not loop back into
                    // this listener.
                    viewModelCategoryName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputChooseProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same pattern as the category listener, but writes into
            // viewModel.ProductName, which is observed in slot 1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseProduct);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel.ProductName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
            // viewModel.ProductName != null
            boolean viewModelProductNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProductName = viewModel.getProductName();

                viewModelProductNameJavaLangObjectNull = (viewModelProductName) != (null);
                if (viewModelProductNameJavaLangObjectNull) {




                    viewModelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is stored exactly as typed, with no numeric parsing, so an empty or
            // non-numeric quantity still reaches viewModel.Quantity (slot 6).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputQuantity);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel.Quantity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Quantity != null
            boolean viewModelQuantityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantity = viewModel.getQuantity();

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputUnitCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed unit cost, as raw text, into viewModel.UnitCost, which is observed
            // in slot 3.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputUnitCost);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel.UnitCost != null
            boolean viewModelUnitCostJavaLangObjectNull = false;
            // viewModel.UnitCost
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnitCost = viewModel.getUnitCost();

                viewModelUnitCostJavaLangObjectNull = (viewModelUnitCost) != (null);
                if (viewModelUnitCostJavaLangObjectNull) {




                    viewModelUnitCost.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of mboundView10 into viewModel.Description (slot 2). This field has
            // no OnTextChanged callback, so this listener is its only path to the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel.Description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of mboundView7 into viewModel.TaxPercentage (slot 4); as with the
            // description, no keystroke callback is attached to this field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.TaxPercentage != null
            boolean viewModelTaxPercentageJavaLangObjectNull = false;
            // viewModel.TaxPercentage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;
            // viewModel
            com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxPercentage = viewModel.getTaxPercentage();

                viewModelTaxPercentageJavaLangObjectNull = (viewModelTaxPercentage) != (null);
                if (viewModelTaxPercentageJavaLangObjectNull) {




                    viewModelTaxPercentage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Indices 13 to 20 follow the bound views at 0 to 12, which gives the 21 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainerView, 13);
        sViewsWithIds.put(R.id.textInputChooseCategory, 14);
        sViewsWithIds.put(R.id.textInputChooseProduct, 15);
        sViewsWithIds.put(R.id.textInputPercentage, 16);
        sViewsWithIds.put(R.id.labelDiscountType, 17);
        sViewsWithIds.put(R.id.spinnerDiscountType, 18);
        sViewsWithIds.put(R.id.textInputDiscount, 19);
        sViewsWithIds.put(R.id.rvFormView, 20);
    }

    public ActivityAddBudgetProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 21-element array, locating bound views
        // by their tags and the views listed in sViewsWithIds by id; the private constructor then
        // casts the entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddBudgetProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observable slots this binding uses, matching local field
        // ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[18]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[16]
            );
        // The tags only served to locate these views during mapBindings, so each one is cleared
        // once its view has been assigned.
        this.btnAddProduct.setTag(null);
        this.inputChooseCategory.setTag(null);
        this.inputChooseProduct.setTag(null);
        this.inputDescription.setTag(null);
        this.inputDiscount.setTag(null);
        this.inputQuantity.setTag(null);
        this.inputUnitCost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        // This progress bar's visibility follows the loading state of the update-product result.
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback62 = new OnTextChanged(this, 2);
        mCallback63 = new OnTextChanged(this, 3);
        mCallback65 = new OnTextChanged(this, 5);
        mCallback64 = new OnTextChanged(this, 4);
        mCallback61 = new OnTextChanged(this, 1);
        // Runs after every field and callback is assigned, so the first pass sees the full 0x100
        // state with all views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x100 is part of every mask in executeBindings,
                // which makes any other pending bits redundant once it is set.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views update during a later executeBindings, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding accepts for its view model, the same id passed to
        // notifyPropertyChanged; any other id returns false, meaning not handled.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel ViewModel) {
        // The field is written before the bit is set, so a pass that picks up 0x80 reads the new
        // model. Because 0x80 is in every field mask, that pass re-reads and re-registers all of
        // the model's LiveData. Unlike 0x100, it does not reinstall the watchers or hints.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's view model variable that it has changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind; false means nothing needs redoing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnitCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
            case 6 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; any other id leaves the flags
        // untouched and returns false. The six methods below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the button label and the progress bar visibility.
     */
    private boolean onChangeViewModelUpdateProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuantityValue = null;
        java.lang.String viewModelProductNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> viewModelUpdateProductResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;
        java.lang.String viewModelTaxPercentageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        // The model is read once per pass; a model swapped in mid-pass is picked up by the
        // following pass, because setViewModel sets 0x80.
        com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelCategoryNameValue = null;
        java.lang.String viewModelUnitCostValue = null;
        java.lang.String viewModelDescriptionValue = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> viewModelUpdateProductResultValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateProductResultValueStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        boolean viewModelUpdateProductResultValueStatusIsLoading = false;
        boolean viewModelUpdateProductResultValueStatusIsLoadingNot = false;
        int viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUpdateProductResultValueStatusIsLoadingNotTranslateAdd = null;

        // 0x1ff covers bits 0x1 through 0x100; if none of them is set, no value is read and
        // nothing is applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the category bit 0x1 plus 0x80 and 0x100, so a new model or a full
            // invalidate also reloads it. With a null model the LiveData stays null, which
            // unregisters slot 0 and clears the field.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CategoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                    }
                // Moves the slot-0 observer from any previous LiveData to the current one, so the
                // old model's changes stop reaching this binding.
                updateLiveDataRegistration(0, viewModelCategoryName);


                if (viewModelCategoryName != null) {
                    // read viewModel.CategoryName.getValue()
                    viewModelCategoryNameValue = viewModelCategoryName.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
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
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Description
                        viewModelDescription = viewModel.getDescription();
                    }
                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.Description.getValue()
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.UnitCost
                        viewModelUnitCost = viewModel.getUnitCost();
                    }
                updateLiveDataRegistration(3, viewModelUnitCost);


                if (viewModelUnitCost != null) {
                    // read viewModel.UnitCost.getValue()
                    viewModelUnitCostValue = viewModelUnitCost.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.TaxPercentage
                        viewModelTaxPercentage = viewModel.getTaxPercentage();
                    }
                updateLiveDataRegistration(4, viewModelTaxPercentage);


                if (viewModelTaxPercentage != null) {
                    // read viewModel.TaxPercentage.getValue()
                    viewModelTaxPercentageValue = viewModelTaxPercentage.getValue();
                }
            }
            // Example: a Resource whose status isLoading() returns true gives VISIBLE for the
            // progress bar and an empty button label. If the LiveData, its value or its status is
            // null, isLoading stays false, so the bar is GONE and the button shows the add label.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.UpdateProductResult
                        viewModelUpdateProductResult = viewModel.getUpdateProductResult();
                    }
                updateLiveDataRegistration(5, viewModelUpdateProductResult);


                if (viewModelUpdateProductResult != null) {
                    // read viewModel.UpdateProductResult.getValue()
                    viewModelUpdateProductResultValue = viewModelUpdateProductResult.getValue();
                }
                if (viewModelUpdateProductResultValue != null) {
                    // read viewModel.UpdateProductResult.getValue().status
                    viewModelUpdateProductResultValueStatus = viewModelUpdateProductResultValue.getStatus();
                }
                if (viewModelUpdateProductResultValueStatus != null) {
                    // read viewModel.UpdateProductResult.getValue().status.isLoading()
                    viewModelUpdateProductResultValueStatusIsLoading = viewModelUpdateProductResultValueStatus.isLoading();
                }

                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelUpdateProductResultValueStatusIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the progress bar is shown only while loading
                    viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE = ((viewModelUpdateProductResultValueStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
                    // Not loading also covers the case where no result has been posted yet.
                    viewModelUpdateProductResultValueStatusIsLoadingNot = !viewModelUpdateProductResultValueStatusIsLoading;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelUpdateProductResultValueStatusIsLoadingNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // the button label is empty while loading
                    viewModelUpdateProductResultValueStatusIsLoadingNotTranslateAdd = ((viewModelUpdateProductResultValueStatusIsLoadingNot) ? (com.seldavik.quotationpro.utils.LocaleUtil.translate(btnAddProduct.getResources().getString(R.string.add_quotation_product_button_add))) : (""));
            }
            // Quantity reloads on its own bit 0x40 or on 0x80 or 0x100, and is observed in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                updateLiveDataRegistration(6, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.Quantity.getValue()
                    viewModelQuantityValue = viewModelQuantity.getValue();
                }
            }
        }

        // Only outputs whose inputs changed are applied. For example, a quantity change sets only
        // 0x40, so of the blocks below only the quantity setText runs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddProduct, viewModelUpdateProductResultValueStatusIsLoadingNotTranslateAdd);
            this.mboundView12.setVisibility(viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter skips setText when the field already shows the same content, so echoing
            // back text the user just typed does not reset the field or refire its watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseCategory, viewModelCategoryNameValue);
        }
        // This block runs only on a full invalidate, so watchers and hints are installed once. A
        // later setViewModel keeps the same watchers, which read mViewModel at event time. Hints
        // are translated at that moment and are not refreshed on other passes.
        if ((dirtyFlags & 0x100L) != 0) {

            // Category and product get both a keystroke callback and an inverse listener. The
            // adapter's watcher runs the callback before the inverse listener, so inside the
            // model's handler the LiveData still holds the previous text and the new text is the
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback61, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback62, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseProductandroidTextAttrChanged);
            this.inputDescription.setHint( com.seldavik.quotationpro.utils.LocaleUtil.translate(inputDescription.getResources().getString(R.string.add_quotation_product_description_hint)));
            // The discount field has a callback but no inverse listener, so its text reaches the
            // model only through onDiscountTextChanged and never through a LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback65, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback63, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUnitCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback64, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUnitCostandroidTextAttrChanged);
            // The description field mboundView10, like the tax field mboundView7 below, has only
            // an inverse listener and no keystroke callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView3.setHint( com.seldavik.quotationpro.utils.LocaleUtil.translate(this.mboundView3.getResources().getString(R.string.add_quotation_product_quantity_hint)));
            this.mboundView5.setHint( com.seldavik.quotationpro.utils.LocaleUtil.translate(this.mboundView5.getResources().getString(R.string.add_quotation_product_unit_cost_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseProduct, viewModelProductNameValue);
        }
        // Besides a new model or a full invalidate, only a quantity change (0x40) refreshes this
        // field.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantity, viewModelQuantityValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUnitCost, viewModelUnitCostValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDescriptionValue);
        }
        // The tax percentage text is shown in mboundView7 and reloads on 0x10, 0x80 or 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTaxPercentageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel viewModel = mViewModel;
        // The model is read into a local once per event; each case below ignores the keystroke
        // when no model is set.
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnTextChanged in the constructor; an id not listed here
        // does nothing.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Receives the raw CharSequence from the discount field's watcher, which is
                    // this field's only route to the model.
                    viewModel.onDiscountTextChanged(s);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Category field, source id 1; viewModel.CategoryName has not yet been updated
                    // with this text at this point.
                    viewModel.onCategoryNameTextChanged(s);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Product field, source id 2; this calls onNameTextChanged, not a
                    // product-specific method.
                    viewModel.onNameTextChanged(s);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Quantity field, source id 3; the argument is raw text, with no number
                    // parsing done here.
                    viewModel.onQuantityTextChanged(s);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Unit cost field, source id 4; the argument is raw text, passed on without
                    // validation.
                    viewModel.onUnitCostTextChanged(s);
                }
                break;
            }
        }
    }

}
