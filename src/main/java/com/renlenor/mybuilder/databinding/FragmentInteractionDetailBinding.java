/*
 * Gives a fragment typed references to the four views of the fragment_interaction_detail layout:
 * an icon, an attendee list and two text views, all under a LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by resource id and
 * throws before constructing anything if one is absent, so every field of a returned binding is
 * non-null. getRoot returns the tree's top view for the fragment to use as its content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentInteractionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInteractionIcon;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final TextView tvInteractionSum;

  @NonNull
  public final TextView tvInteractionValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so callers cannot create a
   * binding that lacks a view.
   */
  private FragmentInteractionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInteractionIcon, @NonNull RecyclerView rvAttendees, @NonNull TextView tvInteractionSum, @NonNull TextView tvInteractionValue) {
    this.rootView = rootView;
    this.ivInteractionIcon = ivInteractionIcon;
    this.rvAttendees = rvAttendees;
    this.tvInteractionSum = tvInteractionSum;
    this.tvInteractionValue = tvInteractionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout params from a container, and
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_interaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionDetailBinding bind(@NonNull View rootView) {
    // id holds the most recent id looked up, so when a lookup breaks out of the labelled block it
    // names the view that was absent. Lookups run in field order, and the first absent view ends
    // the search.
    int id;
    missingId: {
      id = R.id.ivInteractionIcon;
      ImageView ivInteractionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionIcon == null) {
        break missingId;
      }

      id = R.id.rvAttendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.tvInteractionSum;
      TextView tvInteractionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionSum == null) {
        break missingId;
      }

      id = R.id.tvInteractionValue;
      TextView tvInteractionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInteractionDetailBinding((LinearLayout) rootView, ivInteractionIcon, rvAttendees, tvInteractionSum, tvInteractionValue);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
