/*
 * Exposes a button, an image view and a RecyclerView from the reorder dialog layout as final
 * fields, which the concrete binding's constructor sets once. The inflate overloads differ only in
 * how they treat the parent and in whether the caller supplies a component. All of them reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_sheet_reorder_product_items, and the two
 * bind overloads attach to a root that is already inflated.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_reorder_product_items.
 */
public abstract class DialogSheetReorderProductItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Receives views already located in the inflated tree; the subclass decides which slot goes to
   * which parameter.
   */
  protected DialogSheetReorderProductItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, ImageView imgClose, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetReorderProductItemsBinding>inflateInternal(inflater, R.layout.dialog_sheet_reorder_product_items, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and any layout params it declares are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetReorderProductItemsBinding>inflateInternal(inflater, R.layout.dialog_sheet_reorder_product_items, null, false, component);
  }

  public static DialogSheetReorderProductItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetReorderProductItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_reorder_product_items layout.
    return (DialogSheetReorderProductItemsBinding)bind(component, view, R.layout.dialog_sheet_reorder_product_items);
  }
}
