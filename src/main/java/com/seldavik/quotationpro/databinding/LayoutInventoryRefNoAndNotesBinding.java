/*
 * Binds the reference number and notes card of a stock transaction, exposing the root, its remove
 * icon, the two text labels and the notes wrapper. The inflate overloads build the view tree and
 * pass it to bind. bind casts the root, then looks up four children in a fixed order and stops at
 * the first one it cannot find. Only when all four are found does it build the binding; otherwise
 * it throws with the missing view's resource name.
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
 * View binding of layout_inventory_ref_no_and_notes: the reference number and notes card of a
 * stock transaction.
 */
public final class LayoutInventoryRefNoAndNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgRemoveRefNoAndNotes;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final TextView labelRefNo;

  @NonNull
  public final LinearLayout llNoteWrapper;

  private LayoutInventoryRefNoAndNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgRemoveRefNoAndNotes,
      @NonNull TextView labelNotes, @NonNull TextView labelRefNo,
      @NonNull LinearLayout llNoteWrapper) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveRefNoAndNotes = imgRemoveRefNoAndNotes;
    this.labelNotes = labelNotes;
    this.labelRefNo = labelRefNo;
    this.llNoteWrapper = llNoteWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true it is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_inventory_ref_no_and_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryRefNoAndNotesBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast without any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The lookups run in this order and the first null ends the search: if labelNotes and
      // labelRefNo are both missing, the message names labelNotes.
      id = R.id.imgRemoveRefNoAndNotes;
      ImageView imgRemoveRefNoAndNotes = rootView.findViewById(id);
      if (imgRemoveRefNoAndNotes == null) {
        break missingId;
      }

      id = R.id.labelNotes;
      TextView labelNotes = rootView.findViewById(id);
      if (labelNotes == null) {
        break missingId;
      }

      id = R.id.labelRefNo;
      TextView labelRefNo = rootView.findViewById(id);
      if (labelRefNo == null) {
        break missingId;
      }

      id = R.id.llNoteWrapper;
      LinearLayout llNoteWrapper = rootView.findViewById(id);
      if (llNoteWrapper == null) {
        break missingId;
      }

      return new LayoutInventoryRefNoAndNotesBinding((LinearLayout) rootView, container,
          imgRemoveRefNoAndNotes, labelNotes, labelRefNo, llNoteWrapper);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
