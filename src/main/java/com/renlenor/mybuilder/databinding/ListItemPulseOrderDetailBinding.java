/*
 * Gives typed access to one pulse-order detail row: an avatar image and nine text views. inflate
 * creates the view from R.layout.list_item_pulse_order_detail and hands it to bind. bind resolves
 * every child by ID and either returns a fully filled binding or throws, naming the first ID it
 * could not find. The fields are final and set once, so a binding never holds a null view. Unlike
 * the order row, the root has no public field of its own, so getRoot is the only way to reach it.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class ListItemPulseOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBv;

  @NonNull
  public final TextView tvCv;

  @NonNull
  public final TextView tvIbv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQv;

  private ListItemPulseOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvBv, @NonNull TextView tvCv,
      @NonNull TextView tvIbv, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductCode, @NonNull TextView tvPv, @NonNull TextView tvQuantity,
      @NonNull TextView tvQv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBv = tvBv;
    this.tvCv = tvCv;
    this.tvIbv = tvIbv;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductCode = tvProductCode;
    this.tvPv = tvPv;
    this.tvQuantity = tvQuantity;
    this.tvQv = tvQv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPulseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row without parent layout params, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPulseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params. Attaching happens
    // explicitly below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.list_item_pulse_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPulseOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can report which ID was missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById looks only below rootView, never at rootView itself. It returns null
      // rather than throwing when the ID is absent.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBv;
      TextView tvBv = ViewBindings.findChildViewById(rootView, id);
      if (tvBv == null) {
        break missingId;
      }

      id = R.id.tvCv;
      TextView tvCv = ViewBindings.findChildViewById(rootView, id);
      if (tvCv == null) {
        break missingId;
      }

      id = R.id.tvIbv;
      TextView tvIbv = ViewBindings.findChildViewById(rootView, id);
      if (tvIbv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvPv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQv;
      TextView tvQv = ViewBindings.findChildViewById(rootView, id);
      if (tvQv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type shows
      // up as ClassCastException, not as a missing-ID error.
      return new ListItemPulseOrderDetailBinding((ConstraintLayout) rootView, ivAvatar, tvBv, tvCv,
          tvIbv, tvName, tvPrice, tvProductCode, tvPv, tvQuantity, tvQv);
    }
    // Reached only through a break. For example, a missing tvPrice leaves id as R.id.tvPrice, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
