/*
 * Holds typed references to the views of the pulse-order list row, so callers do not repeat view
 * lookups. inflate builds the row from R.layout.list_item_pulse_order, adds it to a parent if
 * asked, and passes it to bind. bind finds each required child by ID and throws on the first one
 * it cannot find. The root ConstraintLayout is exposed twice: through getRoot and as the public
 * container field. Every field is final and set once in the private constructor, so instances come
 * only from inflate or bind.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class ListItemPulseOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, because
   * the child lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llBvContainer;

  @NonNull
  public final TextView tvBv;

  @NonNull
  public final TextView tvIbv;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvSubtotal;

  private ListItemPulseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llBvContainer,
      @NonNull TextView tvBv, @NonNull TextView tvIbv, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderSource, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPv, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.container = container;
    this.llBvContainer = llBvContainer;
    this.tvBv = tvBv;
    this.tvIbv = tvIbv;
    this.tvOrder = tvOrder;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPv = tvPv;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPulseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root are not applied, and the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPulseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params, and attaching is left to the
    // addView below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_pulse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPulseOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the exception below.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.llBvContainer;
      // Searches only the root's descendants. Lookups run in a fixed order, so if tvBv and tvPv
      // are both absent, the error reports tvBv.
      LinearLayout llBvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBvContainer == null) {
        break missingId;
      }

      id = R.id.tvBv;
      TextView tvBv = ViewBindings.findChildViewById(rootView, id);
      if (tvBv == null) {
        break missingId;
      }

      id = R.id.tvIbv;
      TextView tvIbv = ViewBindings.findChildViewById(rootView, id);
      if (tvIbv == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderSource;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvPv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      return new ListItemPulseOrderBinding((ConstraintLayout) rootView, container, llBvContainer,
          tvBv, tvIbv, tvOrder, tvOrderSource, tvOrderStatus, tvPurchaseDate, tvPv, tvSubtotal);
    }
    // getResourceName returns the full package:type/entry name, so the exception message
    // identifies the layout ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
