/*
 * Wraps a list_item_lesson_topic_quote view tree and exposes its root plus two descendants found
 * by id: a plain View and the quote TextView. Either inflate overload builds the tree, attaches it
 * only on request, and always finishes in bind. bind looks up the two views in a fixed order and
 * throws NullPointerException naming the first one that is missing.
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
 * Typed handles to the views of list_item_lesson_topic_quote.
 */
public final class ListItemLessonTopicQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftBg;

  @NonNull
  public final TextView tvQuoteContent;

  private ListItemLessonTopicQuoteBinding(@NonNull LinearLayout rootView, @NonNull View leftBg, @NonNull TextView tvQuoteContent) {
    this.rootView = rootView;
    this.leftBg = leftBg;
    this.tvQuoteContent = tvQuoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters; attaching happens below. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_lesson_topic_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leftBg is searched before tvQuoteContent, so if both are missing the error names leftBg.
      // Later lookups are skipped once one fails.
      id = R.id.leftBg;
      View leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.tvQuoteContent;
      TextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new ListItemLessonTopicQuoteBinding((LinearLayout) rootView, leftBg, tvQuoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
