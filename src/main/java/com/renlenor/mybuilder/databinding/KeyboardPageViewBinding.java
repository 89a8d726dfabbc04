/*
 * Holds typed references to the keyboard page's views: a ConstraintLayout root, an error layout
 * with a message and a retry button, a progress bar and a RecyclerView. inflate creates the layout
 * and hands the root to bind. bind looks up each child by id in a fixed order and fails at the
 * first one that is missing. Once bind succeeds, callers reach the views through the public final
 * fields.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedButtonView;
import com.renlenor.mybuilder.ui.widgets.TranslatedTextView;

public final class KeyboardPageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TranslatedTextView errorMessageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TranslatedButtonView retryButton;

  @NonNull
  public final RecyclerView rvKeyboardMain;

  private KeyboardPageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TranslatedTextView errorMessageText,
      @NonNull ProgressBar progressBar, @NonNull TranslatedButtonView retryButton,
      @NonNull RecyclerView rvKeyboardMain) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessageText = errorMessageText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.rvKeyboardMain = rvKeyboardMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a null parent is allowed unless
    // attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.keyboard_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of the labelled block with id still holding the missing view's
    // id. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorMessageText;
      TranslatedTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TranslatedButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rv_keyboard_main;
      RecyclerView rvKeyboardMain = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboardMain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new KeyboardPageViewBinding((ConstraintLayout) rootView, errorLayout,
          errorMessageText, progressBar, retryButton, rvKeyboardMain);
    }
    // getResourceName turns the numeric id into its resource name, so a missing progress bar is
    // reported by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
