/*
 * Wraps the inner_media_feed_loading layout, a LinearLayout holding a ProgressBar, in a
 * ViewBinding with typed fields. Both inflate overloads end in bind, which looks up the progress
 * bar and builds the instance. The root view fills both rootView and mediaFeedLoading.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class InnerMediaFeedLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so hiding this view hides
   * the whole layout.
   */
  @NonNull
  public final LinearLayout mediaFeedLoading;

  @NonNull
  public final ProgressBar progress;

  private InnerMediaFeedLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mediaFeedLoading, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.mediaFeedLoading = mediaFeedLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerMediaFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerMediaFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens on the next step, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.inner_media_feed_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerMediaFeedLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was
    // searched for. The thrown message therefore names that resource, since getResourceName gives
    // a package:type/name string.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new InnerMediaFeedLoadingBinding((LinearLayout) rootView, (LinearLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
