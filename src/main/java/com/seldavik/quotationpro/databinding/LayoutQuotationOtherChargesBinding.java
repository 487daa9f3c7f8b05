/*
 * Gives typed access to the other charges card: a remove icon, the label and amount texts of the
 * charge and of its tax, and the llOtherCharges row. bind turns an inflated root into an instance
 * by casting the root, which doubles as container, and then finding six views by id under it. Any
 * absent id ends the lookups at once and surfaces as a NullPointerException that carries the id's
 * resource name, so callers never get a partly filled binding.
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
 * View binding of layout_quotation_other_charges: the other charges card of a quotation.
 */
public final class LayoutQuotationOtherChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgRemoveOtherCharges;

  @NonNull
  public final TextView labelOtherChargesAmount;

  @NonNull
  public final TextView labelOtherChargesLabel;

  @NonNull
  public final TextView labelOtherChargesTaxAmount;

  @NonNull
  public final TextView labelOtherChargesTaxLabel;

  @NonNull
  public final LinearLayout llOtherCharges;

  private LayoutQuotationOtherChargesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveOtherCharges,
      @NonNull TextView labelOtherChargesAmount, @NonNull TextView labelOtherChargesLabel,
      @NonNull TextView labelOtherChargesTaxAmount, @NonNull TextView labelOtherChargesTaxLabel,
      @NonNull LinearLayout llOtherCharges) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveOtherCharges = imgRemoveOtherCharges;
    this.labelOtherChargesAmount = labelOtherChargesAmount;
    this.labelOtherChargesLabel = labelOtherChargesLabel;
    this.labelOtherChargesTaxAmount = labelOtherChargesTaxAmount;
    this.labelOtherChargesTaxLabel = labelOtherChargesTaxLabel;
    this.llOtherCharges = llOtherCharges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that add the root themselves: no parent is consulted, so the root carries no
   * parent layout params.
   */
  @NonNull
  public static LayoutQuotationOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root's layout params come from parent, but the
   * tree stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutQuotationOtherChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_other_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationOtherChargesBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup share one throw. break skips the constructor and
    // leaves in id the id whose lookup came back null.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRemoveOtherCharges;
      ImageView imgRemoveOtherCharges = rootView.findViewById(id);
      if (imgRemoveOtherCharges == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesAmount;
      TextView labelOtherChargesAmount = rootView.findViewById(id);
      if (labelOtherChargesAmount == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesLabel;
      TextView labelOtherChargesLabel = rootView.findViewById(id);
      if (labelOtherChargesLabel == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesTaxAmount;
      TextView labelOtherChargesTaxAmount = rootView.findViewById(id);
      if (labelOtherChargesTaxAmount == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesTaxLabel;
      TextView labelOtherChargesTaxLabel = rootView.findViewById(id);
      if (labelOtherChargesTaxLabel == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. If two descendants share an id, the
      // first match in traversal order is the one bound.
      id = R.id.llOtherCharges;
      LinearLayout llOtherCharges = rootView.findViewById(id);
      if (llOtherCharges == null) {
        break missingId;
      }

      return new LayoutQuotationOtherChargesBinding((LinearLayout) rootView, container,
          imgRemoveOtherCharges, labelOtherChargesAmount, labelOtherChargesLabel,
          labelOtherChargesTaxAmount, labelOtherChargesTaxLabel, llOtherCharges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
