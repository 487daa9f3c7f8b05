/*
 * Exposes the EditText and TextInputLayout of form_item_input_numeric as final fields and provides
 * static factories to inflate that layout or bind an already inflated copy. The three-argument and
 * one-argument inflate overloads fetch the default DataBindingComponent and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal. In
 * FormItemInputNumericBindingImpl in this document, textInputNumeric is the root of the layout and
 * inputTextNumeric is the single view located by id.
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

/**
 * Gives typed access to the views of form_item_input_numeric.
 */
public abstract class FormItemInputNumericBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputTextNumeric;

  @NonNull
  public final TextInputLayout textInputNumeric;

  /**
   * The field count is forwarded to ViewDataBinding, which keeps that many observer slots; 0 from
   * the Impl means none are allocated.
   */
  protected FormItemInputNumericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputTextNumeric, TextInputLayout textInputNumeric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNumeric = inputTextNumeric;
    this.textInputNumeric = textInputNumeric;
  }

  @NonNull
  public static FormItemInputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; a null component simply means no custom binding adapters
    // instance is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the result to root immediately; otherwise root only lends its
    // layout params.
    return ViewDataBinding.<FormItemInputNumericBinding>inflateInternal(inflater, R.layout.form_item_input_numeric, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemInputNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null here, so the root view is inflated without layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemInputNumericBinding>inflateInternal(inflater, R.layout.form_item_input_numeric, null, false, component);
  }

  public static FormItemInputNumericBinding bind(@NonNull View view) {
    // Looks up the default DataBindingComponent and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemInputNumericBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_input_numeric layout.
    return (FormItemInputNumericBinding)bind(component, view, R.layout.form_item_input_numeric);
  }
}
