/*
 * Gives typed access to the views of the swipe_missing_info layout. inflate inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind finds the
 * contacts button and then the number_missing_info text under the root. It returns a binding whose
 * rootView and swipeMissingInfo are the same root LinearLayout.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of swipe_missing_info.
 */
public final class SwipeMissingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contacts;

  @NonNull
  public final TextView numberMissingInfo;

  @NonNull
  public final LinearLayout swipeMissingInfo;

  private SwipeMissingInfoBinding(@NonNull LinearLayout rootView, @NonNull Button contacts, @NonNull TextView numberMissingInfo, @NonNull LinearLayout swipeMissingInfo) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.numberMissingInfo = numberMissingInfo;
    this.swipeMissingInfo = swipeMissingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root, which bind needs; the parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.swipe_missing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMissingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts;
      Button contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it holds the id of the view that
      // was missing.
      id = R.id.number_missing_info;
      TextView numberMissingInfo = ViewBindings.findChildViewById(rootView, id);
      if (numberMissingInfo == null) {
        break missingId;
      }

      LinearLayout swipeMissingInfo = (LinearLayout) rootView;

      return new SwipeMissingInfoBinding((LinearLayout) rootView, contacts, numberMissingInfo, swipeMissingInfo);
    }
    // Lookups stop at the first missing view, so when both are missing only contacts appears in
    // the message; getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
