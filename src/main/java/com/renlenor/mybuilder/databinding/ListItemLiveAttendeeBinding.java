/*
 * Wraps a list_item_live_attendee view tree, exposing an avatar ImageView and three TextViews
 * found by id, plus container, which is simply the root cast. inflate builds the tree and always
 * ends in bind. bind casts the root first, then looks up avatar, name, tvClicked and tvRefferedBy
 * in that order, stopping at the first missing one. It throws NullPointerException with that
 * view's resource name, so one run reports only one missing view.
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
 * Typed handles to the views of list_item_live_attendee.
 */
public final class ListItemLiveAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivAttendeeAvatar;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvClicked;

  @NonNull
  public final TextView tvRefferedBy;

  private ListItemLiveAttendeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivAttendeeAvatar, @NonNull TextView tvAttendeeName, @NonNull TextView tvClicked, @NonNull TextView tvRefferedBy) {
    this.rootView = rootView;
    this.container = container;
    this.ivAttendeeAvatar = ivAttendeeAvatar;
    this.tvAttendeeName = tvAttendeeName;
    this.tvClicked = tvClicked;
    this.tvRefferedBy = tvRefferedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root keeps only the layout parameters its own
    // attributes define.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation; parent only provides layout parameters. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_live_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveAttendeeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it set to the view that was not found.
    missingId: {
      // container needs no lookup because it is the root itself. The cast happens before any
      // search, so a non-LinearLayout root throws ClassCastException before any view is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order: avatar, name, clicked, referred. If several views are missing,
      // the error names the earliest one in this sequence.
      id = R.id.ivAttendeeAvatar;
      ImageView ivAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      TextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tvClicked;
      TextView tvClicked = ViewBindings.findChildViewById(rootView, id);
      if (tvClicked == null) {
        break missingId;
      }

      id = R.id.tvRefferedBy;
      TextView tvRefferedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefferedBy == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot and container return
      // the same LinearLayout.
      return new ListItemLiveAttendeeBinding((LinearLayout) rootView, container, ivAttendeeAvatar, tvAttendeeName, tvClicked, tvRefferedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
