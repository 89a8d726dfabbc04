/*
 * Gives typed access to the left and right text views of list_item_standard_toprow, and exposes
 * its root RelativeLayout twice, through getRoot and as rlContainer. inflate creates the layout
 * and forwards the root to bind. bind finds tvLeft and then tvRight by id and casts the root. It
 * either returns the filled instance or throws a NullPointerException naming the view it could not
 * find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_standard_toprow.
 */
public final class ListItemStandardToprowBinding implements ViewBinding {
  /**
   * Same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ListItemStandardToprowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContainer, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStandardToprowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStandardToprowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_standard_toprow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStandardToprowBinding bind(@NonNull View rootView) {
    int id;
    // If tvLeft is missing, id stays R.id.tvLeft and tvRight is never searched.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root itself serves as rlContainer, so this step cannot fail because of a missing
      // child; it fails only with ClassCastException for a root of another type.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ListItemStandardToprowBinding((RelativeLayout) rootView, rlContainer, tvLeft, tvRight);
    }
    // Only a break reaches here, so id names the missing view; getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
