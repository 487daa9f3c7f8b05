/*
 * Binds the eight views of dialog_sheet_quotation_lumpsum_amount to final fields that are set once
 * in the constructor. They are three TextInputEditText inputs, two TextInputLayouts, a
 * LinearLayout, a Spinner and a Button. Instances come from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a tree that is already inflated. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which are the only ones that call ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_quotation_lumpsum_amount:
 * the lump sum amount, its discount and tax inputs and the save button.
 */
public abstract class DialogSheetQuotationLumpsumAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText inputDiscount;

  @NonNull
  public final TextInputEditText inputLumpsumAmount;

  @NonNull
  public final TextInputEditText inputTax;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final Spinner spinnerDiscountType;

  /**
   * The TextInputLayout fields are separate objects from the TextInputEditText fields with the
   * same name stem. Entered text is read from the edit text, while Material's hint and error
   * display is set on the TextInputLayout.
   */
  @NonNull
  public final TextInputLayout textInputDiscount;

  @NonNull
  public final TextInputLayout textInputTax;

  /**
   * Parameters follow field names alphabetically. inputDiscount, inputLumpsumAmount and inputTax
   * share one type, as do textInputDiscount and textInputTax. A subclass that swaps two of them
   * still compiles and runs, but wires the wrong view.
   */
  protected DialogSheetQuotationLumpsumAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputEditText inputDiscount,
      TextInputEditText inputLumpsumAmount, TextInputEditText inputTax, LinearLayout llDiscount,
      Spinner spinnerDiscountType, TextInputLayout textInputDiscount, TextInputLayout textInputTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputDiscount = inputDiscount;
    this.inputLumpsumAmount = inputLumpsumAmount;
    this.inputTax = inputTax;
    this.llDiscount = llDiscount;
    this.spinnerDiscountType = spinnerDiscountType;
    this.textInputDiscount = textInputDiscount;
    this.textInputTax = textInputTax;
  }

  @NonNull
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetQuotationLumpsumAmountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_lumpsum_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view tree is returned unattached and has no
    // parent layout parameters.
    return ViewDataBinding.<DialogSheetQuotationLumpsumAmountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_lumpsum_amount, null, false, component);
  }

  public static DialogSheetQuotationLumpsumAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetQuotationLumpsumAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_quotation_lumpsum_amount layout.
    return (DialogSheetQuotationLumpsumAmountBinding)bind(component, view, R.layout.dialog_sheet_quotation_lumpsum_amount);
  }
}
