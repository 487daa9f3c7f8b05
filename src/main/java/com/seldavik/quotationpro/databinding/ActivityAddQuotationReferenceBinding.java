/*
 * Abstract typed holder for the five views of the activity_add_quotation_reference layout,
 * obtained only through its static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind with that id. The subclass for the layout locates the views and hands them
 * to the protected constructor, which fills the final fields once.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of activity_add_quotation_reference:
 * the reference and salesperson name inputs and the save button.
 */
public abstract class ActivityAddQuotationReferenceBinding extends ViewDataBinding {
  /**
   * This binding attaches no click listener to the button, so tap handling must be wired up on
   * this field by whoever holds the binding.
   */
  @NonNull
  public final Button btnSave;

  /**
   * No expression or two-way binding is attached to this field, so its text is reached only
   * through this reference.
   */
  @NonNull
  public final TextInputEditText inputReference;

  @NonNull
  public final TextInputEditText inputSalesPersonName;

  /**
   * The outer TextInputLayout around inputReference; it is a separate view from the edit field
   * itself.
   */
  @NonNull
  public final TextInputLayout textInputReference;

  @NonNull
  public final TextInputLayout textInputSalesPersonName;

  /**
   * The subclass calls this after finding the views; _localFieldCount sizes the table of observed
   * fields and is zero here because nothing observable is bound.
   */
  protected ActivityAddQuotationReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputEditText inputReference,
      TextInputEditText inputSalesPersonName, TextInputLayout textInputReference,
      TextInputLayout textInputSalesPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is assigned exactly once here and keeps the same view for the
    // life of the binding.
    this.btnSave = btnSave;
    this.inputReference = inputReference;
    this.inputSalesPersonName = inputSalesPersonName;
    this.textInputReference = textInputReference;
    this.textInputSalesPersonName = textInputSalesPersonName;
  }

  @NonNull
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which stays null unless one was
    // set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAddQuotationReferenceBinding>inflateInternal(inflater, R.layout.activity_add_quotation_reference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotationReferenceBinding>inflateInternal(inflater, R.layout.activity_add_quotation_reference, null, false, component);
  }

  public static ActivityAddQuotationReferenceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotationReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_quotation_reference layout.
    return (ActivityAddQuotationReferenceBinding)bind(component, view, R.layout.activity_add_quotation_reference);
  }
}
