/*
 * Holds the views of activity_interaction_list under a LinearLayout root: an avatar image, a
 * toolbar, a RelativeLayout with id rl_empty_container, a RecyclerView and three TextViews.
 * inflate produces the view tree and bind looks up the seven ids in field order. bind returns an
 * instance only when every one is found; otherwise it throws, naming the first id with no view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_interaction_list.
 */
public final class ActivityInteractionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ActivityInteractionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull Toolbar mainToolbar, @NonNull RelativeLayout rlEmptyContainer, @NonNull RecyclerView rvActions, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mainToolbar = mainToolbar;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rvActions = rvActions;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it on the view that failed. If tv_date
      // and tv_name were both missing, the message would name tv_date and later checks would be
      // skipped.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_empty_container;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A layout root other than LinearLayout fails this cast with ClassCastException.
      return new ActivityInteractionListBinding((LinearLayout) rootView, ivAvatar, mainToolbar, rlEmptyContainer, rvActions, tvDate, tvDescription, tvName);
    }
    // Reached only by break; the failing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
