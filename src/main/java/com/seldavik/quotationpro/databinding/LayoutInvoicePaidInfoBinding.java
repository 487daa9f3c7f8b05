/*
 * Wraps the invoice payment card layout and exposes just its root LinearLayout. Both inflate
 * overloads end in bind, which null-checks and casts the root.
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
 * View binding of layout_invoice_paid_info: the payment card of an invoice.
 */
public final class LayoutInvoicePaidInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutInvoicePaidInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoicePaidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoicePaidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added through addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice_paid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoicePaidInfoBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException named rootView, while a root of another type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInvoicePaidInfoBinding((LinearLayout) rootView);
  }
}
