/*
 * Binds the fragment_search_contact layout: a Toolbar, two TapMaterialButtons, two RecyclerViews,
 * three RelativeLayout containers and a divider. The inflate overloads build the tree and pass it
 * to bind. bind resolves the nine ids in a fixed order and builds the holder only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentSearchContactBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two buttons are bound as TapMaterialButton, so the layout must declare them with that
   * widget class.
   */
  @NonNull
  public final TapMaterialButton bAdd;

  @NonNull
  public final TapMaterialButton bSearchNative;

  /**
   * Plain View, so only generic view operations are available on this divider.
   */
  @NonNull
  public final View emptyDivider;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * The three RelativeLayout fields (rlInitialEmptyContainer, rlNativeContainer, vLoading) are
   * separate containers in the same layout, so each can be reached on its own.
   */
  @NonNull
  public final RelativeLayout rlInitialEmptyContainer;

  @NonNull
  public final RelativeLayout rlNativeContainer;

  /**
   * The two lists are separate RecyclerViews, bound to the ids rvContacts and rvRecentSearches.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RelativeLayout vLoading;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private FragmentSearchContactBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton bAdd, @NonNull TapMaterialButton bSearchNative, @NonNull View emptyDivider, @NonNull Toolbar mainToolbar, @NonNull RelativeLayout rlInitialEmptyContainer, @NonNull RelativeLayout rlNativeContainer, @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvRecentSearches, @NonNull RelativeLayout vLoading) {
    this.rootView = rootView;
    this.bAdd = bAdd;
    this.bSearchNative = bSearchNative;
    this.emptyDivider = emptyDivider;
    this.mainToolbar = mainToolbar;
    this.rlInitialEmptyContainer = rlInitialEmptyContainer;
    this.rlNativeContainer = rlNativeContainer;
    this.rvContacts = rvContacts;
    this.rvRecentSearches = rvRecentSearches;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContactBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so it names the failing view on a break. For example, if the
    // five ids up to rlInitialEmptyContainer are found but rlNativeContainer is not, the message
    // names rlNativeContainer and the last three ids are skipped.
    missingId: {
      id = R.id.bAdd;
      TapMaterialButton bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }

      id = R.id.bSearchNative;
      TapMaterialButton bSearchNative = ViewBindings.findChildViewById(rootView, id);
      if (bSearchNative == null) {
        break missingId;
      }

      id = R.id.empty_divider;
      View emptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (emptyDivider == null) {
        break missingId;
      }

      // This layout's toolbar id, main_toolbar, is the same one fragment_search uses; each binding
      // searches only within its own root.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rlInitialEmptyContainer;
      RelativeLayout rlInitialEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlInitialEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rlNativeContainer;
      RelativeLayout rlNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContainer == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvRecentSearches;
      RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.vLoading;
      RelativeLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchContactBinding((LinearLayout) rootView, bAdd, bSearchNative, emptyDivider, mainToolbar, rlInitialEmptyContainer, rlNativeContainer, rvContacts, rvRecentSearches, vLoading);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
