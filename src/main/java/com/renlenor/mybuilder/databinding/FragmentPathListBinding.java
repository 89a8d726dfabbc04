/*
 * Finds the views of R.layout.fragment_path_list by id: a toolbar, a market button, an empty-state
 * container and a path list. It exposes them as fields, and the LinearLayout root is returned by
 * getRoot(). inflate inflates without attaching, adds the view to the parent only on request, then
 * calls bind. bind checks the four ids in order and throws, naming the first one missing.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentPathListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapMaterialButton bChangeMarket;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final RecyclerView rvPaths;

  /**
   * Private, so a binding is only built by bind after all four views are found.
   */
  private FragmentPathListBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton bChangeMarket, @NonNull Toolbar mainToolbar, @NonNull RelativeLayout rlEmptyContainer, @NonNull RecyclerView rvPaths) {
    this.rootView = rootView;
    this.bChangeMarket = bChangeMarket;
    this.mainToolbar = mainToolbar;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rvPaths = rvPaths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPathListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView does the attaching and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_path_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPathListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after a failed lookup names that view.
    int id;
    // Breaking out of this block skips the return and continues at the throw.
    missingId: {
      id = R.id.bChangeMarket;
      TapMaterialButton bChangeMarket = ViewBindings.findChildViewById(rootView, id);
      if (bChangeMarket == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rlEmptyContainer;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rvPaths;
      RecyclerView rvPaths = ViewBindings.findChildViewById(rootView, id);
      if (rvPaths == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPathListBinding((LinearLayout) rootView, bChangeMarket, mainToolbar, rlEmptyContainer, rvPaths);
    }
    // Resolves the numeric id into its resource name, for example the rvPaths entry when the list
    // is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
