/*
 * Binds the inflated product drag-and-drop item layout to typed view fields and runs a binding
 * cycle with no variables or expressions to evaluate. The constructor maps the view tree into a
 * 24-slot array using the id table below, hands slots 1 to 23 to the superclass as named views,
 * and keeps slot 0 as the root LinearLayout. A single long dirty-flag field, read and written only
 * inside blocks synchronized on the instance, links the other methods: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

public class ItemProductInfoDragDropBindingImpl extends ItemProductInfoDragDropBinding  {

    /**
     * Null because nothing is passed to mapBindings as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. No id maps to 0 because index 0
        // holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 1);
        sViewsWithIds.put(R.id.labelProductName, 2);
        sViewsWithIds.put(R.id.imgEditIcon, 3);
        sViewsWithIds.put(R.id.imgRemoveProduct, 4);
        sViewsWithIds.put(R.id.llQuantity, 5);
        sViewsWithIds.put(R.id.labelQuantity, 6);
        sViewsWithIds.put(R.id.llWrapper, 7);
        sViewsWithIds.put(R.id.llCategory, 8);
        sViewsWithIds.put(R.id.labelCategoryName, 9);
        sViewsWithIds.put(R.id.labelProductDescription, 10);
        sViewsWithIds.put(R.id.llUnitCode, 11);
        sViewsWithIds.put(R.id.labelUnitCode, 12);
        sViewsWithIds.put(R.id.labelUnitCostValue, 13);
        sViewsWithIds.put(R.id.llProductDiscount, 14);
        sViewsWithIds.put(R.id.labelDiscount, 15);
        sViewsWithIds.put(R.id.labelDiscountValue, 16);
        sViewsWithIds.put(R.id.llTaxPercentage, 17);
        sViewsWithIds.put(R.id.labelTaxPercentage, 18);
        sViewsWithIds.put(R.id.labelTaxPercentageValue, 19);
        sViewsWithIds.put(R.id.llTotalAmount, 20);
        sViewsWithIds.put(R.id.labelTotalAmount, 21);
        sViewsWithIds.put(R.id.imgProduct, 22);
        sViewsWithIds.put(R.id.imgDragHandle, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductInfoDragDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the 23 id-mapped views at indexes 1 to 23 plus the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoDragDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must follow the superclass constructor's
        // parameter order. For example, index 23 goes second and index 3 third, so a swapped index
        // hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once even though
        // nothing is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the only flag bit, 0x1, which replaces the all-ones starting
                // value instead of OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. No child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags under the lock, so a later hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
