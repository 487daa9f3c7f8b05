/*
 * Holds typed references to the add button, the empty-state label and the list of the product
 * section list layout, and offers static inflate and bind entry points for it. Variants without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Every path
 * ends in inflateInternal or bind with R.layout.activity_product_section_list, and the result is
 * cast to this type.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldavik.quotationpro.R;

public abstract class ActivityProductSectionListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbAddProductSection;

  @NonNull
  public final TextView labelEmptySections;

  @NonNull
  public final RecyclerView rvProductSections;

  protected ActivityProductSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fbAddProductSection, TextView labelEmptySections,
      RecyclerView rvProductSections) {
    // The views are found by the subclass and only stored here. _localFieldCount is the number of
    // observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAddProductSection = fbAddProductSection;
    this.labelEmptySections = labelEmptySections;
    this.rvProductSections = rvProductSections;
  }

  @NonNull
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. A null root means nothing is
    // attached.
    return (ActivityProductSectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller places it.
    return (ActivityProductSectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_section_list, null, false, component);
  }

  public static ActivityProductSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductSectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast relies on the view having been inflated from this
    // layout.
    return (ActivityProductSectionListBinding)bind(component, view, R.layout.activity_product_section_list);
  }
}
