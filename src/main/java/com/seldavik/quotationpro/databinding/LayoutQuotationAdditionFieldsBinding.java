/*
 * Wraps the inflated custom fields card and gives callers typed references to its views: the root
 * LinearLayout, the remove icon and the RecyclerView that lists the fields. Both inflate overloads
 * end in bind, which checks every required view before the private constructor runs, so a built
 * instance never holds a null view. container and getRoot() return the same root, because bind
 * casts the root once and passes it twice.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.seldavik.quotationpro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout_quotation_addition_fields: the custom fields card of a quotation or a
 * stock transaction.
 */
public final class LayoutQuotationAdditionFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind takes it from the cast of the root, not from a lookup by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgRemoveAdditionFields;

  @NonNull
  public final RecyclerView rvAdditionFields;

  private LayoutQuotationAdditionFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveAdditionFields,
      @NonNull RecyclerView rvAdditionFields) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveAdditionFields = imgRemoveAdditionFields;
    this.rvAdditionFields = rvAdditionFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the root take the parent's layout
   * params. The view is then added by hand, because inflating with attach true would hand the
   * parent to bind instead of this layout's root. When attachToParent is true, parent is
   * dereferenced, so it must not be null.
   */
  @NonNull
  public static LayoutQuotationAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quotation_addition_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationAdditionFieldsBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRemoveAdditionFields;
      ImageView imgRemoveAdditionFields = rootView.findViewById(id);
      if (imgRemoveAdditionFields == null) {
        break missingId;
      }

      id = R.id.rvAdditionFields;
      RecyclerView rvAdditionFields = rootView.findViewById(id);
      if (rvAdditionFields == null) {
        break missingId;
      }

      return new LayoutQuotationAdditionFieldsBinding((LinearLayout) rootView, container,
          imgRemoveAdditionFields, rvAdditionFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
