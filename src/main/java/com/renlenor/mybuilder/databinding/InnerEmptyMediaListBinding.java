/*
 * Wraps inner_empty_media_list as a view binding whose root LinearLayout is exposed twice, as the
 * private root and as emptyMediaFeed. bind looks up the two required text views in order and
 * throws naming the first missing id. inflate inflates unattached and adds the root to the parent
 * itself when asked.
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

public final class InnerEmptyMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyDescription;

  /**
   * Refers to the same view as getRoot(), since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout emptyMediaFeed;

  private InnerEmptyMediaListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyButton, @NonNull TextView emptyDescription, @NonNull LinearLayout emptyMediaFeed) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyDescription = emptyDescription;
    this.emptyMediaFeed = emptyMediaFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerEmptyMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerEmptyMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.inner_empty_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerEmptyMediaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_button;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      // No lookup is done for the container: the root, cast to LinearLayout, fills both rootView
      // and emptyMediaFeed, so a root of another type fails here.
      return new InnerEmptyMediaListBinding((LinearLayout) rootView, emptyButton, emptyDescription, (LinearLayout) rootView);
    }
    // Reached only when a text view lookup fails; id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
