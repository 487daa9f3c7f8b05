/*
 * Declares the binding for the transaction list screen, with final references to the RecyclerView,
 * the empty-state label and the progress bar of activity_transaction_list. The static inflate
 * overloads create the views from the layout, and bind wraps a view built earlier. Each passes a
 * binding component, the default one when none is given.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the list, empty-state label and progress bar of activity_transaction_list.
 */
public abstract class ActivityTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelEmptyTransaction;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Stores the views the concrete subclass casts from its binding slots; none is reassigned later.
   */
  protected ActivityTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelEmptyTransaction, ProgressBar progressBar, RecyclerView rvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelEmptyTransaction = labelEmptyTransaction;
    this.progressBar = progressBar;
    this.rvTransaction = rvTransaction;
  }

  /**
   * With attachToRoot true the view joins root; with false, a non-null root only gives it layout
   * parameters.
   */
  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must put getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it does not inflate anything.
   */
  public static ActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View) but with the binding component given explicitly.
   */
  @Deprecated
  public static ActivityTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_transaction_list layout.
    return (ActivityTransactionListBinding)bind(component, view, R.layout.activity_transaction_list);
  }
}
