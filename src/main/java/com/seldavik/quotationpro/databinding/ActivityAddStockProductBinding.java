/*
 * Abstract binding for activity_add_stock_product. It exposes the input fields, the add button,
 * the form RecyclerView and the text layouts, plus the AddStockProductModel variable. The
 * protected constructor sets the view fields once. The subclass's setViewModel stores the model in
 * mViewModel and schedules the rebind that pushes the model's LiveData into the fields. LiveData
 * observation through ViewDataBinding also needs a lifecycle owner, set with setLifecycleOwner,
 * before model changes reach the views.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel;

/**
 * Holds the views of activity_add_stock_product and the bound AddStockProductModel. The subclass
 * keeps the category, product and quantity fields and the model's LiveData in step.
 */
public abstract class ActivityAddStockProductBinding extends ViewDataBinding {
  /**
   * The subclass sets the enabled state from the model's update result; taps are handled outside
   * this binding.
   */
  @NonNull
  public final Button btnAddProduct;

  /**
   * The subclass binds this field both ways to the model's category name, so typing here writes
   * into that LiveData.
   */
  @NonNull
  public final EditText inputChooseCategory;

  @NonNull
  public final EditText inputChooseProduct;

  /**
   * Holds quantity as plain text; the subclass copies it into the model as a String, with no
   * number parsing.
   */
  @NonNull
  public final EditText inputQuantity;

  /**
   * Found by id only; this binding sets no adapter and no data on it.
   */
  @NonNull
  public final RecyclerView rvFormView;

  /**
   * The wrapper around the category field; no expression is bound to it.
   */
  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputChooseProduct;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AddStockProductModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed LiveData slots; the subclass passes 4.
   */
  protected ActivityAddStockProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddProduct, EditText inputChooseCategory,
      EditText inputChooseProduct, EditText inputQuantity, RecyclerView rvFormView,
      TextInputLayout textInputChooseCategory, TextInputLayout textInputChooseProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.inputChooseCategory = inputChooseCategory;
    this.inputChooseProduct = inputChooseProduct;
    this.inputQuantity = inputQuantity;
    this.rvFormView = rvFormView;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null makes the next pass clear
   * all three texts to null, enable the button and hide the progress bar.
   */
  public abstract void setViewModel(@Nullable AddStockProductModel viewModel);

  @Nullable
  public AddStockProductModel getViewModel() {
    // Reads the field directly, so a model set through setVariable is also returned here.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding class registered for this layout id, and the result is cast to this
    // type.
    return ViewDataBinding.<ActivityAddStockProductBinding>inflateInternal(inflater, R.layout.activity_add_stock_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStockProductBinding>inflateInternal(inflater, R.layout.activity_add_stock_product, null, false, component);
  }

  public static ActivityAddStockProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStockProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_stock_product layout.
    return (ActivityAddStockProductBinding)bind(component, view, R.layout.activity_add_stock_product);
  }
}
