/*
 * Declares the view references and the view-model slot for the add-quotation-product layout, with
 * static entry points that inflate or bind it. The constructor stores each view once in a final
 * field and hands the observer count on to ViewDataBinding. setViewModel is left to the subclass.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * deprecated siblings, which resolve R.layout.activity_add_quotation_product.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel;
import com.seldavik.quotationpro.utils.CustomSpinner;

/**
 * Holds the views of activity_add_quotation_product and the bound AddQuotationProductModel. The
 * subclass keeps the product fields and the model's LiveData in step.
 */
public abstract class ActivityAddQuotationProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddProduct;

  /**
   * The subclass finds this view by id only; no binding expression sets it.
   */
  @NonNull
  public final ImageView imgProduct;

  /**
   * Like imgProduct, this is only looked up and never bound.
   */
  @NonNull
  public final ImageView imgUpdateProductImage;

  @NonNull
  public final EditText inputChooseCategory;

  @NonNull
  public final EditText inputChooseProduct;

  /**
   * This is a TextInputLayout rather than an EditText. The subclass sets its hint, while the
   * description text sits in a separate EditText.
   */
  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final EditText inputUnitCost;

  @NonNull
  public final TextView labelDiscountType;

  /**
   * rlEditProductImage and rlProductImage are likewise only looked up, not bound.
   */
  @NonNull
  public final RelativeLayout rlEditProductImage;

  @NonNull
  public final RelativeLayout rlProductImage;

  @NonNull
  public final RecyclerView rvFormView;

  /**
   * CustomSpinner, the app's own spinner class, picks the discount type here.
   */
  @NonNull
  public final CustomSpinner spinnerDiscountType;

  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputChooseProduct;

  @NonNull
  public final TextInputLayout textInputDiscount;

  @NonNull
  public final TextInputLayout textInputPercentage;

  /**
   * These are the layouts around inputQuantity and inputUnitCost, which the subclass gives
   * translated hints.
   */
  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextInputLayout textInputUnitCost;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AddQuotationProductModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and must be non-null.
   * _localFieldCount tells the base class how many observables the subclass registers.
   */
  protected ActivityAddQuotationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddProduct, ImageView imgProduct,
      ImageView imgUpdateProductImage, EditText inputChooseCategory, EditText inputChooseProduct,
      TextInputLayout inputDescription, EditText inputDiscount, EditText inputQuantity,
      EditText inputUnitCost, TextView labelDiscountType, RelativeLayout rlEditProductImage,
      RelativeLayout rlProductImage, RecyclerView rvFormView, CustomSpinner spinnerDiscountType,
      TextInputLayout textInputChooseCategory, TextInputLayout textInputChooseProduct,
      TextInputLayout textInputDiscount, TextInputLayout textInputPercentage,
      TextInputLayout textInputQuantity, TextInputLayout textInputUnitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.imgProduct = imgProduct;
    this.imgUpdateProductImage = imgUpdateProductImage;
    this.inputChooseCategory = inputChooseCategory;
    this.inputChooseProduct = inputChooseProduct;
    this.inputDescription = inputDescription;
    this.inputDiscount = inputDiscount;
    this.inputQuantity = inputQuantity;
    this.inputUnitCost = inputUnitCost;
    this.labelDiscountType = labelDiscountType;
    this.rlEditProductImage = rlEditProductImage;
    this.rlProductImage = rlProductImage;
    this.rvFormView = rvFormView;
    this.spinnerDiscountType = spinnerDiscountType;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
    this.textInputDiscount = textInputDiscount;
    this.textInputPercentage = textInputPercentage;
    this.textInputQuantity = textInputQuantity;
    this.textInputUnitCost = textInputUnitCost;
  }

  /**
   * The subclass stores the model, marks every data read dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddQuotationProductModel viewModel);

  @Nullable
  public AddQuotationProductModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityAddQuotationProductBinding>inflateInternal(inflater, R.layout.activity_add_quotation_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ActivityAddQuotationProductBinding>inflateInternal(inflater, R.layout.activity_add_quotation_product, null, false, component);
  }

  public static ActivityAddQuotationProductBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotationProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_quotation_product layout.
    return (ActivityAddQuotationProductBinding)bind(component, view, R.layout.activity_add_quotation_product);
  }
}
