/*
 * Concrete binding for item_invoice. Its constructor walks the inflated tree once into an array
 * whose slots are numbered by sViewsWithIds, casts each slot into a field of the parent class, and
 * keeps a dirty flag. invalidateAll sets that flag and executeBindings clears it. No variables or
 * observed fields are held, so a rebind changes no view and only resets the flag.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so slots
     * start at 1 and end at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInvoiceNumber, 1);
        sViewsWithIds.put(R.id.labelCustomerName, 2);
        sViewsWithIds.put(R.id.labelInvoiceNo, 3);
        sViewsWithIds.put(R.id.labelCustomerCompanyName, 4);
        sViewsWithIds.put(R.id.labelInvoiceDate, 5);
        sViewsWithIds.put(R.id.labelCustomerPhone, 6);
        sViewsWithIds.put(R.id.labelInvoiceAmount, 7);
        sViewsWithIds.put(R.id.labelSalespersonName, 8);
        sViewsWithIds.put(R.id.cardInvoiceStatus, 9);
        sViewsWithIds.put(R.id.labelInvoiceStatus, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * The count 11 passed to mapBindings must stay one more than the highest slot in
     * sViewsWithIds, which is 10. Otherwise slot 10 would not fit in the array.
     */
    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in the parent constructor's parameter order, not in slot order. For example,
        // slot 9 (cardInvoiceStatus) comes first and slot 1 (llInvoiceNumber) comes last. Passing
        // 0 local fields matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root CardView. Its tag is cleared, and setRootTag links root to this
        // binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first rebind it requests runs against a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding the lock on this, both here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so a change can never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, because no expression updates any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
