/*
 * Holds typed references to seventeen views of a form under a LinearLayout root. They include
 * cards, texts, two ImageViews, a switch, two RecyclerViews and a toolbar. inflate creates the
 * tree and hands its root to bind. bind looks the ids up in alphabetical order of their resource
 * names, ending with main_toolbar, and throws a NullPointerException naming the first one missing.
 * All fields are final and are set once by the private constructor, which bind calls only after
 * every lookup succeeds.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_add_campaign: the drip campaign form with its title, messages,
 * start date, recipients, support contact, notifications switch and the stop/confirm card.
 */
public final class FragmentAddCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView calendarPicker;

  @NonNull
  public final TextView campaignDate;

  @NonNull
  public final TextView campaignDateTo;

  @NonNull
  public final TextView campaignDripNumber;

  @NonNull
  public final CardView campaignEdittextCard;

  @NonNull
  public final CardView campaignMessagesCard;

  @NonNull
  public final TextView campaignMessagesText;

  @NonNull
  public final TextView campaignTitleText;

  @NonNull
  public final ImageView dripAddPerson;

  @NonNull
  public final ImageView dripAddSupport;

  @NonNull
  public final CardView dripCardNotifications;

  @NonNull
  public final CardView dripCardSupport1;

  @NonNull
  public final CardView dripConfirm;

  /**
   * bind neither reads nor sets the checked state, so the switch starts as the layout declares.
   */
  @NonNull
  public final SwitchCompat dripNotificationsSwitch;

  /**
   * A RecyclerView. bind attaches no adapter or layout manager, so it displays nothing until a
   * caller sets them.
   */
  @NonNull
  public final RecyclerView dripSendtoEdittext;

  /**
   * A second RecyclerView with its own id, likewise left without an adapter or layout manager by
   * bind.
   */
  @NonNull
  public final RecyclerView dripSendtoEdittextSupport1;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Parameters follow the alphabetical lookup order used in bind, with the root first, and every
   * one must be non-null.
   */
  private FragmentAddCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull CardView calendarPicker,
      @NonNull TextView campaignDate,
      @NonNull TextView campaignDateTo,
      @NonNull TextView campaignDripNumber,
      @NonNull CardView campaignEdittextCard,
      @NonNull CardView campaignMessagesCard,
      @NonNull TextView campaignMessagesText,
      @NonNull TextView campaignTitleText,
      @NonNull ImageView dripAddPerson,
      @NonNull ImageView dripAddSupport,
      @NonNull CardView dripCardNotifications,
      @NonNull CardView dripCardSupport1,
      @NonNull CardView dripConfirm,
      @NonNull SwitchCompat dripNotificationsSwitch,
      @NonNull RecyclerView dripSendtoEdittext,
      @NonNull RecyclerView dripSendtoEdittextSupport1,
      @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.calendarPicker = calendarPicker;
    this.campaignDate = campaignDate;
    this.campaignDateTo = campaignDateTo;
    this.campaignDripNumber = campaignDripNumber;
    this.campaignEdittextCard = campaignEdittextCard;
    this.campaignMessagesCard = campaignMessagesCard;
    this.campaignMessagesText = campaignMessagesText;
    this.campaignTitleText = campaignTitleText;
    this.dripAddPerson = dripAddPerson;
    this.dripAddSupport = dripAddSupport;
    this.dripCardNotifications = dripCardNotifications;
    this.dripCardSupport1 = dripCardSupport1;
    this.dripConfirm = dripConfirm;
    this.dripNotificationsSwitch = dripNotificationsSwitch;
    this.dripSendtoEdittext = dripSendtoEdittext;
    this.dripSendtoEdittextSupport1 = dripSendtoEdittextSupport1;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so breaking out leaves it naming the missing view. For
      // example, if campaign_drip_number were absent, the first three views are found, the fourth
      // lookup breaks, and the remaining thirteen are never searched.
      id = R.id.calendar_picker;
      CardView calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.campaign_date;
      TextView campaignDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignDate == null) {
        break missingId;
      }

      id = R.id.campaign_date_to;
      TextView campaignDateTo = ViewBindings.findChildViewById(rootView, id);
      if (campaignDateTo == null) {
        break missingId;
      }

      id = R.id.campaign_drip_number;
      TextView campaignDripNumber = ViewBindings.findChildViewById(rootView, id);
      if (campaignDripNumber == null) {
        break missingId;
      }

      id = R.id.campaign_edittext_card;
      CardView campaignEdittextCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignEdittextCard == null) {
        break missingId;
      }

      id = R.id.campaign_messages_card;
      CardView campaignMessagesCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignMessagesCard == null) {
        break missingId;
      }

      id = R.id.campaign_messages_text;
      TextView campaignMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (campaignMessagesText == null) {
        break missingId;
      }

      id = R.id.campaign_title_text;
      TextView campaignTitleText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleText == null) {
        break missingId;
      }

      id = R.id.drip_add_person;
      ImageView dripAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (dripAddPerson == null) {
        break missingId;
      }

      id = R.id.drip_add_support;
      ImageView dripAddSupport = ViewBindings.findChildViewById(rootView, id);
      if (dripAddSupport == null) {
        break missingId;
      }

      id = R.id.drip_card_notifications;
      CardView dripCardNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dripCardNotifications == null) {
        break missingId;
      }

      id = R.id.drip_card_support1;
      CardView dripCardSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (dripCardSupport1 == null) {
        break missingId;
      }

      id = R.id.drip_confirm;
      CardView dripConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dripConfirm == null) {
        break missingId;
      }

      id = R.id.drip_notifications_switch;
      // findChildViewById types its result by this variable. A view with this id that is not a
      // SwitchCompat throws ClassCastException instead of taking the missing-id path.
      SwitchCompat dripNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dripNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.drip_sendto_edittext;
      RecyclerView dripSendtoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dripSendtoEdittext == null) {
        break missingId;
      }

      id = R.id.drip_sendto_edittext_support1;
      RecyclerView dripSendtoEdittextSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (dripSendtoEdittextSupport1 == null) {
        break missingId;
      }

      // The toolbar comes last in this order, so a missing toolbar is reported only once the other
      // sixteen views have been found.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; any other type throws ClassCastException
      // here.
      return new FragmentAddCampaignBinding((LinearLayout) rootView, calendarPicker, campaignDate, campaignDateTo, campaignDripNumber, campaignEdittextCard, campaignMessagesCard, campaignMessagesText, campaignTitleText, dripAddPerson, dripAddSupport, dripCardNotifications, dripCardSupport1, dripConfirm, dripNotificationsSwitch, dripSendtoEdittext, dripSendtoEdittextSupport1, mainToolbar);
    }
    // Turns the id of the failed lookup into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
