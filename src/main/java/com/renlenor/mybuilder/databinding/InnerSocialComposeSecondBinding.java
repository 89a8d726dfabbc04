/*
 * Inflates a layout into a caller's parent and holds three required children: a bottom ImageView,
 * a top ImageView and a FrameLayout. bind searches the given root for them in that order and
 * throws for the first one that is absent. getRoot returns that root, which equals parent after
 * inflate.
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

public final class InnerSocialComposeSecondBinding implements ViewBinding {
  @NonNull
  public final ImageView socialComposeImagesSecondBottom;

  @NonNull
  public final ImageView socialComposeImagesSecondTop;

  @NonNull
  public final FrameLayout socialComposeSecond;

  @NonNull
  private final View rootView;

  private InnerSocialComposeSecondBinding(@NonNull View rootView,
      @NonNull ImageView socialComposeImagesSecondBottom,
      @NonNull ImageView socialComposeImagesSecondTop, @NonNull FrameLayout socialComposeSecond) {
    this.rootView = rootView;
    this.socialComposeImagesSecondBottom = socialComposeImagesSecondBottom;
    this.socialComposeImagesSecondTop = socialComposeImagesSecondTop;
    this.socialComposeSecond = socialComposeSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSocialComposeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent doubles as the binding root, because the layout's views are added to it directly. A
    // null parent is rejected here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_social_compose_second, parent);
    return InnerSocialComposeSecondBinding.bind(parent);
  }

  @NonNull
  public static InnerSocialComposeSecondBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if both
    // images are found but the FrameLayout is not, id ends as social_compose_second. If the bottom
    // image is missing, neither of the other two is searched.
    missingId: {
      id = R.id.social_compose_images_second_bottom;
      ImageView socialComposeImagesSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeImagesSecondBottom == null) {
        break missingId;
      }

      id = R.id.social_compose_images_second_top;
      ImageView socialComposeImagesSecondTop = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeImagesSecondTop == null) {
        break missingId;
      }

      id = R.id.social_compose_second;
      FrameLayout socialComposeSecond = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeSecond == null) {
        break missingId;
      }

      return new InnerSocialComposeSecondBinding(rootView, socialComposeImagesSecondBottom,
          socialComposeImagesSecondTop, socialComposeSecond);
    }
    // Only a break reaches this point; the id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
