/*
 * Finds the three child views of list_item_bucket_active_header and wraps them, with the root
 * LinearLayout, in one ListItemBucketActiveHeaderBinding. Both inflate overloads end in bind. bind
 * looks up ivToggle, tvHeader and tvNItems in that order and either builds the binding or throws,
 * naming the first one that is absent.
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
 * Typed handles to the views of list_item_bucket_active_header.
 */
public final class ListItemBucketActiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNItems;

  private ListItemBucketActiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToggle, @NonNull TextView tvHeader, @NonNull TextView tvNItems) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.tvHeader = tvHeader;
    this.tvNItems = tvNItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBucketActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBucketActiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.list_item_bucket_active_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBucketActiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps past the return to the throw below, with id naming
    // the lookup that failed.
    missingId: {
      // id is overwritten before each lookup; if ivToggle and tvHeader exist but tvNItems does
      // not, the exception reports R.id.tvNItems.
      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNItems;
      TextView tvNItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNItems == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemBucketActiveHeaderBinding((LinearLayout) rootView, ivToggle, tvHeader, tvNItems);
    }
    // The resource name turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
