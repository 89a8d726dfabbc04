/*
 * Wraps a list_item_news_feed_updated_at view tree. Its one lookup is the TextView with id
 * last_date_updated, exposed as lastDateUpdated. inflate always finishes in bind. bind throws
 * NullPointerException with the resource name if that view is absent, so callers never receive a
 * binding with a null field.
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
 * Typed handles to the views of list_item_news_feed_updated_at.
 */
public final class ListItemNewsFeedUpdatedAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastDateUpdated;

  private ListItemNewsFeedUpdatedAtBinding(@NonNull LinearLayout rootView, @NonNull TextView lastDateUpdated) {
    this.rootView = rootView;
    this.lastDateUpdated = lastDateUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeedUpdatedAtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is returned detached, with only its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeedUpdatedAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout parameters; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_item_news_feed_updated_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeedUpdatedAtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id resource is last_date_updated while the field is lastDateUpdated; a failure message
      // reports the resource name.
      id = R.id.last_date_updated;
      TextView lastDateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastDateUpdated == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ListItemNewsFeedUpdatedAtBinding((LinearLayout) rootView, lastDateUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
