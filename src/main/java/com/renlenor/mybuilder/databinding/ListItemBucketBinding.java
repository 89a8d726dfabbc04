/*
 * Wraps the views of list_item_bucket in one ListItemBucketBinding. It looks up four child views
 * by id and reuses the RelativeLayout root, which is also exposed as rlContainer. inflate always
 * routes through bind, which checks the ids in a fixed order and, on the first missing one, throws
 * an exception naming it instead of returning a partial binding.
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
 * Typed handles to the views of list_item_bucket.
 */
public final class ListItemBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the root itself, because bind sets it from a cast of rootView and not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNotification;

  private ListItemBucketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContainer, @NonNull TextView tvDescription, @NonNull TextView tvLabel, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; attachment is handled by
    // hand just after.
    View root = inflater.inflate(R.layout.list_item_bucket, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would throw on this call, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBucketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup, so after a break, id holds the first view that was
      // missing: for example R.id.tvLabel if the icon and description exist but the label does
      // not.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Not looked up by id: the lookups check the views under the root, so the root is reused as
      // rlContainer by a cast.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // rootView appears twice in the arguments, once as the private root and once as rlContainer.
      return new ListItemBucketBinding((RelativeLayout) rootView, ivIcon, rlContainer, tvDescription, tvLabel, tvNotification);
    }
    // Reached only through a break, with id still naming the missing view; getResourceName makes
    // it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
