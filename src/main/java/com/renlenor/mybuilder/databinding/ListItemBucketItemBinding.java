/*
 * Collects the views of list_item_bucket_item into one ListItemBucketItemBinding. Six children are
 * found by id and the LinearLayout root is kept both as the root and as container. inflate always
 * finishes in bind. bind checks the ids in a fixed order and throws as soon as one is missing,
 * reporting that id, so a binding never holds a null view.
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
 * Typed handles to the views of list_item_bucket_item.
 */
public final class ListItemBucketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns it by casting rootView and does not search for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessageSent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ListItemBucketItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivAvatar, @NonNull ImageView ivCompleted, @NonNull TextView tvLabel, @NonNull TextView tvMessageSent, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCompleted = ivCompleted;
    this.tvLabel = tvLabel;
    this.tvMessageSent = tvMessageSent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBucketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBucketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back this layout's root rather than the parent, so bind gets
    // the right view.
    View root = inflater.inflate(R.layout.list_item_bucket_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBucketItemBinding bind(@NonNull View rootView) {
    int id;
    // A break in this labeled block leaves id equal to the lookup that returned null and skips to
    // the throw.
    missingId: {
      // The lookups run in the order avatar, completed, label, message sent, name, status; if both
      // tvName and tvStatus were missing, only R.id.tvName would be reported.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessageSent;
      TextView tvMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is reused here by a cast instead of being found by an id lookup.
      LinearLayout container = (LinearLayout) rootView;

      // rootView is passed twice, as the private root and as container, so both fields refer to
      // one view.
      return new ListItemBucketItemBinding((LinearLayout) rootView, container, ivAvatar, ivCompleted, tvLabel, tvMessageSent, tvName, tvStatus);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
