/*
 * Gives typed access to the drip layout: an SMS LinearLayout, title and text TextViews, a WebView
 * and an included loading layout wrapped in its own binding. inflate builds the tree detached,
 * adds it to the parent when asked, and hands it to bind. bind resolves each child by ID in a
 * fixed order, stops at the first one missing and throws with that ID's resource name. The
 * included layout is found as a plain View and then wrapped through
 * InnerMediaFeedLoadingBinding.bind before the WebView is looked up.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentDripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dripSms;

  @NonNull
  public final TextView dripText;

  @NonNull
  public final TextView dripTitle;

  @NonNull
  public final InnerMediaFeedLoadingBinding loadingLayout;

  @NonNull
  public final WebView webview;

  private FragmentDripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dripSms, @NonNull TextView dripText, @NonNull TextView dripTitle, @NonNull InnerMediaFeedLoadingBinding loadingLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.dripSms = dripSms;
    this.dripText = dripText;
    this.dripTitle = dripTitle;
    this.loadingLayout = loadingLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_drip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true dereferences null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drip_sms;
      LinearLayout dripSms = ViewBindings.findChildViewById(rootView, id);
      if (dripSms == null) {
        break missingId;
      }

      id = R.id.drip_text;
      TextView dripText = ViewBindings.findChildViewById(rootView, id);
      if (dripText == null) {
        break missingId;
      }

      id = R.id.drip_title;
      TextView dripTitle = ViewBindings.findChildViewById(rootView, id);
      if (dripTitle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a generic View because the include's ID is carried by the included layout's root;
      // its typed children come from the nested bind call.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This nested bind runs before the webview check, so it happens even when the WebView turns
      // out to be missing.
      InnerMediaFeedLoadingBinding binding_loadingLayout = InnerMediaFeedLoadingBinding.bind(loadingLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentDripBinding((LinearLayout) rootView, dripSms, dripText, dripTitle, binding_loadingLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID, e.g. a missing drip_text stops the lookup there even if
    // webview is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
