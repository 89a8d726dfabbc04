/*
 * Looks up the five child views of list_item_chip and wraps them, with the LinearLayout root, in
 * one ListItemChipBinding. Each inflate overload ends in bind. bind finds contactDetailType,
 * ibClose, ivPhoto, tvDescription and tvName in that order, then either builds the binding or
 * throws, naming the first id that could not be found.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_chip.
 */
public final class ListItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactDetailType;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ListItemChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactDetailType, @NonNull ImageButton ibClose, @NonNull ImageView ivPhoto, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contactDetailType = contactDetailType;
    this.ibClose = ibClose;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the chip's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.list_item_chip, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if ibClose is the first one missing, the exception names
      // R.id.ibClose even when later views are missing too.
      id = R.id.contactDetailType;
      ImageView contactDetailType = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailType == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the chip layout's root is a LinearLayout.
      return new ListItemChipBinding((LinearLayout) rootView, contactDetailType, ibClose, ivPhoto, tvDescription, tvName);
    }
    // Runs only after a break; the id becomes a package:type/entry name so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
