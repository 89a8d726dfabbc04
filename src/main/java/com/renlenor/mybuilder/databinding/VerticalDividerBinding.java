/*
 * Wraps the root view of the vertical_divider layout, which holds no child views, so the binding
 * keeps only that root. inflate builds the view from the layout and then calls bind. bind only
 * checks the root and wraps it.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of vertical_divider.
 */
public final class VerticalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VerticalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is left to the next
    // step, so inflate hands back the divider itself rather than the parent.
    View root = inflater.inflate(R.layout.vertical_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any binding exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalDividerBinding((View) rootView);
  }
}
