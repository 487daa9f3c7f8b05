/*
 * Exposes the icon and the two labels of the item_home_card layout as typed fields, and offers
 * static inflate and bind overloads that return them. Overloads without a component fetch
 * DataBindingUtil's default component and forward it, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_home_card.
 * ItemHomeCardBindingImpl maps the tree and fills the fields through the protected constructor.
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

/**
 * Gives typed access to the views of item_home_card.
 */
public abstract class ItemHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final TextView labelSubTitle;

  @NonNull
  public final TextView labelTitle;

  /**
   * The subclass passes mapping slot 1 as imgCardIcon, slot 3 as labelSubTitle and slot 2 as
   * labelTitle, because the parameters follow the alphabetical order of the field names.
   */
  protected ItemHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCardIcon, TextView labelSubTitle, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardIcon = imgCardIcon;
    this.labelSubTitle = labelSubTitle;
    this.labelTitle = labelTitle;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardBinding>inflateInternal(inflater, R.layout.item_home_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardBinding>inflateInternal(inflater, R.layout.item_home_card, null, false, component);
  }

  /**
   * Uses the default component, which is null unless set through DataBindingUtil.
   */
  public static ItemHomeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_home_card layout.
    return (ItemHomeCardBinding)bind(component, view, R.layout.item_home_card);
  }
}
