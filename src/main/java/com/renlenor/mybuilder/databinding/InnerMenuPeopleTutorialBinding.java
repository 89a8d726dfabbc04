/*
 * Holds the root LinearLayout of inner_menu_people_tutorial and its got_it_button TextView.
 * inflate delegates to bind, which is also the entry point for a view that is already inflated.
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
 * Typed handles to the views of inner_menu_people_tutorial.
 */
public final class InnerMenuPeopleTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotItButton;

  /**
   * Private, so instances come only from bind, which throws before it would pass a null view here.
   */
  private InnerMenuPeopleTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView gotItButton) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerMenuPeopleTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerMenuPeopleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params from it; adding the root to the parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.inner_menu_people_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerMenuPeopleTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no got_it_button exists under the root, control breaks out with this id and the
      // NullPointerException message names it.
      id = R.id.got_it_button;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      return new InnerMenuPeopleTutorialBinding((LinearLayout) rootView, gotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
