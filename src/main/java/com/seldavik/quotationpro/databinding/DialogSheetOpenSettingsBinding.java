/*
 * Binds the two TextViews and the Button of dialog_sheet_open_settings to final fields that are
 * set once in the constructor. inflate builds a view tree from the layout resource, and bind wraps
 * a tree that is already inflated. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_open_settings.
 */
public abstract class DialogSheetOpenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenSettings;

  @NonNull
  public final TextView labelPermissionMessage;

  @NonNull
  public final TextView labelPermissionTitle;

  /**
   * Parameter order follows field names, not view slots. DialogSheetOpenSettingsBindingImpl passes
   * bindings[3] as btnOpenSettings, bindings[2] as labelPermissionMessage and bindings[1] as
   * labelPermissionTitle. Because both labels are TextViews, swapping those two slots would raise
   * no cast error and would only show up as wrong wiring.
   */
  protected DialogSheetOpenSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenSettings, TextView labelPermissionMessage,
      TextView labelPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.labelPermissionMessage = labelPermissionMessage;
    this.labelPermissionTitle = labelPermissionTitle;
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false: the view tree comes back
    // detached and has no parent layout parameters.
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from this layout, using the default
   * component.
   */
  public static DialogSheetOpenSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetOpenSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_open_settings layout.
    return (DialogSheetOpenSettingsBinding)bind(component, view, R.layout.dialog_sheet_open_settings);
  }
}
