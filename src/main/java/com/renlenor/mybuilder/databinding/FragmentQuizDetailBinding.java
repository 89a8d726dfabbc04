/*
 * Gives typed access to the fragment_quiz_detail screen: the question and its number, an answers
 * container, submit and continue buttons of the app's TapMaterialButton type, and separate correct
 * and incorrect containers. inflate builds the layout and hands its root to bind. bind looks up
 * nine ids beneath a RelativeLayout root in a fixed order and constructs the object only when all
 * of them are present.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentQuizDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be a TapMaterialButton or a subclass; otherwise the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TapMaterialButton bIncorrectContinue;

  @NonNull
  public final TapMaterialButton bSubmit;

  @NonNull
  public final LinearLayout llAnswersContainers;

  /**
   * The correct and incorrect containers share a type, so only their ids keep them apart.
   */
  @NonNull
  public final RelativeLayout rlCorrectContainer;

  @NonNull
  public final RelativeLayout rlIncorrectContainer;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  /**
   * Several parameters share a type (two buttons, two RelativeLayouts, four TextViews), so bind
   * must keep this argument order; a swap would compile and wire the wrong view.
   */
  private FragmentQuizDetailBinding(@NonNull RelativeLayout rootView, @NonNull TapMaterialButton bIncorrectContinue, @NonNull TapMaterialButton bSubmit, @NonNull LinearLayout llAnswersContainers, @NonNull RelativeLayout rlCorrectContainer, @NonNull RelativeLayout rlIncorrectContainer, @NonNull TextView tvAnswers, @NonNull TextView tvIncorrect, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.bIncorrectContinue = bIncorrectContinue;
    this.bSubmit = bSubmit;
    this.llAnswersContainers = llAnswersContainers;
    this.rlCorrectContainer = rlCorrectContainer;
    this.rlIncorrectContainer = rlIncorrectContainer;
    this.tvAnswers = tvAnswers;
    this.tvIncorrect = tvIncorrect;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizDetailBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. For example, if tvQuestion is missing, the seven views
    // found before it are discarded and the message names tvQuestion.
    int id;
    missingId: {
      id = R.id.bIncorrectContinue;
      // A null result sends control to the throw below; a view of the wrong class instead fails
      // here, at the typed assignment.
      TapMaterialButton bIncorrectContinue = ViewBindings.findChildViewById(rootView, id);
      if (bIncorrectContinue == null) {
        break missingId;
      }

      id = R.id.bSubmit;
      TapMaterialButton bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.llAnswersContainers;
      LinearLayout llAnswersContainers = ViewBindings.findChildViewById(rootView, id);
      if (llAnswersContainers == null) {
        break missingId;
      }

      id = R.id.rlCorrectContainer;
      RelativeLayout rlCorrectContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCorrectContainer == null) {
        break missingId;
      }

      id = R.id.rlIncorrectContainer;
      RelativeLayout rlIncorrectContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIncorrectContainer == null) {
        break missingId;
      }

      id = R.id.tvAnswers;
      TextView tvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswers == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentQuizDetailBinding((RelativeLayout) rootView, bIncorrectContinue, bSubmit, llAnswersContainers, rlCorrectContainer, rlIncorrectContainer, tvAnswers, tvIncorrect, tvQuestion, tvQuestionNumber);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
