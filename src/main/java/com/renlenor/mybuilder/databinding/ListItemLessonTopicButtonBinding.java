/*
 * Wraps list_item_lesson_topic_button, a LinearLayout root with a single Button, bButton, exposed
 * as a final field. Inflating always ends in bind, which finds bButton beneath the root and throws
 * a NullPointerException with its resource name when the layout lacks it.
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
 * Typed handles to the views of list_item_lesson_topic_button.
 */
public final class ListItemLessonTopicButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bButton;

  private ListItemLessonTopicButtonBinding(@NonNull LinearLayout rootView, @NonNull Button bButton) {
    this.rootView = rootView;
    this.bButton = bButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_lesson_topic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bButton;
      // A view with this id that is not a Button fails the implicit cast here with
      // ClassCastException.
      Button bButton = ViewBindings.findChildViewById(rootView, id);
      if (bButton == null) {
        break missingId;
      }

      return new ListItemLessonTopicButtonBinding((LinearLayout) rootView, bButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
