/*
 * Wraps a list_item_live_interaction view tree, exposing an icon ImageView, a subtitle and a title
 * TextView found by id, plus container, which is the root cast. inflate creates the tree and
 * defers to bind. bind casts the root, then searches icon, subtitle and title in that order,
 * throwing NullPointerException with the resource name of the first one missing. Both inflate
 * overloads return a fully resolved binding or throw.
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
 * Typed handles to the views of list_item_live_interaction.
 */
public final class ListItemLiveInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivInteractionIcon;

  @NonNull
  public final TextView tvInteractionSubtitle;

  @NonNull
  public final TextView tvInteractionTitle;

  private ListItemLiveInteractionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivInteractionIcon, @NonNull TextView tvInteractionSubtitle, @NonNull TextView tvInteractionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivInteractionIcon = ivInteractionIcon;
    this.tvInteractionSubtitle = tvInteractionSubtitle;
    this.tvInteractionTitle = tvInteractionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. attachToParent true requires a non-null
    // parent, since the root is added by hand below.
    View root = inflater.inflate(R.layout.list_item_live_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveInteractionBinding bind(@NonNull View rootView) {
    int id;
    // container is the root cast, not a lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is searched.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivInteractionIcon;
      ImageView ivInteractionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionIcon == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so when both are missing the error names
      // tvInteractionSubtitle.
      id = R.id.tvInteractionSubtitle;
      TextView tvInteractionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInteractionTitle;
      TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as container; both fields refer to the same
      // LinearLayout.
      return new ListItemLiveInteractionBinding((LinearLayout) rootView, container, ivInteractionIcon, tvInteractionSubtitle, tvInteractionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
