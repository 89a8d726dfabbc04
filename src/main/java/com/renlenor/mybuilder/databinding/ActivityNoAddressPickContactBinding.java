/*
 * Binds the activity_no_address_pick_contact layout. Its LinearLayout root holds a toolbar, an
 * avatar image, a name text view, an edit button, a contacts RecyclerView and a RelativeLayout
 * loading view. bind checks all six children in a fixed order. It either returns a binding whose
 * fields are all non-null or throws and names the first child that is missing.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_no_address_pick_contact.
 */
public final class ActivityNoAddressPickContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bEdit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as RelativeLayout, so the view at v_loading must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout vLoading;

  /**
   * Takes six views plus the root. Only bind calls this, after all six lookups succeed.
   */
  private ActivityNoAddressPickContactBinding(@NonNull LinearLayout rootView, @NonNull Button bEdit, @NonNull ImageView ivAvatar, @NonNull Toolbar mainToolbar, @NonNull RecyclerView rvContacts, @NonNull TextView tvName, @NonNull RelativeLayout vLoading) {
    this.rootView = rootView;
    this.bEdit = bEdit;
    this.ivAvatar = ivAvatar;
    this.mainToolbar = mainToolbar;
    this.rvContacts = rvContacts;
    this.tvName = tvName;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAddressPickContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAddressPickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_address_pick_contact, parent, false);
    // With a parent, the root is attached once, by this call rather than by inflate.
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAddressPickContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_edit;
      // b_edit is checked first, so when several views are missing, the message names b_edit
      // whenever it is among them.
      Button bEdit = ViewBindings.findChildViewById(rootView, id);
      if (bEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_loading;
      RelativeLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new ActivityNoAddressPickContactBinding((LinearLayout) rootView, bEdit, ivAvatar, mainToolbar, rvContacts, tvName, vLoading);
    }
    // Example: if b_edit, iv_avatar and main_toolbar are found but rv_contacts is missing, the
    // break leaves id at R.id.rv_contacts. Its name is reported, and tv_name and v_loading are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
