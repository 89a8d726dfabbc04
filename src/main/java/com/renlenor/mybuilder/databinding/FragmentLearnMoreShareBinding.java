/*
 * Holds typed references to the views of fragment_learn_more_share: three LinearLayout groups,
 * each paired with a logo ImageView and a name TextView, under a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind resolves all nine children by id in a fixed order and stops
 * at the first absent one with a NullPointerException naming it, so a returned binding never has
 * an empty field. Callers read the public final fields and return getRoot from their fragment.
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

public final class FragmentLearnMoreShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the first entry. Its logo and name are looked up from the root, not from inside
   * this group, so bind only needs them somewhere in the tree.
   */
  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final ImageView facebookLogo;

  @NonNull
  public final TextView facebookName;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final ImageView instagramLogo;

  @NonNull
  public final TextView instagramName;

  @NonNull
  public final LinearLayout twitter;

  @NonNull
  public final ImageView twitterLogo;

  @NonNull
  public final TextView twitterName;

  /**
   * Callable only from bind, once each of the nine lookups has returned a view.
   */
  private FragmentLearnMoreShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout facebook, @NonNull ImageView facebookLogo, @NonNull TextView facebookName, @NonNull LinearLayout instagram, @NonNull ImageView instagramLogo, @NonNull TextView instagramName, @NonNull LinearLayout twitter, @NonNull ImageView twitterLogo, @NonNull TextView twitterName) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.facebookLogo = facebookLogo;
    this.facebookName = facebookName;
    this.instagram = instagram;
    this.instagramLogo = instagramLogo;
    this.instagramName = instagramName;
    this.twitter = twitter;
    this.twitterLogo = twitterLogo;
    this.twitterName = twitterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMoreShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, and attaching is done
    // afterwards. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learn_more_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMoreShareBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the id of the view that was not
    // found. For example, if only twitter_logo is absent, the first seven lookups succeed and id
    // is R.id.twitter_logo when the block exits.
    int id;
    missingId: {
      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_logo;
      ImageView facebookLogo = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogo == null) {
        break missingId;
      }

      id = R.id.facebook_name;
      TextView facebookName = ViewBindings.findChildViewById(rootView, id);
      if (facebookName == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.instagram_logo;
      ImageView instagramLogo = ViewBindings.findChildViewById(rootView, id);
      if (instagramLogo == null) {
        break missingId;
      }

      id = R.id.instagram_name;
      TextView instagramName = ViewBindings.findChildViewById(rootView, id);
      if (instagramName == null) {
        break missingId;
      }

      id = R.id.twitter;
      LinearLayout twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.twitter_logo;
      ImageView twitterLogo = ViewBindings.findChildViewById(rootView, id);
      if (twitterLogo == null) {
        break missingId;
      }

      id = R.id.twitter_name;
      TextView twitterName = ViewBindings.findChildViewById(rootView, id);
      if (twitterName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new FragmentLearnMoreShareBinding((LinearLayout) rootView, facebook, facebookLogo, facebookName, instagram, instagramLogo, instagramName, twitter, twitterLogo, twitterName);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
