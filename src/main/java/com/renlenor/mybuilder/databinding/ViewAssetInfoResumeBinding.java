/*
 * Gives typed handles to the root LinearLayout of view_asset_info_resume and to its two TextViews.
 * inflate builds the view from the layout without attaching it, adds it to the parent only when
 * asked, then passes it to bind. bind finds each child by its id and builds the binding only when
 * both are found; otherwise it throws, naming the first id it could not find.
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

/**
 * Typed handles to the views of view_asset_info_resume.
 */
public final class ViewAssetInfoResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetInfoTitle;

  @NonNull
  public final TextView assetInfoType;

  private ViewAssetInfoResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetInfoTitle, @NonNull TextView assetInfoType) {
    this.rootView = rootView;
    this.assetInfoTitle = assetInfoTitle;
    this.assetInfoType = assetInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetInfoResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetInfoResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_asset_info_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetInfoResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the missing view's id. The title is checked first, so if both views are missing, the
    // title's id is the one reported.
    missingId: {
      id = R.id.asset_info_title;
      TextView assetInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoTitle == null) {
        break missingId;
      }

      id = R.id.asset_info_type;
      TextView assetInfoType = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoType == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ViewAssetInfoResumeBinding((LinearLayout) rootView, assetInfoTitle, assetInfoType);
    }
    // getResourceName turns the numeric id into a readable name. For example, a view without
    // asset_info_type fails with a message ending in ":id/asset_info_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
