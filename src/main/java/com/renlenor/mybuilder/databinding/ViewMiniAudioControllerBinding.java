/*
 * Binds view_mini_audio_controller: inflate inflates the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind needs the mini_player_container LinearLayout under
 * a FrameLayout root and throws naming the id when it is absent.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of view_mini_audio_controller.
 */
public final class ViewMiniAudioControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout miniPlayerContainer;

  private ViewMiniAudioControllerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout miniPlayerContainer) {
    this.rootView = rootView;
    this.miniPlayerContainer = miniPlayerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the layout's own root; parent, if any,
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_mini_audio_controller, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniAudioControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mini_player_container;
      LinearLayout miniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        // id already names mini_player_container, which the code after the block turns into the
        // message.
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ViewMiniAudioControllerBinding((FrameLayout) rootView, miniPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
