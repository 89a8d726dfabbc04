/*
 * Base data binding for fragment_contact_detail_edit, exposing fifteen views of the edit form as
 * final fields. The static inflate and bind methods build instances only through the data binding
 * library, which returns the concrete subclass for this layout id. That subclass supplies the
 * views to the protected constructor. The non-deprecated overloads fill in the default binding
 * component from DataBindingUtil and delegate to the deprecated ones that take an explicit
 * component.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renlenor.mybuilder.R;

public abstract class FragmentContactDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etApt;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView ivContactImage;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final RelativeLayout vLoading;

  /**
   * Views arrive in alphabetical field order, not slot order, so a subclass must pass each view in
   * exactly this position. Eight parameters share the EditText type, so a swapped pair still
   * compiles.
   */
  protected FragmentContactDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionSave, EditText etAddress, EditText etApt, EditText etCity, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etPhone, TextInputEditText etState, EditText etZip, ImageView ivContactImage, Spinner spinnerCountries, Spinner spinnerStates, TextInputLayout tilState, RelativeLayout vLoading) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSave = actionSave;
    this.etAddress = etAddress;
    this.etApt = etApt;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etZip = etZip;
    this.ivContactImage = ivContactImage;
    this.spinnerCountries = spinnerCountries;
    this.spinnerStates = spinnerStates;
    this.tilState = tilState;
    this.vLoading = vLoading;
  }

  @NonNull
  public static FragmentContactDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and has the library build the binding for its id. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentContactDetailEditBinding>inflateInternal(inflater, R.layout.fragment_contact_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentContactDetailEditBinding>inflateInternal(inflater, R.layout.fragment_contact_detail_edit, null, false, component);
  }

  public static FragmentContactDetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout of view maps to this binding; the layout id argument
    // tells the library which layout to expect.
    return (FragmentContactDetailEditBinding)bind(component, view, R.layout.fragment_contact_detail_edit);
  }
}
