/*
 * Holds typed references to the EditText and TextInputLayout of form_item_input_multiline and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id.
 * Both bind overloads end in ViewDataBinding.bind. FormItemInputMultilineBindingImpl in this
 * document fills textMultilineInput with the layout's root TextInputLayout and inputMultilineText
 * with the EditText it finds by id.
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
 * Gives typed access to the views of form_item_input_multiline.
 */
public abstract class FormItemInputMultilineBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputMultilineText;

  @NonNull
  public final TextInputLayout textMultilineInput;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl in this document
   * passes 0 because the layout observes nothing.
   */
  protected FormItemInputMultilineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputMultilineText, TextInputLayout textMultilineInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMultilineText = inputMultilineText;
    this.textMultilineInput = textMultilineInput;
  }

  @NonNull
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default DataBindingComponent, which stays null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; even when it is false, a
    // non-null root still supplies the layout params of the new view.
    return ViewDataBinding.<FormItemInputMultilineBinding>inflateInternal(inflater, R.layout.form_item_input_multiline, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params until some container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemInputMultilineBinding>inflateInternal(inflater, R.layout.form_item_input_multiline, null, false, component);
  }

  public static FormItemInputMultilineBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, applied to a view tree that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemInputMultilineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_input_multiline layout.
    return (FormItemInputMultilineBinding)bind(component, view, R.layout.form_item_input_multiline);
  }
}
