/*
 * Holds typed references to the empty-state label, progress bar and RecyclerView of an inflated
 * activity_category_list tree. The static inflate and bind overloads are the entry points. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_category_list, which returns the concrete subclass that fills the three
 * fields.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the empty-state label, progress bar and category list of
 * activity_category_list.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelEmptyCategory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Called by the subclass once it has found the views; the fields are final, so they cannot be
   * swapped later.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelEmptyCategory, ProgressBar progressBar,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelEmptyCategory = labelEmptyCategory;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCategoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the parent's layout params are not applied
    // to the root; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCategoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  /**
   * The view must already be the root of an activity_category_list layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
