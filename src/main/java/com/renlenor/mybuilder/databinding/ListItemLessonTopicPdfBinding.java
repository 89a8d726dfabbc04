/*
 * Wraps an inflated list_item_lesson_topic_pdf view tree so callers can reach its preview image
 * and container without doing their own lookups. Both inflate overloads build the tree and then
 * pass its root to bind. bind finds the preview by id and, if it is absent, fails at once with the
 * missing resource name. The container is the root itself, so llPDFContainer and getRoot return
 * the same object.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_lesson_topic_pdf.
 */
public final class ListItemLessonTopicPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPdfPreview;

  @NonNull
  public final LinearLayout llPDFContainer;

  private ListItemLessonTopicPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdfPreview, @NonNull LinearLayout llPDFContainer) {
    this.rootView = rootView;
    this.ivPdfPreview = ivPdfPreview;
    this.llPDFContainer = llPDFContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attaching means the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is a separate step. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_lesson_topic_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicPdfBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break the error message names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ivPdfPreview;
      ImageView ivPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfPreview == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root cast. This cast and the one below
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llPDFContainer = (LinearLayout) rootView;

      return new ListItemLessonTopicPdfBinding((LinearLayout) rootView, ivPdfPreview, llPDFContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
