/*
 * Binds the list_item_widget_graph layout to typed fields. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by ID and builds the instance
 * through the private constructor. A binding exists only when every child was found, so callers
 * can use each field without a null check.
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
import com.renlenor.mybuilder.ui.widgets.CircleProgressBar;

/**
 * Typed handles to the views of list_item_widget_graph.
 */
public final class ListItemWidgetGraphBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNote;

  /**
   * Typed as the app's CircleProgressBar, so the view at R.id.pc1 must be of that class or bind
   * fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CircleProgressBar pc1;

  @NonNull
  public final TextView tvTitle;

  private ListItemWidgetGraphBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNote, @NonNull CircleProgressBar pc1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.pc1 = pc1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build the root's layout params from parent while
    // returning the layout's own root instead of parent; attaching is done by hand below, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.list_item_widget_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetGraphBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a break leaves this block, id still names
    // the child that was missing; lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.pc1;
      CircleProgressBar pc1 = ViewBindings.findChildViewById(rootView, id);
      if (pc1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemWidgetGraphBinding((LinearLayout) rootView, ivNote, pc1, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
