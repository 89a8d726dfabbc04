/*
 * Binds the activity_main layout, whose root is a FrameLayout. It exposes a container, a bottom
 * navigation view, a ViewPager2, an included mini audio controller as a nested binding, and three
 * FrameLayouts that may be absent. bind looks up the three nullable views but never breaks on
 * them, so a layout without them still binds. The required views follow the break-and-throw rule,
 * and the nested controller is wrapped by its own bind as soon as it is found.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;

/**
 * Typed handles to the views of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returned, so callers must check this field before
   * use.
   */
  @Nullable
  public final FrameLayout clickContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewMiniAudioControllerBinding miniAudioController;

  /**
   * Like clickContainer, this is null when the inflated layout lacks second_container.
   */
  @Nullable
  public final FrameLayout secondContainer;

  @Nullable
  public final FrameLayout secondContainerOverlay;

  @NonNull
  public final BottomNavigationView tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @Nullable FrameLayout clickContainer, @NonNull FrameLayout container, @NonNull ViewMiniAudioControllerBinding miniAudioController, @Nullable FrameLayout secondContainer, @Nullable FrameLayout secondContainerOverlay, @NonNull BottomNavigationView tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clickContainer = clickContainer;
    this.container = container;
    this.miniAudioController = miniAudioController;
    this.secondContainer = secondContainer;
    this.secondContainerOverlay = secondContainerOverlay;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookup with no null check. id is overwritten by the next step, so this view never
      // appears in the exception message.
      id = R.id.click_container;
      FrameLayout clickContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mini_audio_controller;
      View miniAudioController = ViewBindings.findChildViewById(rootView, id);
      if (miniAudioController == null) {
        break missingId;
      }
      // Converted to its nested binding straight away; any exception from that bind propagates out
      // of this method.
      ViewMiniAudioControllerBinding binding_miniAudioController = ViewMiniAudioControllerBinding.bind(miniAudioController);

      // The two optional lookups below sit between required ones. Their position does not change
      // which required id is reported, since only a break reads id.
      id = R.id.second_container;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.second_container_overlay;
      FrameLayout secondContainerOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tabs;
      BottomNavigationView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the LinearLayout roots of the other screens
      // here.
      return new ActivityMainBinding((FrameLayout) rootView, clickContainer, container, binding_miniAudioController, secondContainer, secondContainerOverlay, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
