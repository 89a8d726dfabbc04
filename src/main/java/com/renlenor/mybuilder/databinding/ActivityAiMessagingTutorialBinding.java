/*
 * Inflates activity_ai_messaging_tutorial and looks up its four required children, wrapping the
 * included menu layout in its own binding. Each inflate overload goes through bind, so both paths
 * check the same views. The root must be a LinearLayout, because bind casts it.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_ai_messaging_tutorial.
 */
public final class ActivityAiMessagingTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final InnerMenuPeopleTutorialBinding menuPeopleTutorial;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAiMessagingTutorialBinding(@NonNull LinearLayout rootView, @NonNull CirclePageIndicator indicator, @NonNull Toolbar mainToolbar, @NonNull InnerMenuPeopleTutorialBinding menuPeopleTutorial, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mainToolbar = mainToolbar;
    this.menuPeopleTutorial = menuPeopleTutorial;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiMessagingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMessagingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // layout itself, which bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_messaging_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiMessagingTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is missing, the break leaves id naming
    // that view.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.menu_people_tutorial;
      View menuPeopleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (menuPeopleTutorial == null) {
        break missingId;
      }
      // The included layout is bound on its own root, so its views are reached through
      // menuPeopleTutorial rather than through this class.
      InnerMenuPeopleTutorialBinding binding_menuPeopleTutorial = InnerMenuPeopleTutorialBinding.bind(menuPeopleTutorial);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAiMessagingTutorialBinding((LinearLayout) rootView, indicator, mainToolbar, binding_menuPeopleTutorial, viewpager);
    }
    // getResourceName gives the package:type/name form, such as
    // com.renlenor.mybuilder:id/viewpager, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
