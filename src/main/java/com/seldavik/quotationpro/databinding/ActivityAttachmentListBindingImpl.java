/*
 * Finds the attachment screen's 27 id'd views and its root in one tree walk, hands them to the
 * parent constructor, and stores itself on the root. The only mutable state is the mDirtyFlags
 * long, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no view work.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * The views of activity_attachment_list are found by id and the root by its tag; the layout binds
 * no expressions, so executeBindings has nothing to set.
 */
public class ActivityAttachmentListBindingImpl extends ActivityAttachmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Each slot
        // must be unique and below the count of 28 passed in the constructor: slot 27 is the
        // highest, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; the views below are found by id.
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.llQuotation, 2);
        sViewsWithIds.put(R.id.labelQuotation, 3);
        sViewsWithIds.put(R.id.viewLineQuotation, 4);
        sViewsWithIds.put(R.id.llInvoice, 5);
        sViewsWithIds.put(R.id.labelInvoice, 6);
        sViewsWithIds.put(R.id.viewLineInvoice, 7);
        sViewsWithIds.put(R.id.llPurchaseOrder, 8);
        sViewsWithIds.put(R.id.labelPurchaseOrder, 9);
        sViewsWithIds.put(R.id.viewLinePurchaseOrder, 10);
        sViewsWithIds.put(R.id.llBudget, 11);
        sViewsWithIds.put(R.id.labelBudget, 12);
        sViewsWithIds.put(R.id.viewLineBudget, 13);
        sViewsWithIds.put(R.id.llCompanyScope, 14);
        sViewsWithIds.put(R.id.labelCompanyScope, 15);
        sViewsWithIds.put(R.id.viewLineCompanyScope, 16);
        sViewsWithIds.put(R.id.llCustomerScope, 17);
        sViewsWithIds.put(R.id.labelCustomerScope, 18);
        sViewsWithIds.put(R.id.viewLineCustomerScope, 19);
        sViewsWithIds.put(R.id.inputSearch, 20);
        sViewsWithIds.put(R.id.llSelectAll, 21);
        sViewsWithIds.put(R.id.cbSelectAll, 22);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 23);
        sViewsWithIds.put(R.id.rvAttachment, 24);
        sViewsWithIds.put(R.id.labelEmptyAttachment, 25);
        sViewsWithIds.put(R.id.fabDone, 26);
        sViewsWithIds.put(R.id.fbAddAttachment, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag bit: 0x1 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttachmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 28-element array; any slot whose id is
        // not found in the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds and is placed at the parent's parameter position.
        // For example, cbSelectAll is the first argument but reads slot 22. A cast that does not
        // match the view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain layout tag that mapBindings used to recognise the slot-0 view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Runs only after every field is assigned; it changes mDirtyFlags from its all-ones
        // initial value to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; once executeBindings clears the flags, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and no
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so all
            // three read and write the flag consistently across threads.
            mDirtyFlags = 0;
        }
        // No expressions to evaluate.
    }
}
