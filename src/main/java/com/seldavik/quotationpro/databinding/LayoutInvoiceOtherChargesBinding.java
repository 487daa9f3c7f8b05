/*
 * Wraps the invoice other charges card layout, of which only the root LinearLayout is exposed.
 * Both inflate overloads pass the inflated view to bind, which rejects null and casts the root.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.seldavik.quotationpro.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * View binding of layout_invoice_other_charges: the other charges card of an invoice.
 */
public final class LayoutInvoiceOtherChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutInvoiceOtherChargesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceOtherChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the detached view through parent.addView, so the parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_invoice_other_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceOtherChargesBinding bind(@NonNull View rootView) {
    // Null is reported as a NullPointerException named rootView; a root that is not a LinearLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInvoiceOtherChargesBinding((LinearLayout) rootView);
  }
}
