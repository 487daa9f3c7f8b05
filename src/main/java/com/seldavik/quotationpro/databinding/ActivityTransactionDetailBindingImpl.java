/*
 * Implements the transaction-detail binding by mapping the inflated view tree into a 28-slot
 * array, passing the slots to the superclass constructor, and tracking changes in a bit mask. In
 * that mask, bit 0x1 is the transaction-detail LiveData, 0x2 the remove-transaction LiveData, 0x4
 * the nested customer binding, 0x8 the view model and 0x10 a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask,
 * reads both LiveData values, and drives the update and remove button texts and two progress bars.
 * It then forwards to the nested customer binding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction;
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count passed to mapBindings; slot 1, the LinearLayout, holds the
        // include whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"item_customer_info"},
            new int[] {8},
            new int[] {com.seldavik.quotationpro.R.layout.item_customer_info});
        // Maps each view id to its slot. Slots 0 to 5 are missing from this table, and the
        // constructor clears their tags once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardRefNoAndNotes, 6);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardAdditionFields, 7);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llErrorContainer, 9);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelErrorTitle, 10);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelErrorMessage, 11);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.btnTryAgain, 12);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.progressBar, 13);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.scrollViewContainer, 14);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.imgTransaction, 15);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelTransactionType, 16);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardActionStatus, 17);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelActionStatus, 18);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelSalespersonName, 19);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelTransactionDate, 20);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelTransactionClient, 21);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rvProduct, 22);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelReferenceAndNotesTitle, 23);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelAdditionalFields, 24);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rlFooter, 25);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llUpdateCustomer, 26);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rlRemoveCustomer, 27);
    }
    /**
     * Views that take binding expressions but have no public field, so they are kept privately.
     * mboundView3 shows remove progress and mboundView5 shows detail progress.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ActivityTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[28] using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching the cases 0 to 2 in onFieldChange. Slots
        // 6 and 7 are wrapped by bind only when present, and otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (bindings[7] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationAdditionFieldsBinding.bind((android.view.View) bindings[7]) : null
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[8]
            , (bindings[6] != null) ? com.seldavik.quotationpro.databinding.LayoutInventoryRefNoAndNotesBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            );
        // Clearing the tags left on expression-bound views means the tree is not read as unbound
        // on a later bind.
        this.btnRemove.setTag(null);
        this.btnUpdate.setTag(null);
        // Registers the included customer binding as a child of this binding, so it is driven by
        // this binding's passes.
        setContainedBinding(this.cardCustomerDetail);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect the
        // initial, possibly null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x10 falls inside both 0x19 and
                // 0x1a, so every branch of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own mask, so it has to be invalidated separately.
        cardCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is nonzero or when the nested customer binding still
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardCustomerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The function returns false for any id other than 16, which tells the caller that this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new model re-reads both LiveData results
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property, id 16, has changed, then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the nested binding lets its LiveData observers follow the same
        // lifecycle as this one.
        cardCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0 or 1) or the nested
        // binding's slot (2). Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactionDetailResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail>>>) object, fieldId);
            case 1 :
                return onChangeViewModelRemoveTransactionResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction>>>) object, fieldId);
            case 2 :
                return onChangeCardCustomerDetail((com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDetailResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail>>> ViewModelTransactionDetailResult, int fieldId) {
        // Field id 0 means the whole observed object changed. Any other id returns false and
        // leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveTransactionResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction>>> ViewModelRemoveTransactionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCustomerDetail(ItemCustomerInfoBinding CardCustomerDetail, int fieldId) {
        // Bit 0x4 falls outside both 0x19 and 0x1a, so a change here re-runs only the nested
        // binding at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelRemoveTransactionResultButtonText = null;
        LiveData<Resource<BaseResponse<InventoryRemoveTransaction>>> viewModelRemoveTransactionResult = null;
        Resource<BaseResponse<InventoryRemoveTransaction>> viewModelRemoveTransactionResultGetValue = null;
        Status viewModelRemoveTransactionResultGetValueStatus = null;
        boolean viewModelRemoveTransactionResultIsLoading = false;
        boolean viewModelRemoveTransactionResultNotLoading = false;
        int viewModelRemoveTransactionResultIsLoadingViewVISIBLEViewGONE = 0;
        String viewModelTransactionDetailResultButtonText = null;
        LiveData<Resource<BaseResponse<InventoryTransactionDetail>>> viewModelTransactionDetailResult = null;
        Resource<BaseResponse<InventoryTransactionDetail>> viewModelTransactionDetailResultGetValue = null;
        Status viewModelTransactionDetailResultGetValueStatus = null;
        boolean viewModelTransactionDetailResultIsLoading = false;
        boolean viewModelTransactionDetailResultNotLoading = false;
        int viewModelTransactionDetailResultIsLoadingViewVISIBLEViewGONE = 0;

        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDetailViewModel viewModel = mViewModel;
        // 0x1b is 0x19 OR 0x1a, which skips all reads when only the nested customer binding, bit
        // 0x4, changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionDetailResult
                        viewModelTransactionDetailResult = viewModel.getTransactionDetailResult();
                    }
                    // Slot 0 is re-pointed at the current LiveData on every detail pass. A null
                    // model passes null, which drops any earlier observer.
                    updateLiveDataRegistration(0, viewModelTransactionDetailResult);


                    if (viewModelTransactionDetailResult != null) {
                        // read viewModel.transactionDetailResult.getValue()
                        viewModelTransactionDetailResultGetValue = viewModelTransactionDetailResult.getValue();
                    }


                    // Each link in the chain is null-guarded; if the model, LiveData, value or
                    // status is null, isLoading stays false.
                    if (viewModelTransactionDetailResultGetValue != null) {
                        // read viewModel.transactionDetailResult.getValue().getStatus()
                        viewModelTransactionDetailResultGetValueStatus = viewModelTransactionDetailResultGetValue.getStatus();
                    }


                    if (viewModelTransactionDetailResultGetValueStatus != null) {
                        // read viewModel.transactionDetailResult.getValue().getStatus().isLoading()
                        viewModelTransactionDetailResultIsLoading = viewModelTransactionDetailResultGetValueStatus.isLoading();
                    }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTransactionDetailResultIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // A loading status shows mboundView5 and otherwise hides it with GONE, so it takes
                // no layout space.
                viewModelTransactionDetailResultIsLoadingViewVISIBLEViewGONE = ((viewModelTransactionDetailResultIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTransactionDetailResultNotLoading = !viewModelTransactionDetailResultIsLoading;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTransactionDetailResultNotLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // While loading, btnUpdate shows an empty string. Otherwise it shows the
                // manage_customer_button_update string passed through LocaleUtil.translate. With a
                // null model, for example, the button shows the translated text and mboundView5 is
                // GONE.
                viewModelTransactionDetailResultButtonText = ((viewModelTransactionDetailResultNotLoading) ? (LocaleUtil.translate(btnUpdate.getResources().getString(R.string.manage_customer_button_update))) : (""));
            }
            // Runs for bits 0x10, 0x8 or 0x2; a change to the detail result alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeTransactionResult
                        viewModelRemoveTransactionResult = viewModel.getRemoveTransactionResult();
                    }
                    // Slot 1 tracks the remove result the same way slot 0 tracks the detail
                    // result, so each triggers only its own mask bit.
                    updateLiveDataRegistration(1, viewModelRemoveTransactionResult);


                    if (viewModelRemoveTransactionResult != null) {
                        // read viewModel.removeTransactionResult.getValue()
                        viewModelRemoveTransactionResultGetValue = viewModelRemoveTransactionResult.getValue();
                    }


                    if (viewModelRemoveTransactionResultGetValue != null) {
                        // read viewModel.removeTransactionResult.getValue().getStatus()
                        viewModelRemoveTransactionResultGetValueStatus = viewModelRemoveTransactionResultGetValue.getStatus();
                    }


                    if (viewModelRemoveTransactionResultGetValueStatus != null) {
                        // read viewModel.removeTransactionResult.getValue().getStatus().isLoading()
                        viewModelRemoveTransactionResultIsLoading = viewModelRemoveTransactionResultGetValueStatus.isLoading();
                    }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRemoveTransactionResultIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                viewModelRemoveTransactionResultNotLoading = !viewModelRemoveTransactionResultIsLoading;
                // Shows mboundView3 only while removal is loading, and is GONE for a missing or
                // non-loading status.
                viewModelRemoveTransactionResultIsLoadingViewVISIBLEViewGONE = ((viewModelRemoveTransactionResultIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRemoveTransactionResultNotLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Same rule as btnUpdate: while the remove request is loading the text is empty,
                // and otherwise it shows the translated remove label.
                viewModelRemoveTransactionResultButtonText = ((viewModelRemoveTransactionResultNotLoading) ? (LocaleUtil.translate(btnRemove.getResources().getString(R.string.manage_customer_button_remove))) : (""));
            }
        }
        // View writes sit outside the read block but use the same masks. When only the detail
        // result changed, btnRemove and mboundView3 keep their values.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.btnRemove, viewModelRemoveTransactionResultButtonText);
            this.mboundView3.setVisibility(viewModelRemoveTransactionResultIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.btnUpdate, viewModelTransactionDetailResultButtonText);
            this.mboundView5.setVisibility(viewModelTransactionDetailResultIsLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, including passes where only bit 0x4 was set, so changes in the
        // customer card are applied here.
        executeBindingsOn(cardCustomerDetail);
    }
    /**
     * Starts as all ones, but invalidateAll at the end of the constructor overwrites it with 0x10
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
