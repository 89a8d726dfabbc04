/*
 * Gives typed access to the image and title views of list_item_widget_deeplink_banner, with the
 * root RelativeLayout also exposed as container. inflate builds the layout and passes it to bind.
 * bind finds ivImage and then tvTitle by id and reuses the root as the container. If either child
 * is absent, bind throws a NullPointerException naming that view.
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
 * Typed handles to the views of list_item_widget_deeplink_banner.
 */
public final class ListItemWidgetDeeplinkBannerBinding implements ViewBinding {
  /**
   * Same object as container, since bind sets both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, after its checks, creates instances.
   */
  private ListItemWidgetDeeplinkBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetDeeplinkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetDeeplinkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.list_item_widget_deeplink_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetDeeplinkBannerBinding bind(@NonNull View rootView) {
    int id;
    // If ivImage is missing, id stays R.id.ivImage and tvTitle is never searched; otherwise id
    // moves on to R.id.tvTitle.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The container is the root itself, so only a root that is not a RelativeLayout can fail
      // here, with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ListItemWidgetDeeplinkBannerBinding((RelativeLayout) rootView, container, ivImage, tvTitle);
    }
    // Reached only through a break, with id naming the missing view, which getResourceName makes
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
