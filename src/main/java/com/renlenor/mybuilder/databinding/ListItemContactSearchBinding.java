/*
 * Wraps the views of list_item_contact_search in one ListItemContactSearchBinding: three children
 * found by id, plus the RelativeLayout root, which is also exposed as container. inflate always
 * finishes in bind. bind checks ivPhoto, tvId and tvName in turn and throws, naming the first
 * missing id, instead of returning a binding with a null field.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_contact_search.
 */
public final class ListItemContactSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as the root; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ListItemContactSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView ivPhoto, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.list_item_contact_search, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup; if the photo exists but tvId does not, the break
      // leaves id equal to R.id.tvId.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The lookups check the views under the root, so the root is reused as container by a cast
      // instead.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ListItemContactSearchBinding((RelativeLayout) rootView, container, ivPhoto, tvId, tvName);
    }
    // Reached only through a break; the full resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
