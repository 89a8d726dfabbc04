/*
 * Gives typed access to the count and expiration text views of list_item_universal, whose root is
 * a LinearLayout. inflate creates the layout and forwards it to bind, or bind is called on a view
 * that already exists. bind looks up univSampleCount and then univSampleExpiration, and it returns
 * an instance only when both are present.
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
 * Typed handles to the views of list_item_universal.
 */
public final class ListItemUniversalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView univSampleCount;

  @NonNull
  public final TextView univSampleExpiration;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private ListItemUniversalBinding(@NonNull LinearLayout rootView, @NonNull TextView univSampleCount, @NonNull TextView univSampleExpiration) {
    this.rootView = rootView;
    this.univSampleCount = univSampleCount;
    this.univSampleExpiration = univSampleExpiration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUniversalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if univSampleCount is missing the break leaves id at
    // R.id.univSampleCount and the expiration view is never looked up.
    missingId: {
      id = R.id.univSampleCount;
      TextView univSampleCount = ViewBindings.findChildViewById(rootView, id);
      if (univSampleCount == null) {
        break missingId;
      }

      id = R.id.univSampleExpiration;
      TextView univSampleExpiration = ViewBindings.findChildViewById(rootView, id);
      if (univSampleExpiration == null) {
        break missingId;
      }

      return new ListItemUniversalBinding((LinearLayout) rootView, univSampleCount, univSampleExpiration);
    }
    // id names the first view not found; getResourceName turns it into the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
