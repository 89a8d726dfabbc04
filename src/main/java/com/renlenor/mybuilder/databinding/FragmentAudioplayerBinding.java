/*
 * Binds the views of fragment_audioplayer into final fields, with the player controls held as a
 * nested InnerAudioControllerBinding. The inflate overloads always inflate without attaching, add
 * the root to the parent only on request, and hand it to bind. bind looks up each required view by
 * id in a fixed order and wraps the audio controller view in its own binding. It returns the
 * assembled binding, or throws a NullPointerException naming the first id that had no view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_audioplayer, the podcast player screen.
 */
public final class FragmentAudioplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assetImage;

  /**
   * Nested view binding for the controller's own children, built in bind from the audio_controller
   * view.
   */
  @NonNull
  public final InnerAudioControllerBinding audioController;

  @NonNull
  public final LinearLayout audioTopInformation;

  @NonNull
  public final ImageView imageMini;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SeekBar scrubCtrl;

  @NonNull
  public final TextView seekbarFinish;

  @NonNull
  public final TextView seekbarStart;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind constructs this, and only after every view has been found.
   */
  private FragmentAudioplayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assetImage,
      @NonNull InnerAudioControllerBinding audioController,
      @NonNull LinearLayout audioTopInformation,
      @NonNull ImageView imageMini,
      @NonNull Toolbar mainToolbar,
      @NonNull SeekBar scrubCtrl,
      @NonNull TextView seekbarFinish,
      @NonNull TextView seekbarStart,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.assetImage = assetImage;
    this.audioController = audioController;
    this.audioTopInformation = audioTopInformation;
    this.imageMini = imageMini;
    this.mainToolbar = mainToolbar;
    this.scrubCtrl = scrubCtrl;
    this.seekbarFinish = seekbarFinish;
    this.seekbarStart = seekbarStart;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout inflated from fragment_audioplayer, not the parent it may be
    // attached to.
    return rootView;
  }

  @NonNull
  public static FragmentAudioplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach would return the parent instead of the layout's root, so attachment is
    // done by hand. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_audioplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioplayerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it set to the id of the missing
    // view.
    missingId: {
      id = R.id.asset_image;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.audio_controller;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound on the next line.
      View audioController = ViewBindings.findChildViewById(rootView, id);
      if (audioController == null) {
        break missingId;
      }
      // Wraps the controller view in its own binding, which resolves the controller's child views.
      InnerAudioControllerBinding binding_audioController = InnerAudioControllerBinding.bind(audioController);

      id = R.id.audio_top_information;
      LinearLayout audioTopInformation = ViewBindings.findChildViewById(rootView, id);
      if (audioTopInformation == null) {
        break missingId;
      }

      id = R.id.image_mini;
      ImageView imageMini = ViewBindings.findChildViewById(rootView, id);
      if (imageMini == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.scrub_ctrl;
      SeekBar scrubCtrl = ViewBindings.findChildViewById(rootView, id);
      if (scrubCtrl == null) {
        break missingId;
      }

      id = R.id.seekbar_finish;
      TextView seekbarFinish = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFinish == null) {
        break missingId;
      }

      id = R.id.seekbar_start;
      TextView seekbarStart = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStart == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list, and the cast
      // requires the layout's root to be a LinearLayout.
      return new FragmentAudioplayerBinding((LinearLayout) rootView, assetImage, binding_audioController, audioTopInformation, imageMini, mainToolbar, scrubCtrl, seekbarFinish, seekbarStart, subtitleText, titleText);
    }
    // Turns the numeric id into a resource name, in the form package:id/title_text, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
