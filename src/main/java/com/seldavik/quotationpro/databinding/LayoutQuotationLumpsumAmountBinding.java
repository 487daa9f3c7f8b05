/*
 * Holds typed references to the lump sum card: its remove icon, the amount, discount and tax
 * texts, and the two LinearLayout rows that group the discount and the tax. inflate builds the
 * view tree from layout_quotation_lumpsum_amount and passes its root to bind. bind resolves each
 * of the seven ids under the root in turn and only then calls the private constructor. The
 * instance keeps no state beyond these final references; reading or changing the views is up to
 * whoever holds the binding.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.seldavik.quotationpro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout_quotation_lumpsum_amount: the lump sum amount card of a quotation.
 */
public final class LayoutQuotationLumpsumAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgRemoveLumpsumAmount;

  @NonNull
  public final TextView labelLumpsumAmountValue;

  @NonNull
  public final TextView labelLumpsumDiscountAmount;

  @NonNull
  public final TextView labelLumpsumTax;

  @NonNull
  public final TextView labelLumpsumTaxAmount;

  /**
   * Typed as LinearLayout, so bind's findViewById result is cast to that type; if the layout
   * declares another view class under this id, binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llLumpsumDiscount;

  @NonNull
  public final LinearLayout llLumpsumTax;

  private LayoutQuotationLumpsumAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveLumpsumAmount,
      @NonNull TextView labelLumpsumAmountValue, @NonNull TextView labelLumpsumDiscountAmount,
      @NonNull TextView labelLumpsumTax, @NonNull TextView labelLumpsumTaxAmount,
      @NonNull LinearLayout llLumpsumDiscount, @NonNull LinearLayout llLumpsumTax) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveLumpsumAmount = imgRemoveLumpsumAmount;
    this.labelLumpsumAmountValue = labelLumpsumAmountValue;
    this.labelLumpsumDiscountAmount = labelLumpsumDiscountAmount;
    this.labelLumpsumTax = labelLumpsumTax;
    this.labelLumpsumTaxAmount = labelLumpsumTaxAmount;
    this.llLumpsumDiscount = llLumpsumDiscount;
    this.llLumpsumTax = llLumpsumTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some code
   * adds it to one.
   */
  @NonNull
  public static LayoutQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_lumpsum_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationLumpsumAmountBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRemoveLumpsumAmount;
      ImageView imgRemoveLumpsumAmount = rootView.findViewById(id);
      if (imgRemoveLumpsumAmount == null) {
        break missingId;
      }

      id = R.id.labelLumpsumAmountValue;
      TextView labelLumpsumAmountValue = rootView.findViewById(id);
      if (labelLumpsumAmountValue == null) {
        break missingId;
      }

      id = R.id.labelLumpsumDiscountAmount;
      TextView labelLumpsumDiscountAmount = rootView.findViewById(id);
      if (labelLumpsumDiscountAmount == null) {
        break missingId;
      }

      id = R.id.labelLumpsumTax;
      TextView labelLumpsumTax = rootView.findViewById(id);
      if (labelLumpsumTax == null) {
        break missingId;
      }

      id = R.id.labelLumpsumTaxAmount;
      TextView labelLumpsumTaxAmount = rootView.findViewById(id);
      if (labelLumpsumTaxAmount == null) {
        break missingId;
      }

      id = R.id.llLumpsumDiscount;
      LinearLayout llLumpsumDiscount = rootView.findViewById(id);
      if (llLumpsumDiscount == null) {
        break missingId;
      }

      // This is the last lookup. If llLumpsumTax is the only absent id, all six earlier views are
      // found, and the thrown message names llLumpsumTax through getResourceName.
      id = R.id.llLumpsumTax;
      LinearLayout llLumpsumTax = rootView.findViewById(id);
      if (llLumpsumTax == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and container.
      return new LayoutQuotationLumpsumAmountBinding((LinearLayout) rootView, container,
          imgRemoveLumpsumAmount, labelLumpsumAmountValue, labelLumpsumDiscountAmount,
          labelLumpsumTax, labelLumpsumTaxAmount, llLumpsumDiscount, llLumpsumTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
