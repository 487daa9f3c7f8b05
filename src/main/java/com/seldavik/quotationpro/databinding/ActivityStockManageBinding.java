/*
 * Declares the view references and view-model slot for the stock-manage layout. It also provides
 * static factories that inflate that layout, or bind an existing view of it, into a binding of
 * this type. A concrete subclass supplies every reference through the constructor and implements
 * setViewModel. The overloads without a component argument delegate to those that take one,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel;

public abstract class ActivityStockManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnReorderProduct;

  @NonNull
  public final Button buttonGenerate;

  /**
   * Nested binding for the included additional-fields layout rather than a plain view.
   */
  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  /**
   * Nested binding for the included customer-info layout, built from the include table of the
   * concrete subclass.
   */
  @NonNull
  public final ItemCustomerInfoBinding cardCustomerDetail;

  /**
   * Nested binding for the included reference-number and notes layout.
   */
  @NonNull
  public final LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imgAddCustomer;

  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final TextView labelAddCustomer;

  @NonNull
  public final TextView labelStockTransactionNo;

  @NonNull
  public final TextView labelTxnDate;

  @NonNull
  public final TextView labelTxtNo;

  @NonNull
  public final LinearLayout llAddAdditionFields;

  @NonNull
  public final LinearLayout llAddCustomer;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llAddRefNoAndNotes;

  @NonNull
  public final LinearLayout llTxnDate;

  @NonNull
  public final ProgressBar pbGenerate;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Bindable view-model slot returned by getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected StockInViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the shown subclass
   * passes 1. The remaining arguments are stored in the matching public fields.
   */
  protected ActivityStockManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainerView, Button btnReorderProduct, Button buttonGenerate,
      LayoutQuotationAdditionFieldsBinding cardAdditionFields, ItemCustomerInfoBinding cardCustomerDetail,
      LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes, CoordinatorLayout container,
      ImageView imgAddCustomer, ImageView imgAddProduct, TextView labelAddCustomer,
      TextView labelStockTransactionNo, TextView labelTxnDate, TextView labelTxtNo,
      LinearLayout llAddAdditionFields, LinearLayout llAddCustomer, LinearLayout llAddProduct,
      LinearLayout llAddRefNoAndNotes, LinearLayout llTxnDate, ProgressBar pbGenerate,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnReorderProduct = btnReorderProduct;
    this.buttonGenerate = buttonGenerate;
    this.cardAdditionFields = cardAdditionFields;
    this.cardCustomerDetail = cardCustomerDetail;
    this.cardRefNoAndNotes = cardRefNoAndNotes;
    this.container = container;
    this.imgAddCustomer = imgAddCustomer;
    this.imgAddProduct = imgAddProduct;
    this.labelAddCustomer = labelAddCustomer;
    this.labelStockTransactionNo = labelStockTransactionNo;
    this.labelTxnDate = labelTxnDate;
    this.labelTxtNo = labelTxtNo;
    this.llAddAdditionFields = llAddAdditionFields;
    this.llAddCustomer = llAddCustomer;
    this.llAddProduct = llAddProduct;
    this.llAddRefNoAndNotes = llAddRefNoAndNotes;
    this.llTxnDate = llTxnDate;
    this.pbGenerate = pbGenerate;
    this.rvProduct = rvProduct;
  }

  /**
   * The shown subclass stores the value here without triggering a rebind.
   */
  public abstract void setViewModel(@Nullable StockInViewModel viewModel);

  @Nullable
  public StockInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated activity_stock_manage view is added to root. The returned
   * binding wraps that view.
   */
  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit binding component, which inflateInternal uses when creating the
   * binding for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockManageBinding>inflateInternal(inflater, R.layout.activity_stock_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockManageBinding>inflateInternal(inflater, R.layout.activity_stock_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_stock_manage instead of inflating a new one.
   */
  public static ActivityStockManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityStockManageBinding)bind(component, view, R.layout.activity_stock_manage);
  }
}
