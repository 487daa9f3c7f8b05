/*
 * Holds typed references to the save button and the reference-number and notes text inputs of an
 * inflated activity_inventory_ref_no_and_notes tree. Instances come from the static inflate or
 * bind overloads. Those lacking a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the variant that passes R.layout.activity_inventory_ref_no_and_notes to
 * ViewDataBinding, whose returned subclass fills the fields.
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
 * Gives typed access to the reference number and notes inputs and the save button of
 * activity_inventory_ref_no_and_notes.
 */
public abstract class ActivityInventoryRefNoAndNotesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText inputNotes;

  @NonNull
  public final TextInputEditText inputRefNo;

  /**
   * Arguments arrive as button, notes, reference number. Both inputs share the type
   * TextInputEditText, so swapping them would still compile and would bind each field to the other
   * input.
   */
  protected ActivityInventoryRefNoAndNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText inputNotes, TextInputEditText inputRefNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputNotes = inputNotes;
    this.inputRefNo = inputRefNo;
  }

  @NonNull
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the binding component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRefNoAndNotesBinding>inflateInternal(inflater, R.layout.activity_inventory_ref_no_and_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRefNoAndNotesBinding>inflateInternal(inflater, R.layout.activity_inventory_ref_no_and_notes, null, false, component);
  }

  public static ActivityInventoryRefNoAndNotesBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout instead of inflating, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryRefNoAndNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_inventory_ref_no_and_notes layout.
    return (ActivityInventoryRefNoAndNotesBinding)bind(component, view, R.layout.activity_inventory_ref_no_and_notes);
  }
}
