/*
 * Holds typed references to the six views of one terms row: the selection check box, the name
 * label, the edit and remove icons and two wrapping layouts. Each inflate overload and each bind
 * overload ends in the data binding library with this layout's resource id. The concrete subclass
 * that the library creates fills the final fields through the protected constructor. Overloads
 * without a component argument fill in the default component from DataBindingUtil first.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of item_term_and_condition, one row of a terms list.
 */
public abstract class ItemTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTermSelection;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgEditIcon;

  @NonNull
  public final ImageView imgRemoveTerm;

  @NonNull
  public final TextView labelTermName;

  @NonNull
  public final LinearLayout llWrapper;

  /**
   * The subclass passes the views it mapped, in the order of these parameters rather than the
   * order of the views in the layout; each field is assigned once here.
   */
  protected ItemTermAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTermSelection, LinearLayout container, ImageView imgEditIcon, ImageView
      imgRemoveTerm, TextView labelTermName, LinearLayout llWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTermSelection = cbTermSelection;
    this.container = container;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveTerm = imgRemoveTerm;
    this.labelTermName = labelTermName;
    this.llWrapper = llWrapper;
  }

  @NonNull
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the row is added to root, so
    // root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTermAndConditionBinding>inflateInternal(inflater, R.layout.item_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created with no parent and not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermAndConditionBinding>inflateInternal(inflater, R.layout.item_term_and_condition, null, false, component);
  }

  public static ItemTermAndConditionBinding bind(@NonNull View view) {
    // Attaches to a row view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_term_and_condition layout.
    return (ItemTermAndConditionBinding)bind(component, view, R.layout.item_term_and_condition);
  }
}
