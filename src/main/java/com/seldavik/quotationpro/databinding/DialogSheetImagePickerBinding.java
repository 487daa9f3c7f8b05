/*
 * Wraps an inflated dialog_sheet_image_picker layout in a binding whose three LinearLayout fields
 * are set once in the constructor and never reassigned. Callers get an instance from an inflate
 * overload, which builds a new view tree from the layout resource, or from bind, which wraps a
 * tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Only the deprecated overloads call
 * into ViewDataBinding. DialogSheetImagePickerBindingImpl maps the root to slot 0 and the rows to
 * slots 1 to 3, and passes them here in the order llCamera, llPhotosVideo, llRemoveImage.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the rows of dialog_sheet_image_picker: camera, photos and remove picture.
 */
public abstract class DialogSheetImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPhotosVideo;

  @NonNull
  public final LinearLayout llRemoveImage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. DialogSheetImagePickerBindingImpl
   * passes 0 because this layout observes no fields.
   */
  protected DialogSheetImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCamera, LinearLayout llPhotosVideo,
      LinearLayout llRemoveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llPhotosVideo = llPhotosVideo;
    this.llRemoveImage = llRemoveImage;
  }

  @NonNull
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout is added under root before
   * it is bound. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetImagePickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSheetImagePickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_image_picker, null, false, component);
  }

  public static DialogSheetImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sheet_image_picker layout.
    return (DialogSheetImagePickerBinding)bind(component, view, R.layout.dialog_sheet_image_picker);
  }
}
