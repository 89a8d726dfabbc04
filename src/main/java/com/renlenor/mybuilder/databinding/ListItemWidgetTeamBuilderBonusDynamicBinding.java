/*
 * Wraps a layout whose root is itself a ComposeView, so there are no child views to look up.
 * inflate builds it from R.layout.list_item_widget_team_builder_bonus_dynamic. bind only checks
 * and casts the root, so rootView and composeView always refer to the same object.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

public final class ListItemWidgetTeamBuilderBonusDynamicBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ListItemWidgetTeamBuilderBonusDynamicBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetTeamBuilderBonusDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetTeamBuilderBonusDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.list_item_widget_team_builder_bonus_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetTeamBuilderBonusDynamicBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are all the checking done; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ListItemWidgetTeamBuilderBonusDynamicBinding((ComposeView) rootView, composeView);
  }
}
