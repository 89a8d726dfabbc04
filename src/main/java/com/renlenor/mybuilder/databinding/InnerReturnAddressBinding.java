/*
 * Wraps the inner_return_address form under a LinearLayout root. It has five TextViews for the two
 * address lines, city, state and zip, and two Spinners for country and state. bind fetches the
 * seven children in a fixed order and stops at the first missing one. addressFields is not looked
 * up: it is the root itself, cast once.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of inner_return_address. The root itself has the id address_fields, so the
 * block can be shown or hidden as a whole; the text fields are TextViews set up for input, as callers assign
 * their text as plain strings.
 */
public final class InnerReturnAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changing its visibility affects every field below.
   */
  @NonNull
  public final LinearLayout addressFields;

  @NonNull
  public final TextView addressPrimary;

  @NonNull
  public final TextView addressSecondary;

  @NonNull
  public final TextView city;

  /**
   * Separate from spinnerStates: bind requires both the edt_state text view and the spinner_states
   * spinner to exist, or it throws.
   */
  @NonNull
  public final TextView edtState;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final TextView zipCode;

  /**
   * Takes seven child views plus the root twice, as rootView and addressFields. Several parameters
   * share the TextView type, so the argument order must match the field order, or values land in
   * the wrong field without a compile error.
   */
  private InnerReturnAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressFields,
      @NonNull TextView addressPrimary,
      @NonNull TextView addressSecondary,
      @NonNull TextView city,
      @NonNull TextView edtState,
      @NonNull Spinner spinnerCountries,
      @NonNull Spinner spinnerStates,
      @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.addressFields = addressFields;
    this.addressPrimary = addressPrimary;
    this.addressSecondary = addressSecondary;
    this.city = city;
    this.edtState = edtState;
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
  public static InnerReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.inner_return_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerReturnAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and outside the id bookkeeping, so a wrong root type
      // raises ClassCastException, not the missing-view NullPointerException.
      LinearLayout addressFields = (LinearLayout) rootView;

      // Checks run in the order address_primary, address_secondary, city, edt_state,
      // spinner_countries, spinner_states, zip_code. For example, with city and zip_code both
      // absent, the exception names city.
      id = R.id.address_primary;
      TextView addressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (addressPrimary == null) {
        break missingId;
      }

      id = R.id.address_secondary;
      TextView addressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondary == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edt_state;
      TextView edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.spinner_countries;
      // The declared type Spinner is enforced by the cast at this assignment, so a view of another
      // class with this id gives ClassCastException.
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
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new InnerReturnAddressBinding((LinearLayout) rootView, addressFields, addressPrimary, addressSecondary, city, edtState, spinnerCountries, spinnerStates, zipCode);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
