/*
 * Exposes the seven identified views of item_attachment as final fields: a CheckBox, two
 * LinearLayouts, two ImageViews and two TextViews. It also provides static factories that inflate
 * the layout or bind an existing root. All inflate paths reach ViewDataBinding.inflateInternal
 * with R.layout.item_attachment, and both bind paths reach ViewDataBinding.bind. The root
 * FrameLayout is not a field; ItemAttachmentBindingImpl holds it privately.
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
 * Gives typed access to the views of item_attachment.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTermSelection;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgEditIcon;

  @NonNull
  public final ImageView imgRemoveTerm;

  @NonNull
  public final TextView labelAttachmentTitle;

  @NonNull
  public final TextView labelAttachmentType;

  @NonNull
  public final LinearLayout llWrapper;

  /**
   * Parameters follow field-name order, while the Impl's slot numbers follow the id table, so each
   * argument is picked from a different slot, for example cbTermSelection from slot 3 and
   * container from slot 1.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTermSelection, LinearLayout container, ImageView imgEditIcon,
      ImageView imgRemoveTerm, TextView labelAttachmentTitle, TextView labelAttachmentType,
      LinearLayout llWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTermSelection = cbTermSelection;
    this.container = container;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveTerm = imgRemoveTerm;
    this.labelAttachmentTitle = labelAttachmentTitle;
    this.labelAttachmentType = labelAttachmentType;
    this.llWrapper = llWrapper;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false with a non-null root still inflates it with
    // root's layout params, as row-style parents such as list adapters usually need.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params, so a container that adds it later
    // applies its own defaults.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_attachment layout.
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
