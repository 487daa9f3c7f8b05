/*
 * Gives typed references to the views of the activity_make_budget layout, plus a bindable
 * MakeBudgetViewModel slot whose setter a subclass must supply. The constructor stores the
 * references it is handed and looks nothing up itself. The static inflate and bind methods are the
 * entry points. The short forms supply DataBindingUtil's default component and call the deprecated
 * forms. Those pass R.layout.activity_make_budget to the ViewDataBinding base class, which builds
 * the concrete binding for that layout.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetViewModel;

/**
 * Abstract so that the concrete class decides what storing a model does; callers hold this type
 * and reach each view through its public final fields.
 */
public abstract class ActivityMakeBudgetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnReorderProduct;

  /**
   * Each card field holds a binding object for a nested layout, not a view, so that layout's own
   * views are reached one level deeper through the field's own members.
   */
  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final LayoutQuotationLumpsumAmountBinding cardLumpsumAmount;

  @NonNull
  public final ItemCustomerInfoBinding cardQuotationCustomerDetail;

  @NonNull
  public final LayoutQuotationDiscountBinding cardQuotationDiscount;

  @NonNull
  public final LayoutQuotationOtherChargesBinding cardQuotationOtherCharges;

  @NonNull
  public final LayoutQuotationSubjectBinding cardQuotationSubject;

  @NonNull
  public final ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo;

  @NonNull
  public final CheckBox cbRoundOffAmount;

  @NonNull
  public final ImageView imgAddCompanyScope;

  @NonNull
  public final ImageView imgAddCustomerScope;

  @NonNull
  public final ImageView imgAddLumpsumAmount;

  @NonNull
  public final ImageView imgAddOtherCharges;

  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final ImageView imgAddTerms;

  @NonNull
  public final ImageView ivQuotationAddCustomer;

  @NonNull
  public final ImageView ivQuotationSelectCurrency;

  @NonNull
  public final TextView labelTaxOnTotalHeader;

  @NonNull
  public final TextView laneTaxOnTotalValue;

  @NonNull
  public final LinearLayout llAddAdditionFields;

  @NonNull
  public final LinearLayout llAddLumpsumAmount;

  @NonNull
  public final LinearLayout llAddSubject;

  @NonNull
  public final LinearLayout llCompanyScope;

  @NonNull
  public final LinearLayout llCustomerScope;

  @NonNull
  public final LinearLayout llQuotationAddCustomer;

  @NonNull
  public final LinearLayout llQuotationAddDiscount;

  @NonNull
  public final LinearLayout llQuotationAddProduct;

  @NonNull
  public final LinearLayout llQuotationAddTerms;

  @NonNull
  public final LinearLayout llQuotationDate;

  /**
   * Typed as Button, unlike the LinearLayout fields whose names share its prefix.
   */
  @NonNull
  public final Button llQuotationGenerateQuotation;

  @NonNull
  public final LinearLayout llQuotationOtherCharges;

  @NonNull
  public final LinearLayout llQuotationRoundOffAmount;

  @NonNull
  public final LinearLayout llSelectCurrencyAndLanguage;

  @NonNull
  public final LinearLayout llTotalTax;

  @NonNull
  public final ProgressBar pbGenerateQuotationButton;

  /**
   * A CoordinatorLayout inside the layout; it is a different view from the binding's root, which
   * the concrete class reads as a RelativeLayout from slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyScope;

  @NonNull
  public final RecyclerView rvCustomerScope;

  @NonNull
  public final RecyclerView rvQuotationProduct;

  @NonNull
  public final RecyclerView rvQuotationTerms;

  @NonNull
  public final TextView tvQuotationAmountDue;

  @NonNull
  public final TextView tvQuotationDate;

  @NonNull
  public final TextView tvQuotationNo;

  /**
   * The last model given to setViewModel, read back by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MakeBudgetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks for this binding.
   * Every other argument lands unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this order.
   */
  protected ActivityMakeBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainerView, Button btnReorderProduct,
      LayoutQuotationAdditionFieldsBinding cardAdditionFields,
      LayoutQuotationLumpsumAmountBinding cardLumpsumAmount,
      ItemCustomerInfoBinding cardQuotationCustomerDetail,
      LayoutQuotationDiscountBinding cardQuotationDiscount,
      LayoutQuotationOtherChargesBinding cardQuotationOtherCharges,
      LayoutQuotationSubjectBinding cardQuotationSubject,
      ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo,
      CheckBox cbRoundOffAmount, ImageView imgAddCompanyScope, ImageView imgAddCustomerScope,
      ImageView imgAddLumpsumAmount, ImageView imgAddOtherCharges, ImageView imgAddProduct,
      ImageView imgAddTerms, ImageView ivQuotationAddCustomer, ImageView ivQuotationSelectCurrency,
      TextView labelTaxOnTotalHeader, TextView laneTaxOnTotalValue, LinearLayout llAddAdditionFields,
      LinearLayout llAddLumpsumAmount, LinearLayout llAddSubject, LinearLayout llCompanyScope,
      LinearLayout llCustomerScope, LinearLayout llQuotationAddCustomer,
      LinearLayout llQuotationAddDiscount, LinearLayout llQuotationAddProduct,
      LinearLayout llQuotationAddTerms, LinearLayout llQuotationDate,
      Button llQuotationGenerateQuotation, LinearLayout llQuotationOtherCharges,
      LinearLayout llQuotationRoundOffAmount, LinearLayout llSelectCurrencyAndLanguage,
      LinearLayout llTotalTax, ProgressBar pbGenerateQuotationButton,
      CoordinatorLayout rootView, RecyclerView rvCompanyScope, RecyclerView rvCustomerScope,
      RecyclerView rvQuotationProduct, RecyclerView rvQuotationTerms,
      TextView tvQuotationAmountDue, TextView tvQuotationDate, TextView tvQuotationNo) {
    // The base class records the component, the root view and the tracked-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnReorderProduct = btnReorderProduct;
    this.cardAdditionFields = cardAdditionFields;
    this.cardLumpsumAmount = cardLumpsumAmount;
    this.cardQuotationCustomerDetail = cardQuotationCustomerDetail;
    this.cardQuotationDiscount = cardQuotationDiscount;
    this.cardQuotationOtherCharges = cardQuotationOtherCharges;
    this.cardQuotationSubject = cardQuotationSubject;
    this.cardSelectedCurrencyLanguageInfo = cardSelectedCurrencyLanguageInfo;
    this.cbRoundOffAmount = cbRoundOffAmount;
    this.imgAddCompanyScope = imgAddCompanyScope;
    this.imgAddCustomerScope = imgAddCustomerScope;
    this.imgAddLumpsumAmount = imgAddLumpsumAmount;
    this.imgAddOtherCharges = imgAddOtherCharges;
    this.imgAddProduct = imgAddProduct;
    this.imgAddTerms = imgAddTerms;
    this.ivQuotationAddCustomer = ivQuotationAddCustomer;
    this.ivQuotationSelectCurrency = ivQuotationSelectCurrency;
    this.labelTaxOnTotalHeader = labelTaxOnTotalHeader;
    this.laneTaxOnTotalValue = laneTaxOnTotalValue;
    this.llAddAdditionFields = llAddAdditionFields;
    this.llAddLumpsumAmount = llAddLumpsumAmount;
    this.llAddSubject = llAddSubject;
    this.llCompanyScope = llCompanyScope;
    this.llCustomerScope = llCustomerScope;
    this.llQuotationAddCustomer = llQuotationAddCustomer;
    this.llQuotationAddDiscount = llQuotationAddDiscount;
    this.llQuotationAddProduct = llQuotationAddProduct;
    this.llQuotationAddTerms = llQuotationAddTerms;
    this.llQuotationDate = llQuotationDate;
    this.llQuotationGenerateQuotation = llQuotationGenerateQuotation;
    this.llQuotationOtherCharges = llQuotationOtherCharges;
    this.llQuotationRoundOffAmount = llQuotationRoundOffAmount;
    this.llSelectCurrencyAndLanguage = llSelectCurrencyAndLanguage;
    this.llTotalTax = llTotalTax;
    this.pbGenerateQuotationButton = pbGenerateQuotationButton;
    this.rootView = rootView;
    this.rvCompanyScope = rvCompanyScope;
    this.rvCustomerScope = rvCustomerScope;
    this.rvQuotationProduct = rvQuotationProduct;
    this.rvQuotationTerms = rvQuotationTerms;
    this.tvQuotationAmountDue = tvQuotationAmountDue;
    this.tvQuotationDate = tvQuotationDate;
    this.tvQuotationNo = tvQuotationNo;
  }

  /**
   * The concrete binding decides whether storing a new model also marks bindings dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MakeBudgetViewModel viewModel);

  @Nullable
  public MakeBudgetViewModel getViewModel() {
    // Returns whatever was last stored, including null; no copy is made.
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityMakeBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data binding
    // runtime creates for that layout id, typed as this class.
    return ViewDataBinding.<ActivityMakeBudgetBinding>inflateInternal(inflater, R.layout.activity_make_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false is what the parent-less form above relies on.
    return ViewDataBinding.<ActivityMakeBudgetBinding>inflateInternal(inflater, R.layout.activity_make_budget, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMakeBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind finds or creates the binding for the view and layout id; the cast
    // assumes the view really came from activity_make_budget.
    return (ActivityMakeBudgetBinding)bind(component, view, R.layout.activity_make_budget);
  }
}
