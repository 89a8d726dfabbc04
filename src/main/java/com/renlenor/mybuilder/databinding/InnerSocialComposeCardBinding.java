/*
 * Binds inner_social_compose_card to five typed views under a LinearLayout root. bind looks them
 * up in field order, from description to warning label, and throws on the first one absent. Both
 * inflate overloads end in bind.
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

/**
 * Typed handles to the views of inner_social_compose_card: the shared item's thumbnail, title and
 * description, the share-type warning and the "learn more" link of the social compose screens.
 */
public final class InnerSocialComposeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardThumbnail;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView warningLabel;

  /**
   * Four of the five views are TextViews, so callers must keep the argument order. Only
   * cardThumbnail, as an ImageView, is checked by type at compile time.
   */
  private InnerSocialComposeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDescription, @NonNull ImageView cardThumbnail,
      @NonNull TextView cardTitle, @NonNull TextView learnMore, @NonNull TextView warningLabel) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardThumbnail = cardThumbnail;
    this.cardTitle = cardTitle;
    this.learnMore = learnMore;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSocialComposeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerSocialComposeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inner_social_compose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerSocialComposeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other bindings of this package,
      // so the R.id names must be written exactly as shown.
      id = R.id.cardDescription;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardThumbnail;
      // The lookup is cast to ImageView at this assignment, so a different view class with the
      // cardThumbnail id raises ClassCastException.
      ImageView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      return new InnerSocialComposeCardBinding((LinearLayout) rootView, cardDescription,
          cardThumbnail, cardTitle, learnMore, warningLabel);
    }
    // For example, if learnMore and warningLabel are both absent, id still holds R.id.learnMore
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
