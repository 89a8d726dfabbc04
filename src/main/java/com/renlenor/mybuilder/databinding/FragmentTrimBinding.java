/*
 * Wraps the fragment_trim layout in a binding that resolves the toolbar and the trimmer view once,
 * by id, and keeps them in final fields. Both inflate overloads inflate without attaching and then
 * go through bind. bind either returns a complete binding or throws. The constructor is private,
 * so bind is the only place a binding is built.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.VideoTrimmerView;

/**
 * Typed handles to the views of fragment_trim: the toolbar and the video trimmer.
 */
public final class FragmentTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final VideoTrimmerView trimmerView;

  private FragmentTrimBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolbar,
      @NonNull VideoTrimmerView trimmerView) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.trimmerView = trimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets parent supply layout parameters. Attaching happens next
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrimBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first missing view, with id still holding that view's id. For
    // example, if main_toolbar is found but trimmer_view is not, the exception names trimmer_view.
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.trimmer_view;
      VideoTrimmerView trimmerView = ViewBindings.findChildViewById(rootView, id);
      if (trimmerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentTrimBinding((LinearLayout) rootView, mainToolbar, trimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
