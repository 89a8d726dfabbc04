/*
 * View binding for activity_teams: a LinearLayout root holding one FragmentContainerView, which
 * bind finds by id after inflate creates the tree.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_teams.
 */
public final class ActivityTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view for fragments; this binding only holds the view and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView teamsNavHost;

  private ActivityTeamsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView teamsNavHost) {
    this.rootView = rootView;
    this.teamsNavHost = teamsNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. The root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns the binding or breaks out with id at teams_nav_host.
    missingId: {
      id = R.id.teams_nav_host;
      FragmentContainerView teamsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (teamsNavHost == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityTeamsBinding((LinearLayout) rootView, teamsNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
