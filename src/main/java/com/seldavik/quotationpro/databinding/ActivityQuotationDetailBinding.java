/*
 * Typed handle on activity_quotation_detail, a layout without variables. The subclass passes the
 * quotation's labels, the item container, two progress bars, the error container with its retry
 * button, the footer and the scroll container to the constructor. The constructor stores each of
 * them in a public final field. Instances come from the inflate overloads, which build the views,
 * or from bind, which wraps an existing root.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of activity_quotation_detail: the quotation's number, status,
 * customer, lines, total and PDF name, the error view and the share button.
 */
public abstract class ActivityQuotationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSharePdf;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView labelCustomerName;

  @NonNull
  public final TextView labelErrorMessage;

  @NonNull
  public final TextView labelPdfName;

  @NonNull
  public final TextView labelQuotationNumber;

  @NonNull
  public final TextView labelQuotationStatus;

  @NonNull
  public final TextView labelTotalAmount;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final LinearLayout llQuotationItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressSharePdf;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  /**
   * Called by the subclass with views in parameter order; each field is assigned exactly once
   * here.
   */
  protected ActivityQuotationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSharePdf, Button btnTryAgain, TextView labelCustomerName,
      TextView labelErrorMessage, TextView labelPdfName, TextView labelQuotationNumber,
      TextView labelQuotationStatus, TextView labelTotalAmount, LinearLayout llErrorContainer,
      LinearLayout llQuotationItems, ProgressBar progressBar, ProgressBar progressSharePdf,
      RelativeLayout rlFooter, NestedScrollView scrollViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSharePdf = btnSharePdf;
    this.btnTryAgain = btnTryAgain;
    this.labelCustomerName = labelCustomerName;
    this.labelErrorMessage = labelErrorMessage;
    this.labelPdfName = labelPdfName;
    this.labelQuotationNumber = labelQuotationNumber;
    this.labelQuotationStatus = labelQuotationStatus;
    this.labelTotalAmount = labelTotalAmount;
    this.llErrorContainer = llErrorContainer;
    this.llQuotationItems = llQuotationItems;
    this.progressBar = progressBar;
    this.progressSharePdf = progressSharePdf;
    this.rlFooter = rlFooter;
    this.scrollViewContainer = scrollViewContainer;
  }

  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_quotation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent root, the views come back unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_quotation_detail, null, false, component);
  }

  public static ActivityQuotationDetailBinding bind(@NonNull View view) {
    // For a root view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_quotation_detail layout.
    return (ActivityQuotationDetailBinding)bind(component, view, R.layout.activity_quotation_detail);
  }
}
