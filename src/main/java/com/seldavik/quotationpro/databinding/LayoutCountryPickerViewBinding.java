/*
 * Gives typed access to the root LinearLayout, the CountryCodePicker and the phone number EditText
 * of one layout. The inflate overloads build the view tree and hand it to bind, which finds the
 * two children by id. A binding is returned only when both children are present; otherwise bind
 * throws.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.hbb20.CountryCodePicker;
import com.seldavik.quotationpro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout_country_picker_view: the country code picker and phone number field.
 */
public final class LayoutCountryPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText inputPhoneNumber;

  private LayoutCountryPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText inputPhoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.inputPhoneNumber = inputPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_country_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryPickerViewBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labeled block past the return, with id still holding the
    // id that was not found; for example, if inputPhoneNumber is absent, id equals
    // R.id.inputPhoneNumber when the message is built below.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      EditText inputPhoneNumber = rootView.findViewById(id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to LinearLayout, so a root of
      // another type throws ClassCastException here.
      return new LayoutCountryPickerViewBinding((LinearLayout) rootView, countryCodePicker,
          inputPhoneNumber);
    }
    // getResourceName returns the id's full resource name, which makes the message name the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
