/*
 * Holds the one CheckBox of form_item_checkbox as a final field. It offers static inflate and bind
 * factories that get the concrete binding from ViewDataBinding using that layout id, with
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to form_item_checkbox, whose root is the check box itself.
 */
public abstract class FormItemCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Receives the same view twice, once as _root and once cast as checkbox, so the field and
   * getRoot refer to one object.
   */
  protected FormItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static FormItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the two-argument variant with the same layout id; they
    // differ only in how the parent is handled.
    return ViewDataBinding.<FormItemCheckboxBinding>inflateInternal(inflater, R.layout.form_item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemCheckboxBinding>inflateInternal(inflater, R.layout.form_item_checkbox, null, false, component);
  }

  public static FormItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_checkbox layout.
    return (FormItemCheckboxBinding)bind(component, view, R.layout.form_item_checkbox);
  }
}
