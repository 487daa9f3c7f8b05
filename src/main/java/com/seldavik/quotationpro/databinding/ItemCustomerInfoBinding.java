/*
 * Exposes the six views of the item_customer_info layout as typed fields: a LinearLayout root, two
 * ImageViews and three TextViews. Static inflate and bind overloads return them. Overloads without
 * a component fetch DataBindingUtil's default component and forward it, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_customer_info.
 * ItemCustomerInfoBindingImpl maps the tree and passes the views into the protected constructor.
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

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of item_customer_info, the customer card the make and stock
 * screens include.
 */
public abstract class ItemCustomerInfoBinding extends ViewDataBinding {
  /**
   * ItemCustomerInfoBindingImpl passes mapping slot 0 here, so container is the layout's root
   * view, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgEditIcon;

  @NonNull
  public final ImageView imgRemoveCustomer;

  @NonNull
  public final TextView labelCompanyName;

  @NonNull
  public final TextView labelContactNumber;

  @NonNull
  public final TextView labelCustomerName;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, so the subclass
   * supplies slots 0, 4, 5, 2, 3 and 1 in that order.
   */
  protected ItemCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgEditIcon, ImageView imgRemoveCustomer,
      TextView labelCompanyName, TextView labelContactNumber, TextView labelCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveCustomer = imgRemoveCustomer;
    this.labelCompanyName = labelCompanyName;
    this.labelContactNumber = labelContactNumber;
    this.labelCustomerName = labelCustomerName;
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerInfoBinding>inflateInternal(inflater, R.layout.item_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerInfoBinding>inflateInternal(inflater, R.layout.item_customer_info, null, false, component);
  }

  /**
   * The default component is null unless the app has set one through DataBindingUtil.
   */
  public static ItemCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_customer_info layout.
    return (ItemCustomerInfoBinding)bind(component, view, R.layout.item_customer_info);
  }
}
