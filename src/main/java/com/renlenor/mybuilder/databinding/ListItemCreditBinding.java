/*
 * Gives typed access to the children of a list_item_credit row, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up each child by ID and either builds the binding or
 * throws, naming the first ID it could not find. As a result, every field is non-null once the
 * binding exists.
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
 * Typed handles to the views of list_item_credit.
 */
public final class ListItemCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView univSampleTitle;

  @NonNull
  public final TextView univSampleExpiration;

  @NonNull
  public final TextView univSampleCount;

  @NonNull
  public final View divider;

  private ListItemCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView univSampleTitle, @NonNull TextView univSampleExpiration, @NonNull TextView univSampleCount, @NonNull View divider) {
    this.rootView = rootView;
    this.univSampleTitle = univSampleTitle;
    this.univSampleExpiration = univSampleExpiration;
    this.univSampleCount = univSampleCount;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView. addView
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched. For example, if
    // univSampleTitle is found but univSampleExpiration is missing, the message names
    // univSampleExpiration.
    missingId: {
      id = R.id.univSampleTitle;
      TextView univSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (univSampleTitle == null) {
        break missingId;
      }

      id = R.id.univSampleExpiration;
      TextView univSampleExpiration = ViewBindings.findChildViewById(rootView, id);
      if (univSampleExpiration == null) {
        break missingId;
      }

      id = R.id.univSampleCount;
      TextView univSampleCount = ViewBindings.findChildViewById(rootView, id);
      if (univSampleCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ListItemCreditBinding((LinearLayout) rootView, univSampleTitle, univSampleExpiration, univSampleCount, divider);
    }
    // Resolves the absent ID to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
