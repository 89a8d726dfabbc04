/*
 * Inflates a layout into a caller's parent and holds its required FrameLayout and ImageView. bind
 * looks both up by id under the given root and fails on the first one that is absent. getRoot
 * returns that root, which is the parent when inflate was used.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

import java.util.Objects;

public final class InnerSocialComposeFourthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout socialComposeFourth;

  @NonNull
  public final ImageView socialComposeImagesFourth;

  @NonNull
  private final View rootView;

  private InnerSocialComposeFourthBinding(@NonNull View rootView,
      @NonNull FrameLayout socialComposeFourth, @NonNull ImageView socialComposeImagesFourth) {
    this.rootView = rootView;
    this.socialComposeFourth = socialComposeFourth;
    this.socialComposeImagesFourth = socialComposeImagesFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSocialComposeFourthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because inflation attaches to parent, parent is the root passed to bind. A null parent is
    // rejected first, with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_social_compose_fourth, parent);
    return InnerSocialComposeFourthBinding.bind(parent);
  }

  @NonNull
  public static InnerSocialComposeFourthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. For
    // example, if the FrameLayout is absent, the ImageView is never searched and the message names
    // social_compose_fourth.
    missingId: {
      id = R.id.social_compose_fourth;
      FrameLayout socialComposeFourth = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeFourth == null) {
        break missingId;
      }

      id = R.id.social_compose_images_fourth;
      ImageView socialComposeImagesFourth = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeImagesFourth == null) {
        break missingId;
      }

      return new InnerSocialComposeFourthBinding(rootView, socialComposeFourth,
          socialComposeImagesFourth);
    }
    // Only a break reaches this point; the numeric id is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
