/*
 * Drives the product-section add sheet from a ProductSectionViewModel. While its
 * updateSettingsResult status is loading, a progress bar shows and the save button text is
 * emptied; otherwise the bar is gone and the button shows its translated label. Three things set a
 * bit in mDirtyFlags and request a rebind: setting the view model, a change in that one LiveData,
 * or invalidateAll. executeBindings then reads and clears the bits and redraws. A translated
 * subtitle is written only on full rebinds, and the section title field is not tied to the view
 * model here.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

public class DialogSheetProductSectionAddBindingImpl extends DialogSheetProductSectionAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // labelHeader and inputSectionTitle are found by id and land in slots 5 and 6, which is
        // why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.labelHeader, 5);
        sViewsWithIds.put(R.id.inputSectionTitle, 6);
    }
    // views
    @Nullable
    private final com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Bits: 0x1 updateSettingsResult changed, 0x2 a new view model, 0x4 a full rebind. The
     * constructor's call to invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSheetProductSectionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSheetProductSectionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is observed: slot 0, updateSettingsResult.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The main mask 0x7 includes 0x4, so this recomputes the button and bar and also
                // writes the subtitle.
                mDirtyFlags = 0x4L;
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
        // 16 is the variable id for the view model here, the same id passed to
        // notifyPropertyChanged; any other id returns false without changing anything.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass reread updateSettingsResult from the new view model
            // and move the slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateSettingsResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateSettingsResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>>> ViewModelUpdateSettingsResult, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelUpdateSettingsResultStatusIsLoadingInt0Int8Int0 = 0;
        Status ViewModelUpdateSettingsResultGetValueStatus = null;
        LiveData<Resource<BaseResponse<BusinessSettingsResponse>>> ViewModelUpdateSettingsResult = null;
        ProductSectionViewModel ViewModel = mViewModel;
        Resource<BaseResponse<BusinessSettingsResponse>> ViewModelUpdateSettingsResultGetValue = null;
        String ViewModelUpdateSettingsResultStatusIsLoadingAndroidStringDialogProductSectionAddButton = null;
        boolean ViewModelUpdateSettingsResultStatusIsLoading = false;

        // 0x7 covers every bit, so each of the three triggers recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.updateSettingsResult


                    ViewModelUpdateSettingsResult = ViewModel.getUpdateSettingsResult();
                }
                // Points slot 0 at the current LiveData, or clears the slot when there is no view
                // model.
                updateLiveDataRegistration(0, ViewModelUpdateSettingsResult);


                if (ViewModelUpdateSettingsResult != null) {
                    // read ViewModel.updateSettingsResult.getValue()
                    ViewModelUpdateSettingsResultGetValue = ViewModelUpdateSettingsResult.getValue();
                }


                // A null Resource or status leaves isLoading false. For example, a loading status
                // gives VISIBLE and empty button text, while a null value gives GONE and the
                // translated add label.
                if (ViewModelUpdateSettingsResultGetValue != null) {
                    // read ViewModel.updateSettingsResult.getValue().status
                    ViewModelUpdateSettingsResultGetValueStatus = ViewModelUpdateSettingsResultGetValue.getStatus();
                }


                if (ViewModelUpdateSettingsResultGetValueStatus != null) {
                    // read ViewModel.updateSettingsResult.getValue().status.isLoading()
                    ViewModelUpdateSettingsResultStatusIsLoading = ViewModelUpdateSettingsResultGetValueStatus.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelUpdateSettingsResultStatusIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.updateSettingsResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                ViewModelUpdateSettingsResultStatusIsLoadingInt0Int8Int0 = ((ViewModelUpdateSettingsResultStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(!ViewModelUpdateSettingsResultStatusIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the button text is hidden while the request is running
                ViewModelUpdateSettingsResultStatusIsLoadingAndroidStringDialogProductSectionAddButton = ((ViewModelUpdateSettingsResultStatusIsLoading) ? ("") : (LocaleUtil.translate(this.btnSave.getResources().getString(R.string.dialog_product_section_add_button))));
        }
        // Button text and bar visibility are written together whenever any of the three bits is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.btnSave, ViewModelUpdateSettingsResultStatusIsLoadingAndroidStringDialogProductSectionAddButton);
            this.mboundView3.setVisibility(ViewModelUpdateSettingsResultStatusIsLoadingInt0Int8Int0);
        }
        // The subtitle uses no view-model value, so it is written only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, LocaleUtil.translate(this.mboundView1.getResources().getString(R.string.product_section_add_subtitle)));
        }
    }
}
