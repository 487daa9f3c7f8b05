/*
 * Binds the card that shows a quotation's reference and salesperson: two LinearLayout rows, the
 * TextView in each and a remove icon. inflate and bind share one path, with inflate only producing
 * the root that bind then checks. bind needs all five ids present under a LinearLayout root, and
 * the first one that is absent aborts construction with a NullPointerException naming it.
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
 * View binding of layout_quotation_reference: the reference and salesperson card of a quotation.
 */
public final class LayoutQuotationReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The id here is imgRemoveSubject, the same id the subject card's remove icon uses. Each binding
   * searches only under its own root, so neither card picks up the other's icon.
   */
  @NonNull
  public final ImageView imgRemoveSubject;

  @NonNull
  public final TextView labelReference;

  @NonNull
  public final TextView labelSalesPersonName;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llSalesperson;

  private LayoutQuotationReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveSubject,
      @NonNull TextView labelReference, @NonNull TextView labelSalesPersonName,
      @NonNull LinearLayout llReference, @NonNull LinearLayout llSalesperson) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveSubject = imgRemoveSubject;
    this.labelReference = labelReference;
    this.labelSalesPersonName = labelSalesPersonName;
    this.llReference = llReference;
    this.llSalesperson = llSalesperson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding of the new root even when that root was added to parent.
   */
  @NonNull
  public static LayoutQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationReferenceBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRemoveSubject;
      ImageView imgRemoveSubject = rootView.findViewById(id);
      if (imgRemoveSubject == null) {
        break missingId;
      }

      id = R.id.labelReference;
      TextView labelReference = rootView.findViewById(id);
      if (labelReference == null) {
        break missingId;
      }

      id = R.id.labelSalesPersonName;
      TextView labelSalesPersonName = rootView.findViewById(id);
      if (labelSalesPersonName == null) {
        break missingId;
      }

      id = R.id.llReference;
      LinearLayout llReference = rootView.findViewById(id);
      if (llReference == null) {
        break missingId;
      }

      // Example: a layout that defines llReference but not llSalesperson passes four lookups and
      // fails on this one, so the message ends in :id/llSalesperson.
      id = R.id.llSalesperson;
      LinearLayout llSalesperson = rootView.findViewById(id);
      if (llSalesperson == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as the two TextViews, would still compile but would bind the wrong widgets.
      return new LayoutQuotationReferenceBinding((LinearLayout) rootView, container,
          imgRemoveSubject, labelReference, labelSalesPersonName, llReference, llSalesperson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
