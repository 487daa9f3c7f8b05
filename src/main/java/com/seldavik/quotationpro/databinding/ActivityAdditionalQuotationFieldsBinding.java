/*
 * Exposes the custom-fields screen's two views as final fields and builds instances through static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_additional_quotation_fields, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The abstract constructor only stores views that
 * ActivityAdditionalQuotationFieldsBindingImpl has already found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of activity_additional_quotation_fields: the form of custom
 * fields and its add / update button.
 */
public abstract class ActivityAdditionalQuotationFieldsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFields;

  @NonNull
  public final RecyclerView rvFormView;

  protected ActivityAdditionalQuotationFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddFields, RecyclerView rvFormView) {
    // The local field count is how many observable objects the base class tracks for change
    // callbacks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFields = btnAddFields;
    this.rvFormView = rvFormView;
  }

  @NonNull
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever component was set globally, which may be null; the
    // four-argument overload takes a @Nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalQuotationFieldsBinding>inflateInternal(inflater, R.layout.activity_additional_quotation_fields, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and LayoutInflater
    // ignores its layout_ attributes because there is no parent to build LayoutParams from.
    return ViewDataBinding.<ActivityAdditionalQuotationFieldsBinding>inflateInternal(inflater, R.layout.activity_additional_quotation_fields, null, false, component);
  }

  public static ActivityAdditionalQuotationFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalQuotationFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_additional_quotation_fields layout.
    return (ActivityAdditionalQuotationFieldsBinding)bind(component, view, R.layout.activity_additional_quotation_fields);
  }
}
