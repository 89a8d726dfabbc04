/*
 * Binds the activity_livestream_detail layout, a LinearLayout root whose single required child is
 * a FragmentContainerView, and gives callers a typed reference to that container. inflate
 * delegates to bind, and bind refuses to build the object unless the container is found, so the
 * field can be used without a null check.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_livestream_detail.
 */
public final class ActivityLivestreamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView livestreamNavHost;

  /**
   * Callers get instances only through bind, so an instance never has a missing container.
   */
  private ActivityLivestreamDetailBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView livestreamNavHost) {
    this.rootView = rootView;
    this.livestreamNavHost = livestreamNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_livestream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivestreamDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.livestream_nav_host;
      // The lookup is by id under rootView. If the layout renames or drops livestream_nav_host,
      // bind throws instead of returning a binding.
      FragmentContainerView livestreamNavHost = ViewBindings.findChildViewById(rootView, id);
      if (livestreamNavHost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLivestreamDetailBinding((LinearLayout) rootView, livestreamNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
