/*
 * Declares the bound views and the ProductSectionViewModel variable of the product-section add
 * sheet, and offers factories that inflate or bind its layout; a subclass supplies setViewModel
 * and the rebinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel;

public abstract class DialogSheetProductSectionAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputSectionTitle;

  @NonNull
  public final TextView labelHeader;

  /**
   * Set by setViewModel in the subclass and read back through getViewModel; it is null until a
   * view model is supplied.
   */
  @Bindable
  protected ProductSectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected DialogSheetProductSectionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText inputSectionTitle, TextView labelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputSectionTitle = inputSectionTitle;
    this.labelHeader = labelHeader;
  }

  public abstract void setViewModel(@Nullable ProductSectionViewModel viewModel);

  @Nullable
  public ProductSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates dialog_sheet_product_section_add with the default binding component; attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetProductSectionAddBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_section_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetProductSectionAddBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_section_add, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static DialogSheetProductSectionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetProductSectionAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSheetProductSectionAddBinding)bind(component, view, R.layout.dialog_sheet_product_section_add);
  }
}
