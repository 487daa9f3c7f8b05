/*
 * Binds the manage-category screen to a CategoryViewModel. The name and discount inputs stay in
 * two-way sync with the view model's MutableLiveData strings, and four result LiveData streams
 * drive four progress bars, three button labels and the edit-image icon. A LiveData emission
 * reaches onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and redoes only the groups whose mask they hit. User edits flow
 * back through the inverse listeners, and name edits also go to onNameTextChanged.
 */
package com.seldavik.quotationpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory;
import com.seldavik.quotationpro.data.model.remote.category.RemoveCategory;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Implements OnTextChanged.Listener so that the text-change callback object built in the
 * constructor can call back into _internalCallbackOnTextChanged on this binding.
 */
public class ActivityManageCategoryBindingImpl extends ActivityManageCategoryBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * The layout has no included layouts, so sIncludes stays null and is passed to mapBindings as
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 15 of the bindings array. The super constructor exposes
        // these views as fields, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainerView, 11);
        sViewsWithIds.put(R.id.imgCategory, 12);
        sViewsWithIds.put(R.id.rlEditCategoryImage, 13);
        sViewsWithIds.put(R.id.textInputDiscount, 14);
        sViewsWithIds.put(R.id.llUpdateCategory, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four ProgressBars track the image update (slot 2), create (slot 6), remove (slot 8) and
     * update (slot 10) calls. executeBindings shows each one with visibility 0 (View.VISIBLE) and
     * hides it with 8 (View.GONE).
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputCategoryNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits inputCategoryName. It reads the text as a String and stores it
        // in viewModel.getCategoryName(), and it does nothing if the view model or that LiveData
        // is null. The stored value comes back as flag 0x1 and a rebind that sets the same text.
        // TextViewBindingAdapter.setText skips unchanged text, so no edit loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCategoryName()
            String inputCategoryNameandroidTextString = TextViewBindingAdapter.getTextString(inputCategoryName);
            // localize variables for thread safety
            // viewModel.getCategoryName()
            androidx.lifecycle.MutableLiveData<String> viewModelCategoryName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCategoryName() != null
            boolean viewModelCategoryNameJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The LiveData is fetched again on each edit rather than cached, so a view model
                // swapped in through setViewModel receives later edits.
                viewModelCategoryName = viewModel.getCategoryName();

                viewModelCategoryNameJavaLangObjectNull = (viewModelCategoryName) != (null);
                if (viewModelCategoryNameJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which text watchers satisfy
                    // because they fire there.
                    viewModelCategoryName.setValue(((String) (inputCategoryNameandroidTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for inputDiscount into getDiscountPercentage(). The raw text is stored without
     * any numeric parsing, so a cleared field stores an empty string, not zero.
     */
    private InverseBindingListener inputDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDiscountPercentage()
            String inputDiscountandroidTextString = TextViewBindingAdapter.getTextString(inputDiscount);
            // localize variables for thread safety
            // viewModel.getDiscountPercentage()
            androidx.lifecycle.MutableLiveData<String> viewModelDiscountPercentage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;
            // viewModel.getDiscountPercentage() != null
            boolean viewModelDiscountPercentageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDiscountPercentage = viewModel.getDiscountPercentage();

                viewModelDiscountPercentageJavaLangObjectNull = (viewModelDiscountPercentage) != (null);
                if (viewModelDiscountPercentageJavaLangObjectNull) {

                    viewModelDiscountPercentage.setValue(((String) (inputDiscountandroidTextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 16-slot array: slots 0 to 10 come from tagged
     * views and slots 11 to 15 from sViewsWithIds. The result is then handed to the private
     * constructor.
     */
    public ActivityManageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The casts fix which array slot feeds each
        // base-class view field.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find the views; the root is tagged with this
        // binding through setRootTag below.
        this.btnAddCategory.setTag(null);
        this.btnRemoveCategory.setTag(null);
        this.btnUpdateCategory.setTag(null);
        this.imgUpdateCategoryImage.setTag(null);
        this.inputCategoryName.setTag(null);
        this.inputDiscount.setTag(null);
        // The root layout and the progress bars have no base-class fields, so they are kept here
        // and touched only by executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnTextChanged(this, 1);
        // The text-change callback must exist before invalidateAll, because the first
        // executeBindings pass, driven by bit 0x80, attaches it to inputCategoryName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x80 alone hits every group mask (0xc1, 0xd0, 0xc2, 0xe0,
        // 0xc8, 0xc4 and the 0x80 watcher check), so one bit forces a full recompute and the text
        // watcher setup.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit 0x80, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is accepted; it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not part of this layout. An object of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.category.CategoryViewModel ViewModel) {
        // Bit 0x40 is in every group mask, so a new view model, or null, makes all six groups
        // re-read their LiveData and move their observers to the new sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 match the ids passed to updateLiveDataRegistration in executeBindings.
        // Each handler turns its id into one dirty bit and returns true to request a rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemoveCategoryResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.RemoveCategory>>>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateCategoryImageResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateCategoryResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateCategoryResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and that is the id a LiveData emission
        // reports. Id 0 maps to 0x1, which only the 0xc1 name group reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveCategoryResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.RemoveCategory>>> ViewModelRemoveCategoryResult, int fieldId) {
        // Remove result, id 1, maps to 0x2; only the 0xc2 group reads this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateCategoryImageResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>> ViewModelUpdateCategoryImageResult, int fieldId) {
        // Image update result, id 2, maps to 0x4; only the 0xc4 group reads this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountPercentage, int fieldId) {
        // Discount text, id 3, maps to 0x8; only the 0xc8 group reads this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateCategoryResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>> ViewModelCreateCategoryResult, int fieldId) {
        // Create result, id 4, maps to 0x10; only the 0xd0 group reads this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateCategoryResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory>>> ViewModelUpdateCategoryResult, int fieldId) {
        // Update result, id 5, maps to 0x20; only the 0xe0 group reads this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCreateCategoryResultStatusLoading = false;
        boolean viewModelRemoveCategoryResultStatusLoading = false;
        Drawable viewModelUpdateCategoryImageResultStatusLoadingImgUpdateCategoryImageAndroidDrawableIcUpdateImage = null;
        boolean viewModelUpdateCategoryResultStatusLoading = false;
        int viewModelCreateCategoryResultStatusLoadingInt0MboundView6AndroidViewViewGONE = 0;
        int viewModelRemoveCategoryResultStatusLoadingInt0MboundView8AndroidViewViewGONE = 0;
        String androidStringManageCategoryButtonAddViewModelCreateCategoryResultStatusLoadingTest = null;
        boolean viewModelCreateCategoryResultStatusLoadingNot = false;
        String androidStringManageCategoryButtonUpdateViewModelUpdateCategoryResultStatusLoadingTest = null;
        boolean viewModelUpdateCategoryResultStatusLoadingNot = false;
        String androidStringManageCategoryButtonRemoveViewModelRemoveCategoryResultStatusLoadingTest = null;
        int viewModelUpdateCategoryResultStatusLoadingInt0MboundView10AndroidViewViewGONE = 0;
        boolean viewModelRemoveCategoryResultStatusLoadingNot = false;
        LiveData<Resource<BaseResponse<AddUpdateCategory>>> viewModelUpdateCategoryImageResult = null;
        Resource<BaseResponse<AddUpdateCategory>> viewModelUpdateCategoryImageResultGetValue = null;
        Status viewModelUpdateCategoryImageResultGetValueStatus = null;
        int viewModelUpdateCategoryImageResultStatusLoadingInt0MboundView2AndroidViewViewGONE = 0;
        LiveData<Resource<BaseResponse<AddUpdateCategory>>> viewModelCreateCategoryResult = null;
        Resource<BaseResponse<AddUpdateCategory>> viewModelCreateCategoryResultGetValue = null;
        Status viewModelCreateCategoryResultGetValueStatus = null;
        boolean viewModelUpdateCategoryImageResultStatusLoading = false;
        boolean viewModelCreateCategoryResultJavaLangObjectNull = false;
        com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCategoryName = null;
        boolean viewModelUpdateCategoryResultJavaLangObjectNull = false;
        LiveData<Resource<BaseResponse<AddUpdateCategory>>> viewModelUpdateCategoryResult = null;
        Resource<BaseResponse<AddUpdateCategory>> viewModelUpdateCategoryResultGetValue = null;
        Status viewModelUpdateCategoryResultGetValueStatus = null;
        MutableLiveData<String> viewModelDiscountPercentage = null;
        LiveData<Resource<BaseResponse<RemoveCategory>>> viewModelRemoveCategoryResult = null;
        Resource<BaseResponse<RemoveCategory>> viewModelRemoveCategoryResultGetValue = null;
        Status viewModelRemoveCategoryResultGetValueStatus = null;
        boolean viewModelRemoveCategoryResultJavaLangObjectNull = false;
        boolean viewModelUpdateCategoryImageResultJavaLangObjectNull = false;
        String viewModelDiscountPercentageGetValue = null;
        String viewModelCategoryNameGetValue = null;

        // 0xff covers the eight bits in the flag mapping. Each group below runs when its own bit,
        // 0x40 (view model) or 0x80 (full refresh) is set. Example: a remove-result emission alone
        // gives 0x2, which only 0xc2 intersects, so only the remove group is recomputed and only
        // mboundView8 and btnRemoveCategory are updated.
        if ((dirtyFlags & 0xffL) != 0) {

            // With a null view model the LiveData stays null. Registration for id 0 is then
            // dropped, and the input later receives null text.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }

                // Moves the observer for id 0 to the current LiveData, so after a view model swap,
                // changes from the old one no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.getValue()
                    viewModelCategoryNameGetValue = viewModelCategoryName.getValue();
                }
            }
            // If the LiveData, its value or its status is null, loading stays false: the progress
            // bar is hidden and the add button shows its label.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createCategoryResult
                    viewModelCreateCategoryResult = viewModel.getCreateCategoryResult();
                }

                updateLiveDataRegistration(4, viewModelCreateCategoryResult);

                if (viewModelCreateCategoryResult != null) {
                    // read viewModel.createCategoryResult.getValue()
                    viewModelCreateCategoryResultGetValue = viewModelCreateCategoryResult.getValue();
                }

                viewModelCreateCategoryResultJavaLangObjectNull = (viewModelCreateCategoryResultGetValue) != (null);
                if (viewModelCreateCategoryResultJavaLangObjectNull) {
                    // read viewModel.createCategoryResult.getValue().getStatus()
                    viewModelCreateCategoryResultGetValueStatus = viewModelCreateCategoryResultGetValue.getStatus();
                }
                // isLoading picks both outputs. True gives visibility 0 and an empty label; false
                // gives 8 and the translated add label.
                if (viewModelCreateCategoryResultGetValueStatus != null) {
                    // read viewModel.createCategoryResult.getValue().getStatus().isLoading()
                    viewModelCreateCategoryResultStatusLoading = viewModelCreateCategoryResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCreateCategoryResultStatusLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // progress bar shown only while loading
                viewModelCreateCategoryResultStatusLoadingInt0MboundView6AndroidViewViewGONE = ((viewModelCreateCategoryResultStatusLoading) ? (0) : (8));
                viewModelCreateCategoryResultStatusLoadingNot = !viewModelCreateCategoryResultStatusLoading;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCreateCategoryResultStatusLoadingNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // button label is blank while loading
                androidStringManageCategoryButtonAddViewModelCreateCategoryResultStatusLoadingTest = ((viewModelCreateCategoryResultStatusLoadingNot) ? (LocaleUtil.translate(btnAddCategory.getResources().getString(R.string.manage_category_button_add))) : (""));
            }
            // The remove group follows the create group's pattern with id 1 and bit 0x2, driving
            // mboundView8 and btnRemoveCategory.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.removeCategoryResult
                    viewModelRemoveCategoryResult = viewModel.getRemoveCategoryResult();
                }

                updateLiveDataRegistration(1, viewModelRemoveCategoryResult);

                if (viewModelRemoveCategoryResult != null) {
                    // read viewModel.removeCategoryResult.getValue()
                    viewModelRemoveCategoryResultGetValue = viewModelRemoveCategoryResult.getValue();
                }

                viewModelRemoveCategoryResultJavaLangObjectNull = (viewModelRemoveCategoryResultGetValue) != (null);
                if (viewModelRemoveCategoryResultJavaLangObjectNull) {
                    // read viewModel.removeCategoryResult.getValue().getStatus()
                    viewModelRemoveCategoryResultGetValueStatus = viewModelRemoveCategoryResultGetValue.getStatus();
                }
                if (viewModelRemoveCategoryResultGetValueStatus != null) {
                    // read viewModel.removeCategoryResult.getValue().getStatus().isLoading()
                    viewModelRemoveCategoryResultStatusLoading = viewModelRemoveCategoryResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelRemoveCategoryResultStatusLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                viewModelRemoveCategoryResultStatusLoadingInt0MboundView8AndroidViewViewGONE = ((viewModelRemoveCategoryResultStatusLoading) ? (0) : (8));
                viewModelRemoveCategoryResultStatusLoadingNot = !viewModelRemoveCategoryResultStatusLoading;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelRemoveCategoryResultStatusLoadingNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The label is read from resources and passed through LocaleUtil.translate only
                // when this group is recomputed, so a new translation appears on the button at its
                // next rebind.
                androidStringManageCategoryButtonRemoveViewModelRemoveCategoryResultStatusLoadingTest = ((viewModelRemoveCategoryResultStatusLoadingNot) ? (LocaleUtil.translate(btnRemoveCategory.getResources().getString(R.string.manage_category_button_remove))) : (""));
            }
            // The update group uses the same pattern with id 5 and bit 0x20, driving mboundView10
            // and btnUpdateCategory.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateCategoryResult
                    viewModelUpdateCategoryResult = viewModel.getUpdateCategoryResult();
                }

                updateLiveDataRegistration(5, viewModelUpdateCategoryResult);

                if (viewModelUpdateCategoryResult != null) {
                    // read viewModel.updateCategoryResult.getValue()
                    viewModelUpdateCategoryResultGetValue = viewModelUpdateCategoryResult.getValue();
                }

                viewModelUpdateCategoryResultJavaLangObjectNull = (viewModelUpdateCategoryResultGetValue) != (null);
                if (viewModelUpdateCategoryResultJavaLangObjectNull) {
                    // read viewModel.updateCategoryResult.getValue().getStatus()
                    viewModelUpdateCategoryResultGetValueStatus = viewModelUpdateCategoryResultGetValue.getStatus();
                }
                if (viewModelUpdateCategoryResultGetValueStatus != null) {
                    // read viewModel.updateCategoryResult.getValue().getStatus().isLoading()
                    viewModelUpdateCategoryResultStatusLoading = viewModelUpdateCategoryResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelUpdateCategoryResultStatusLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                viewModelUpdateCategoryResultStatusLoadingInt0MboundView10AndroidViewViewGONE = ((viewModelUpdateCategoryResultStatusLoading) ? (0) : (8));
                viewModelUpdateCategoryResultStatusLoadingNot = !viewModelUpdateCategoryResultStatusLoading;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelUpdateCategoryResultStatusLoadingNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                androidStringManageCategoryButtonUpdateViewModelUpdateCategoryResultStatusLoadingTest = ((viewModelUpdateCategoryResultStatusLoadingNot) ? (LocaleUtil.translate(btnUpdateCategory.getResources().getString(R.string.manage_category_button_update))) : (""));
            }
            // The discount group reads only the string value; unlike the result groups it has no
            // loading state.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountPercentage
                    viewModelDiscountPercentage = viewModel.getDiscountPercentage();
                }

                updateLiveDataRegistration(3, viewModelDiscountPercentage);

                if (viewModelDiscountPercentage != null) {
                    // read viewModel.discountPercentage.getValue()
                    viewModelDiscountPercentageGetValue = viewModelDiscountPercentage.getValue();
                }
            }
            // Image group, id 2 and bit 0x4. While loading, the drawable is null and mboundView2
            // is visible (0). Otherwise ic_update_image is loaded with the image view's context
            // and the bar is hidden (8).
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateCategoryImageResult
                    viewModelUpdateCategoryImageResult = viewModel.getUpdateCategoryImageResult();
                }

                updateLiveDataRegistration(2, viewModelUpdateCategoryImageResult);

                if (viewModelUpdateCategoryImageResult != null) {
                    // read viewModel.updateCategoryImageResult.getValue()
                    viewModelUpdateCategoryImageResultGetValue = viewModelUpdateCategoryImageResult.getValue();
                }

                viewModelUpdateCategoryImageResultJavaLangObjectNull = (viewModelUpdateCategoryImageResultGetValue) != (null);
                if (viewModelUpdateCategoryImageResultJavaLangObjectNull) {
                    // read viewModel.updateCategoryImageResult.getValue().getStatus()
                    viewModelUpdateCategoryImageResultGetValueStatus = viewModelUpdateCategoryImageResultGetValue.getStatus();
                }
                if (viewModelUpdateCategoryImageResultGetValueStatus != null) {
                    // read viewModel.updateCategoryImageResult.getValue().getStatus().isLoading()
                    viewModelUpdateCategoryImageResultStatusLoading = viewModelUpdateCategoryImageResultGetValueStatus.isLoading();
                }

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUpdateCategoryImageResultStatusLoading) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // the edit icon is hidden while the image upload is in progress
                viewModelUpdateCategoryImageResultStatusLoadingImgUpdateCategoryImageAndroidDrawableIcUpdateImage = ((viewModelUpdateCategoryImageResultStatusLoading) ? (null) : (AppCompatResources.getDrawable(imgUpdateCategoryImage.getContext(), R.drawable.ic_update_image)));
                viewModelUpdateCategoryImageResultStatusLoadingInt0MboundView2AndroidViewViewGONE = ((viewModelUpdateCategoryImageResultStatusLoading) ? (0) : (8));
            }
        }
        // Each setter runs under the same mask as the group that computed its value. Values from
        // skipped groups keep their defaults and are never applied, so a view is updated only when
        // its inputs may have changed.
        if ((dirtyFlags & 0xd0L) != 0) {
            mboundView6.setVisibility(viewModelCreateCategoryResultStatusLoadingInt0MboundView6AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            mboundView8.setVisibility(viewModelRemoveCategoryResultStatusLoadingInt0MboundView8AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            mboundView10.setVisibility(viewModelUpdateCategoryResultStatusLoadingInt0MboundView10AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            mboundView2.setVisibility(viewModelUpdateCategoryImageResultStatusLoadingInt0MboundView2AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.btnAddCategory, androidStringManageCategoryButtonAddViewModelCreateCategoryResultStatusLoadingTest);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.btnRemoveCategory, androidStringManageCategoryButtonRemoveViewModelRemoveCategoryResultStatusLoadingTest);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.btnUpdateCategory, androidStringManageCategoryButtonUpdateViewModelUpdateCategoryResultStatusLoadingTest);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null drawable clears the icon, so the image view shows nothing while the upload
            // runs.
            ImageViewBindingAdapter.setImageDrawable(this.imgUpdateCategoryImage, viewModelUpdateCategoryImageResultStatusLoadingImgUpdateCategoryImageAndroidDrawableIcUpdateImage);
        }
        // On the first pass the name text is set here, before its watchers are attached below, so
        // filling the field from the view model does not reach onNameTextChanged.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.inputCategoryName, viewModelCategoryNameGetValue);
        }
        // Watchers are attached only on the full-refresh bit. inputCategoryName gets both the
        // forwarding callback and its inverse listener; inputDiscount gets only its inverse
        // listener, so discount edits never reach onNameTextChanged.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputCategoryName, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback28, (TextViewBindingAdapter.AfterTextChanged)null, inputCategoryNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputDiscount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputDiscountandroidTextAttrChanged);
        }
        // The discount text is set after its watcher exists. A change here can fire the inverse
        // listener, which stores the same string; the resulting rebind finds the text unchanged
        // and stops.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.inputDiscount, viewModelDiscountPercentageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Called by the OnTextChanged callback for each change to inputCategoryName. sourceId is
        // not checked because this binding creates a single callback of this kind. Only the new
        // text is forwarded; the start, before and count values are dropped, and a null view model
        // ignores the edit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNameTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryName
        flag 1 (0x2L): viewModel.removeCategoryResult
        flag 2 (0x4L): viewModel.updateCategoryImageResult
        flag 3 (0x8L): viewModel.discountPercentage
        flag 4 (0x10L): viewModel.createCategoryResult
        flag 5 (0x20L): viewModel.updateCategoryResult
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings, including the text watchers
    flag mapping end*/
}
