/*
 * Holds the ten views of the transaction product item layout: a MaterialCardView, four ImageViews,
 * four TextViews and one LinearLayout. Static factories inflate or bind item_transaction_product
 * and return the concrete binding. Every overload without a component passes DataBindingUtil's
 * default component to a deprecated overload, and only those deprecated overloads call
 * ViewDataBinding directly. The protected constructor stores each view once in a final field, so a
 * binding's view references never change after creation.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldavik.quotationpro.R;

public abstract class ItemTransactionProductBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardContainer;

    @NonNull
    public final ImageView imgDragHandle;

    @NonNull
    public final ImageView imgEditIcon;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final ImageView imgRemoveProduct;

    @NonNull
    public final TextView labelAdditionalFields;

    @NonNull
    public final TextView labelCategoryName;

    @NonNull
    public final TextView labelProductName;

    @NonNull
    public final TextView labelQuantity;

    @NonNull
    public final LinearLayout llWrapper;

    /**
     * A subclass supplies all ten views in this order, and each one lands in the field of the same
     * name. Passing them out of order would silently put the wrong view in a field of the same
     * type.
     */
    protected ItemTransactionProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardContainer, ImageView imgDragHandle,
        ImageView imgEditIcon, ImageView imgProduct, ImageView imgRemoveProduct,
        TextView labelAdditionalFields, TextView labelCategoryName, TextView labelProductName,
        TextView labelQuantity, LinearLayout llWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.imgDragHandle = imgDragHandle;
        this.imgEditIcon = imgEditIcon;
        this.imgProduct = imgProduct;
        this.imgRemoveProduct = imgRemoveProduct;
        this.labelAdditionalFields = labelAdditionalFields;
        this.labelCategoryName = labelCategoryName;
        this.labelProductName = labelProductName;
        this.labelQuantity = labelQuantity;
        this.llWrapper = llWrapper;
    }

    @NonNull
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root when it is given and returns the binding typed as this
        // class.
        return ViewDataBinding.<ItemTransactionProductBinding>inflateInternal(inflater, R.layout.item_transaction_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<ItemTransactionProductBinding>inflateInternal(inflater, R.layout.item_transaction_product, null, false, component);
    }

    public static ItemTransactionProductBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionProductBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view belongs to item_transaction_product.
        return (ItemTransactionProductBinding)bind(component, view, R.layout.item_transaction_product);
    }
}
