/*
 * Exposes the signature pad view of the signature-pad dialog layout and its buttons as final
 * fields, together with static factories that inflate the layout or bind to a root that is already
 * inflated. Each factory passes R.layout.dialog_sheet_signature_pad to ViewDataBinding, which
 * returns the layout's concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of dialog_sheet_signature_pad: the pad and its remove, clear and
 * save buttons.
 */
public abstract class DialogSheetSignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearSignature;

  @NonNull
  public final Button btnRemoveSignature;

  @NonNull
  public final Button btnSaveSignature;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * The three Button parameters share one type, so a caller must keep the clear, remove, save
   * order. Swapping two of them compiles but assigns the wrong views to the fields.
   */
  protected DialogSheetSignaturePadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClearSignature, Button btnRemoveSignature,
      Button btnSaveSignature, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSignature = btnClearSignature;
    this.btnRemoveSignature = btnRemoveSignature;
    this.btnSaveSignature = btnSaveSignature;
    this.signaturePad = signaturePad;
  }

  @NonNull
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogSheetSignaturePadBinding>inflateInternal(inflater, R.layout.dialog_sheet_signature_pad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetSignaturePadBinding>inflateInternal(inflater, R.layout.dialog_sheet_signature_pad, null, false, component);
  }

  public static DialogSheetSignaturePadBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetSignaturePadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_signature_pad layout.
    return (DialogSheetSignaturePadBinding)bind(component, view, R.layout.dialog_sheet_signature_pad);
  }
}
