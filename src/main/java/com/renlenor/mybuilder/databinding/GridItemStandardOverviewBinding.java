/*
 * Binds the grid_item_standard_overview layout, a LinearLayout with two TextViews, by finding each
 * child once by id and keeping it in a final field. Both inflate overloads inflate without
 * attaching and end in bind. bind returns a full binding or throws. The constructor is private, so
 * bind is the only way a binding is built.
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
 * Typed handles to the views of grid_item_standard_overview.
 */
public final class GridItemStandardOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView labelTxt;

  private GridItemStandardOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt, @NonNull TextView labelTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.labelTxt = labelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStandardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemStandardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attaching happens through addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_standard_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemStandardOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. When the block breaks, the exception
    // therefore names the first missing view, checking contentTxt before labelTxt.
    missingId: {
      id = R.id.contentTxt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.labelTxt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      return new GridItemStandardOverviewBinding((LinearLayout) rootView, contentTxt, labelTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
