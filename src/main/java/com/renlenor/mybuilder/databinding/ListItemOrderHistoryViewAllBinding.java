/*
 * Wraps a list_item_order_history_view_all view tree whose one handle besides the root is the
 * viewAll TextView. inflate builds the tree and always goes through bind. bind finds viewAll among
 * the root's descendants and throws NullPointerException naming the resource when it is missing.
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
 * Typed handles to the views of list_item_order_history_view_all.
 */
public final class ListItemOrderHistoryViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAll;

  private ListItemOrderHistoryViewAllBinding(@NonNull LinearLayout rootView, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; if attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.list_item_order_history_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first lets the failure path below look up its resource name.
      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ListItemOrderHistoryViewAllBinding((LinearLayout) rootView, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
