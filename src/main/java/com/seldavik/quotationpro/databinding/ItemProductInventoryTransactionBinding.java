/*
 * Abstract typed holder for the views of the inventory transaction item layout: one ImageView and
 * six TextViews. Static factories inflate or bind that layout and return the concrete binding.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls ViewDataBinding with
 * item_product_inventory_transaction fixed as the layout. The fields are final and are set only
 * through the protected constructor that a concrete subclass calls.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

public abstract class ItemProductInventoryTransactionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTransaction;

    @NonNull
    public final TextView labelAvailableStock;

    @NonNull
    public final TextView labelCustomerName;

    @NonNull
    public final TextView labelQuantity;

    @NonNull
    public final TextView labelSalespersonName;

    @NonNull
    public final TextView labelTransactionDate;

    @NonNull
    public final TextView labelTransactionType;

    /**
     * The subclass must pass the views in exactly this parameter order. The local field count goes
     * to ViewDataBinding unchanged.
     */
    protected ItemProductInventoryTransactionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgTransaction, TextView labelAvailableStock,
        TextView labelCustomerName, TextView labelQuantity, TextView labelSalespersonName,
        TextView labelTransactionDate, TextView labelTransactionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTransaction = imgTransaction;
        this.labelAvailableStock = labelAvailableStock;
        this.labelCustomerName = labelCustomerName;
        this.labelQuantity = labelQuantity;
        this.labelSalespersonName = labelSalespersonName;
        this.labelTransactionDate = labelTransactionDate;
        this.labelTransactionType = labelTransactionType;
    }

    @NonNull
    public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the return type, so the caller gets this binding class
        // with no cast.
        return ViewDataBinding.<ItemProductInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_product_inventory_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the root view's layout parameters are not
        // generated from a parent.
        return ViewDataBinding.<ItemProductInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_product_inventory_transaction, null, false, component);
    }

    public static ItemProductInventoryTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductInventoryTransactionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from this item's layout.
        return (ItemProductInventoryTransactionBinding)bind(component, view, R.layout.item_product_inventory_transaction);
    }
}
