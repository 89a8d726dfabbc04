/*
 * Binds list_item_lesson_topic_carousel. Under a LinearLayout root it finds a TextView,
 * tvGalleryCount, and a ViewPager2, vpCarousel, and keeps both in final fields. The inflate
 * methods create the tree and call bind, which searches tvGalleryCount first and vpCarousel
 * second. The first missing one ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_lesson_topic_carousel.
 */
public final class ListItemLessonTopicCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGalleryCount;

  /**
   * Typed as the androidx ViewPager2 widget, so the layout element with this id must be that class
   * for the cast in bind to pass.
   */
  @NonNull
  public final ViewPager2 vpCarousel;

  private ListItemLessonTopicCarouselBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGalleryCount, @NonNull ViewPager2 vpCarousel) {
    this.rootView = rootView;
    this.tvGalleryCount = tvGalleryCount;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonTopicCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonTopicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lesson_topic_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonTopicCarouselBinding bind(@NonNull View rootView) {
    int id;
    // If tvGalleryCount is present but vpCarousel is not, id is R.id.vpCarousel when the block is
    // left and the exception reports that name.
    missingId: {
      id = R.id.tvGalleryCount;
      TextView tvGalleryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryCount == null) {
        break missingId;
      }

      id = R.id.vpCarousel;
      ViewPager2 vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      return new ListItemLessonTopicCarouselBinding((LinearLayout) rootView, tvGalleryCount, vpCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
