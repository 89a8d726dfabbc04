/*
 * Wraps fragment_quiz, a LinearLayout that holds a progress SeekBar and a ViewPager, as typed
 * fields. inflate builds the tree and passes its root to bind. bind needs both ids beneath that
 * root and throws a NullPointerException naming the first one it cannot find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbQuizProgress;

  @NonNull
  public final ViewPager viewPager;

  private FragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbQuizProgress, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.sbQuizProgress = sbQuizProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by hand, so attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if view_pager is missing, the SeekBar found first
    // is discarded and the message names view_pager.
    int id;
    missingId: {
      id = R.id.sbQuizProgress;
      // Returns null rather than throwing when no view beneath the root has this id.
      SeekBar sbQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbQuizProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentQuizBinding((LinearLayout) rootView, sbQuizProgress, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
