/*
 * Holds typed references to the views of the activity_manage_category layout and the
 * CategoryViewModel bound to them. Among these views are two image views, a TextInputLayout around
 * the discount input and a RelativeLayout named adContainerView. The static factories either
 * inflate that layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so both routes
 * share one ViewDataBinding call. A subclass stores a view model and refreshes the views through
 * setViewModel.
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

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.category.CategoryViewModel;

public abstract class ActivityManageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainerView;

  @NonNull
  public final Button btnAddCategory;

  @NonNull
  public final Button btnRemoveCategory;

  @NonNull
  public final Button btnUpdateCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgUpdateCategoryImage;

  @NonNull
  public final EditText inputCategoryName;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final LinearLayout llUpdateCategory;

  @NonNull
  public final RelativeLayout rlEditCategoryImage;

  @NonNull
  public final TextInputLayout textInputDiscount;

  /**
   * Written by a subclass's setViewModel, so getViewModel returns null until that call.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * Receives views already located by a subclass, in this parameter order. _localFieldCount is the
   * subclass's number of observable slots and goes straight to ViewDataBinding.
   */
  protected ActivityManageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainerView, Button btnAddCategory,
      Button btnRemoveCategory, Button btnUpdateCategory, ImageView imgCategory,
      ImageView imgUpdateCategoryImage, EditText inputCategoryName, EditText inputDiscount,
      LinearLayout llUpdateCategory, RelativeLayout rlEditCategoryImage,
      TextInputLayout textInputDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnAddCategory = btnAddCategory;
    this.btnRemoveCategory = btnRemoveCategory;
    this.btnUpdateCategory = btnUpdateCategory;
    this.imgCategory = imgCategory;
    this.imgUpdateCategoryImage = imgUpdateCategoryImage;
    this.inputCategoryName = inputCategoryName;
    this.inputDiscount = inputDiscount;
    this.llUpdateCategory = llUpdateCategory;
    this.rlEditCategoryImage = rlEditCategoryImage;
    this.textInputDiscount = textInputDiscount;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with false, root only supplies layout parameters
    // and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manage_category with the given component; the other inflate overloads all
    // arrive here or at the parentless variant below.
    return ViewDataBinding.<ActivityManageCategoryBinding>inflateInternal(inflater, R.layout.activity_manage_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityManageCategoryBinding>inflateInternal(inflater, R.layout.activity_manage_category, null, false, component);
  }

  @NonNull
  public static ActivityManageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_manage_category instead of inflating a new
    // one, and casts the result to this type.
    return (ActivityManageCategoryBinding)bind(component, view, R.layout.activity_manage_category);
  }
}
