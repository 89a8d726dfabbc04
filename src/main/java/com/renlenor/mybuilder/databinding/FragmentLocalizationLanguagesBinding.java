/*
 * Gives typed access to the two children of the fragment_localization_languages layout, a ListView
 * and a Toolbar, under a LinearLayout root. inflate creates the tree, and bind looks up the list
 * first and then the toolbar. If either is absent, bind throws a NullPointerException with that
 * id's resource name.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentLocalizationLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView languageList;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private FragmentLocalizationLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ListView languageList, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalizationLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalizationLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is its own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_localization_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalizationLanguagesBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so after a break it names the view that was not found. If
    // both views are absent, only language_list is reported.
    int id;
    missingId: {
      id = R.id.language_list;
      ListView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentLocalizationLanguagesBinding((LinearLayout) rootView, languageList, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
