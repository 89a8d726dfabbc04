/*
 * Binds R.layout.list_item_view_all_asset to typed fields under a RelativeLayout root. These are
 * three images, a loader, a marked dot, a thumbnail frame, a type container and two ColoredText
 * views. inflate creates the row and delegates to bind, which resolves nine children by ID in a
 * fixed order. bind throws a NullPointerException naming the first child that is missing. Once
 * built, a binding never changes and holds no null views.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ColoredText;
import com.renlenor.mybuilder.ui.widgets.MarkedCircle;

public final class ListItemViewAllAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dripThumbnail;

  /**
   * The loader is a RelativeLayout like the root, but it is a separate child found by ID, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final MarkedCircle markedDot;

  @NonNull
  public final ImageView sectionType;

  @NonNull
  public final ColoredText text;

  @NonNull
  public final FrameLayout thumbImageLayout;

  @NonNull
  public final LinearLayout thumbType;

  @NonNull
  public final ColoredText title;

  @NonNull
  public final ImageView vaThumbImage;

  private ListItemViewAllAssetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dripThumbnail, @NonNull RelativeLayout loader,
      @NonNull MarkedCircle markedDot, @NonNull ImageView sectionType, @NonNull ColoredText text,
      @NonNull FrameLayout thumbImageLayout, @NonNull LinearLayout thumbType,
      @NonNull ColoredText title, @NonNull ImageView vaThumbImage) {
    this.rootView = rootView;
    this.dripThumbnail = dripThumbnail;
    this.loader = loader;
    this.markedDot = markedDot;
    this.sectionType = sectionType;
    this.text = text;
    this.thumbImageLayout = thumbImageLayout;
    this.thumbType = thumbType;
    this.title = title;
    this.vaThumbImage = vaThumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewAllAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so root layout params are not applied and the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewAllAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. The addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_view_all_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewAllAssetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw at
    // the end.
    missingId: {
      id = R.id.drip_thumbnail;
      ImageView dripThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (dripThumbnail == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.marked_dot;
      MarkedCircle markedDot = ViewBindings.findChildViewById(rootView, id);
      if (markedDot == null) {
        break missingId;
      }

      id = R.id.section_type;
      ImageView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      id = R.id.text;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of taking the missing-ID path.
      ColoredText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb_image_layout;
      FrameLayout thumbImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageLayout == null) {
        break missingId;
      }

      id = R.id.thumb_type;
      LinearLayout thumbType = ViewBindings.findChildViewById(rootView, id);
      if (thumbType == null) {
        break missingId;
      }

      id = R.id.title;
      ColoredText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.va_thumb_image;
      ImageView vaThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (vaThumbImage == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ListItemViewAllAssetBinding((RelativeLayout) rootView, dripThumbnail, loader,
          markedDot, sectionType, text, thumbImageLayout, thumbType, title, vaThumbImage);
    }
    // text is looked up before title, so if both are missing the message names text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
