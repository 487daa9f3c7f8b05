/*
 * Holds final references to the attachment screen's views and offers static factories to obtain
 * them. The inflate overloads load R.layout.activity_attachment_list through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overload that
 * takes one, so every path ends in one of two library calls. The protected constructor only stores
 * the views; ActivityAttachmentListBindingImpl finds them in the tree and passes them in.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of activity_attachment_list: the document tabs, the search
 * field, the list with its loading placeholder, and the add / done buttons.
 */
public abstract class ActivityAttachmentListBinding extends ViewDataBinding {
  /**
   * The checkbox and the row llSelectAll have separate ids, so both are held; the subclass map
   * gives them slots 22 and 21.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * The two floating buttons are Material FloatingActionButton types; if the widget type in the
   * XML changes, this declaration and the subclass cast must change with it.
   */
  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final FloatingActionButton fbAddAttachment;

  @NonNull
  public final EditText inputSearch;

  /**
   * The six tabs Quotation, Invoice, PurchaseOrder, Budget, CompanyScope and CustomerScope each
   * have three fields here: a row llX, a label labelX and a line viewLineX.
   */
  @NonNull
  public final TextView labelBudget;

  @NonNull
  public final TextView labelCompanyScope;

  @NonNull
  public final TextView labelCustomerScope;

  /**
   * labelEmptyAttachment is the only label that is not part of the six tab groups.
   */
  @NonNull
  public final TextView labelEmptyAttachment;

  @NonNull
  public final TextView labelInvoice;

  @NonNull
  public final TextView labelPurchaseOrder;

  @NonNull
  public final TextView labelQuotation;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llCompanyScope;

  @NonNull
  public final LinearLayout llCustomerScope;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llPurchaseOrder;

  @NonNull
  public final LinearLayout llQuotation;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvAttachment;

  /**
   * The binding only holds this reference; starting or stopping the shimmer effect is up to the
   * code that uses it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * The line views are typed as plain View, so without a cast only View methods such as
   * setVisibility are available.
   */
  @NonNull
  public final View viewLineBudget;

  @NonNull
  public final View viewLineCompanyScope;

  @NonNull
  public final View viewLineCustomerScope;

  @NonNull
  public final View viewLineInvoice;

  @NonNull
  public final View viewLinePurchaseOrder;

  @NonNull
  public final View viewLineQuotation;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass reorders its
   * bindings array to match; any parameter added here must be passed at the same position there.
   */
  protected ActivityAttachmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, FloatingActionButton fabDone,
      FloatingActionButton fbAddAttachment, EditText inputSearch, TextView labelBudget,
      TextView labelCompanyScope, TextView labelCustomerScope, TextView labelEmptyAttachment,
      TextView labelInvoice, TextView labelPurchaseOrder, TextView labelQuotation,
      LinearLayout llBudget, LinearLayout llCompanyScope, LinearLayout llCustomerScope,
      LinearLayout llInvoice, LinearLayout llPurchaseOrder, LinearLayout llQuotation,
      LinearLayout llSelectAll, LinearLayout llTab, RecyclerView rvAttachment,
      ShimmerFrameLayout shimmerFrameLayout, View viewLineBudget, View viewLineCompanyScope,
      View viewLineCustomerScope, View viewLineInvoice, View viewLinePurchaseOrder,
      View viewLineQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.fabDone = fabDone;
    this.fbAddAttachment = fbAddAttachment;
    this.inputSearch = inputSearch;
    this.labelBudget = labelBudget;
    this.labelCompanyScope = labelCompanyScope;
    this.labelCustomerScope = labelCustomerScope;
    this.labelEmptyAttachment = labelEmptyAttachment;
    this.labelInvoice = labelInvoice;
    this.labelPurchaseOrder = labelPurchaseOrder;
    this.labelQuotation = labelQuotation;
    this.llBudget = llBudget;
    this.llCompanyScope = llCompanyScope;
    this.llCustomerScope = llCustomerScope;
    this.llInvoice = llInvoice;
    this.llPurchaseOrder = llPurchaseOrder;
    this.llQuotation = llQuotation;
    this.llSelectAll = llSelectAll;
    this.llTab = llTab;
    this.rvAttachment = rvAttachment;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.viewLineBudget = viewLineBudget;
    this.viewLineCompanyScope = viewLineCompanyScope;
    this.viewLineCustomerScope = viewLineCustomerScope;
    this.viewLineInvoice = viewLineInvoice;
    this.viewLinePurchaseOrder = viewLinePurchaseOrder;
    this.viewLineQuotation = viewLineQuotation;
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; with
    // attachToRoot true, the new root is added to the given parent.
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, null, false, component);
  }

  public static ActivityAttachmentListBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_attachment_list layout.
    return (ActivityAttachmentListBinding)bind(component, view, R.layout.activity_attachment_list);
  }
}
