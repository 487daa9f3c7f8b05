/*
 * Holds the views of the product section header item layout (a MaterialCardView, two ImageViews
 * and a TextView) and offers static factories that inflate or bind it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding with item_product_section_header as the fixed layout. The four public
 * fields are final and are set once by the protected constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.seldavik.quotationpro.R;

public abstract class ItemProductSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardContainer;

    @NonNull
    public final ImageView imgDragHandle;

    @NonNull
    public final ImageView imgRemoveProduct;

    @NonNull
    public final TextView labelHeader;

    /**
     * A generated subclass passes the views in this order after resolving them from the inflated
     * tree.
     */
    protected ItemProductSectionHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardContainer, ImageView imgDragHandle,
        ImageView imgRemoveProduct, TextView labelHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.imgDragHandle = imgDragHandle;
        this.imgRemoveProduct = imgRemoveProduct;
        this.labelHeader = labelHeader;
    }

    @NonNull
    public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false still lets the parent supply layout parameters
        // without adding the view.
        return ViewDataBinding.<ItemProductSectionHeaderBinding>inflateInternal(inflater, R.layout.item_product_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means the inflated root gets no parent-derived layout parameters.
        return ViewDataBinding.<ItemProductSectionHeaderBinding>inflateInternal(inflater, R.layout.item_product_section_header, null, false, component);
    }

    public static ItemProductSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductSectionHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (ItemProductSectionHeaderBinding)bind(component, view, R.layout.item_product_section_header);
    }
}
