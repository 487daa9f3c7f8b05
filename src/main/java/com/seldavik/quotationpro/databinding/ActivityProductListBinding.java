/*
 * Typed handle on activity_product_list, a layout with no variables, so it offers no setters. The
 * subclass hands the search input, empty-state label, progress bar and RecyclerView to the
 * constructor. The inflate overloads create the views and bind wraps existing ones. Every path
 * ends in a cast of the base-class result to this type.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the search field, empty-state label, progress bar and product list of
 * activity_product_list.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView labelEmptyProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProduct;

  protected ActivityProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputSearch, TextView labelEmptyProduct,
      ProgressBar progressBar, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.labelEmptyProduct = labelEmptyProduct;
    this.progressBar = progressBar;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result of inflateInternal; @SuppressWarnings hides the
    // unchecked warning it raises.
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same cast with no parent, so the views come back unattached and without parent layout
    // parameters.
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method looks up the binding for R.layout.activity_product_list, so view must be the
    // root of that layout.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
