/*
 * Gives typed access to a list_item_exigo_order row, whose root is a LinearLayout; it binds four
 * TextViews and a divider View. It shares the date, divider and orderId IDs with the Exigo leader
 * row but adds pvTotal and total. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first absent ID, so a built binding has no null field.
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
 * Typed handles to the views of list_item_exigo_order.
 */
public final class ListItemExigoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView pvTotal;

  @NonNull
  public final TextView total;

  private ListItemExigoOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull View divider, @NonNull TextView orderId, @NonNull TextView pvTotal, @NonNull TextView total) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.orderId = orderId;
    this.pvTotal = pvTotal;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExigoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExigoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_exigo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExigoOrderBinding bind(@NonNull View rootView) {
    int id;
    // id holds each ID before its lookup. A row lacking pvTotal breaks with id at R.id.pvTotal,
    // and total is never searched.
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

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.pvTotal;
      TextView pvTotal = ViewBindings.findChildViewById(rootView, id);
      if (pvTotal == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ListItemExigoOrderBinding((LinearLayout) rootView, date, divider, orderId, pvTotal, total);
    }
    // Converts the absent ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
