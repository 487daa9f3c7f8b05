/*
 * Typed handle on activity_manage_product. Inflating or binding the layout yields a subclass that
 * passes each view with an id to the constructor, which stores it in a public final field. Callers
 * then reach the product form's inputs, buttons, image views and list through these fields instead
 * of looking views up by id. A ManageProductViewModel goes in through setViewModel and
 * getViewModel reads it back from mViewModel. The inflate overloads build the views first, while
 * bind wraps a hierarchy that already exists; either way each field is set once and never
 * reassigned.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel;

/**
 * Holds the views of activity_manage_product and the bound ManageProductViewModel. The subclass
 * keeps the product form and the model's LiveData in step.
 */
public abstract class ActivityManageProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final Button btnRemoveProduct;

  @NonNull
  public final Button btnUpdateProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgUpdateProductImage;

  @NonNull
  public final EditText inputChooseCategory;

  @NonNull
  public final TextInputEditText inputDescription;

  @NonNull
  public final EditText inputHsnCode;

  @NonNull
  public final EditText inputProductCode;

  @NonNull
  public final EditText inputProductName;

  @NonNull
  public final EditText inputTextPercentage;

  @NonNull
  public final EditText inputUnitCost;

  @NonNull
  public final EditText inputUnitOfMeasure;

  @NonNull
  public final LinearLayout llUpdateProduct;

  @NonNull
  public final RelativeLayout rlEditProductImage;

  @NonNull
  public final RelativeLayout rlProductImage;

  @NonNull
  public final RecyclerView rvFormView;

  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputDescription;

  @NonNull
  public final TextInputLayout textInputHsnCode;

  @NonNull
  public final TextInputLayout textInputProductCode;

  @NonNull
  public final TextInputLayout textInputTextPercentage;

  @NonNull
  public final TextInputLayout textInputUnitCost;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ManageProductViewModel mViewModel;

  /**
   * Called only by the subclass, which passes the views in this order; a view handed to the wrong
   * parameter would land in a field of another name.
   */
  protected ActivityManageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainerView, Button btnAddProduct, Button btnRemoveProduct,
      Button btnUpdateProduct, ImageView imgProduct, ImageView imgUpdateProductImage,
      EditText inputChooseCategory, TextInputEditText inputDescription, EditText inputHsnCode,
      EditText inputProductCode, EditText inputProductName, EditText inputTextPercentage,
      EditText inputUnitCost, EditText inputUnitOfMeasure, LinearLayout llUpdateProduct,
      RelativeLayout rlEditProductImage, RelativeLayout rlProductImage, RecyclerView rvFormView,
      TextInputLayout textInputChooseCategory, TextInputLayout textInputDescription,
      TextInputLayout textInputHsnCode, TextInputLayout textInputProductCode,
      TextInputLayout textInputTextPercentage, TextInputLayout textInputUnitCost) {
    // _localFieldCount tells the base class how many observable fields the subclass watches, so it
    // can size its listener slots before any binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnAddProduct = btnAddProduct;
    this.btnRemoveProduct = btnRemoveProduct;
    this.btnUpdateProduct = btnUpdateProduct;
    this.imgProduct = imgProduct;
    this.imgUpdateProductImage = imgUpdateProductImage;
    this.inputChooseCategory = inputChooseCategory;
    this.inputDescription = inputDescription;
    this.inputHsnCode = inputHsnCode;
    this.inputProductCode = inputProductCode;
    this.inputProductName = inputProductName;
    this.inputTextPercentage = inputTextPercentage;
    this.inputUnitCost = inputUnitCost;
    this.inputUnitOfMeasure = inputUnitOfMeasure;
    this.llUpdateProduct = llUpdateProduct;
    this.rlEditProductImage = rlEditProductImage;
    this.rlProductImage = rlProductImage;
    this.rvFormView = rvFormView;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputDescription = textInputDescription;
    this.textInputHsnCode = textInputHsnCode;
    this.textInputProductCode = textInputProductCode;
    this.textInputTextPercentage = textInputTextPercentage;
    this.textInputUnitCost = textInputUnitCost;
  }

  public abstract void setViewModel(@Nullable ManageProductViewModel viewModel);

  @Nullable
  public ManageProductViewModel getViewModel() {
    // Returns null before the first setViewModel call, since the field starts unset.
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default DataBindingComponent.
   */
  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_manage_product through the given inflater; with attachToRoot true
    // the new views are added to root, with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the returned root view has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean no layout parameters come from a parent, so the
    // caller sets them when adding the view.
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, null, false, component);
  }

  /**
   * For a view hierarchy already inflated elsewhere; reuses the default component.
   */
  public static ActivityManageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_manage_product layout.
    return (ActivityManageProductBinding)bind(component, view, R.layout.activity_manage_product);
  }
}
