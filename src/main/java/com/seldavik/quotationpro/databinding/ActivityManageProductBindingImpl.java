/*
 * Keeps the product form and the loading states of four actions (add, remove, update, update
 * image) in step with a ManageProductViewModel, in both directions. Eleven LiveData fields of the
 * view model are observed. Each change comes in through onFieldChange, which sets one bit in
 * mDirtyFlags and lets the base class schedule executeBindings. executeBindings copies and clears
 * those bits, re-reads only the LiveData whose bits are set, and pushes field text, progress
 * visibility, button labels and the image drawable into the views. In the other direction, inverse
 * listeners copy edited text back into the matching MutableLiveData, and OnTextChanged callbacks
 * numbered 1 to 5 forward keystrokes to view-model methods.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Implements OnTextChanged.Listener so that each OnTextChanged object built in the constructor
 * hands keystrokes back to _internalCallbackOnTextChanged with its numeric source id. The view
 * model sits in the inherited mViewModel field and is read fresh on every event, so swapping it
 * needs no re-wiring of listeners.
 */
public class ActivityManageProductBindingImpl extends ActivityManageProductBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout maps no included sub-layouts, so mapBindings only has to locate
     * plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to that view's slot in the bindings array, for views that carry an id but no
     * binding expression; mapBindings puts each found view at the given slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 30 are filled by id lookup here, while slots 0 to 20 belong to views reached
        // through their binding tags. The two ranges must not overlap: a shared slot in the array
        // of 31 would let one view overwrite the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainerView, 21);
        sViewsWithIds.put(R.id.rlProductImage, 22);
        sViewsWithIds.put(R.id.imgProduct, 23);
        sViewsWithIds.put(R.id.rlEditProductImage, 24);
        sViewsWithIds.put(R.id.textInputChooseCategory, 25);
        sViewsWithIds.put(R.id.textInputProductCode, 26);
        sViewsWithIds.put(R.id.textInputTextPercentage, 27);
        sViewsWithIds.put(R.id.textInputHsnCode, 28);
        sViewsWithIds.put(R.id.rvFormView, 29);
        sViewsWithIds.put(R.id.llUpdateProduct, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Progress view whose visibility executeBindings ties to createProductResult: VISIBLE while
     * its status is loading, GONE otherwise, including when the result or its status is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    /**
     * Progress view tied the same way to removeProductResult's loading state.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    /**
     * Progress view tied to updateProductImageResult's loading state; it is shown exactly when
     * imgUpdateProductImage's drawable is cleared.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Progress view tied to updateProductResult's loading state.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView20;
    /**
     * Text input layout whose hint is the translated manage_product_name_hint string, set only on
     * a full invalidation.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Text input layout whose hint is the translated manage_product_unit_of_measure_hint string,
     * set only on a full invalidation.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback43;
    /**
     * Each mCallbackNN carries the source id given in the constructor: 43 is 1 (category), 44 is 2
     * (name), 45 is 3 (product code), 46 is 4 (unit cost) and 47 is 5 (unit of measure). The order
     * of the suffixes differs from the order of the ids.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback44;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback47;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback45;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback46;
    /**
     * Runs when inputDescription's text changes, through the watcher installed in executeBindings,
     * and copies the current text into viewModel.description. If the view model or its description
     * LiveData is null, the edit is dropped and nothing else happens.
     */
    private InverseBindingListener inputDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputDescription);
            // localize variables for thread safety
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which marks description dirty
                    // and rebinds. The rebind calls setText with the same string, and
                    // TextViewBindingAdapter.setText ignores text equal to the current one, so the
                    // edit does not loop back into the view. setValue must run on the main thread,
                    // which text-watcher callbacks do.
                    viewModelDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-step null check as the description listener, writing inputHsnCode's text into
     * viewModel.hsnCode. inputHsnCode has no OnTextChanged callback, so this listener is its only
     * route back to the view model.
     */
    private InverseBindingListener inputHsnCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hsnCode.getValue()
            //         is viewModel.hsnCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputHsnCode);
            // localize variables for thread safety
            // viewModel.hsnCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHsnCode = null;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hsnCode != null
            boolean viewModelHsnCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHsnCode = viewModel.getHsnCode();

                viewModelHsnCodeJavaLangObjectNull = (viewModelHsnCode) != (null);
                if (viewModelHsnCodeJavaLangObjectNull) {




                    viewModelHsnCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes inputProductCode's text into viewModel.code. The same field also has mCallback45, and
     * within one text change TextViewBindingAdapter calls the OnTextChanged callback before this
     * listener. So if onProductCodeTextChanged reads viewModel.code, it still gets the previous
     * text, while its argument carries the new one.
     */
    private InverseBindingListener inputProductCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputProductCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes inputProductName's text into viewModel.name. It is paired on the same watcher with
     * mCallback44, which runs first and calls onNameTextChanged.
     */
    private InverseBindingListener inputProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputProductName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies inputTextPercentage's text into viewModel.taxPercentage as a raw String. Nothing is
     * parsed here, so a value such as "12.5", a stray letter or an empty field reaches the
     * LiveData unchanged.
     */
    private InverseBindingListener inputTextPercentageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxPercentage.getValue()
            //         is viewModel.taxPercentage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputTextPercentage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel.taxPercentage != null
            boolean viewModelTaxPercentageJavaLangObjectNull = false;
            // viewModel.taxPercentage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxPercentage = viewModel.getTaxPercentage();

                viewModelTaxPercentageJavaLangObjectNull = (viewModelTaxPercentage) != (null);
                if (viewModelTaxPercentageJavaLangObjectNull) {




                    viewModelTaxPercentage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies inputUnitCost's text into viewModel.unitCost as a String, unparsed. It is paired with
     * mCallback46, which calls onUnitCostTextChanged just before this write.
     */
    private InverseBindingListener inputUnitCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unitCost.getValue()
            //         is viewModel.unitCost.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputUnitCost);
            // localize variables for thread safety
            // viewModel.unitCost != null
            boolean viewModelUnitCostJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.unitCost
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnitCost = viewModel.getUnitCost();

                viewModelUnitCostJavaLangObjectNull = (viewModelUnitCost) != (null);
                if (viewModelUnitCostJavaLangObjectNull) {




                    viewModelUnitCost.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies inputUnitOfMeasure's text into viewModel.unitOfMeasure. It is paired with
     * mCallback47, which calls onUnitOfMeasureTextChanged just before this write.
     */
    private InverseBindingListener inputUnitOfMeasureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unitOfMeasure.getValue()
            //         is viewModel.unitOfMeasure.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputUnitOfMeasure);
            // localize variables for thread safety
            // viewModel.unitOfMeasure
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitOfMeasure = null;
            // viewModel.unitOfMeasure != null
            boolean viewModelUnitOfMeasureJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnitOfMeasure = viewModel.getUnitOfMeasure();

                viewModelUnitOfMeasureJavaLangObjectNull = (viewModelUnitOfMeasure) != (null);
                if (viewModelUnitOfMeasureJavaLangObjectNull) {




                    viewModelUnitOfMeasure.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry used when inflating. mapBindings walks the view tree under root and returns an
     * array of 31 views, indexed by binding tag for slots 0 to 20 and by sViewsWithIds for slots
     * 21 to 30.
     */
    public ActivityManageProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the number of observable field slots, matching the localFieldIds 0 to 10 used
     * by onFieldChange and updateLiveDataRegistration. The view casts are positional and must
     * follow the order of the base class constructor parameters, so a layout change that renumbers
     * slots must be reflected in both places.
     */
    private ActivityManageProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving each view's plain tag free.
        this.btnAddProduct.setTag(null);
        this.btnRemoveProduct.setTag(null);
        this.btnUpdateProduct.setTag(null);
        this.imgUpdateProductImage.setTag(null);
        this.inputChooseCategory.setTag(null);
        this.inputDescription.setTag(null);
        this.inputHsnCode.setTag(null);
        this.inputProductCode.setTag(null);
        this.inputProductName.setTag(null);
        this.inputTextPercentage.setTag(null);
        this.inputUnitCost.setTag(null);
        this.inputUnitOfMeasure.setTag(null);
        // Views with expressions but no id are kept in private mboundView fields, each named after
        // its slot in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textInputDescription.setTag(null);
        this.textInputUnitCost.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnTextChanged(this, 1);
        // Each OnTextChanged stores this binding and its source id; the ids 1 to 5 are what
        // _internalCallbackOnTextChanged switches on. The callbacks are built before
        // invalidateAll, so the first pass installs non-null callbacks.
        mCallback44 = new OnTextChanged(this, 2);
        mCallback47 = new OnTextChanged(this, 5);
        mCallback45 = new OnTextChanged(this, 3);
        mCallback46 = new OnTextChanged(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit
        // 0x1000 and schedules the first pass. That pass reads every field, registers all eleven
        // LiveData and installs watchers and hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags rather than OR-ing them, so any pending field bits are discarded. Nothing
        // is lost, because every update mask in executeBindings includes 0x1000, so the next pass
        // rewrites all views anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, including the gap between requestRebind and
        // executeBindings clearing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // instance. Bit 0x800 is in every LiveData mask, so the next pass re-reads all eleven
        // LiveData from the new view model and moves each registration to it. With null, every
        // registration is cleared and every field is written as null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property observers of this binding's id-16 property before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateProductImageResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
            case 2 :
                return onChangeViewModelRemoveProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.RemoveProduct>>>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCreateProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUnitOfMeasure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUnitCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateProductResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>>) object, fieldId);
            case 10 :
                return onChangeViewModelHsnCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 10 is ignored and no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData observation reports, marks code dirty;
     * any other id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives imgUpdateProductImage's drawable and mboundView2's visibility.
     */
    private boolean onChangeViewModelUpdateProductImageResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductImageResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives btnRemoveProduct's label and mboundView18's visibility.
     */
    private boolean onChangeViewModelRemoveProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.RemoveProduct>>> ViewModelRemoveProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes inputTextPercentage's text.
     */
    private boolean onChangeViewModelTaxPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes inputProductName's text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives btnAddProduct's label and mboundView16's visibility.
     */
    private boolean onChangeViewModelCreateProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelCreateProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes inputDescription's text.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes inputUnitOfMeasure's text.
     */
    private boolean onChangeViewModelUnitOfMeasure(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitOfMeasure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes inputUnitCost's text.
     */
    private boolean onChangeViewModelUnitCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives btnUpdateProduct's label and mboundView20's visibility.
     */
    private boolean onChangeViewModelUpdateProductResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes inputHsnCode's text.
     */
    private boolean onChangeViewModelHsnCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHsnCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives while this pass runs
        // sets a fresh bit and triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        int viewModelUpdateProductResultStatusLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelRemoveProductResultStatusLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHsnCode = null;
        java.lang.String viewModelHsnCodeGetValue = null;
        android.graphics.drawable.Drawable viewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductDrawableIcUpdateImageViewCompatGetDrawableViewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductAndroidStringEmpty = null;
        java.lang.String viewModelCreateProductResultStatusLoadingBtnAddProductAndroidStringManageProductButtonAddAndroidStringEmpty = null;
        int viewModelCreateProductResultStatusLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCodeGetValue = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.RemoveProduct>> ViewModelRemoveProductResultValue = null;
        java.lang.String viewModelUpdateProductResultStatusLoadingBtnUpdateProductAndroidStringManageProductButtonUpdateAndroidStringEmpty = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateProductImageResultStatus = null;
        java.lang.String viewModelUnitOfMeasureGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductImageResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> ViewModelUpdateProductImageResultValue = null;
        java.lang.String viewModelUnitCostGetValue = null;
        int viewModelRemoveProductResultStatusLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelUpdateProductResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitCost = null;
        boolean viewModelUpdateProductImageResultStatusLoading = false;
        int viewModelUpdateProductImageResultStatusLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        boolean viewModelUpdateProductResultStatusLoading = false;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateProductResultStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode = null;
        boolean viewModelCreateProductResultStatusLoading = false;
        com.seldavik.quotationpro.data.remote.Status viewModelCreateProductResultStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelTaxPercentageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitOfMeasure = null;
        // Read once so that every block in this pass works on the same view model, even if
        // setViewModel runs in the meantime.
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.RemoveProduct>>> ViewModelRemoveProductResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxPercentage = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> ViewModelUpdateProductResultValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>>> ViewModelCreateProductResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct>> ViewModelCreateProductResultValue = null;
        java.lang.String viewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringEmptyViewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringManageProductButtonRemove = null;
        com.seldavik.quotationpro.data.remote.Status viewModelRemoveProductResultStatus = null;

        // 0x1fff is the union of the eleven field bits, 0x800 for the view model and 0x1000 for
        // full invalidation; if none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1000 | 0x800 | the field's own bit, here 0x1 for code. For example,
            // after only createProductResult changed, dirtyFlags is 0x20, and 0x20 & 0x1801 is 0,
            // so code is neither re-read nor written.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        ViewModelCode = viewModel.getCode();
                    }
                    // Observes ViewModelCode under slot 0, replacing any earlier LiveData in that
                    // slot; null removes the observer. Updates arrive only while a lifecycle owner
                    // is set on the binding.
                    updateLiveDataRegistration(0, ViewModelCode);


                    if (ViewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = ViewModelCode.getValue();
                    }
            }
            // Walks updateProductImageResult, then its value, then its status, then isLoading,
            // stopping at the first null. Loading then stays false, so an unset result shows the
            // icon and hides the progress view.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateProductImageResult
                        ViewModelUpdateProductImageResult = viewModel.getUpdateProductImageResult();
                    }
                    updateLiveDataRegistration(1, ViewModelUpdateProductImageResult);


                    if (ViewModelUpdateProductImageResult != null) {
                        // read viewModel.updateProductImageResult.getValue()
                        ViewModelUpdateProductImageResultValue = ViewModelUpdateProductImageResult.getValue();
                    }


                    if (ViewModelUpdateProductImageResultValue != null) {
                        // read viewModel.updateProductImageResult.getValue().status
                        viewModelUpdateProductImageResultStatus = ViewModelUpdateProductImageResultValue.getStatus();
                    }


                    if (viewModelUpdateProductImageResultStatus != null) {
                        // read viewModel.updateProductImageResult.getValue().status.loading
                        viewModelUpdateProductImageResultStatusLoading = viewModelUpdateProductImageResultStatus.isLoading();
                    }
                // Records which branch of the following conditional applies by setting a bit above
                // 0x1fff, in the local copy only; mDirtyFlags is not affected.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelUpdateProductImageResultStatusLoading) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.updateProductImageResult.getValue().status.loading ? View.VISIBLE : View.GONE
                viewModelUpdateProductImageResultStatusLoadingViewVISIBLEViewGONE = ((viewModelUpdateProductImageResultStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.updateProductImageResult.getValue().status.loading ? null : @drawable/ic_update_image
                viewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductDrawableIcUpdateImageViewCompatGetDrawableViewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductAndroidStringEmpty = ((viewModelUpdateProductImageResultStatusLoading) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUpdateProductImage.getContext(), R.drawable.ic_update_image)));
            }
            // Same chain for removeProductResult. The loading flag is used once for visibility,
            // then negated in place so the same variable picks the button label.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeProductResult
                        ViewModelRemoveProductResult = viewModel.getRemoveProductResult();
                    }
                    updateLiveDataRegistration(2, ViewModelRemoveProductResult);


                    if (ViewModelRemoveProductResult != null) {
                        // read viewModel.removeProductResult.getValue()
                        ViewModelRemoveProductResultValue = ViewModelRemoveProductResult.getValue();
                    }


                    if (ViewModelRemoveProductResultValue != null) {
                        // read viewModel.removeProductResult.getValue().status
                        viewModelRemoveProductResultStatus = ViewModelRemoveProductResultValue.getStatus();
                    }


                    if (viewModelRemoveProductResultStatus != null) {
                        // read viewModel.removeProductResult.getValue().status.loading
                        viewModelRemoveProductResultStatusLoading = viewModelRemoveProductResultStatus.isLoading();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelRemoveProductResultStatusLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.removeProductResult.getValue().status.loading ? View.VISIBLE : View.GONE
                viewModelRemoveProductResultStatusLoadingViewVISIBLEViewGONE = ((viewModelRemoveProductResultStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !viewModel.removeProductResult.getValue().status.loading
                    viewModelRemoveProductResultStatusLoading = !viewModelRemoveProductResultStatusLoading;
                // From here the variable holds "not loading", so the bit set here records the
                // label branch, not the visibility branch.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelRemoveProductResultStatusLoading) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read !viewModel.removeProductResult.getValue().status.loading ? LocaleUtil.translate(btnRemoveProduct.getResources().getString(R.string.manage_product_button_remove)) : ""
                viewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringEmptyViewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringManageProductButtonRemove = ((viewModelRemoveProductResultStatusLoading) ? (LocaleUtil.translate(btnRemoveProduct.getResources().getString(R.string.manage_product_button_remove))) : ("")) ;
            }
            // Plain text fields follow one pattern: fetch the MutableLiveData, register it under
            // its slot, and read its String. A null LiveData and a null value both leave the text
            // null.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxPercentage
                        viewModelTaxPercentage = viewModel.getTaxPercentage();
                    }
                    updateLiveDataRegistration(3, viewModelTaxPercentage);


                    if (viewModelTaxPercentage != null) {
                        // read viewModel.taxPercentage.getValue()
                        viewModelTaxPercentageGetValue = viewModelTaxPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // createProductResult follows the remove pattern. For example, with status loading,
            // mboundView16 becomes VISIBLE and btnAddProduct's text becomes empty. Once loading is
            // false, the view becomes GONE and the label is LocaleUtil.translate applied to
            // manage_product_button_add.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createProductResult
                        ViewModelCreateProductResult = viewModel.getCreateProductResult();
                    }
                    updateLiveDataRegistration(5, ViewModelCreateProductResult);


                    if (ViewModelCreateProductResult != null) {
                        // read viewModel.createProductResult.getValue()
                        ViewModelCreateProductResultValue = ViewModelCreateProductResult.getValue();
                    }


                    if (ViewModelCreateProductResultValue != null) {
                        // read viewModel.createProductResult.getValue().status
                        viewModelCreateProductResultStatus = ViewModelCreateProductResultValue.getStatus();
                    }


                    if (viewModelCreateProductResultStatus != null) {
                        // read viewModel.createProductResult.getValue().status.loading
                        viewModelCreateProductResultStatusLoading = viewModelCreateProductResultStatus.isLoading();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelCreateProductResultStatusLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.createProductResult.getValue().status.loading ? View.VISIBLE : View.GONE
                viewModelCreateProductResultStatusLoadingViewVISIBLEViewGONE = ((viewModelCreateProductResultStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !viewModel.createProductResult.getValue().status.loading
                    viewModelCreateProductResultStatusLoading = !viewModelCreateProductResultStatusLoading;
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelCreateProductResultStatusLoading) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read !viewModel.createProductResult.getValue().status.loading ? LocaleUtil.translate(btnAddProduct.getResources().getString(R.string.manage_product_button_add)) : ""
                viewModelCreateProductResultStatusLoadingBtnAddProductAndroidStringManageProductButtonAddAndroidStringEmpty = ((viewModelCreateProductResultStatusLoading) ? (LocaleUtil.translate(btnAddProduct.getResources().getString(R.string.manage_product_button_add))) : ("")) ;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitOfMeasure
                        viewModelUnitOfMeasure = viewModel.getUnitOfMeasure();
                    }
                    updateLiveDataRegistration(7, viewModelUnitOfMeasure);


                    if (viewModelUnitOfMeasure != null) {
                        // read viewModel.unitOfMeasure.getValue()
                        viewModelUnitOfMeasureGetValue = viewModelUnitOfMeasure.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitCost
                        viewModelUnitCost = viewModel.getUnitCost();
                    }
                    updateLiveDataRegistration(8, viewModelUnitCost);


                    if (viewModelUnitCost != null) {
                        // read viewModel.unitCost.getValue()
                        viewModelUnitCostGetValue = viewModelUnitCost.getValue();
                    }
            }
            // updateProductResult uses the same mapping, from loading to visibility and from
            // loading to label, for mboundView20 and btnUpdateProduct.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateProductResult
                        ViewModelUpdateProductResult = viewModel.getUpdateProductResult();
                    }
                    updateLiveDataRegistration(9, ViewModelUpdateProductResult);


                    if (ViewModelUpdateProductResult != null) {
                        // read viewModel.updateProductResult.getValue()
                        ViewModelUpdateProductResultValue = ViewModelUpdateProductResult.getValue();
                    }


                    if (ViewModelUpdateProductResultValue != null) {
                        // read viewModel.updateProductResult.getValue().status
                        viewModelUpdateProductResultStatus = ViewModelUpdateProductResultValue.getStatus();
                    }


                    if (viewModelUpdateProductResultStatus != null) {
                        // read viewModel.updateProductResult.getValue().status.loading
                        viewModelUpdateProductResultStatusLoading = viewModelUpdateProductResultStatus.isLoading();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelUpdateProductResultStatusLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.updateProductResult.getValue().status.loading ? View.VISIBLE : View.GONE
                viewModelUpdateProductResultStatusLoadingViewVISIBLEViewGONE = ((viewModelUpdateProductResultStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !viewModel.updateProductResult.getValue().status.loading
                    viewModelUpdateProductResultStatusLoading = !viewModelUpdateProductResultStatusLoading;
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelUpdateProductResultStatusLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read !viewModel.updateProductResult.getValue().status.loading ? LocaleUtil.translate(btnUpdateProduct.getResources().getString(R.string.manage_product_button_update)) : ""
                viewModelUpdateProductResultStatusLoadingBtnUpdateProductAndroidStringManageProductButtonUpdateAndroidStringEmpty = ((viewModelUpdateProductResultStatusLoading) ? (LocaleUtil.translate(btnUpdateProduct.getResources().getString(R.string.manage_product_button_update))) : ("")) ;
            }
            // hsnCode is slot 10, so its own bit is 0x400 and its full mask is 0x1c00.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hsnCode
                        viewModelHsnCode = viewModel.getHsnCode();
                    }
                    updateLiveDataRegistration(10, viewModelHsnCode);


                    if (viewModelHsnCode != null) {
                        // read viewModel.hsnCode.getValue()
                        viewModelHsnCodeGetValue = viewModelHsnCode.getValue();
                    }
            }
        }

        // In the write phase, each block reuses the mask from the read phase, so a view is written
        // only when the values computed for it were refreshed in this pass.
        if ((dirtyFlags & 0x1820L) != 0) {

                // The label is empty while loading and the translated add label otherwise; the
                // resource lookup and LocaleUtil.translate run on every pass where 0x20, 0x800 or
                // 0x1000 is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddProduct, viewModelCreateProductResultStatusLoadingBtnAddProductAndroidStringManageProductButtonAddAndroidStringEmpty);
                this.mboundView16.setVisibility(viewModelCreateProductResultStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveProduct, viewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringEmptyViewModelRemoveProductResultStatusLoadingBtnRemoveProductAndroidStringManageProductButtonRemove);
                this.mboundView18.setVisibility(viewModelRemoveProductResultStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdateProduct, viewModelUpdateProductResultStatusLoadingBtnUpdateProductAndroidStringManageProductButtonUpdateAndroidStringEmpty);
                this.mboundView20.setVisibility(viewModelUpdateProductResultStatusLoadingViewVISIBLEViewGONE);
        }
        // The drawable is null while updateProductImageResult is loading, which clears the icon
        // while mboundView2 shows progress.
        if ((dirtyFlags & 0x1802L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpdateProductImage, viewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductDrawableIcUpdateImageViewCompatGetDrawableViewModelUpdateProductImageResultStatusLoadingImgUpdateProductImageAndroidStringBtnUpdateProductAndroidStringEmpty);
                this.mboundView2.setVisibility(viewModelUpdateProductImageResultStatusLoadingViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation, not when the view model changes. The watchers read
        // mViewModel per event and the hints depend only on resources, so one installation covers
        // later view-model swaps.
        if ((dirtyFlags & 0x1000L) != 0) {

                // inputChooseCategory gets only the OnTextChanged callback (source id 1) and no
                // inverse listener. Its text therefore reaches the view model only through
                // onCategoryNameTextChanged and is never filled from a LiveData here.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputChooseCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback43, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                // Description, HSN code and tax percentage get only inverse listeners, so their
                // edits update LiveData without calling any view-model method.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputDescriptionandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHsnCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputHsnCodeandroidTextAttrChanged);
                // Product code, name, unit cost and unit of measure get both a callback and an
                // inverse listener on one watcher. setTextWatcher removes the watcher it installed
                // earlier on the same view, so a repeated full invalidation does not stack
                // watchers.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputProductCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback45, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputProductCodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback44, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputProductNameandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTextPercentage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextPercentageandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUnitCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback46, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUnitCostandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUnitOfMeasure, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback47, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUnitOfMeasureandroidTextAttrChanged);
                {
                    // Hints are resolved and passed through LocaleUtil.translate only here, so a
                    // later language change reaches them only through another invalidateAll.
                    java.lang.String mboundView4HintAndroidStringManageProductNameHint = LocaleUtil.translate(mboundView4.getResources().getString(R.string.manage_product_name_hint));
                    this.mboundView4.setHint(mboundView4HintAndroidStringManageProductNameHint);
                }
                {
                    java.lang.String mboundView9HintAndroidStringManageProductUnitOfMeasureHint = LocaleUtil.translate(mboundView9.getResources().getString(R.string.manage_product_unit_of_measure_hint));
                    this.mboundView9.setHint(mboundView9HintAndroidStringManageProductUnitOfMeasureHint);
                }
                {
                    java.lang.String textInputDescriptionHintAndroidStringManageProductDescriptionHint = LocaleUtil.translate(textInputDescription.getResources().getString(R.string.manage_product_description_hint));
                    this.textInputDescription.setHint(textInputDescriptionHintAndroidStringManageProductDescriptionHint);
                }
                {
                    java.lang.String textInputUnitCostHintAndroidStringManageProductUnitCostHint = LocaleUtil.translate(textInputUnitCost.getResources().getString(R.string.manage_product_unit_cost_hint));
                    this.textInputUnitCost.setHint(textInputUnitCostHintAndroidStringManageProductUnitCostHint);
                }
        }
        // setText compares with the current text and skips equal values. This keeps the cursor in
        // place when the value has just come from the user's own edit through the inverse
        // listener.
        if ((dirtyFlags & 0x1840L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHsnCode, viewModelHsnCodeGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputProductCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputProductName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTextPercentage, viewModelTaxPercentageGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUnitCost, viewModelUnitCostGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUnitOfMeasure, viewModelUnitOfMeasureGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id each OnTextChanged was built with. Only the new text is forwarded,
        // and the start, before and count arguments are dropped; with a null view model the
        // keystroke is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Category text goes only here; this binding writes no LiveData for it.
                    viewModel.onCategoryNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback44 on inputProductName; the name LiveData is
                    // updated right after this by the inverse listener.
                    viewModel.onNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 5 comes from mCallback47 on inputUnitOfMeasure. The order of the
                    // cases has no effect, since each id matches one case.
                    viewModel.onUnitOfMeasureTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 comes from mCallback45 on inputProductCode.
                    viewModel.onProductCodeTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4 comes from mCallback46 on inputUnitCost, and the text is passed
                    // as typed, unparsed.
                    viewModel.onUnitCostTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
