/*
 * Gives typed access to the fragment_localization_markets layout, whose root is a RelativeLayout
 * holding a Toolbar, a ListView and a second RelativeLayout. inflate produces the tree, and bind
 * resolves the three ids in order. bind throws a NullPointerException naming the first id not
 * found, so a returned binding has every field set.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentLocalizationMarketsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ListView marketList;

  /**
   * A RelativeLayout child distinct from the root. bind searches only below the root, so this id
   * can never resolve to the root view itself.
   */
  @NonNull
  public final RelativeLayout vLoading;

  private FragmentLocalizationMarketsBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar mainToolbar, @NonNull ListView marketList, @NonNull RelativeLayout vLoading) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.marketList = marketList;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalizationMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and adds the tree nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalizationMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_localization_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalizationMarketsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break names the view that was absent; with both list
    // and loading view absent, only market_list is reported.
    int id;
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.market_list;
      ListView marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.vLoading;
      RelativeLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root type is changed
      // without changing this class.
      return new FragmentLocalizationMarketsBinding((RelativeLayout) rootView, mainToolbar, marketList, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
