/*
 * Gives typed access to the views of the swipe_empty layout. Both inflate overloads end in bind,
 * which looks up no_people_button under the root and throws if it is absent. The root view, cast
 * to LinearLayout, serves both as rootView and as peopleSwipeFeedEmpty.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of swipe_empty.
 */
public final class SwipeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noPeopleButton;

  @NonNull
  public final LinearLayout peopleSwipeFeedEmpty;

  private SwipeEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button noPeopleButton, @NonNull LinearLayout peopleSwipeFeedEmpty) {
    this.rootView = rootView;
    this.noPeopleButton = noPeopleButton;
    this.peopleSwipeFeedEmpty = peopleSwipeFeedEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent; a given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.swipe_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.no_people_button;
      Button noPeopleButton = ViewBindings.findChildViewById(rootView, id);
      if (noPeopleButton == null) {
        break missingId;
      }

      // The root doubles as this field, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout peopleSwipeFeedEmpty = (LinearLayout) rootView;

      return new SwipeEmptyBinding((LinearLayout) rootView, noPeopleButton, peopleSwipeFeedEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
