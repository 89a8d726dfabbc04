/*
 * Binds the thirteen child views of the fragment_lesson_detail layout to public final fields under
 * a LinearLayout root: two TapMaterialButtons, three ImageViews, a completion container, a
 * NestedScrollView, a RecyclerView and five TextViews. inflate creates the tree and bind resolves
 * each id in turn. bind constructs the binding only when all thirteen exist; otherwise it throws a
 * NullPointerException naming the first absent view. Fragment code then reads the fields directly
 * and uses getRoot as its content view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentLessonDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view. Every other field is found by searching beneath it, at any depth.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapMaterialButton bFinishLesson;

  @NonNull
  public final TapMaterialButton bTakeQuiz;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llCompletedContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView quizAlert;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final RecyclerView rvLessonItems;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvLessonDescription;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Private, so the only route to an instance is bind and each field is set from a successful
   * lookup.
   */
  private FragmentLessonDetailBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton bFinishLesson, @NonNull TapMaterialButton bTakeQuiz, @NonNull ImageView ivAward, @NonNull ImageView ivQuiz, @NonNull ImageView ivReward, @NonNull LinearLayout llCompletedContainer, @NonNull NestedScrollView nsv, @NonNull TextView quizAlert, @NonNull TextView quizTitle, @NonNull RecyclerView rvLessonItems, @NonNull TextView tvCompleted, @NonNull TextView tvLessonDescription, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.bFinishLesson = bFinishLesson;
    this.bTakeQuiz = bTakeQuiz;
    this.ivAward = ivAward;
    this.ivQuiz = ivQuiz;
    this.ivReward = ivReward;
    this.llCompletedContainer = llCompletedContainer;
    this.nsv = nsv;
    this.quizAlert = quizAlert;
    this.quizTitle = quizTitle;
    this.rvLessonItems = rvLessonItems;
    this.tvCompleted = tvCompleted;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the tree is returned without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind casts. attachToParent
    // true then adds it to parent, so parent must be non-null in that case or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so a break leaves it pointing at the absent view.
    // Order matters only for which absent view is reported: if both ivQuiz and tvCompleted are
    // absent, the search stops at ivQuiz, the fourth lookup, and that id is named.
    int id;
    missingId: {
      id = R.id.bFinishLesson;
      TapMaterialButton bFinishLesson = ViewBindings.findChildViewById(rootView, id);
      if (bFinishLesson == null) {
        break missingId;
      }

      id = R.id.bTakeQuiz;
      TapMaterialButton bTakeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bTakeQuiz == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llCompletedContainer;
      LinearLayout llCompletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // These layout ids use underscores (quiz_alert, quiz_title) while the fields are camelCase,
      // so searching the layout for the field name will not find them.
      id = R.id.quiz_alert;
      TextView quizAlert = ViewBindings.findChildViewById(rootView, id);
      if (quizAlert == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.rvLessonItems;
      RecyclerView rvLessonItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonItems == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvLessonDescription;
      TextView tvLessonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonDescription == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast requires a LinearLayout as the
      // layout root.
      return new FragmentLessonDetailBinding((LinearLayout) rootView, bFinishLesson, bTakeQuiz, ivAward, ivQuiz, ivReward, llCompletedContainer, nsv, quizAlert, quizTitle, rvLessonItems, tvCompleted, tvLessonDescription, tvLessonTitle);
    }
    // getResourceName supplies the id's full name for the message. The exception type is
    // NullPointerException, although no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
