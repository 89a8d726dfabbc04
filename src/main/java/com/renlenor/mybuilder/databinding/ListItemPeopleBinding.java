/*
 * Holds direct references to the views of list_item_people, so callers avoid repeated lookups. An
 * instance comes from bind, called directly on an already inflated view or through inflate, which
 * inflates the layout first. bind looks up the three child views by id and uses the root
 * RelativeLayout itself as the container. It builds the instance only when every view is found,
 * and otherwise throws. All fields are final and set once in the private constructor.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_people.
 */
public final class ListItemPeopleBinding implements ViewBinding {
  /**
   * Same object as peopleFeedItemContainer, because bind sets both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View designation;

  @NonNull
  public final RelativeLayout peopleFeedItemContainer;

  @NonNull
  public final TextView peopleFeedItemHeader;

  @NonNull
  public final ImageView peopleFeedItemPicture;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ListItemPeopleBinding(@NonNull RelativeLayout rootView, @NonNull View designation, @NonNull RelativeLayout peopleFeedItemContainer, @NonNull TextView peopleFeedItemHeader, @NonNull ImageView peopleFeedItemPicture) {
    this.rootView = rootView;
    this.designation = designation;
    this.peopleFeedItemContainer = peopleFeedItemContainer;
    this.peopleFeedItemHeader = peopleFeedItemHeader;
    this.peopleFeedItemPicture = peopleFeedItemPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the first null result breaks out with
    // id naming the missing view; a missing header, for example, leaves id at
    // R.id.people_feed_item_header and skips the picture lookup.
    missingId: {
      id = R.id.designation;
      View designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.people_feed_item_header;
      TextView peopleFeedItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (peopleFeedItemHeader == null) {
        break missingId;
      }

      id = R.id.people_feed_item_picture;
      ImageView peopleFeedItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (peopleFeedItemPicture == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup, so a missing view cannot cause a
      // failure here; only a root that is not a RelativeLayout fails, with ClassCastException.
      RelativeLayout peopleFeedItemContainer = (RelativeLayout) rootView;

      return new ListItemPeopleBinding((RelativeLayout) rootView, designation, peopleFeedItemContainer, peopleFeedItemHeader, peopleFeedItemPicture);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
