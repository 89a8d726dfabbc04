/*
 * Looks up the views of list_item_asset_nfusz and hands them out as typed, non-null fields of one
 * ListItemAssetNfuszBinding. Both inflate forms end in bind. bind checks each required child id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The root, a RelativeLayout, is exposed twice: once as getRoot and once as layout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.CircleProgressBar;
import com.renlenor.mybuilder.ui.widgets.ColoredText;

/**
 * Typed handles to the views of list_item_asset_nfusz.
 */
public final class ListItemAssetNfuszBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar cpb;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * The same object as the root view, since bind casts rootView for it instead of searching for
   * it.
   */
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
  public final ColoredText thumbTitle;

  @NonNull
  public final LinearLayout thumbType;

  @NonNull
  public final ColoredText title;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ListItemAssetNfuszBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgressBar cpb, @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout layout, @NonNull ProgressBar loader, @NonNull ImageView sectionType, @NonNull ImageView thumbImage, @NonNull FrameLayout thumbImageLayout, @NonNull ColoredText thumbTitle, @NonNull LinearLayout thumbType, @NonNull ColoredText title) {
    this.rootView = rootView;
    this.cpb = cpb;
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
  public static ListItemAssetNfuszBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetNfuszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_asset_nfusz, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetNfuszBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the view that was missing.
    missingId: {
      // id is set before each lookup so that, for example, a present cpb but an absent
      // image_layout leaves id equal to R.id.image_layout when the block breaks.
      id = R.id.cpb;
      CircleProgressBar cpb = ViewBindings.findChildViewById(rootView, id);
      if (cpb == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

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
      ColoredText thumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbTitle == null) {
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

      // The root is not searched for by id: the lookups check the views under rootView, and the
      // root is reused by a cast.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ListItemAssetNfuszBinding((RelativeLayout) rootView, cpb, imageLayout, layout, loader, sectionType, thumbImage, thumbImageLayout, thumbTitle, thumbType, title);
    }
    // getResourceName yields the full package:type/entry name of the id, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right here at bind time instead of as a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
