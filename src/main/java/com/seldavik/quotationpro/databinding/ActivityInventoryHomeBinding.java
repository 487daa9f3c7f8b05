/*
 * Holds typed references to the progress bar and the card RecyclerView of an inflated
 * activity_inventory_home tree. Instances come from the static inflate and bind overloads.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate. The
 * final step hands R.layout.activity_inventory_home to ViewDataBinding, which returns the subclass
 * that fills both fields.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the feature cards list and the sync progress bar of activity_inventory_home.
 */
public abstract class ActivityInventoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHomeCard;

  /**
   * Subclasses call this with the two views they found; both fields are final and set only here.
   */
  protected ActivityInventoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvHomeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvHomeCard = rvHomeCard;
  }

  @NonNull
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; the parent and attach flag are the caller's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryHomeBinding>inflateInternal(inflater, R.layout.activity_inventory_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root is returned detached, and its layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryHomeBinding>inflateInternal(inflater, R.layout.activity_inventory_home, null, false, component);
  }

  public static ActivityInventoryHomeBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_inventory_home layout.
    return (ActivityInventoryHomeBinding)bind(component, view, R.layout.activity_inventory_home);
  }
}
