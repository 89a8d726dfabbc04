/*
 * Binds the drip list item views, which are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate requires a non-null parent, inflates the layout into it,
 * and calls bind on the parent. The binding's root is therefore the parent. bind looks up five
 * children by id in a fixed order and fails at the first missing one. There is no one-argument
 * inflate and no attachToParent choice.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public final class ListItemDripInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dripCategoryStartdate;

  @NonNull
  public final TextView dripCategoryTitle;

  @NonNull
  public final ImageView dripChecked;

  @NonNull
  public final TextView dripDayDescription;

  @NonNull
  public final TranslatedText dripTitle;

  private ListItemDripInternalBinding(@NonNull View rootView,
      @NonNull TextView dripCategoryStartdate, @NonNull TextView dripCategoryTitle,
      @NonNull ImageView dripChecked, @NonNull TextView dripDayDescription,
      @NonNull TranslatedText dripTitle) {
    this.rootView = rootView;
    this.dripCategoryStartdate = dripCategoryStartdate;
    this.dripCategoryTitle = dripCategoryTitle;
    this.dripChecked = dripChecked;
    this.dripDayDescription = dripDayDescription;
    this.dripTitle = dripTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDripInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it at once and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.list_item_drip_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemDripInternalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that finds nothing breaks out with its id kept, and control falls to the error
    // path.
    missingId: {
      id = R.id.drip_category_startdate;
      TextView dripCategoryStartdate = ViewBindings.findChildViewById(rootView, id);
      if (dripCategoryStartdate == null) {
        break missingId;
      }

      id = R.id.drip_category_title;
      TextView dripCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (dripCategoryTitle == null) {
        break missingId;
      }

      id = R.id.drip_checked;
      ImageView dripChecked = ViewBindings.findChildViewById(rootView, id);
      if (dripChecked == null) {
        break missingId;
      }

      id = R.id.drip_day_description;
      TextView dripDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (dripDayDescription == null) {
        break missingId;
      }

      id = R.id.drip_title;
      TranslatedText dripTitle = ViewBindings.findChildViewById(rootView, id);
      if (dripTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View because it is whatever parent the caller supplied, not a
      // view type defined by this layout.
      return new ListItemDripInternalBinding(rootView, dripCategoryStartdate, dripCategoryTitle,
          dripChecked, dripDayDescription, dripTitle);
    }
    // The exception names the first view in the lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
