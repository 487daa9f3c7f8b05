/*
 * Builds the concrete binding for the quotation detail screen. The public constructor has
 * mapBindings walk the inflated tree into a 15-slot array. The private constructor then passes
 * slots 1 to 14 to the superclass as typed views and keeps slot 0 as the root RelativeLayout. One
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * The views of activity_quotation_detail are found by id and the root by its tag; the layout
 * binds no expressions, so executeBindings has nothing to set.
 */
public class ActivityQuotationDetailBindingImpl extends ActivityQuotationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; the views below are found by id.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.llErrorContainer, 2);
        sViewsWithIds.put(R.id.labelErrorMessage, 3);
        sViewsWithIds.put(R.id.btnTryAgain, 4);
        sViewsWithIds.put(R.id.rlFooter, 5);
        sViewsWithIds.put(R.id.btnSharePdf, 6);
        sViewsWithIds.put(R.id.progressSharePdf, 7);
        sViewsWithIds.put(R.id.scrollViewContainer, 8);
        sViewsWithIds.put(R.id.labelQuotationNumber, 9);
        sViewsWithIds.put(R.id.labelQuotationStatus, 10);
        sViewsWithIds.put(R.id.labelCustomerName, 11);
        sViewsWithIds.put(R.id.llQuotationItems, 12);
        sViewsWithIds.put(R.id.labelTotalAmount, 13);
        // Slot 14 is the highest, so the array needs 15 entries, which is the count passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.labelPdfName, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag bit: 0x1 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuotationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks the
        // slot its id was mapped to; for example, btnSharePdf comes first but sits in slot 6. The
        // 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root, then setRootTag stores this binding on the root so
        // a later bind or getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single initial-bind bit and schedules the
        // first executeBindings.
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
            // A nonzero value means executeBindings has not run since the last invalidation.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions to evaluate.
    }
}
