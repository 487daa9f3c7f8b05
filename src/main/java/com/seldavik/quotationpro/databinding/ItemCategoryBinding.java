/*
 * Exposes the three views of the item_category layout as typed fields and offers static ways to
 * get them. The inflate overloads build a new tree from R.layout.item_category, and the bind
 * overloads wrap a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards it, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ItemCategoryBindingImpl fills the fields through the protected constructor after it has mapped
 * the views.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of item_category.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelCategoryDiscount;

  @NonNull
  public final TextView labelCategoryName;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, and it passes the
   * views already found, in this parameter order.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelCategoryDiscount, TextView labelCategoryName, LinearLayout llCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelCategoryDiscount = labelCategoryDiscount;
    this.labelCategoryName = labelCategoryName;
    this.llCategory = llCategory;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return (ItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
