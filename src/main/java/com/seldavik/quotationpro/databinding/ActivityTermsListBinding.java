/*
 * Declares the binding for the terms list screen, exposing the RecyclerView of terms, the label
 * shown when it is empty and the done button of activity_terms_list. The inflate methods create
 * the views from the layout, while bind attaches to views that already exist; both return an
 * instance made through ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the list, empty-state label and done button of activity_terms_list.
 */
public abstract class ActivityTermsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final TextView labelEmptyTerms;

  @NonNull
  public final RecyclerView rvTerms;

  /**
   * Keeps the three views handed over by the concrete subclass in final fields.
   */
  protected ActivityTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDone, TextView labelEmptyTerms, RecyclerView rvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDone = fabDone;
    this.labelEmptyTerms = labelEmptyTerms;
    this.rvTerms = rvTerms;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsListBinding>inflateInternal(inflater, R.layout.activity_terms_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching getRoot().
   */
  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsListBinding>inflateInternal(inflater, R.layout.activity_terms_list, null, false, component);
  }

  /**
   * Use this on a view that was inflated from activity_terms_list, not to create one.
   */
  public static ActivityTermsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the binding component explicitly instead of the default one.
   */
  @Deprecated
  public static ActivityTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_terms_list layout.
    return (ActivityTermsListBinding)bind(component, view, R.layout.activity_terms_list);
  }
}
