/*
 * Binds a RecyclerView, a TextView and a ProgressBar from dialog_sheet_product_category_picker to
 * final fields, assigned once in the constructor. Callers create the view tree with an inflate
 * overload or wrap an existing one with bind. Overloads that omit the component fall back to
 * DataBindingUtil.getDefaultComponent(). DialogSheetProductCategoryPickerBindingImpl reads these
 * views from slots 1 to 3 of the array mapped from the root, and keeps the root LinearLayout in
 * slot 0.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_product_category_picker.
 */
public abstract class DialogSheetProductCategoryPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelEmptyCategory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Slots reach this constructor out of order. DialogSheetProductCategoryPickerBindingImpl passes
   * bindings[2], bindings[3] and bindings[1] for labelEmptyCategory, progressBar and rvCategory.
   * The parameters follow field names, while the slots follow the order in sViewsWithIds.
   */
  protected DialogSheetProductCategoryPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelEmptyCategory, ProgressBar progressBar,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelEmptyCategory = labelEmptyCategory;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id straight to ViewDataBinding.inflateInternal. Every inflate overload
   * ends either here or in the two-argument component variant below.
   */
  @NonNull
  @Deprecated
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetProductCategoryPickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_category_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view tree comes back detached for the caller to
    // place, with no layout parameters from a parent.
    return ViewDataBinding.<DialogSheetProductCategoryPickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_category_picker, null, false, component);
  }

  public static DialogSheetProductCategoryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetProductCategoryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_product_category_picker layout.
    return (DialogSheetProductCategoryPickerBinding)bind(component, view, R.layout.dialog_sheet_product_category_picker);
  }
}
