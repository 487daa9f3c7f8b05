/*
 * Holds typed references to the form RecyclerView and the add-fields button of an inflated
 * activity_inventory_stock_in_additional_fields tree. Callers obtain it through the static inflate
 * and bind overloads. The short ones supply DataBindingUtil.getDefaultComponent() and forward. The
 * full ones give R.layout.activity_inventory_stock_in_additional_fields to ViewDataBinding, which
 * builds the subclass that fills both fields.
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
 * Gives typed access to the custom-field form and the add / update button of
 * activity_inventory_stock_in_additional_fields.
 */
public abstract class ActivityInventoryStockInAdditionalFieldsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFields;

  @NonNull
  public final RecyclerView rvFormView;

  /**
   * Called by subclasses with the button and the RecyclerView already located; the fields are
   * final and fixed from here on.
   */
  protected ActivityInventoryStockInAdditionalFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFields, RecyclerView rvFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFields = btnAddFields;
    this.rvFormView = rvFormView;
  }

  @NonNull
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryStockInAdditionalFieldsBinding>inflateInternal(inflater, R.layout.activity_inventory_stock_in_additional_fields, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, so the caller must add it,
    // for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryStockInAdditionalFieldsBinding>inflateInternal(inflater, R.layout.activity_inventory_stock_in_additional_fields, null, false, component);
  }

  public static ActivityInventoryStockInAdditionalFieldsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryStockInAdditionalFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_inventory_stock_in_additional_fields layout.
    return (ActivityInventoryStockInAdditionalFieldsBinding)bind(component, view, R.layout.activity_inventory_stock_in_additional_fields);
  }
}
