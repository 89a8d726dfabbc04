/*
 * Inflates a layout into a caller's parent and holds its required ImageView and FrameLayout. bind
 * looks both up by id under the given root, image first, and throws for the first one missing.
 * getRoot returns that root, the parent when inflate was used.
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

public final class InnerSocialComposeThirdBinding implements ViewBinding {
  @NonNull
  public final ImageView socialComposeImagesThird;

  @NonNull
  public final FrameLayout socialComposeThird;

  @NonNull
  private final View rootView;

  private InnerSocialComposeThirdBinding(@NonNull View rootView,
      @NonNull ImageView socialComposeImagesThird, @NonNull FrameLayout socialComposeThird) {
    this.rootView = rootView;
    this.socialComposeImagesThird = socialComposeImagesThird;
    this.socialComposeThird = socialComposeThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSocialComposeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are added to parent, which bind then searches as the root. A null parent
    // is rejected first with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_social_compose_third, parent);
    return InnerSocialComposeThirdBinding.bind(parent);
  }

  @NonNull
  public static InnerSocialComposeThirdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the image is absent the FrameLayout is never
    // searched and the message names social_compose_images_third.
    missingId: {
      id = R.id.social_compose_images_third;
      ImageView socialComposeImagesThird = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeImagesThird == null) {
        break missingId;
      }

      id = R.id.social_compose_third;
      FrameLayout socialComposeThird = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeThird == null) {
        break missingId;
      }

      return new InnerSocialComposeThirdBinding(rootView, socialComposeImagesThird,
          socialComposeThird);
    }
    // Only a break gets here; getResourceName gives the readable resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
