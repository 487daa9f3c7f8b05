/*
 * Wraps the subject card's root LinearLayout with typed references to its remove icon and its
 * subject text. bind checks both ids under the root before building the instance, and inflate
 * leads into bind, so every binding holds non-null views. container is the root under another
 * name.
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
 * View binding of layout_quotation_subject: the subject card of a quotation.
 */
public final class LayoutQuotationSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Shares its id with the reference card's remove icon; lookups stay under this root, so only
   * this card's icon is returned.
   */
  @NonNull
  public final ImageView imgRemoveSubject;

  @NonNull
  public final TextView labelSubject;

  private LayoutQuotationSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveSubject,
      @NonNull TextView labelSubject) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveSubject = imgRemoveSubject;
    this.labelSubject = labelSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, whatever attachToParent is.
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationSubjectBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRemoveSubject;
      ImageView imgRemoveSubject = rootView.findViewById(id);
      if (imgRemoveSubject == null) {
        break missingId;
      }

      id = R.id.labelSubject;
      TextView labelSubject = rootView.findViewById(id);
      if (labelSubject == null) {
        break missingId;
      }

      return new LayoutQuotationSubjectBinding((LinearLayout) rootView, container, imgRemoveSubject,
          labelSubject);
    }
    // Resolves the failing id to its package:type/name form; when the subject text is absent, for
    // example, the name ends in id/labelSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
