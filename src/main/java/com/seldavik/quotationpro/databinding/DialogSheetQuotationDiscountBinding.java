/*
 * Binds the four views of dialog_sheet_quotation_discount to final fields that are set once in the
 * constructor: a header TextView, a Spinner, an EditText and a Button. Instances come from
 * inflate, which builds the view tree from the layout resource, or from bind, which wraps a tree
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, and only those call
 * ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_quotation_discount.
 */
public abstract class DialogSheetQuotationDiscountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDiscount;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final Spinner spinnerDiscountType;

  /**
   * DialogSheetQuotationDiscountBindingImpl maps labelHeader to slot 1, spinnerDiscountType to 2,
   * inputDiscount to 3 and btnAddDiscount to 4. It then passes slots 4, 3, 1 and 2 here, because
   * these parameters are ordered by field name, not by slot.
   */
  protected DialogSheetQuotationDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDiscount, EditText inputDiscount, TextView labelHeader,
      Spinner spinnerDiscountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDiscount = btnAddDiscount;
    this.inputDiscount = inputDiscount;
    this.labelHeader = labelHeader;
    this.spinnerDiscountType = spinnerDiscountType;
  }

  /**
   * When attachToRoot is true and root is not null, the layout is added under root before binding.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetQuotationDiscountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetQuotationDiscountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_discount, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, using the default component, instead of inflating a new
   * one.
   */
  public static DialogSheetQuotationDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetQuotationDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_quotation_discount layout.
    return (DialogSheetQuotationDiscountBinding)bind(component, view, R.layout.dialog_sheet_quotation_discount);
  }
}
