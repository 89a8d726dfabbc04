/*
 * Binds the inner_menu_main layout to typed fields for its cancel text, accent image, logo image
 * and search icon. Inflation goes through bind, which requires all four views below the
 * LinearLayout root. It throws on the first one that is absent.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.SearchIcon;

public final class InnerMenuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AccentedImage editView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SearchIcon menuItemSearch;

  private InnerMenuMainBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull AccentedImage editView, @NonNull ImageView logoImage, @NonNull SearchIcon menuItemSearch) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editView = editView;
    this.logoImage = logoImage;
    this.menuItemSearch = menuItemSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToParent true with a
    // null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.inner_menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerMenuMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, edit_view, logo_image, menu_item_search, and each one
    // assigns id first. On a miss the exception reports the earliest missing view and the later
    // ones are never searched. For example, if logo_image and menu_item_search are both absent,
    // only logo_image is named.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches under each child of rootView in turn and returns the first
      // match, so the root's own id is never matched.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_view;
      // The generic lookup is cast at this assignment, so a view with the edit_view id but another
      // class fails here with ClassCastException, not with the missing-view message.
      AccentedImage editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.menu_item_search;
      SearchIcon menuItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new InnerMenuMainBinding((LinearLayout) rootView, cancel, editView, logoImage, menuItemSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
