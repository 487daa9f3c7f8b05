/*
 * Holds typed references to five views of the currency and language card and builds the binding
 * either by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * and bind overload ends in the data binding library with this layout's resource id, so the
 * concrete subclass the library picks fills the final fields through the protected constructor.
 * Overloads without a component argument pass the default component from DataBindingUtil before
 * delegating.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of item_selected_currency_language_info, the currency and
 * language card the make screens include.
 */
public abstract class ItemSelectedCurrencyLanguageInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelSelectedCurrency;

  @NonNull
  public final TextView labelSelectedLanguage;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * Called only by the concrete subclass, which passes the views it found in the inflated layout.
   * The fields are final, so they are set once here and stay the same for the life of the binding.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSelectedCurrencyLanguageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView labelSelectedCurrency,
      TextView labelSelectedLanguage, LinearLayout llCurrency, LinearLayout llLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelSelectedCurrency = labelSelectedCurrency;
    this.labelSelectedLanguage = labelSelectedLanguage;
    this.llCurrency = llCurrency;
    this.llLanguage = llLanguage;
  }

  @NonNull
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root argument only supplies layout params and the caller adds
    // the view itself. With true the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedCurrencyLanguageInfoBinding>inflateInternal(inflater, R.layout.item_selected_currency_language_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedCurrencyLanguageInfoBinding>inflateInternal(inflater, R.layout.item_selected_currency_language_info, null, false, component);
  }

  public static ItemSelectedCurrencyLanguageInfoBinding bind(@NonNull View view) {
    // Uses the default component, so a view inflated with a custom component should be bound
    // through the overload that takes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedCurrencyLanguageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_selected_currency_language_info layout.
    return (ItemSelectedCurrencyLanguageInfoBinding)bind(component, view, R.layout.item_selected_currency_language_info);
  }
}
