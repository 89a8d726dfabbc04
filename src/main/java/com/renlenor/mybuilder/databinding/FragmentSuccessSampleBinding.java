/*
 * Keeps direct references to the views of the fragment_success_sample layout so callers avoid
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds five child views by id and throws as soon as one is absent. getRoot then returns the
 * LinearLayout root for use as the screen's content view, and no field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentSuccessSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView placedImage;

  @NonNull
  public final TextView placedSubtitle;

  @NonNull
  public final RecyclerView recipientsRecyclerview;

  @NonNull
  public final TextView returnAddress;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is through bind, which supplies views that have already been
   * checked as non-null.
   */
  private FragmentSuccessSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView placedImage, @NonNull TextView placedSubtitle, @NonNull RecyclerView recipientsRecyclerview, @NonNull TextView returnAddress, @NonNull TextView title) {
    this.rootView = rootView;
    this.placedImage = placedImage;
    this.placedSubtitle = placedSubtitle;
    this.recipientsRecyclerview = recipientsRecyclerview;
    this.returnAddress = returnAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads; the one-argument form passes a null parent and false, so
   * nothing is attached.
   */
  @NonNull
  public static FragmentSuccessSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach true it would return the parent
    // instead of the layout root, and bind would search the wrong view. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_success_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessSampleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labelled block is left early, it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.placed_image;
      ImageView placedImage = ViewBindings.findChildViewById(rootView, id);
      if (placedImage == null) {
        break missingId;
      }

      id = R.id.placed_subtitle;
      TextView placedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placedSubtitle == null) {
        break missingId;
      }

      id = R.id.recipients_recyclerview;
      RecyclerView recipientsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recipientsRecyclerview == null) {
        break missingId;
      }

      id = R.id.return_address;
      TextView returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type throws a ClassCastException here.
      return new FragmentSuccessSampleBinding((LinearLayout) rootView, placedImage, placedSubtitle, recipientsRecyclerview, returnAddress, title);
    }
    // getResourceName turns the failing id into its package:id/name form. For example, a tree
    // without the subtitle view yields a message ending in id/placed_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
