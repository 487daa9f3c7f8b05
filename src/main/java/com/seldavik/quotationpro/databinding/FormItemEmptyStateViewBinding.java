/*
 * Binding type for form_item_empty_state_view that exposes no view fields, so callers reach only
 * the root through the ViewDataBinding base. Its static factories either inflate the layout or
 * bind to a root that is already inflated. All of them pass the layout id to ViewDataBinding,
 * which returns the matching concrete binding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binding of form_item_empty_state_view, the empty row of a custom field the form cannot show.
 */
public abstract class FormItemEmptyStateViewBinding extends ViewDataBinding {
  /**
   * Takes no views because none are exposed; the subclass passes zero local fields as well.
   */
  protected FormItemEmptyStateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FormItemEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormItemEmptyStateViewBinding>inflateInternal(inflater, R.layout.form_item_empty_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemEmptyStateViewBinding>inflateInternal(inflater, R.layout.form_item_empty_state_view, null, false, component);
  }

  public static FormItemEmptyStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemEmptyStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_empty_state_view layout.
    return (FormItemEmptyStateViewBinding)bind(component, view, R.layout.form_item_empty_state_view);
  }
}
