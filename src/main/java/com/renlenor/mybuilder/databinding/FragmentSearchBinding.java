/*
 * Binds the fragment_search layout: a Toolbar, a divider view, a results container, and two
 * included layouts. bind finds each included layout's root by id and wraps it with that layout's
 * own bind method, so callers get nested bindings instead of raw views. Lookups run in a fixed
 * order, and a missing id stops binding with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include tagged inner_search_recycler; its fields expose the views
   * inside that included layout.
   */
  @NonNull
  public final InnerSearchRecyclerBinding innerSearchRecycler;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Nested binding for the include tagged menu_search.
   */
  @NonNull
  public final MenuSearchBinding menuSearch;

  @NonNull
  public final RelativeLayout searchResultsContainer;

  /**
   * Plain View, so only generic view operations are available on the divider.
   */
  @NonNull
  public final View toolbarDivider;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull InnerSearchRecyclerBinding innerSearchRecycler, @NonNull Toolbar mainToolbar, @NonNull MenuSearchBinding menuSearch, @NonNull RelativeLayout searchResultsContainer, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.innerSearchRecycler = innerSearchRecycler;
    this.mainToolbar = mainToolbar;
    this.menuSearch = menuSearch;
    this.searchResultsContainer = searchResultsContainer;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break reports the failing id.
    missingId: {
      id = R.id.inner_search_recycler;
      View innerSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (innerSearchRecycler == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found, so anything it does happens before
      // main_toolbar is searched.
      InnerSearchRecyclerBinding binding_innerSearchRecycler = InnerSearchRecyclerBinding.bind(innerSearchRecycler);

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // If inner_search_recycler and main_toolbar are found but menu_search is not, the message
      // names menu_search and the last two ids are never searched.
      id = R.id.menu_search;
      View menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }
      MenuSearchBinding binding_menuSearch = MenuSearchBinding.bind(menuSearch);

      id = R.id.search_results_container;
      RelativeLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, binding_innerSearchRecycler, mainToolbar, binding_menuSearch, searchResultsContainer, toolbarDivider);
    }
    // Reached only by a break; getResourceName makes the failing id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
