/*
 * Gives typed access to the three views of the product section list item layout, two ImageViews
 * and one TextView, through final public fields set in the protected constructor. Static inflate
 * and bind overloads without a component forward to deprecated ones with DataBindingUtil's default
 * component. Those then call ViewDataBinding with item_product_section_list as the layout id.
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

public abstract class ItemProductSectionListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ImageView imgUpdate;

    @NonNull
    public final TextView labelSectionTitle;

    /**
     * The argument order must match the field order expected by the generated subclass. The local
     * field count is only forwarded.
     */
    protected ItemProductSectionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgRemove, ImageView imgUpdate, TextView labelSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemove = imgRemove;
        this.imgUpdate = imgUpdate;
        this.labelSectionTitle = labelSectionTitle;
    }

    @NonNull
    public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_product_section_list and returns the binding built for it.
        return ViewDataBinding.<ItemProductSectionListBinding>inflateInternal(inflater, R.layout.item_product_section_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.<ItemProductSectionListBinding>inflateInternal(inflater, R.layout.item_product_section_list, null, false, component);
    }

    public static ItemProductSectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductSectionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found for this view and layout id to this class.
        return (ItemProductSectionListBinding)bind(component, view, R.layout.item_product_section_list);
    }
}
