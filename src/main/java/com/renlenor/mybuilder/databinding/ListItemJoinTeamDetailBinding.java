/*
 * Holds the RelativeLayout root of list_item_join_team_detail and four views found beneath it: an
 * ImageView ivClose and the TextViews tvAuthor, tvCode and tvName. The inflate methods create the
 * tree and defer to bind, which searches for the four ids in that order. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_join_team_detail.
 */
public final class ListItemJoinTeamDetailBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, so bind casts to that type and getRoot returns it. A layout
   * whose top element is any other class fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ListItemJoinTeamDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvAuthor, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAuthor = tvAuthor;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJoinTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJoinTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attaching in this method's hands. addView below
    // runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_join_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJoinTeamDetailBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it always names the view being searched when a break
    // happens.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemJoinTeamDetailBinding((RelativeLayout) rootView, ivClose, tvAuthor, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
