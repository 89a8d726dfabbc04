/*
 * Gives typed access to the address form of activity_edit_address: five EditTexts, two Spinners
 * and a toolbar under a LinearLayout root. inflate creates the tree and bind validates it,
 * checking all eight ids one after another in field order. The first id without a view stops the
 * checks and is named in the thrown exception, so a returned instance has every field filled.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_edit_address.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressPrimary;

  @NonNull
  public final EditText addressSecondary;

  @NonNull
  public final EditText city;

  /**
   * edtState and spinnerStates are both required by bind, so the layout has to carry each id.
   */
  @NonNull
  public final EditText edtState;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final EditText zipCode;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText addressPrimary, @NonNull EditText addressSecondary, @NonNull EditText city, @NonNull EditText edtState, @NonNull Toolbar mainToolbar, @NonNull Spinner spinnerCountries, @NonNull Spinner spinnerStates, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.addressPrimary = addressPrimary;
    this.addressSecondary = addressSecondary;
    this.city = city;
    this.edtState = edtState;
    this.mainToolbar = mainToolbar;
    this.spinnerCountries = spinnerCountries;
    this.spinnerStates = spinnerStates;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. It is added to parent only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below. If both city and zip_code were missing, the message would
      // name city, since its check comes first and the rest are skipped.
      id = R.id.address_primary;
      EditText addressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (addressPrimary == null) {
        break missingId;
      }

      id = R.id.address_secondary;
      EditText addressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondary == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.spinner_countries;
      // Each lookup result is assigned to its declared type, so a view with this id that is not a
      // Spinner throws ClassCastException rather than breaking out.
      Spinner spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      Spinner spinnerStates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.zip_code;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityEditAddressBinding((LinearLayout) rootView, addressPrimary, addressSecondary, city, edtState, mainToolbar, spinnerCountries, spinnerStates, zipCode);
    }
    // Only the break paths get here, with id on the view that failed. Its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
