/*
 * Declares the view references and the view-model slot for the add-budget-product layout, plus the
 * static entry points that inflate or bind it. The constructor receives every view once and stores
 * it in a final field, and it hands the observer count on to ViewDataBinding. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * sibling. That sibling resolves R.layout.activity_add_budget_product through ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel;

/**
 * Holds the views of activity_add_budget_product and the bound AddBudgetProductModel. The subclass
 * keeps the product fields and the model's LiveData in step.
 */
public abstract class ActivityAddBudgetProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final EditText inputChooseCategory;

  @NonNull
  public final EditText inputChooseProduct;

  /**
   * This is a TextInputLayout, unlike the EditText fields that share its input prefix.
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

  @NonNull
  public final RecyclerView rvFormView;

  /**
   * A plain platform Spinner that selects the discount type.
   */
  @NonNull
  public final Spinner spinnerDiscountType;

  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputChooseProduct;

  @NonNull
  public final TextInputLayout textInputDiscount;

  @NonNull
  public final TextInputLayout textInputPercentage;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AddBudgetProductModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register. The views
   * arrive already found in the inflated layout, and none of them is null. The constructor is
   * protected, so instances come from the static inflate and bind methods.
   */
  protected ActivityAddBudgetProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainerView, Button btnAddProduct,
      EditText inputChooseCategory, EditText inputChooseProduct, TextInputLayout inputDescription,
      EditText inputDiscount, EditText inputQuantity, EditText inputUnitCost,
      TextView labelDiscountType, RecyclerView rvFormView, Spinner spinnerDiscountType,
      TextInputLayout textInputChooseCategory, TextInputLayout textInputChooseProduct,
      TextInputLayout textInputDiscount, TextInputLayout textInputPercentage) {
    // The base class has to be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnAddProduct = btnAddProduct;
    this.inputChooseCategory = inputChooseCategory;
    this.inputChooseProduct = inputChooseProduct;
    this.inputDescription = inputDescription;
    this.inputDiscount = inputDiscount;
    this.inputQuantity = inputQuantity;
    this.inputUnitCost = inputUnitCost;
    this.labelDiscountType = labelDiscountType;
    this.rvFormView = rvFormView;
    this.spinnerDiscountType = spinnerDiscountType;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
    this.textInputDiscount = textInputDiscount;
    this.textInputPercentage = textInputPercentage;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable AddBudgetProductModel viewModel);

  @Nullable
  public AddBudgetProductModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddBudgetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBudgetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityAddBudgetProductBinding>inflateInternal(inflater, R.layout.activity_add_budget_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBudgetProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBudgetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAddBudgetProductBinding>inflateInternal(inflater, R.layout.activity_add_budget_product, null, false, component);
  }

  public static ActivityAddBudgetProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated with the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBudgetProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_budget_product layout.
    return (ActivityAddBudgetProductBinding)bind(component, view, R.layout.activity_add_budget_product);
  }
}
