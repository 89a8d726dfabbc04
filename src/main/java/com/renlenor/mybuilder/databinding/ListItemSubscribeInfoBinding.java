/*
 * Gives typed access to the check image and to the price, marketing and two title text views of
 * list_item_subscribe_info, with the root RelativeLayout also exposed as panel. Instances come
 * only from bind, which is reached directly or through inflate after it inflates the layout. bind
 * looks up the five children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. The root needs no lookup and is cast instead.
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
 * Typed handles to the views of list_item_subscribe_info.
 */
public final class ListItemSubscribeInfoBinding implements ViewBinding {
  /**
   * Same object as panel; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscription2Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ListItemSubscribeInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck, @NonNull RelativeLayout panel, @NonNull TextView tvMarketing, @NonNull TextView tvPrice, @NonNull TextView tvSubscription2Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.panel = panel;
    this.tvMarketing = tvMarketing;
    this.tvPrice = tvPrice;
    this.tvSubscription2Title = tvSubscription2Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.list_item_subscribe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscribeInfoBinding bind(@NonNull View rootView) {
    int id;
    // The search order is ivCheck, tvMarketing, tvPrice, tvSubscription2Title, tvTitle. Because id
    // is updated before each search, a missing tvPrice stops the block with id equal to
    // R.id.tvPrice.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvMarketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscription2Title;
      TextView tvSubscription2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription2Title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast rather than looked up, because the panel is the root view itself; a root of another
      // type throws ClassCastException.
      RelativeLayout panel = (RelativeLayout) rootView;

      return new ListItemSubscribeInfoBinding((RelativeLayout) rootView, ivCheck, panel, tvMarketing, tvPrice, tvSubscription2Title, tvTitle);
    }
    // id is the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
