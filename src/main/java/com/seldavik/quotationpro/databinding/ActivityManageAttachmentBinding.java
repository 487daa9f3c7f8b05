/*
 * Holds typed references to the views of the activity_manage_attachment layout and the
 * AttachmentViewModel they show. Its static factories either inflate that layout or attach to a
 * view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, so both routes end in the same
 * ViewDataBinding call. A subclass stores the view model and refreshes the views through
 * setViewModel.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.attachment.AttachmentViewModel;
import com.seldavik.quotationpro.utils.CustomSpinner;

public abstract class ActivityManageAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final Button btnRemoveAttachment;

  @NonNull
  public final Button btnUpdateAttachment;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView labelAttachmentType;

  @NonNull
  public final LinearLayout llUpdateAttachment;

  @NonNull
  public final CustomSpinner spinnerAttachmentType;

  /**
   * Written by the subclass's setViewModel and null until then, so getViewModel on a fresh binding
   * returns null.
   */
  @Bindable
  protected AttachmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass registers, and it goes straight to ViewDataBinding.
   */
  protected ActivityManageAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddAttachment, Button btnRemoveAttachment,
      Button btnUpdateAttachment, EditText inputName, TextView labelAttachmentType,
      LinearLayout llUpdateAttachment, CustomSpinner spinnerAttachmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAttachment = btnAddAttachment;
    this.btnRemoveAttachment = btnRemoveAttachment;
    this.btnUpdateAttachment = btnUpdateAttachment;
    this.inputName = inputName;
    this.labelAttachmentType = labelAttachmentType;
    this.llUpdateAttachment = llUpdateAttachment;
    this.spinnerAttachmentType = spinnerAttachmentType;
  }

  public abstract void setViewModel(@Nullable AttachmentViewModel viewModel);

  @Nullable
  public AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with false, root only supplies layout parameters
    // and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageAttachmentBinding>inflateInternal(inflater, R.layout.activity_manage_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityManageAttachmentBinding>inflateInternal(inflater, R.layout.activity_manage_attachment, null, false, component);
  }

  @NonNull
  public static ActivityManageAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_manage_attachment instead of inflating a new
    // one, and casts the result to this type.
    return (ActivityManageAttachmentBinding)bind(component, view, R.layout.activity_manage_attachment);
  }
}
