/*
 * Holds typed references to the views of layout fragment_select_info: the root LinearLayout, two
 * RecyclerViews and an ImageView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id and builds the object only when all three are
 * found. A missing child raises a NullPointerException naming its id, so a caller gets either a
 * complete binding or an exception, never a partial one.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentSelectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final ImageView detailContactPicture;

  @NonNull
  public final RecyclerView emailsList;

  private FragmentSelectInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addressesList,
      @NonNull ImageView detailContactPicture, @NonNull RecyclerView emailsList) {
    this.rootView = rootView;
    this.addressesList = addressesList;
    this.detailContactPicture = detailContactPicture;
    this.emailsList = emailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attaching stays false so
    // inflate returns the layout's own root for bind. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one stores its id first, so a break leaves id on the
    // first view not found. With addresses_list present and detail_contact_picture absent, the
    // message names detail_contact_picture and emails_list is never searched.
    missingId: {
      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.detail_contact_picture;
      ImageView detailContactPicture = ViewBindings.findChildViewById(rootView, id);
      if (detailContactPicture == null) {
        break missingId;
      }

      id = R.id.emails_list;
      RecyclerView emailsList = ViewBindings.findChildViewById(rootView, id);
      if (emailsList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectInfoBinding((LinearLayout) rootView, addressesList, detailContactPicture, emailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
