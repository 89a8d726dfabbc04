/*
 * View binding for fragment_attendee_details. It holds the root LinearLayout and seven child views
 * found by id, with no observed data and no rebind cycle. Both inflate overloads inflate the
 * layout unattached, add it to the parent themselves if asked, and then call bind. bind looks up
 * every required view and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentAttendeeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapMaterialButton bFollow;

  @NonNull
  public final ImageView ivAttendeeAvatar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final RecyclerView rvInteractions;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvInteractionNumber;

  /**
   * Private, so instances come only from bind, which has checked that each view is present.
   */
  private FragmentAttendeeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton bFollow, @NonNull ImageView ivAttendeeAvatar, @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlEmptyContainer, @NonNull RecyclerView rvInteractions, @NonNull TextView tvAttendeeName, @NonNull TextView tvInteractionNumber) {
    this.rootView = rootView;
    this.bFollow = bFollow;
    this.ivAttendeeAvatar = ivAttendeeAvatar;
    this.nsvContent = nsvContent;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rvInteractions = rvInteractions;
    this.tvAttendeeName = tvAttendeeName;
    this.tvInteractionNumber = tvInteractionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, typed as the layout's top-level LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because inflating with attach returns the parent rather than the
    // layout's own root, which bind needs. parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_attendee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id holding that view's
    // id. Lookups run in this order, so the first missing view is the one reported.
    missingId: {
      id = R.id.bFollow;
      // Searches the descendants of rootView for the id, and the result is taken as the declared
      // view type.
      TapMaterialButton bFollow = ViewBindings.findChildViewById(rootView, id);
      if (bFollow == null) {
        break missingId;
      }

      id = R.id.ivAttendeeAvatar;
      ImageView ivAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rlEmptyContainer;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rvInteractions;
      RecyclerView rvInteractions = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractions == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      TextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tvInteractionNumber;
      TextView tvInteractionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAttendeeDetailsBinding((LinearLayout) rootView, bFollow, ivAttendeeAvatar, nsvContent, rlEmptyContainer, rvInteractions, tvAttendeeName, tvInteractionNumber);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/bFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
