/*
 * Typed handle on activity_pending_information. The subclass passes the chat and update buttons,
 * the business-category input and the binding of an included country-picker layout to the
 * constructor, which keeps them in public final fields. A PendingInformationViewModel is handed
 * over through setViewModel and read back from mViewModel by getViewModel. The static inflate
 * methods create the views, and bind attaches to an existing root.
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

import com.google.android.material.button.MaterialButton;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.home.PendingInformationViewModel;

/**
 * Holds the views of activity_pending_information and the bound PendingInformationViewModel.
 */
public abstract class ActivityPendingInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLetsChat;

  @NonNull
  public final Button btnUpdate;

  /**
   * A nested binding rather than a view: the included layout has its own binding class, so its
   * views are reached through cppContainer's fields.
   */
  @NonNull
  public final LayoutCountryPickerViewBinding cppContainer;

  @NonNull
  public final EditText inputBusinessCategory;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected PendingInformationViewModel mViewModel;

  /**
   * Each argument is stored once; the fields are final and never change afterwards.
   */
  protected ActivityPendingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLetsChat, Button btnUpdate,
      LayoutCountryPickerViewBinding cppContainer, EditText inputBusinessCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsChat = btnLetsChat;
    this.btnUpdate = btnUpdate;
    this.cppContainer = cppContainer;
    this.inputBusinessCategory = inputBusinessCategory;
  }

  public abstract void setViewModel(@Nullable PendingInformationViewModel viewModel);

  @Nullable
  public PendingInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityPendingInformationBinding>inflateInternal(inflater, R.layout.activity_pending_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityPendingInformationBinding>inflateInternal(inflater, R.layout.activity_pending_information, null, false, component);
  }

  public static ActivityPendingInformationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_pending_information layout.
    return (ActivityPendingInformationBinding)bind(component, view, R.layout.activity_pending_information);
  }
}
