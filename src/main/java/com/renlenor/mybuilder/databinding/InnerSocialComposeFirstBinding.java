/*
 * Inflates a layout into a parent supplied by the caller and holds its two required children, a
 * LinearLayout and an ImageView. bind finds both by id under the given root. getRoot returns that
 * root, which after inflate is the parent itself rather than a new view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

import java.util.Objects;

public final class InnerSocialComposeFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout socialComposeBubblesFirst;

  @NonNull
  public final ImageView socialComposeImagesFirst;

  @NonNull
  private final View rootView;

  private InnerSocialComposeFirstBinding(@NonNull View rootView,
      @NonNull LinearLayout socialComposeBubblesFirst, @NonNull ImageView socialComposeImagesFirst) {
    this.rootView = rootView;
    this.socialComposeBubblesFirst = socialComposeBubblesFirst;
    this.socialComposeImagesFirst = socialComposeImagesFirst;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSocialComposeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so parent is also the view that bind searches.
    // A null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_social_compose_first, parent);
    return InnerSocialComposeFirstBinding.bind(parent);
  }

  @NonNull
  public static InnerSocialComposeFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if the LinearLayout is found but the ImageView is not, the message names
    // social_compose_images_first.
    missingId: {
      id = R.id.social_compose_bubbles_first;
      LinearLayout socialComposeBubblesFirst = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeBubblesFirst == null) {
        break missingId;
      }

      id = R.id.social_compose_images_first;
      ImageView socialComposeImagesFirst = ViewBindings.findChildViewById(rootView, id);
      if (socialComposeImagesFirst == null) {
        break missingId;
      }

      return new InnerSocialComposeFirstBinding(rootView, socialComposeBubblesFirst,
          socialComposeImagesFirst);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
