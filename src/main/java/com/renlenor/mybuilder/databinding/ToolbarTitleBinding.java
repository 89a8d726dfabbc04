/*
 * Binds toolbar_title: inflate inflates the layout unattached, optionally adds it to the parent,
 * and passes the root to bind, which finds the toolbar_title TextView and returns both views or
 * throws naming the missing id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of toolbar_title: a MaterialToolbar root holding its own title TextView.
 */
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarTitleBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the MaterialToolbar root itself rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        // Leaving the labelled block skips the return and falls through to the throw with id set
        // to toolbar_title.
        break missingId;
      }

      // The cast runs only after the title is found, so a missing title is reported before a root
      // of the wrong class is.
      return new ToolbarTitleBinding((MaterialToolbar) rootView, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
