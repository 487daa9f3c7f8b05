/*
 * Binds the add-quotation-product layout to its view model through a cycle of dirty bits and
 * rebinds. Six MutableLiveData text fields and one result LiveData are observed in slots 0 to 6. A
 * change sets that slot's bit, and executeBindings then rereads only the matching LiveData and
 * updates only its views. setViewModel sets a bit that reruns every read, and invalidateAll sets
 * one that also installs the text watchers and hints. Five OnTextChanged callbacks, told apart by
 * id, forward edits to the model's handlers.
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
 * Keeps the add-quotation-product form and AddQuotationProductModel in step. LiveData values are
 * pushed into the fields on rebind, typed text flows back through inverse listeners, and the
 * model's text-change handlers run on every edit. While the product update is loading the add
 * button takes no taps and the progress bar shows.
 */
public class ActivityAddQuotationProductBindingImpl extends ActivityAddQuotationProductBinding implements OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id; the others carry binding_N tags.
        sViewsWithIds.put(R.id.rlProductImage, 13);
        sViewsWithIds.put(R.id.imgProduct, 14);
        sViewsWithIds.put(R.id.rlEditProductImage, 15);
        sViewsWithIds.put(R.id.imgUpdateProductImage, 16);
        sViewsWithIds.put(R.id.textInputChooseCategory, 17);
        sViewsWithIds.put(R.id.textInputChooseProduct, 18);
        sViewsWithIds.put(R.id.textInputPercentage, 19);
        sViewsWithIds.put(R.id.labelDiscountType, 20);
        sViewsWithIds.put(R.id.spinnerDiscountType, 21);
        sViewsWithIds.put(R.id.textInputDiscount, 22);
        // Index 23 is the last of the 24 slots that mapBindings fills in the constructor.
        sViewsWithIds.put(R.id.rvFormView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The description EditText sits at index 10. inputDescription, at index 9, is the
     * TextInputLayout that gets the hint.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * The progress bar at index 12, shown only while the update result is loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * The tax percentage EditText at index 7. It has an inverse listener but no model text-change
     * handler.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * mCallback1 to mCallback5 pass their number as the sourceId: 1 category, 2 product name, 3
     * quantity, 4 unit cost, 5 discount.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    /**
     * mCallback5 serves inputDiscount, which has no inverse listener, so discount edits reach the
     * model only through onDiscountTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputChooseCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.CategoryName.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseCategory);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.CategoryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;

            // With no view model, or a null CategoryName, the typed text is dropped and only the
            // EditText holds it.
            if (viewModel != null) {
                viewModelCategoryName = viewModel.getCategoryName();
                if (viewModelCategoryName != null) {
                    // setValue must run on the main thread, which is where text watchers call this
                    // listener.
                    viewModelCategoryName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the product field: the EditText's current text is read as a String and
     * stored in ProductName.
     */
    private androidx.databinding.InverseBindingListener inputChooseProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ProductName.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputChooseProduct);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.ProductName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;

            // Without a model or its ProductName LiveData, the edit stays in the view only.
            if (viewModel != null) {
                viewModelProductName = viewModel.getProductName();
                if (viewModelProductName != null) {
                    viewModelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens on the description EditText at index 10, not on inputDescription, which is the
     * surrounding TextInputLayout.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Description.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.Description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unit cost text also reaches onUnitCostTextChanged through mCallback4; this listener only
     * fills the LiveData.
     */
    private androidx.databinding.InverseBindingListener inputUnitCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.UnitCost.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputUnitCost);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.UnitCost
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;

            if (viewModel != null) {
                viewModelUnitCost = viewModel.getUnitCost();
                if (viewModelUnitCost != null) {
                    viewModelUnitCost.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * TaxPercentage has no OnTextChanged callback, so only this LiveData sees its edits.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.TaxPercentage.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.TaxPercentage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;

            if (viewModel != null) {
                viewModelTaxPercentage = viewModel.getTaxPercentage();
                if (viewModelTaxPercentage != null) {
                    viewModelTaxPercentage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Quantity edits reach both this LiveData and, through mCallback3, onQuantityTextChanged.
     */
    private androidx.databinding.InverseBindingListener inputQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Quantity.getValue(): the typed text goes back into the LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputQuantity);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
            // viewModel.Quantity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;

            if (viewModel != null) {
                viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    // Writing back an equal string still notifies observers. The rebind that
                    // follows calls setText, which leaves unchanged text alone, so typing does not
                    // loop.
                    viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddQuotationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array: views tagged for binding go to slots 0 to 12, and the
        // id-mapped views from sViewsWithIds go to slots 13 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each constructor argument receives: for example, slot 9 is the
     * description TextInputLayout and slot 10 its EditText.
     */
    private ActivityAddQuotationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 LiveData fields are observed: the 6 text fields and the update result.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // The binding tags were needed only by mapBindings, so clearing them leaves the views'
        // tags free.
        this.btnAddProduct.setTag(null);
        this.inputChooseCategory.setTag(null);
        this.inputChooseProduct.setTag(null);
        this.inputDescription.setTag(null);
        this.inputDiscount.setTag(null);
        this.inputQuantity.setTag(null);
        this.inputUnitCost.setTag(null);
        this.textInputQuantity.setTag(null);
        this.textInputUnitCost.setTag(null);
        // Index 0 is the root LinearLayout. The base class has no field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        // Kept so executeBindings can set its visibility.
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // The number given to each OnTextChanged becomes the sourceId seen in
        // _internalCallbackOnTextChanged.
        mCallback2 = new OnTextChanged(this, 2);
        mCallback3 = new OnTextChanged(this, 3);
        mCallback4 = new OnTextChanged(this, 4);
        mCallback5 = new OnTextChanged(this, 5);
        // Marks everything dirty and schedules the first pass, which installs the watchers and
        // hints and fills the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. 0x100 alone
                // is enough, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // The pass is scheduled, not run here; executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken in a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is BR.viewModel.
        if (16 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel) variable);
        }
        else {
            // Other ids are not variables of this layout; returning false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every data mask in executeBindings, so a new model rereads and
            // re-registers all seven LiveData. It leaves the watchers and hints as they are.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property, id 16.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // from 0 for CategoryName up to 6 for UpdateProductResult.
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
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUpdateProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Only then is the bit set and true
        // returned, which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        // Bit 0x2 selects only the product-name branch on the next pass.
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
        // Bit 0x8 refreshes only inputUnitCost.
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
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        // Bit 0x20 refreshes only inputQuantity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives both the button's enabled state and the progress bar.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 CategoryName, 0x2 ProductName, 0x4 Description, 0x8 UnitCost, 0x10 TaxPercentage, 0x20 Quantity, 0x40 UpdateProductResult, 0x80 view model
     * replaced, 0x100 full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelCategoryNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;
        java.lang.String viewModelUnitCostValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;
        java.lang.String viewModelTaxPercentageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelQuantityValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> viewModelUpdateProductResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> viewModelUpdateProductResultValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateProductResultValueStatus = null;
        boolean viewModelUpdateProductResultValueStatusIsLoading = false;
        int viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE = 0;

        // 0x1ff covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = 0x100 | 0x80 | 0x1: a full invalidation, a new model, or a CategoryName
            // change. After a typed category, the dirty value is 0x1, so this branch runs and the
            // button branch (0x1c0) does not.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CategoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                    }
                // Registering the current LiveData, or null when there is no model, replaces the
                // observer in slot 0. Later changes then arrive in onFieldChange as case 0.
                updateLiveDataRegistration(0, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    // read viewModel.CategoryName.getValue()
                    viewModelCategoryNameValue = viewModelCategoryName.getValue();
                }
            }

            // 0x182 brings in ProductName for slot 1 in the same way.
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

            // 0x184 brings in Description, which is shown in mboundView10.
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

            // 0x188 brings in UnitCost for slot 3.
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

            // 0x190 brings in TaxPercentage, which is shown in mboundView7.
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

            // 0x1a0 = 0x100 | 0x80 | 0x20 brings in Quantity.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                updateLiveDataRegistration(5, viewModelQuantity);

                if (viewModelQuantity != null) {
                    // read viewModel.Quantity.getValue()
                    viewModelQuantityValue = viewModelQuantity.getValue();
                }
            }
            // 0x1c0 = 0x100 | 0x80 | 0x40: the update result feeds only the button and the
            // progress bar.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.UpdateProductResult
                        viewModelUpdateProductResult = viewModel.getUpdateProductResult();
                    }
                updateLiveDataRegistration(6, viewModelUpdateProductResult);

                if (viewModelUpdateProductResult != null) {
                    // read viewModel.UpdateProductResult.getValue()
                    viewModelUpdateProductResultValue = viewModelUpdateProductResult.getValue();
                }
                // Each step falls back when its input is null. No result, or a result with no
                // status, leaves isLoading false.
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
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A loading status gives enabled false and VISIBLE. Any other status, or no result
            // yet, gives enabled true and GONE.
            this.btnAddProduct.setEnabled(!viewModelUpdateProductResultValueStatusIsLoading);
            this.mboundView12.setVisibility(viewModelUpdateProductResultValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        // 0x100 is set only by invalidateAll, so watchers and translated hints are installed once.
        if ((dirtyFlags & 0x100L) != 0) {

            // The watchers go in before the texts are set below. So on this first pass, filling a
            // field from LiveData also reaches the model's text-change handler and the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChooseProductandroidTextAttrChanged);
            // inputDiscount gets no inverse listener, so its text reaches the model only through
            // onDiscountTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUnitCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUnitCostandroidTextAttrChanged);
            // Description and tax percentage get inverse listeners only, so they call no model
            // handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Hints come from string resources passed through LocaleUtil.translate. They are set
            // only under 0x100, so a new model or a LiveData change does not refresh them.
            this.inputDescription.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(this.inputDescription.getResources().getString(R.string.add_quotation_product_description_hint)));
            this.textInputQuantity.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(this.textInputQuantity.getResources().getString(R.string.add_quotation_product_quantity_hint)));
            this.textInputUnitCost.setHint(com.seldavik.quotationpro.utils.LocaleUtil.translate(this.textInputUnitCost.getResources().getString(R.string.add_quotation_product_unit_cost_hint)));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setText skips text that has not changed, so a value that came from this same field
            // does not fire the watchers again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseCategory, viewModelCategoryNameValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseProduct, viewModelProductNameValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Description goes into the EditText, not the inputDescription layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUnitCost, viewModelUnitCostValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TaxPercentage is shown in mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTaxPercentageValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantity, viewModelQuantityValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel viewModel = mViewModel;
        // Nothing happens while no view model is set.
        switch(sourceId) {
            // sourceId 1 is inputChooseCategory's watcher.
            case 1: {
                if (viewModel != null) {
                    // The CharSequence is the field's full text after the edit; start, before and
                    // count are not passed on.
                    viewModel.onCategoryNameTextChanged(s);
                }
                break;
            }
            // sourceId 2 is inputChooseProduct, which goes to onNameTextChanged.
            case 2: {
                if (viewModel != null) {
                    viewModel.onNameTextChanged(s);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onQuantityTextChanged(s);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onUnitCostTextChanged(s);
                }
                break;
            }
            // sourceId 5 is inputDiscount, whose text has no LiveData in this binding.
            case 5: {
                if (viewModel != null) {
                    viewModel.onDiscountTextChanged(s);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
