/*
 * Typed handle on activity_proforma_invoice_list, a layout without variables. The subclass gives
 * the constructor the empty-state label and the RecyclerView, which are kept in public final
 * fields. Callers get an instance by inflating the layout or by binding an existing root, then
 * reach both views through these fields.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the list and empty-state label of activity_proforma_invoice_list.
 */
public abstract class ActivityProformaInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelEmptyProformaInvoice;

  @NonNull
  public final RecyclerView rvProformaInvoice;

  /**
   * The subclass passes the views in parameter order; both fields are set here once.
   */
  protected ActivityProformaInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelEmptyProformaInvoice, RecyclerView rvProformaInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelEmptyProformaInvoice = labelEmptyProformaInvoice;
    this.rvProformaInvoice = rvProformaInvoice;
  }

  @NonNull
  public static ActivityProformaInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProformaInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take layout
    // parameters from it.
    return ViewDataBinding.<ActivityProformaInvoiceListBinding>inflateInternal(inflater, R.layout.activity_proforma_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProformaInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProformaInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result has no parent until the caller adds it.
    return ViewDataBinding.<ActivityProformaInvoiceListBinding>inflateInternal(inflater, R.layout.activity_proforma_invoice_list, null, false, component);
  }

  public static ActivityProformaInvoiceListBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProformaInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_proforma_invoice_list layout.
    return (ActivityProformaInvoiceListBinding)bind(component, view, R.layout.activity_proforma_invoice_list);
  }
}
