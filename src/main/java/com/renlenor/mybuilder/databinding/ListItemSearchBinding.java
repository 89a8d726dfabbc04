/*
 * Binds the search result row, whose root is a StyledRelativeLayout, to typed references for a
 * thumbnail, a title, a description and a separator. inflate builds the row from
 * R.layout.list_item_search and delegates to bind. bind looks up the four children in a fixed
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ColoredText;
import com.renlenor.mybuilder.ui.widgets.StyledRelativeLayout;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final StyledRelativeLayout rootView;

  @NonNull
  public final ColoredText searchItemDescription;

  @NonNull
  public final ImageView searchItemThumb;

  @NonNull
  public final ColoredText searchItemTitle;

  /**
   * Declared as a plain View, so only general View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View separator;

  private ListItemSearchBinding(@NonNull StyledRelativeLayout rootView,
      @NonNull ColoredText searchItemDescription, @NonNull ImageView searchItemThumb,
      @NonNull ColoredText searchItemTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.searchItemDescription = searchItemDescription;
    this.searchItemThumb = searchItemThumb;
    this.searchItemTitle = searchItemTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public StyledRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so root layout params are not applied and the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so parent only supplies layout params. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw below, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.search_item_description;
      ColoredText searchItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchItemDescription == null) {
        break missingId;
      }

      id = R.id.search_item_thumb;
      ImageView searchItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (searchItemThumb == null) {
        break missingId;
      }

      id = R.id.search_item_title;
      ColoredText searchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if the layout root is not a
      // StyledRelativeLayout.
      return new ListItemSearchBinding((StyledRelativeLayout) rootView, searchItemDescription,
          searchItemThumb, searchItemTitle, separator);
    }
    // The message carries the full resource name, for example the separator's ID if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
