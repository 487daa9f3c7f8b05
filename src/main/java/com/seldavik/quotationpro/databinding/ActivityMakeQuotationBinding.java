/*
 * Declares the view-binding surface for the make-quotation screen: one final reference to each
 * identified view of R.layout.activity_make_quotation, a nested binding for each included card
 * layout, and the bound MakeQuotationViewModel. A concrete subclass finds the views, hands them to
 * the constructor in a fixed positional order, and implements setViewModel. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind, so callers get an instance without knowing the implementing class.
 * The fields are assigned once in the constructor and never change afterwards.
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
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel;

/**
 * Instances come only from the static inflate and bind factories or a subclass constructor,
 * because the class is abstract and leaves setViewModel to the implementation.
 */
public abstract class ActivityMakeQuotationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnManageProductSection;

  @NonNull
  public final Button btnReorderProduct;

  /**
   * Nested binding for an included card; ActivityMakeQuotationBindingImpl builds it with
   * LayoutQuotationAdditionFieldsBinding.bind and passes null when the view at its slot was not
   * found.
   */
  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final LayoutQuotationLumpsumAmountBinding cardLumpsumAmount;

  /**
   * Included binding that ActivityMakeQuotationBindingImpl registers as contained, so its
   * lifecycle owner and rebinds follow this binding.
   */
  @NonNull
  public final ItemCustomerInfoBinding cardQuotationCustomerDetail;

  @NonNull
  public final LayoutQuotationDiscountBinding cardQuotationDiscount;

  @NonNull
  public final LayoutQuotationOtherChargesBinding cardQuotationOtherCharges;

  @NonNull
  public final LayoutQuotationReferenceBinding cardQuotationReference;

  @NonNull
  public final LayoutQuotationSubjectBinding cardQuotationSubject;

  /**
   * The second contained included binding, handled the same way as cardQuotationCustomerDetail.
   */
  @NonNull
  public final ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo;

  @NonNull
  public final CheckBox cbDisplayProductPrice;

  @NonNull
  public final CheckBox cbRoundOffAmount;

  @NonNull
  public final CheckBox cbShouldDisplayAdditionalProductFields;

  @NonNull
  public final ImageView imgAddAttachment;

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
  public final LinearLayout llAddAttachment;

  @NonNull
  public final LinearLayout llAddLumpsumAmount;

  @NonNull
  public final LinearLayout llAddReference;

  @NonNull
  public final LinearLayout llAddSubject;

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
   * Typed as Button, not LinearLayout, despite its prefix; code that casts or uses it as a layout
   * container will not compile.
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
  public final LinearLayout llShouldDisplayAdditionalProductFields;

  @NonNull
  public final LinearLayout llShouldDisplayProductPrice;

  @NonNull
  public final LinearLayout llTotalTax;

  @NonNull
  public final ProgressBar pbGenerateQuotationButton;

  /**
   * A CoordinatorLayout nested inside the layout; it is not the view returned by getRoot(), which
   * is the outer RelativeLayout at slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvAttachment;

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
   * Backing field for the bindable viewModel variable; it is null until setViewModel runs, and
   * setViewModel in ActivityMakeQuotationBindingImpl stores it without scheduling a rebind.
   */
  @Bindable
  protected MakeQuotationViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, since each is copied straight into the field of
   * the same name; _localFieldCount tells ViewDataBinding how many observed local fields to track,
   * and ActivityMakeQuotationBindingImpl passes 2 for its two contained bindings.
   */
  protected ActivityMakeQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainerView, Button btnManageProductSection, Button btnReorderProduct,
      LayoutQuotationAdditionFieldsBinding cardAdditionFields,
      LayoutQuotationLumpsumAmountBinding cardLumpsumAmount,
      ItemCustomerInfoBinding cardQuotationCustomerDetail,
      LayoutQuotationDiscountBinding cardQuotationDiscount,
      LayoutQuotationOtherChargesBinding cardQuotationOtherCharges,
      LayoutQuotationReferenceBinding cardQuotationReference,
      LayoutQuotationSubjectBinding cardQuotationSubject,
      ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo,
      CheckBox cbDisplayProductPrice, CheckBox cbRoundOffAmount,
      CheckBox cbShouldDisplayAdditionalProductFields, ImageView imgAddAttachment,
      ImageView imgAddLumpsumAmount, ImageView imgAddOtherCharges, ImageView imgAddProduct,
      ImageView imgAddTerms, ImageView ivQuotationAddCustomer, ImageView ivQuotationSelectCurrency,
      TextView labelTaxOnTotalHeader, TextView laneTaxOnTotalValue, LinearLayout llAddAdditionFields,
      LinearLayout llAddAttachment, LinearLayout llAddLumpsumAmount, LinearLayout llAddReference,
      LinearLayout llAddSubject, LinearLayout llQuotationAddCustomer,
      LinearLayout llQuotationAddDiscount, LinearLayout llQuotationAddProduct,
      LinearLayout llQuotationAddTerms, LinearLayout llQuotationDate,
      Button llQuotationGenerateQuotation, LinearLayout llQuotationOtherCharges,
      LinearLayout llQuotationRoundOffAmount, LinearLayout llSelectCurrencyAndLanguage,
      LinearLayout llShouldDisplayAdditionalProductFields,
      LinearLayout llShouldDisplayProductPrice, LinearLayout llTotalTax,
      ProgressBar pbGenerateQuotationButton, CoordinatorLayout rootView, RecyclerView rvAttachment,
      RecyclerView rvQuotationProduct, RecyclerView rvQuotationTerms, TextView tvQuotationAmountDue,
      TextView tvQuotationDate, TextView tvQuotationNo) {
    // The base constructor records the root view and field count before any field below is set, so
    // nothing here can rely on base-class state being absent.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnManageProductSection = btnManageProductSection;
    this.btnReorderProduct = btnReorderProduct;
    this.cardAdditionFields = cardAdditionFields;
    this.cardLumpsumAmount = cardLumpsumAmount;
    this.cardQuotationCustomerDetail = cardQuotationCustomerDetail;
    this.cardQuotationDiscount = cardQuotationDiscount;
    this.cardQuotationOtherCharges = cardQuotationOtherCharges;
    this.cardQuotationReference = cardQuotationReference;
    this.cardQuotationSubject = cardQuotationSubject;
    this.cardSelectedCurrencyLanguageInfo = cardSelectedCurrencyLanguageInfo;
    this.cbDisplayProductPrice = cbDisplayProductPrice;
    this.cbRoundOffAmount = cbRoundOffAmount;
    this.cbShouldDisplayAdditionalProductFields = cbShouldDisplayAdditionalProductFields;
    this.imgAddAttachment = imgAddAttachment;
    this.imgAddLumpsumAmount = imgAddLumpsumAmount;
    this.imgAddOtherCharges = imgAddOtherCharges;
    this.imgAddProduct = imgAddProduct;
    this.imgAddTerms = imgAddTerms;
    this.ivQuotationAddCustomer = ivQuotationAddCustomer;
    this.ivQuotationSelectCurrency = ivQuotationSelectCurrency;
    this.labelTaxOnTotalHeader = labelTaxOnTotalHeader;
    this.laneTaxOnTotalValue = laneTaxOnTotalValue;
    this.llAddAdditionFields = llAddAdditionFields;
    this.llAddAttachment = llAddAttachment;
    this.llAddLumpsumAmount = llAddLumpsumAmount;
    this.llAddReference = llAddReference;
    this.llAddSubject = llAddSubject;
    this.llQuotationAddCustomer = llQuotationAddCustomer;
    this.llQuotationAddDiscount = llQuotationAddDiscount;
    this.llQuotationAddProduct = llQuotationAddProduct;
    this.llQuotationAddTerms = llQuotationAddTerms;
    this.llQuotationDate = llQuotationDate;
    this.llQuotationGenerateQuotation = llQuotationGenerateQuotation;
    this.llQuotationOtherCharges = llQuotationOtherCharges;
    this.llQuotationRoundOffAmount = llQuotationRoundOffAmount;
    this.llSelectCurrencyAndLanguage = llSelectCurrencyAndLanguage;
    this.llShouldDisplayAdditionalProductFields = llShouldDisplayAdditionalProductFields;
    this.llShouldDisplayProductPrice = llShouldDisplayProductPrice;
    this.llTotalTax = llTotalTax;
    this.pbGenerateQuotationButton = pbGenerateQuotationButton;
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.rvQuotationProduct = rvQuotationProduct;
    this.rvQuotationTerms = rvQuotationTerms;
    this.tvQuotationAmountDue = tvQuotationAmountDue;
    this.tvQuotationDate = tvQuotationDate;
    this.tvQuotationNo = tvQuotationNo;
  }

  /**
   * setVariable in ActivityMakeQuotationBindingImpl routes its matching variable id here, so
   * layout-variable setting and direct calls end in the same place.
   */
  public abstract void setViewModel(@Nullable MakeQuotationViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public MakeQuotationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added to
   * root, and with false root is used only for layout parameters.
   */
  @NonNull
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; every inflate path ends here or in the no-parent variant, passing
   * R.layout.activity_make_quotation so ViewDataBinding can choose the matching implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeQuotationBinding>inflateInternal(inflater, R.layout.activity_make_quotation, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root parameters are not resolved against a container, which suits
   * setContentView in an activity.
   */
  @NonNull
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag make this the detached form of the four-argument
    // inflate.
    return ViewDataBinding.<ActivityMakeQuotationBinding>inflateInternal(inflater, R.layout.activity_make_quotation, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component like the other
   * convenience overloads.
   */
  @NonNull
  public static ActivityMakeQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind resolved a binding for
    // R.layout.activity_make_quotation; a view from a different layout would yield a different
    // binding class or fail.
    return (ActivityMakeQuotationBinding)bind(component, view, R.layout.activity_make_quotation);
  }
}
