/*
 * Binds the form_item_input_single_line layout to final fields for its EditText and
 * TextInputLayout and supplies static factories that inflate the layout or bind an existing root.
 * The non-deprecated overloads obtain DataBindingUtil's default component and pass it on. The
 * deprecated overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. FormItemInputSingleLineBindingImpl in this document assigns the root
 * TextInputLayout to textInput and the id-matched EditText to inputText.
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
 * Gives typed access to the views of form_item_input_single_line.
 */
public abstract class FormItemInputSingleLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track; the Impl
   * passes 0.
   */
  protected FormItemInputSingleLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.textInput = textInput;
  }

  @NonNull
  public static FormItemInputSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false still applies root's layout params
    // when root is non-null.
    return ViewDataBinding.<FormItemInputSingleLineBinding>inflateInternal(inflater, R.layout.form_item_input_single_line, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemInputSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormItemInputSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemInputSingleLineBinding>inflateInternal(inflater, R.layout.form_item_input_single_line, null, false, component);
  }

  public static FormItemInputSingleLineBinding bind(@NonNull View view) {
    // Same forwarding as inflate, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemInputSingleLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_item_input_single_line layout.
    return (FormItemInputSingleLineBinding)bind(component, view, R.layout.form_item_input_single_line);
  }
}
