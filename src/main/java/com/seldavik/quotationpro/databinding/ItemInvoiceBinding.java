/*
 * Gives typed access to the views of the item_invoice layout, keeping one final reference per view
 * so callers use fields instead of searching the tree. The static inflate overloads build a new
 * view tree from R.layout.item_invoice through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. The constructor is
 * protected, so instances come only from these factories, and a concrete subclass fills every
 * field.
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

import com.google.android.material.card.MaterialCardView;
import com.seldavik.quotationpro.R;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardInvoiceStatus;

  @NonNull
  public final TextView labelCustomerCompanyName;

  @NonNull
  public final TextView labelCustomerName;

  @NonNull
  public final TextView labelCustomerPhone;

  @NonNull
  public final TextView labelInvoiceAmount;

  @NonNull
  public final TextView labelInvoiceDate;

  @NonNull
  public final TextView labelInvoiceNo;

  @NonNull
  public final TextView labelInvoiceStatus;

  @NonNull
  public final TextView labelSalespersonName;

  @NonNull
  public final LinearLayout llInvoiceNumber;

  /**
   * Every view arrives already found and cast. The parameters are positional and nine of them
   * share the TextView type, so their order must match the argument order in
   * ItemInvoiceBindingImpl. If two are swapped, the code still compiles but the wrong label gets
   * filled.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardInvoiceStatus, TextView labelCustomerCompanyName,
      TextView labelCustomerName, TextView labelCustomerPhone, TextView labelInvoiceAmount,
      TextView labelInvoiceDate, TextView labelInvoiceNo, TextView labelInvoiceStatus,
      TextView labelSalespersonName, LinearLayout llInvoiceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInvoiceStatus = cardInvoiceStatus;
    this.labelCustomerCompanyName = labelCustomerCompanyName;
    this.labelCustomerName = labelCustomerName;
    this.labelCustomerPhone = labelCustomerPhone;
    this.labelInvoiceAmount = labelInvoiceAmount;
    this.labelInvoiceDate = labelInvoiceDate;
    this.labelInvoiceNo = labelInvoiceNo;
    this.labelInvoiceStatus = labelInvoiceStatus;
    this.labelSalespersonName = labelSalespersonName;
    this.llInvoiceNumber = llInvoiceNumber;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id fixed in this call decides which view tree
    // is built.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated without a parent's layout parameters.
   */
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  /**
   * Takes a view that was already inflated and returns its binding, using the default component.
   */
  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_invoice so the view is matched against this layout. The result is cast
    // to this type.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
