/*
 * Gives typed access, as a view binding, to a layout with a title, a subtitle, a
 * TapMaterialButton, an inner LinearLayout and a progress bar. inflate always inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind looks up all five
 * children by id in a fixed order and throws with the name of the first missing id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Instances come only from bind, which returns one only after every lookup has found a view.
 */
public final class InnerDownlineEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Held as the TapMaterialButton type, so the view with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final TapMaterialButton mediaButton;

  @NonNull
  public final LinearLayout newsFeedEmpty;

  @NonNull
  public final ProgressBar newsFeedLoading;

  private InnerDownlineEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle, @NonNull TapMaterialButton mediaButton, @NonNull LinearLayout newsFeedEmpty, @NonNull ProgressBar newsFeedLoading) {
    this.rootView = rootView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.mediaButton = mediaButton;
    this.newsFeedEmpty = newsFeedEmpty;
    this.newsFeedLoading = newsFeedLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerDownlineEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerDownlineEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the root comes
    // back unattached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.inner_downline_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerDownlineEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_subtitle, empty_title, media_button, news_feed_empty,
    // news_feed_loading, so if two are missing the message names the earlier one.
    missingId: {
      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.media_button;
      TapMaterialButton mediaButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaButton == null) {
        break missingId;
      }

      id = R.id.news_feed_empty;
      LinearLayout newsFeedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedEmpty == null) {
        break missingId;
      }

      id = R.id.news_feed_loading;
      ProgressBar newsFeedLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast before being stored.
      return new InnerDownlineEmptyViewBinding((LinearLayout) rootView, emptySubtitle, emptyTitle, mediaButton, newsFeedEmpty, newsFeedLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
