/*
 * Concrete binding for the stock-manage layout; it evaluates no expressions itself and forwards
 * its work to the included customer-info binding. The constructor maps 22 slots and builds the
 * three nested bindings. It then registers the customer-info binding as a contained binding under
 * local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to that child, so it rebinds whenever this binding does.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldavik.quotationpro.R;

public class ActivityStockManageBindingImpl extends ActivityStockManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 matches the size of the bindings array. setIncludes(1, ...) records that the view
        // in slot 1 holds an include of item_customer_info whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_customer_info"},
            new int[] {4},
            new int[] {R.layout.item_customer_info});
        sViewsWithIds = new SparseIntArray();
        // cardRefNoAndNotes and cardAdditionFields are listed as plain views with ids. Their
        // bindings are therefore built in the constructor from slots 2 and 3, not through
        // sIncludes.
        sViewsWithIds.put(R.id.cardRefNoAndNotes, 2);
        sViewsWithIds.put(R.id.cardAdditionFields, 3);
        sViewsWithIds.put(R.id.adContainerView, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.llTxnDate, 7);
        sViewsWithIds.put(R.id.labelTxnDate, 8);
        sViewsWithIds.put(R.id.labelStockTransactionNo, 9);
        sViewsWithIds.put(R.id.labelTxtNo, 10);
        sViewsWithIds.put(R.id.llAddCustomer, 11);
        sViewsWithIds.put(R.id.labelAddCustomer, 12);
        sViewsWithIds.put(R.id.imgAddCustomer, 13);
        sViewsWithIds.put(R.id.llAddProduct, 14);
        sViewsWithIds.put(R.id.btnReorderProduct, 15);
        sViewsWithIds.put(R.id.imgAddProduct, 16);
        sViewsWithIds.put(R.id.rvProduct, 17);
        sViewsWithIds.put(R.id.llAddRefNoAndNotes, 18);
        sViewsWithIds.put(R.id.llAddAdditionFields, 19);
        sViewsWithIds.put(R.id.buttonGenerate, 20);
        sViewsWithIds.put(R.id.pbGenerate, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout in slot 1 that contains the included customer-info layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStockManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22 slots using sIncludes for slot 4 and sViewsWithIds for the
        // rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStockManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, taken by setContainedBinding for cardCustomerDetail. Slots 2 and 3
        // become bindings by calling bind on their view, and a null view gives a null binding
        // instead of an exception.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[20]
            , (bindings[3] != null) ? LayoutQuotationAdditionFieldsBinding.bind((android.view.View) bindings[3]) : null
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[4]
            , (bindings[2] != null) ? LayoutInventoryRefNoAndNotesBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Registers the child so its change notices reach onFieldChange as local field 0.
        setContainedBinding(this.cardCustomerDetail);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. The child is invalidated as well, so its own
                // expressions are recomputed in the same pass.
                mDirtyFlags = 0x4L;
        }
        cardCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included customer-info binding
            // has changes not yet applied.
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
        boolean variableSet = true;
        // 16 is the only id accepted; any other id returns false and leaves the view model
        // unchanged.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, notifying or requesting a rebind;
        // executeBindings reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child so LiveData observed by the customer-info binding
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contained customer-info binding; any other slot returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardCustomerDetail((ItemCustomerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardCustomerDetail(ItemCustomerInfoBinding CardCustomerDetail, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which schedules a pass that runs the child's
        // pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags under the lock whichever bits were set, then executeBindingsOn runs any
        // pending bindings of the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardCustomerDetail);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
