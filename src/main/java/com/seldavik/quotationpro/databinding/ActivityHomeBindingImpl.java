/*
 * Concrete binding for activity_home. The constructor finds the root ScrollView and three children
 * in one walk, passes the children up, tags the root and requests a first pass. executeBindings
 * only clears the dirty flag, since the layout has no expressions.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * The layout has no expressions: the binding only captures views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.progressBarSync, 1);
        sViewsWithIds.put(R.id.labelSyncStatus, 2);
        sViewsWithIds.put(R.id.llHomeRows, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag bit: 0x1 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root at slot 0 plus three mapped ids; adding a view id means raising
        // this count and adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelSyncStatus sits in slot 2 and progressBarSync in slot 1, so bindings[2] and
        // bindings[1] are reordered here into the parent's label, rows, progress bar argument
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit; hasPendingBindings
                // reports true until executeBindings sets 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    }
}
