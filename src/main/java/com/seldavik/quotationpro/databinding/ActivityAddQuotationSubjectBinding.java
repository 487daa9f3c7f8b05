/*
 * Typed holder for the two views of activity_add_quotation_subject, obtained only through its
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The subclass for the layout fills the two final view
 * fields through the protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.seldavik.quotationpro.R;

/**
 * Gives typed access to the views of activity_add_quotation_subject:
 * the subject input and its save button.
 */
public abstract class ActivityAddQuotationSubjectBinding extends ViewDataBinding {
  /**
   * This binding sets no click listener on the button, so taps have to be wired on this field by
   * whoever holds the binding.
   */
  @NonNull
  public final Button btnSave;

  /**
   * No expression is bound to the subject field, so its text is read and written only through this
   * reference.
   */
  @NonNull
  public final TextInputEditText inputSubject;

  /**
   * Only subclasses call this, after both views have been located in the inflated tree.
   */
  protected ActivityAddQuotationSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputEditText inputSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputSubject = inputSubject;
  }

  @NonNull
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the cast of the result to this type valid.
    return ViewDataBinding.<ActivityAddQuotationSubjectBinding>inflateInternal(inflater, R.layout.activity_add_quotation_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotationSubjectBinding>inflateInternal(inflater, R.layout.activity_add_quotation_subject, null, false, component);
  }

  public static ActivityAddQuotationSubjectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotationSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_quotation_subject layout.
    return (ActivityAddQuotationSubjectBinding)bind(component, view, R.layout.activity_add_quotation_subject);
  }
}
