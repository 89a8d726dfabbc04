/*
 * Holds typed references to the drip preview layout: title and preview TextViews for the ordered,
 * shipped and delivered steps, plus two divider Views, all under a LinearLayout root. inflate
 * creates the detached tree, adds it to a parent when asked and passes it to bind. bind resolves
 * the eight children by ID one after another and constructs the instance only if all eight exist.
 * The first missing ID ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentDripPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveredPreview;

  @NonNull
  public final TextView deliveredTitle;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View orderedDivider;

  @NonNull
  public final TextView orderedPreview;

  /**
   * Named after the ID oredered_title, which bind looks up by that exact spelling.
   */
  @NonNull
  public final TextView orederedTitle;

  @NonNull
  public final View shippedDivider;

  @NonNull
  public final TextView shippedPreview;

  @NonNull
  public final TextView shippedTitle;

  private FragmentDripPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveredPreview, @NonNull TextView deliveredTitle, @NonNull View orderedDivider, @NonNull TextView orderedPreview, @NonNull TextView orederedTitle, @NonNull View shippedDivider, @NonNull TextView shippedPreview, @NonNull TextView shippedTitle) {
    this.rootView = rootView;
    this.deliveredPreview = deliveredPreview;
    this.deliveredTitle = deliveredTitle;
    this.orderedDivider = orderedDivider;
    this.orderedPreview = orderedPreview;
    this.orederedTitle = orederedTitle;
    this.shippedDivider = shippedDivider;
    this.shippedPreview = shippedPreview;
    this.shippedTitle = shippedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDripPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDripPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_drip_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDripPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the failing ID, skipping every
    // later lookup.
    missingId: {
      id = R.id.delivered_preview;
      TextView deliveredPreview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredPreview == null) {
        break missingId;
      }

      id = R.id.delivered_title;
      TextView deliveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTitle == null) {
        break missingId;
      }

      id = R.id.ordered_divider;
      View orderedDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderedDivider == null) {
        break missingId;
      }

      id = R.id.ordered_preview;
      TextView orderedPreview = ViewBindings.findChildViewById(rootView, id);
      if (orderedPreview == null) {
        break missingId;
      }

      // The lookup uses the spelling oredered_title; an ID under any other spelling would make
      // this return null and the method throw.
      id = R.id.oredered_title;
      TextView orederedTitle = ViewBindings.findChildViewById(rootView, id);
      if (orederedTitle == null) {
        break missingId;
      }

      id = R.id.shipped_divider;
      View shippedDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippedDivider == null) {
        break missingId;
      }

      id = R.id.shipped_preview;
      TextView shippedPreview = ViewBindings.findChildViewById(rootView, id);
      if (shippedPreview == null) {
        break missingId;
      }

      id = R.id.shipped_title;
      TextView shippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippedTitle == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters, since several of them
      // share the TextView type and a swap would still compile.
      return new FragmentDripPreviewBinding((LinearLayout) rootView, deliveredPreview, deliveredTitle, orderedDivider, orderedPreview, orederedTitle, shippedDivider, shippedPreview, shippedTitle);
    }
    // For example, a layout lacking shipped_preview fails here with a name ending in
    // id/shipped_preview, and shipped_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
