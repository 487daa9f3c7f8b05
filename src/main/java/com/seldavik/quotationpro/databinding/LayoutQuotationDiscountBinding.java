/*
 * Binds the discount card's views: the remove icon, the label text and the amount text, all found
 * under a LinearLayout root. Callers reach it through inflate, which inflates the layout and hands
 * its root to bind, or through bind on a view they already have. bind stops at the first absent id
 * and throws, so every field of a returned instance points at a live view.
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
 * View binding of layout_quotation_discount: the discount card of a quotation. Its root has the id
 * rootView, so the root is also the public field rootView.
 */
public final class LayoutQuotationDiscountBinding implements ViewBinding {
  /**
   * The trailing underscore keeps the private root apart from the public rootView field; both are
   * set from the same cast of the bound view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivRemoveDiscount;

  @NonNull
  public final TextView labelDiscountAmountValue;

  @NonNull
  public final TextView labelDiscountLabel;

  @NonNull
  public final LinearLayout rootView;

  private LayoutQuotationDiscountBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivRemoveDiscount, @NonNull TextView labelDiscountAmountValue,
      @NonNull TextView labelDiscountLabel, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.ivRemoveDiscount = ivRemoveDiscount;
    this.labelDiscountAmountValue = labelDiscountAmountValue;
    this.labelDiscountLabel = labelDiscountLabel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationDiscountBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so only the first absent view is named. For a layout lacking
    // labelDiscountAmountValue, id still holds that id at the break, and the message reads
    // "Missing required view with ID: " followed by the package, ":id/" and
    // labelDiscountAmountValue.
    missingId: {
      id = R.id.ivRemoveDiscount;
      ImageView ivRemoveDiscount = rootView.findViewById(id);
      if (ivRemoveDiscount == null) {
        break missingId;
      }

      id = R.id.labelDiscountAmountValue;
      TextView labelDiscountAmountValue = rootView.findViewById(id);
      if (labelDiscountAmountValue == null) {
        break missingId;
      }

      id = R.id.labelDiscountLabel;
      TextView labelDiscountLabel = rootView.findViewById(id);
      if (labelDiscountLabel == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new LayoutQuotationDiscountBinding((LinearLayout) rootView, ivRemoveDiscount,
          labelDiscountAmountValue, labelDiscountLabel, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
