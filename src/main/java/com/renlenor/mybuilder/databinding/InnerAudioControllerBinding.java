/*
 * Gives typed access to the audio controller layout as a plain view binding. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and passes the root
 * to bind. bind looks up the four required child views by id and throws if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of inner_audio_controller: rewind, play/pause, fast forward and the playback
 * speed label.
 */
public final class InnerAudioControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ffwdMedia;

  @NonNull
  public final TextView musicSpeed;

  @NonNull
  public final ImageView playMedia;

  @NonNull
  public final ImageView rwndMedia;

  private InnerAudioControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ffwdMedia,
      @NonNull TextView musicSpeed,
      @NonNull ImageView playMedia,
      @NonNull ImageView rwndMedia) {
    this.rootView = rootView;
    this.ffwdMedia = ffwdMedia;
    this.musicSpeed = musicSpeed;
    this.playMedia = playMedia;
    this.rwndMedia = rwndMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, so a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.inner_audio_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerAudioControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if ffwd_media is found but music_speed is not, the message names
    // music_speed and the later lookups never run.
    missingId: {
      id = R.id.ffwd_media;
      ImageView ffwdMedia = ViewBindings.findChildViewById(rootView, id);
      if (ffwdMedia == null) {
        break missingId;
      }

      id = R.id.music_speed;
      TextView musicSpeed = ViewBindings.findChildViewById(rootView, id);
      if (musicSpeed == null) {
        break missingId;
      }

      id = R.id.play_media;
      ImageView playMedia = ViewBindings.findChildViewById(rootView, id);
      if (playMedia == null) {
        break missingId;
      }

      id = R.id.rwnd_media;
      ImageView rwndMedia = ViewBindings.findChildViewById(rootView, id);
      if (rwndMedia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with a class cast error.
      return new InnerAudioControllerBinding((LinearLayout) rootView, ffwdMedia, musicSpeed, playMedia, rwndMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns for the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
