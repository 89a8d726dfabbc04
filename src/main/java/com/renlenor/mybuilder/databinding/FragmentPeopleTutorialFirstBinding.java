/*
 * Binds fragment_people_tutorial_first by resolving its single required view, fake_button, beneath
 * a LinearLayout root. The inflate overloads build the tree and route it through bind. bind throws
 * a NullPointerException carrying the resource name when fake_button is absent.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_people_tutorial_first, the first page of the people tutorial.
 */
public final class FragmentPeopleTutorialFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a View, so any button-specific method needs a cast by the caller.
   */
  @NonNull
  public final View fakeButton;

  private FragmentPeopleTutorialFirstBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeButton) {
    this.rootView = rootView;
    this.fakeButton = fakeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleTutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleTutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand, so attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_tutorial_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleTutorialFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fake_button;
      // Returns null rather than throwing when the id is not beneath the root, which sends control
      // to the throw after the block.
      View fakeButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeButton == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentPeopleTutorialFirstBinding((LinearLayout) rootView, fakeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
