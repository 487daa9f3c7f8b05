/*
 * Declares the binding for the currency and language selection sheet in
 * dialog_sheet_currency_language_selection. It holds final references to the two Spinner pickers,
 * the LinearLayout around each and the done button. The inflate overloads build the sheet's views
 * from the layout, and bind wraps views built before. Each returns an instance created through
 * ViewDataBinding with a binding component, the default one unless supplied.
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


import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_currency_language_selection:
 * the language and currency pickers and the done button.
 */
public abstract class DialogSheetCurrencyLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerLanguage;

  /**
   * Stores views already cast by the concrete subclass; the fields are final, so each refers to
   * one view for the binding's life.
   */
  protected DialogSheetCurrencyLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, LinearLayout llCurrency, LinearLayout llLanguage,
      Spinner spinnerCurrency, Spinner spinnerLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.llCurrency = llCurrency;
    this.llLanguage = llLanguage;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerLanguage = spinnerLanguage;
  }

  /**
   * With attachToRoot true the sheet view is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetCurrencyLanguageSelectionBinding>inflateInternal(inflater, R.layout.dialog_sheet_currency_language_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() into the dialog itself.
   */
  @NonNull
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetCurrencyLanguageSelectionBinding>inflateInternal(inflater, R.layout.dialog_sheet_currency_language_selection, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than creating a new one.
   */
  public static DialogSheetCurrencyLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the annotation allows passing null.
   */
  @Deprecated
  public static DialogSheetCurrencyLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_currency_language_selection layout.
    return (DialogSheetCurrencyLanguageSelectionBinding)bind(component, view, R.layout.dialog_sheet_currency_language_selection);
  }
}
