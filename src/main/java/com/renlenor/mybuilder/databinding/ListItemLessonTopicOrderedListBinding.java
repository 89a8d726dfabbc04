/*
 * Wraps list_item_lesson_topic_ordered_list, a LinearLayout root with one TextView, tvOrderedList.
 * inflate creates the tree and calls bind, which looks up tvOrderedList beneath the root. bind
 * either returns a binding holding both views or throws a NullPointerException naming the id.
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
 * Typed handles to the views of list_item_lesson_topic_ordered_list.
 */
public final class ListItemLessonTopicOrderedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderedList;

  private ListItemLessonTopicOrderedListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderedList) {
    this.rootView = rootView;
    this.tvOrderedList = tvOrderedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicOrderedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicOrderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the parent only lends layout params.
    // addView below attaches the root once when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_lesson_topic_ordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicOrderedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOrderedList;
      TextView tvOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedList == null) {
        break missingId;
      }

      return new ListItemLessonTopicOrderedListBinding((LinearLayout) rootView, tvOrderedList);
    }
    // Only reached after a failed lookup; the resource name of id makes the exception identify
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
