/*
 * Gives typed access to the EditText, CustomSpinner and TextInputLayout of
 * form_item_spinner_dropdown, with static factories to inflate or bind that layout. Public
 * overloads fetch the default DataBindingComponent and delegate to deprecated ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Unlike the other
 * form item bindings here, the root is not one of the fields. The Impl shown keeps the root
 * FrameLayout privately and finds spinner, textInput and inputText by id in slots 1, 2 and 3.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.utils.CustomSpinner;

/**
 * Gives typed access to the views of form_item_spinner_dropdown.
 */
public abstract class FormItemSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Argument order differs from slot order: the Impl passes slot 3 as inputText, slot 1 as spinner
   * and slot 2 as textInput.
   */
  protected FormItemSpinnerDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, CustomSpinner spinner, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.spinner = spinner;
    this.textInput = textInput;
  }

  @NonNull
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, meaning no custom component is handed to binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; with false, a non-null root only
    // provides layout params.
    return ViewDataBinding.<FormItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.form_item_spinner_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated FrameLayout root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.form_item_spinner_dropdown, null, false, component);
  }

  public static FormItemSpinnerDropdownBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_spinner_dropdown layout.
    return (FormItemSpinnerDropdownBinding)bind(component, view, R.layout.form_item_spinner_dropdown);
  }
}
