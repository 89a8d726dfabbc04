/*
 * Exposes the seven required children of list_item_widget_profile_exigo, one ImageView and six
 * TextViews under a LinearLayout root, as final fields. inflate builds the tree from the layout
 * resource and delegates to bind. bind checks each ID in alphabetical order and either returns a
 * complete binding or throws naming one missing ID.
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

/**
 * Typed handles to the views of list_item_widget_profile_exigo.
 */
public final class ListItemWidgetProfileExigoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileJoinDate;

  @NonNull
  public final TextView profileJoinDateTitle;

  @NonNull
  public final TextView profileName;

  /**
   * The only ImageView here; the other six children are all TextViews.
   */
  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView qualifiedTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in the same alphabetical order that bind looks them up, after rootView. Keep
   * the two lists aligned when adding a view: six of the seven children share the TextView type,
   * so swapping two of them would still compile.
   */
  private ListItemWidgetProfileExigoBinding(@NonNull LinearLayout rootView, @NonNull TextView profileJoinDate, @NonNull TextView profileJoinDateTitle, @NonNull TextView profileName, @NonNull ImageView profilePhoto, @NonNull TextView profileTitle, @NonNull TextView qualifiedTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.profileJoinDate = profileJoinDate;
    this.profileJoinDateTitle = profileJoinDateTitle;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.profileTitle = profileTitle;
    this.qualifiedTitle = qualifiedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetProfileExigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetProfileExigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource ties this class to one XML file; every ID looked up in bind must exist
    // somewhere under that file's root.
    View root = inflater.inflate(R.layout.list_item_widget_profile_exigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetProfileExigoBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks profileName, the first two lookups succeed, id becomes
    // R.id.profileName, the lookup returns null, and the break skips the remaining four. The
    // message then names only profileName, even if later IDs are missing too.
    missingId: {
      id = R.id.profileJoinDate;
      TextView profileJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (profileJoinDate == null) {
        break missingId;
      }

      id = R.id.profileJoinDateTitle;
      TextView profileJoinDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileJoinDateTitle == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.qualifiedTitle;
      TextView qualifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemWidgetProfileExigoBinding((LinearLayout) rootView, profileJoinDate, profileJoinDateTitle, profileName, profilePhoto, profileTitle, qualifiedTitle, tvTitle);
    }
    // id was declared without a value, but every path out of the block by break passes an
    // assignment first. The compiler therefore accepts it as definitely assigned, and it always
    // holds one of the R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
