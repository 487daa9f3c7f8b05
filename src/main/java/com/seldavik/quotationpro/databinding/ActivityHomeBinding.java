/*
 * Holds typed references to the sync status label, sync progress bar and rows container of an
 * inflated activity_home tree. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_home. Overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this abstract type.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the sync status (label and progress bar) and the rows container of
 * activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSyncStatus;

  @NonNull
  public final LinearLayout llHomeRows;

  @NonNull
  public final ProgressBar progressBarSync;

  /**
   * Arguments come in alphabetical field order: label, rows container, progress bar. The
   * subclass's slot order differs (progress bar 1, label 2, rows 3), so it reorders them when
   * calling here.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelSyncStatus, LinearLayout llHomeRows,
      ProgressBar progressBarSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSyncStatus = labelSyncStatus;
    this.llHomeRows = llHomeRows;
    this.progressBarSync = progressBarSync;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds the returned root, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_home layout, because the lookup is keyed by that
    // layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
