/*
 * Declares the typed view fields of the other-charge dialog layout and static factories that
 * produce a binding. A factory either inflates that layout or attaches to a root that is already
 * inflated. Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_sheet_quotation_other_charge_info, so the concrete subclass that fills the
 * fields is supplied by the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_quotation_other_charge_info.
 */
public abstract class DialogSheetQuotationOtherChargeInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbIsTaxable;

  @NonNull
  public final EditText inputOtherChargeAmount;

  @NonNull
  public final EditText inputOtherChargeLabel;

  @NonNull
  public final EditText inputOtherChargeTax;

  @NonNull
  public final LinearLayout llIsTaxable;

  @NonNull
  public final TextInputLayout textInputOtherChargeTax;

  /**
   * Called by the concrete binding with views already found in the inflated tree. Each field is
   * assigned once here and stays fixed for the binding's life.
   */
  protected DialogSheetQuotationOtherChargeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckBox cbIsTaxable, EditText inputOtherChargeAmount,
      EditText inputOtherChargeLabel, EditText inputOtherChargeTax, LinearLayout llIsTaxable,
      TextInputLayout textInputOtherChargeTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbIsTaxable = cbIsTaxable;
    this.inputOtherChargeAmount = inputOtherChargeAmount;
    this.inputOtherChargeLabel = inputOtherChargeLabel;
    this.inputOtherChargeTax = inputOtherChargeTax;
    this.llIsTaxable = llIsTaxable;
    this.textInputOtherChargeTax = textInputOtherChargeTax;
  }

  @NonNull
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater.inflate, root supplies the layout params
    // and receives the new view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id makes the library build the subclass made for this layout, which
    // the generic call returns as this type.
    return ViewDataBinding.<DialogSheetQuotationOtherChargeInfoBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_other_charge_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; the caller must add it to a container, and
    // its layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetQuotationOtherChargeInfoBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_other_charge_info, null, false, component);
  }

  public static DialogSheetQuotationOtherChargeInfoBinding bind(@NonNull View view) {
    // For a root inflated elsewhere, such as by a plain inflater or setContentView; the default
    // component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_quotation_other_charge_info layout.
    return (DialogSheetQuotationOtherChargeInfoBinding)bind(component, view, R.layout.dialog_sheet_quotation_other_charge_info);
  }
}
