/*
 * Holds typed references to the search field, empty-state label and RecyclerView of an inflated
 * activity_customer_list tree. Callers get an instance through the static inflate or bind
 * overloads. Those without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate, and the generic inflateInternal call returns the concrete subclass without a cast.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the search field, list and empty-state label of activity_customer_list.
 */
public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView labelEmptyCustomer;

  @NonNull
  public final RecyclerView rvCustomer;

  /**
   * Only subclasses call this, passing views they have already found; the final fields keep those
   * exact instances.
   */
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputSearch, TextView labelEmptyCustomer, RecyclerView rvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.labelEmptyCustomer = labelEmptyCustomer;
    this.rvCustomer = rvCustomer;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the binding component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater ignores the root's
    // layout_ attributes and the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, component);
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_customer_list layout.
    return (ActivityCustomerListBinding)bind(component, view, R.layout.activity_customer_list);
  }
}
