/*
 * Holds typed references to the six views of the item_make_quotation_addition_field_list layout,
 * including its root, and offers static inflate and bind overloads that return them. Overloads
 * without a component fetch DataBindingUtil's default component and forward it, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ItemMakeQuotationAdditionFieldListBindingImpl maps the tree into six slots and passes them into
 * the protected constructor.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of item_make_quotation_addition_field_list.
 */
public abstract class ItemMakeQuotationAdditionFieldListBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 0, so this is the root view that getRoot also returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelTaxAmount;

  @NonNull
  public final TextView labelTaxPercentage;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelValue;

  /**
   * A second LinearLayout, found by id in slot 3, unlike container.
   */
  @NonNull
  public final LinearLayout llTax;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass supplies slots 0,
   * 5, 4, 1, 2 and 3, which makes labelTitle slot 1 and labelTaxAmount slot 5.
   */
  protected ItemMakeQuotationAdditionFieldListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView labelTaxAmount,
      TextView labelTaxPercentage, TextView labelTitle, TextView labelValue, LinearLayout llTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelTaxAmount = labelTaxAmount;
    this.labelTaxPercentage = labelTaxPercentage;
    this.labelTitle = labelTitle;
    this.labelValue = labelValue;
    this.llTax = llTax;
  }

  @NonNull
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakeQuotationAdditionFieldListBinding>inflateInternal(inflater, R.layout.item_make_quotation_addition_field_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMakeQuotationAdditionFieldListBinding>inflateInternal(inflater, R.layout.item_make_quotation_addition_field_list, null, false, component);
  }

  /**
   * Uses the default component, which is null unless set through DataBindingUtil.
   */
  public static ItemMakeQuotationAdditionFieldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeQuotationAdditionFieldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_make_quotation_addition_field_list layout.
    return (ItemMakeQuotationAdditionFieldListBinding)bind(component, view, R.layout.item_make_quotation_addition_field_list);
  }
}
