/*
 * Binds the menu_search layout: a LinearLayout root holding a back ImageView, an EditText for the
 * query and an AccentedImage used to cancel. inflate creates the tree and calls bind. bind
 * resolves the three children by their snake_case IDs and either returns a binding with all of
 * them or throws a NullPointerException naming the first absent one.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;

/**
 * An instance holds only the four view references it was built from; it registers no listeners and
 * keeps no other state.
 */
public final class MenuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AccentedImage, so the view at R.id.cancel_search must be that class.
   */
  @NonNull
  public final AccentedImage cancelSearch;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final EditText searchText;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private MenuSearchBinding(@NonNull LinearLayout rootView, @NonNull AccentedImage cancelSearch, @NonNull ImageView searchBackButton, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.searchBackButton = searchBackButton;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies the layout params for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's IDs are snake_case, such as cancel_search, while the fields are camelCase.
      // Renaming an ID in the XML means changing the R.id reference here, not the field.
      id = R.id.cancel_search;
      AccentedImage cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.search_back_button;
      ImageView searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; otherwise this cast throws a ClassCastException after
      // all three children were found.
      return new MenuSearchBinding((LinearLayout) rootView, cancelSearch, searchBackButton, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
