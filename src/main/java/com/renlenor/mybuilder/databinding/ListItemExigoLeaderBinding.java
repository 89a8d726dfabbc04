/*
 * Gives typed access to a list_item_exigo_leader row, whose root is a LinearLayout; it binds three
 * TextViews, an ImageView and a divider View. Both inflate overloads end in bind, which looks up
 * the five IDs in order. bind throws a NullPointerException naming the first absent ID, so every
 * field is non-null once built.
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
 * Typed handles to the views of list_item_exigo_leader.
 */
public final class ListItemExigoLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  /**
   * email is an ImageView, not text; only date, name and orderId are TextViews.
   */
  @NonNull
  public final ImageView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderId;

  private ListItemExigoLeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull View divider, @NonNull ImageView email, @NonNull TextView name, @NonNull TextView orderId) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.email = email;
    this.name = name;
    this.orderId = orderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExigoLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExigoLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView below throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_exigo_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExigoLeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the absent view's ID. For example, a row lacking email reports email
    // after date and divider were found.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ListItemExigoLeaderBinding((LinearLayout) rootView, date, divider, email, name, orderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
