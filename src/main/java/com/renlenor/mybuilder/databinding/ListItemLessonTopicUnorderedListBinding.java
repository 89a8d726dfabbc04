/*
 * Wraps a list_item_lesson_topic_unordered_list view tree, giving access to the root and the
 * single tvUnorderedList TextView. Inflation always routes through bind. bind searches the root's
 * descendants for that id and, if nothing matches, throws NullPointerException carrying the
 * resource name, so a layout without the view fails at bind time, not at first use.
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
 * Typed handles to the views of list_item_lesson_topic_unordered_list.
 */
public final class ListItemLessonTopicUnorderedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnorderedList;

  private ListItemLessonTopicUnorderedListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnorderedList) {
    this.rootView = rootView;
    this.tvUnorderedList = tvUnorderedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicUnorderedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicUnorderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout parameters. Attaching is done
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_lesson_topic_unordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicUnorderedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Records the id first so the shared failure path after the block can report which view was
      // missing.
      id = R.id.tvUnorderedList;
      TextView tvUnorderedList = ViewBindings.findChildViewById(rootView, id);
      if (tvUnorderedList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ListItemLessonTopicUnorderedListBinding((LinearLayout) rootView, tvUnorderedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
