/*
 * Binds the fragment_review_sample layout, whose root is a ScrollView. The layout holds sample
 * details (name, image, cost), a credit count inside a FrameLayout, a card section, a payment
 * title and divider, and two TapMaterialButton actions. The inflate overloads create the tree and
 * pass it to bind. bind resolves thirteen ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentReviewSampleBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three card views share the card_ id prefix in the layout and are the first lookups made in
   * bind.
   */
  @NonNull
  public final TextView cardSelectOrAdd;

  @NonNull
  public final TextView cardSelected;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView creditCount;

  /**
   * Container around the credit count; it is bound separately so the frame and the count text can
   * be reached independently.
   */
  @NonNull
  public final FrameLayout creditFrameLayout;

  /**
   * Both buttons use the TapMaterialButton widget, so bind fails if the layout declares either one
   * as a different class.
   */
  @NonNull
  public final TapMaterialButton googlePay;

  /**
   * Typed as a plain View because only the view itself, not a subclass API, is bound for the
   * divider.
   */
  @NonNull
  public final View paymentDivider;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TapMaterialButton placeOrderButton;

  @NonNull
  public final TextView sampleCost;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final TextView sampleName;

  @NonNull
  public final TextView title;

  /**
   * Only bind reaches this, after every lookup has returned a non-null view.
   */
  private FragmentReviewSampleBinding(@NonNull ScrollView rootView, @NonNull TextView cardSelectOrAdd, @NonNull TextView cardSelected, @NonNull TextView cardTitle, @NonNull TextView creditCount, @NonNull FrameLayout creditFrameLayout, @NonNull TapMaterialButton googlePay, @NonNull View paymentDivider, @NonNull TextView paymentTitle, @NonNull TapMaterialButton placeOrderButton, @NonNull TextView sampleCost, @NonNull ImageView sampleImage, @NonNull TextView sampleName, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardSelectOrAdd = cardSelectOrAdd;
    this.cardSelected = cardSelected;
    this.cardTitle = cardTitle;
    this.creditCount = creditCount;
    this.creditFrameLayout = creditFrameLayout;
    this.googlePay = googlePay;
    this.paymentDivider = paymentDivider;
    this.paymentTitle = paymentTitle;
    this.placeOrderButton = placeOrderButton;
    this.sampleCost = sampleCost;
    this.sampleImage = sampleImage;
    this.sampleName = sampleName;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewSampleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so a break carries the failing id. For example, if the
    // four card and credit text views are found but credit_frame_layout is missing, the message
    // names credit_frame_layout and the eight later ids are skipped.
    missingId: {
      id = R.id.card_select_or_add;
      TextView cardSelectOrAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectOrAdd == null) {
        break missingId;
      }

      id = R.id.card_selected;
      TextView cardSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardSelected == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.credit_count;
      TextView creditCount = ViewBindings.findChildViewById(rootView, id);
      if (creditCount == null) {
        break missingId;
      }

      id = R.id.credit_frame_layout;
      FrameLayout creditFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditFrameLayout == null) {
        break missingId;
      }

      id = R.id.google_pay;
      TapMaterialButton googlePay = ViewBindings.findChildViewById(rootView, id);
      if (googlePay == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      TapMaterialButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.sample_cost;
      TextView sampleCost = ViewBindings.findChildViewById(rootView, id);
      if (sampleCost == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.sample_name;
      TextView sampleName = ViewBindings.findChildViewById(rootView, id);
      if (sampleName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a LinearLayout root, for instance,
      // would throw ClassCastException here.
      return new FragmentReviewSampleBinding((ScrollView) rootView, cardSelectOrAdd, cardSelected, cardTitle, creditCount, creditFrameLayout, googlePay, paymentDivider, paymentTitle, placeOrderButton, sampleCost, sampleImage, sampleName, title);
    }
    // Reached only by a break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
