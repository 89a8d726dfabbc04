/*
 * Gives typed access to the eleven named views of list_item_lesson beneath its LinearLayout root:
 * a retry Button, three ImageViews, two nested LinearLayouts, a SeekBar and four TextViews. Both
 * inflate overloads create the tree and pass it to bind, which looks up each id in the same order
 * as the fields are declared. bind builds the binding through the private constructor only after
 * all eleven are found. The first missing id stops the search and is reported by resource name in
 * a NullPointerException, so no partly filled binding is returned.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_lesson.
 */
public final class ListItemLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bRetryQuiz;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final LinearLayout llBadgeBadgeContainer;

  @NonNull
  public final LinearLayout llBadgeQuizContainer;

  @NonNull
  public final SeekBar sbLessonProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvProgressCompletion;

  @NonNull
  public final TextView tvTitle;

  private ListItemLessonBinding(@NonNull LinearLayout rootView, @NonNull Button bRetryQuiz, @NonNull ImageView ivAward, @NonNull ImageView ivComplete, @NonNull ImageView ivQuiz, @NonNull LinearLayout llBadgeBadgeContainer, @NonNull LinearLayout llBadgeQuizContainer, @NonNull SeekBar sbLessonProgress, @NonNull TextView tvDescription, @NonNull TextView tvLessonNumber, @NonNull TextView tvProgressCompletion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bRetryQuiz = bRetryQuiz;
    this.ivAward = ivAward;
    this.ivComplete = ivComplete;
    this.ivQuiz = ivQuiz;
    this.llBadgeBadgeContainer = llBadgeBadgeContainer;
    this.llBadgeQuizContainer = llBadgeQuizContainer;
    this.sbLessonProgress = sbLessonProgress;
    this.tvDescription = tvDescription;
    this.tvLessonNumber = tvLessonNumber;
    this.tvProgressCompletion = tvProgressCompletion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view twice. addView below adds it once when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id holds the id that failed. For example, if
    // every view up to sbLessonProgress is found but tvDescription is missing, the message names
    // tvDescription's resource and the later ids are never searched.
    missingId: {
      id = R.id.bRetryQuiz;
      Button bRetryQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bRetryQuiz == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.llBadgeBadgeContainer;
      // Declaring the local as LinearLayout casts the generic result. If the view with this id is
      // some other type, the call fails with ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout llBadgeBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeBadgeContainer == null) {
        break missingId;
      }

      id = R.id.llBadgeQuizContainer;
      LinearLayout llBadgeQuizContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeQuizContainer == null) {
        break missingId;
      }

      id = R.id.sbLessonProgress;
      SeekBar sbLessonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbLessonProgress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLessonNumber;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      id = R.id.tvProgressCompletion;
      TextView tvProgressCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCompletion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other view type
      // fails here with ClassCastException.
      return new ListItemLessonBinding((LinearLayout) rootView, bRetryQuiz, ivAward, ivComplete, ivQuiz, llBadgeBadgeContainer, llBadgeQuizContainer, sbLessonProgress, tvDescription, tvLessonNumber, tvProgressCompletion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
