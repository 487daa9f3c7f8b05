/*
 * Holds typed references to the five views of one item_inventory_transaction row and offers static
 * inflate and bind overloads that return them. Overloads without a component fetch
 * DataBindingUtil's default component and forward it, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_inventory_transaction. The row's root is not a field here and is reached through
 * getRoot.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the type icon and labels of one row of item_inventory_transaction.
 */
public abstract class ItemInventoryTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final TextView labelPartyName;

  @NonNull
  public final TextView labelReferenceNo;

  @NonNull
  public final TextView labelTransactionDate;

  @NonNull
  public final TextView labelTransactionType;

  /**
   * The subclass fills these from mapping slots 1, 3, 4, 5 and 2 in turn, so imgTransaction is
   * slot 1 and labelTransactionType is slot 2, because the parameters follow the alphabetical
   * order of the field names.
   */
  protected ItemInventoryTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTransaction, TextView labelPartyName, TextView labelReferenceNo, TextView labelTransactionDate, TextView labelTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransaction = imgTransaction;
    this.labelPartyName = labelPartyName;
    this.labelReferenceNo = labelReferenceNo;
    this.labelTransactionDate = labelTransactionDate;
    this.labelTransactionType = labelTransactionType;
  }

  @NonNull
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_inventory_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_inventory_transaction, null, false, component);
  }

  /**
   * Uses the default component, which is null unless set through DataBindingUtil.
   */
  public static ItemInventoryTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_inventory_transaction layout.
    return (ItemInventoryTransactionBinding)bind(component, view, R.layout.item_inventory_transaction);
  }
}
