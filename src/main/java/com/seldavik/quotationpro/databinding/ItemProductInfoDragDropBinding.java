/*
 * Gives typed access to the views of the item_product_info_drag_drop layout, keeping one final
 * reference per view. The static inflate overloads build that tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that has already been inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Compared with ItemProductInfoBinding, it adds cardContainer and
 * imgDragHandle, and it has no labelProductCode or llProductCode field. Code written against one
 * class therefore cannot touch those views on the other.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldavik.quotationpro.R;

public abstract class ItemProductInfoDragDropBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView imgDragHandle;

  @NonNull
  public final ImageView imgEditIcon;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemoveProduct;

  @NonNull
  public final TextView labelCategoryName;

  @NonNull
  public final TextView labelDiscount;

  @NonNull
  public final TextView labelDiscountValue;

  @NonNull
  public final TextView labelProductDescription;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView labelTaxPercentage;

  @NonNull
  public final TextView labelTaxPercentageValue;

  @NonNull
  public final TextView labelTotalAmount;

  @NonNull
  public final TextView labelUnitCode;

  @NonNull
  public final TextView labelUnitCostValue;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llProductDiscount;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llTaxPercentage;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final LinearLayout llUnitCode;

  @NonNull
  public final LinearLayout llWrapper;

  /**
   * Takes 23 views by position, starting with cardContainer and imgDragHandle. The subclass that
   * calls this constructor must pass its casts in this exact order. Most parameters share the
   * TextView or LinearLayout type, so a swap compiles but fills the wrong field.
   */
  protected ItemProductInfoDragDropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardContainer, ImageView imgDragHandle,
      ImageView imgEditIcon, ImageView imgProduct, ImageView imgRemoveProduct,
      TextView labelCategoryName, TextView labelDiscount, TextView labelDiscountValue,
      TextView labelProductDescription, TextView labelProductName, TextView labelQuantity,
      TextView labelTaxPercentage, TextView labelTaxPercentageValue, TextView labelTotalAmount,
      TextView labelUnitCode, TextView labelUnitCostValue, LinearLayout llCategory,
      LinearLayout llProductDiscount, LinearLayout llQuantity, LinearLayout llTaxPercentage,
      LinearLayout llTotalAmount, LinearLayout llUnitCode, LinearLayout llWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imgDragHandle = imgDragHandle;
    this.imgEditIcon = imgEditIcon;
    this.imgProduct = imgProduct;
    this.imgRemoveProduct = imgRemoveProduct;
    this.labelCategoryName = labelCategoryName;
    this.labelDiscount = labelDiscount;
    this.labelDiscountValue = labelDiscountValue;
    this.labelProductDescription = labelProductDescription;
    this.labelProductName = labelProductName;
    this.labelQuantity = labelQuantity;
    this.labelTaxPercentage = labelTaxPercentage;
    this.labelTaxPercentageValue = labelTaxPercentageValue;
    this.labelTotalAmount = labelTotalAmount;
    this.labelUnitCode = labelUnitCode;
    this.labelUnitCostValue = labelUnitCostValue;
    this.llCategory = llCategory;
    this.llProductDiscount = llProductDiscount;
    this.llQuantity = llQuantity;
    this.llTaxPercentage = llTaxPercentage;
    this.llTotalAmount = llTotalAmount;
    this.llUnitCode = llUnitCode;
    this.llWrapper = llWrapper;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemProductInfoDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. R.layout.item_product_info_drag_drop in this call fixes
    // which tree is built.
    return ViewDataBinding.<ItemProductInfoDragDropBinding>inflateInternal(inflater, R.layout.item_product_info_drag_drop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  public static ItemProductInfoDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the tree is returned unattached.
    return ViewDataBinding.<ItemProductInfoDragDropBinding>inflateInternal(inflater, R.layout.item_product_info_drag_drop, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_info_drag_drop, using the default component.
   */
  public static ItemProductInfoDragDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInfoDragDropBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_product_info_drag_drop so the view is matched against this layout
    // rather than item_product_info. The result is cast to this type.
    return (ItemProductInfoDragDropBinding)bind(component, view, R.layout.item_product_info_drag_drop);
  }
}
