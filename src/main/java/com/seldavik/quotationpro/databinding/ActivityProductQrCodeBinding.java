/*
 * Holds typed references to the six views of the product QR code layout and offers static inflate
 * and bind entry points for it. Each variant without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_product_qr_code, and the concrete
 * binding that comes back is cast to this type.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

public abstract class ActivityProductQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView ivProductQrCode;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar pbProductQrCodeLoading;

  /**
   * Subclasses pass in views already found in the inflated tree, and this class only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityProductQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionRow, ImageView ivProductQrCode, LinearLayout llDownload,
      LinearLayout llPrint, LinearLayout llShare, ProgressBar pbProductQrCodeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.ivProductQrCode = ivProductQrCode;
    this.llDownload = llDownload;
    this.llPrint = llPrint;
    this.llShare = llShare;
    this.pbProductQrCodeLoading = pbProductQrCodeLoading;
  }

  @NonNull
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. When root is null, nothing is
    // attached.
    return (ActivityProductQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityProductQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_qr_code, null, false, component);
  }

  public static ActivityProductQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityProductQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from this same
    // layout.
    return (ActivityProductQrCodeBinding)bind(component, view, R.layout.activity_product_qr_code);
  }
}
