/*
 * Gives typed access to the image, title, expiration text, count image and count text of
 * list_item_sample. An instance comes from inflate, which inflates the layout and forwards its
 * root to bind, or from bind called on an existing view. bind looks up all five children by id,
 * and the instance exists only if every one is found. A missing view ends in a
 * NullPointerException that names its resource; a root that is not a LinearLayout ends in a
 * ClassCastException.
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
 * Typed handles to the views of list_item_sample.
 */
public final class ListItemSampleBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the five public fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final TextView sampleTitle;

  @NonNull
  public final TextView sampleExpiration;

  @NonNull
  public final ImageView sampleCountImage;

  @NonNull
  public final TextView sampleCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListItemSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView sampleImage, @NonNull TextView sampleTitle, @NonNull TextView sampleExpiration, @NonNull ImageView sampleCountImage, @NonNull TextView sampleCount) {
    this.rootView = rootView;
    this.sampleImage = sampleImage;
    this.sampleTitle = sampleTitle;
    this.sampleExpiration = sampleExpiration;
    this.sampleCountImage = sampleCountImage;
    this.sampleCount = sampleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is done below; that addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSampleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: sampleImage, sampleTitle, sampleExpiration, sampleCountImage,
    // sampleCount. If sampleExpiration is missing, the break leaves id at R.id.sampleExpiration,
    // and the last two views are never searched.
    missingId: {
      id = R.id.sampleImage;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.sampleTitle;
      TextView sampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleTitle == null) {
        break missingId;
      }

      id = R.id.sampleExpiration;
      TextView sampleExpiration = ViewBindings.findChildViewById(rootView, id);
      if (sampleExpiration == null) {
        break missingId;
      }

      id = R.id.sampleCountImage;
      ImageView sampleCountImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleCountImage == null) {
        break missingId;
      }

      id = R.id.sampleCount;
      TextView sampleCount = ViewBindings.findChildViewById(rootView, id);
      if (sampleCount == null) {
        break missingId;
      }

      return new ListItemSampleBinding((LinearLayout) rootView, sampleImage, sampleTitle, sampleExpiration, sampleCountImage, sampleCount);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
