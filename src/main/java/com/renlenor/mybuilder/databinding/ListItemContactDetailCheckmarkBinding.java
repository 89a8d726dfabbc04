/*
 * Wraps list_item_contact_detail_checkmark's LinearLayout root and five child views in one
 * ListItemContactDetailCheckmarkBinding. Both inflate overloads pass the inflated root to bind.
 * bind looks the children up in a fixed order and either constructs the binding or throws, naming
 * the first child it cannot find. As a result, every public field of an instance holds a real
 * view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_contact_detail_checkmark.
 */
public final class ListItemContactDetailCheckmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemContactType;

  @NonNull
  public final TextView listItemContactValue;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final ImageView ivAddressError;

  private ListItemContactDetailCheckmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView listItemContactType, @NonNull TextView listItemContactValue, @NonNull ImageView checkmark, @NonNull TextView tvErrorMessage, @NonNull ImageView ivAddressError) {
    this.rootView = rootView;
    this.listItemContactType = listItemContactType;
    this.listItemContactValue = listItemContactValue;
    this.checkmark = checkmark;
    this.tvErrorMessage = tvErrorMessage;
    this.ivAddressError = ivAddressError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactDetailCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactDetailCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with false, the inflater returns the new root
    // itself.
    View root = inflater.inflate(R.layout.list_item_contact_detail_checkmark, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactDetailCheckmarkBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block carries control to the throw with id naming the missing
    // view.
    missingId: {
      // Lookups run type, value, checkmark, error message, address error; if only the error
      // message view were absent, the exception would name R.id.tv_error_message.
      id = R.id.list_item_contact_type;
      TextView listItemContactType = ViewBindings.findChildViewById(rootView, id);
      if (listItemContactType == null) {
        break missingId;
      }

      id = R.id.list_item_contact_value;
      TextView listItemContactValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemContactValue == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.iv_address_error;
      ImageView ivAddressError = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressError == null) {
        break missingId;
      }

      // No field is taken from the root by cast here, so the root is reachable only through
      // getRoot.
      return new ListItemContactDetailCheckmarkBinding((LinearLayout) rootView, listItemContactType, listItemContactValue, checkmark, tvErrorMessage, ivAddressError);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
