/*
 * Concrete binding for item_product_info. Its constructor maps the inflated tree once into a
 * 24-slot array numbered by sViewsWithIds and casts each slot into a field of the parent class. A
 * dirty flag is set by invalidateAll and cleared by executeBindings. No variables or observed
 * fields are held, so a rebind updates no view and only resets the flag.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

public class ItemProductInfoBindingImpl extends ItemProductInfoBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 23 views
     * take slots 1 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelProductName, 1);
        sViewsWithIds.put(R.id.imgEditIcon, 2);
        sViewsWithIds.put(R.id.imgRemoveProduct, 3);
        sViewsWithIds.put(R.id.llQuantity, 4);
        sViewsWithIds.put(R.id.labelQuantity, 5);
        sViewsWithIds.put(R.id.llWrapper, 6);
        sViewsWithIds.put(R.id.llProductCode, 7);
        sViewsWithIds.put(R.id.labelProductCode, 8);
        sViewsWithIds.put(R.id.llCategory, 9);
        sViewsWithIds.put(R.id.labelCategoryName, 10);
        sViewsWithIds.put(R.id.labelProductDescription, 11);
        sViewsWithIds.put(R.id.llUnitCode, 12);
        sViewsWithIds.put(R.id.labelUnitCode, 13);
        sViewsWithIds.put(R.id.labelUnitCostValue, 14);
        sViewsWithIds.put(R.id.llProductDiscount, 15);
        sViewsWithIds.put(R.id.labelDiscount, 16);
        sViewsWithIds.put(R.id.labelDiscountValue, 17);
        sViewsWithIds.put(R.id.llTaxPercentage, 18);
        sViewsWithIds.put(R.id.labelTaxPercentage, 19);
        sViewsWithIds.put(R.id.labelTaxPercentageValue, 20);
        sViewsWithIds.put(R.id.llTotalAmount, 21);
        sViewsWithIds.put(R.id.labelTotalAmount, 22);
        sViewsWithIds.put(R.id.imgProduct, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * The count 24 given to mapBindings must stay one more than the highest slot, 23 (imgProduct).
     * Otherwise that view would fall outside the array.
     */
    public ItemProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order, not in slot order. For example, slot 2
        // (imgEditIcon) comes first and slot 6 (llWrapper) comes last. Passing 0 local fields
        // matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root CardView. Its tag is cleared, and setRootTag links root to this
        // binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the lock on this, the same lock used by hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view is updated from any expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
