/*
 * Binds list_item_lesson_topic_audio, whose LinearLayout root holds a MediaRouteButton ivCast, an
 * ImageView ivPlay, a SeekBar scrubber and two TextViews, tvCurrentTime and tvTotalTime. The
 * inflate overloads build the view tree and hand it to bind, which resolves the five ids in that
 * order. bind throws a NullPointerException naming the first one absent, so a binding exists only
 * when all five views were found.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_lesson_topic_audio.
 */
public final class ListItemLessonTopicAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the mediarouter library's MediaRouteButton rather than a plain ImageView. The layout
   * element with this id must be that class or bind fails on the cast.
   */
  @NonNull
  public final MediaRouteButton ivCast;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar scrubber;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ListItemLessonTopicAudioBinding(@NonNull LinearLayout rootView, @NonNull MediaRouteButton ivCast, @NonNull ImageView ivPlay, @NonNull SeekBar scrubber, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivCast = ivCast;
    this.ivPlay = ivPlay;
    this.scrubber = scrubber;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lesson_topic_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCast;
      MediaRouteButton ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.scrubber;
      SeekBar scrubber = ViewBindings.findChildViewById(rootView, id);
      if (scrubber == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the constructor just stores each reference.
      return new ListItemLessonTopicAudioBinding((LinearLayout) rootView, ivCast, ivPlay, scrubber, tvCurrentTime, tvTotalTime);
    }
    // getResourceName gives the package-qualified name of the failed id, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
