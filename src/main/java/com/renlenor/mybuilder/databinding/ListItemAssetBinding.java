/*
 * Holds typed references to the views of one asset list row: a RelativeLayout root, thumbnail
 * images, a loader, titles and type indicators. inflate creates the row and passes it to bind.
 * bind looks up nine children by id in a fixed order and fails at the first missing one. The root
 * also appears as the layout field, so that field and getRoot return the same view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class ListItemAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dripThumbnail;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView sectionType;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final FrameLayout thumbImageLayout;

  @NonNull
  public final TextView thumbTitle;

  @NonNull
  public final LinearLayout thumbType;

  @NonNull
  public final TextView title;

  private ListItemAssetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dripThumbnail,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout layout,
      @NonNull ProgressBar loader, @NonNull ImageView sectionType, @NonNull ImageView thumbImage,
      @NonNull FrameLayout thumbImageLayout, @NonNull TextView thumbTitle,
      @NonNull LinearLayout thumbType, @NonNull TextView title) {
    this.rootView = rootView;
    this.dripThumbnail = dripThumbnail;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.loader = loader;
    this.sectionType = sectionType;
    this.thumbImage = thumbImage;
    this.thumbImageLayout = thumbImageLayout;
    this.thumbTitle = thumbTitle;
    this.thumbType = thumbType;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, and addView runs only when asked; attaching to a
    // null parent throws.
    View root = inflater.inflate(R.layout.list_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the error path below.
    missingId: {
      id = R.id.drip_thumbnail;
      ImageView dripThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (dripThumbnail == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // layout is the root itself, taken by cast rather than lookup, so this step cannot send
      // control to the error path.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.section_type;
      ImageView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_image_layout;
      FrameLayout thumbImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageLayout == null) {
        break missingId;
      }

      id = R.id.thumb_title;
      TextView thumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbTitle == null) {
        break missingId;
      }

      id = R.id.thumb_type;
      LinearLayout thumbType = ViewBindings.findChildViewById(rootView, id);
      if (thumbType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and layout are the same object.
      return new ListItemAssetBinding((RelativeLayout) rootView, dripThumbnail, imageLayout, layout,
          loader, sectionType, thumbImage, thumbImageLayout, thumbTitle, thumbType, title);
    }
    // The error names the first view that was not found, by resource name, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
