/*
 * Holds typed references to the nine views of dialog_sheet_manage_terms_condition, plus a bindable
 * TermsViewModel slot. The views are assigned once in the constructor and stay final. The view
 * model is supplied later through the abstract setTermsViewModel and read back through
 * getTermsViewModel. Instances come from the inflate overloads, which build a new view tree from
 * the layout, or from bind, which wraps an existing one. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones,
 * which are the only ones that call into ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.terms.TermsViewModel;
import com.seldavik.quotationpro.utils.CustomSpinner;

/**
 * Holds the views of dialog_sheet_manage_terms_condition and the bound TermsViewModel.
 */
public abstract class DialogSheetManageTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTerm;

  @NonNull
  public final Button btnRemoveTerm;

  @NonNull
  public final Button btnUpdateTerm;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView labelDiscountType;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final TextView labelSubHeader;

  @NonNull
  public final LinearLayout llUpdateTerm;

  @NonNull
  public final CustomSpinner spinnerTermType;

  /**
   * Null until setTermsViewModel runs.
   */
  @Bindable
  protected TermsViewModel mTermsViewModel;

  /**
   * Parameters are ordered alphabetically by field name. Three Buttons sit side by side, and so do
   * three TextViews. A subclass that swaps two of them still compiles and runs, but wires the
   * wrong view to the field. Views must be passed in exactly this order.
   */
  protected DialogSheetManageTermsConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddTerm, Button btnRemoveTerm, Button btnUpdateTerm,
      EditText inputName, TextView labelDiscountType, TextView labelHeader, TextView labelSubHeader,
      LinearLayout llUpdateTerm, CustomSpinner spinnerTermType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTerm = btnAddTerm;
    this.btnRemoveTerm = btnRemoveTerm;
    this.btnUpdateTerm = btnUpdateTerm;
    this.inputName = inputName;
    this.labelDiscountType = labelDiscountType;
    this.labelHeader = labelHeader;
    this.labelSubHeader = labelSubHeader;
    this.llUpdateTerm = llUpdateTerm;
    this.spinnerTermType = spinnerTermType;
  }

  /**
   * The concrete binding supplies the body. getTermsViewModel reads mTermsViewModel directly, so
   * it returns null until an implementation assigns that field.
   */
  public abstract void setTermsViewModel(@Nullable TermsViewModel termsViewModel);

  @Nullable
  public TermsViewModel getTermsViewModel() {
    return mTermsViewModel;
  }

  @NonNull
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetManageTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_sheet_manage_terms_condition, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is not attached to a container and gets no layout
   * parameters from one.
   */
  @NonNull
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetManageTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_sheet_manage_terms_condition, null, false, component);
  }

  public static DialogSheetManageTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetManageTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_manage_terms_condition layout.
    return (DialogSheetManageTermsConditionBinding)bind(component, view, R.layout.dialog_sheet_manage_terms_condition);
  }
}
