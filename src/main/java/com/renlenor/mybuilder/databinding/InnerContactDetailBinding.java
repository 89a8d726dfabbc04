/*
 * Holds typed references to the thirty child views of the inner_contact_detail layout, whose root
 * must be a ScrollView. inflate creates the layout and passes the root to bind. bind searches the
 * root for each child id in turn and, as soon as one is absent, leaves its labelled block and
 * throws a NullPointerException naming that id. Only when all thirty are found does it call the
 * private constructor, so every public field of an instance is non-null.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.ExpandedListView;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public final class InnerContactDetailBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot; bind casts the given root to
   * this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a view that bind
   * found by id, so callers may use it without a null check.
   */
  @NonNull
  public final ImageButton coldButton;

  @NonNull
  public final ImageButton coldButtonShadow;

  @NonNull
  public final LinearLayout contactAddressContainer;

  /**
   * Typed as ExpandedListView from this app's ui package; a view with this id but another type
   * would make bind fail with ClassCastException.
   */
  @NonNull
  public final ExpandedListView contactDetailAddressValue;

  /**
   * Typed as TranslatedText from this app's widgets package rather than a plain TextView.
   */
  @NonNull
  public final TranslatedText contactDetailNotesLabel;

  @NonNull
  public final TextView contactDetailNotesValue;

  /**
   * Like the notes label, this is a TranslatedText, and bind requires it to be present.
   */
  @NonNull
  public final TranslatedText contactDetailsEmpty;

  @NonNull
  public final TextView detailContactName;

  /**
   * A plain ImageView; nothing in this class loads an image into it.
   */
  @NonNull
  public final ImageView detailContactPicture;

  @NonNull
  public final ExpandedListView detailEmailList;

  @NonNull
  public final ExpandedListView detailEventList;

  @NonNull
  public final ExpandedListView detailPhoneList;

  @NonNull
  public final ExpandedListView detailSocialList;

  @NonNull
  public final ExpandedListView detailWebsiteList;

  @NonNull
  public final LinearLayout dripsCampaigns;

  @NonNull
  public final ImageView dripsCampaignsImage;

  @NonNull
  public final LinearLayout feed;

  @NonNull
  public final ImageView feedImage;

  /**
   * hotButton and its shadow are separate required views, as are coldButton and coldButtonShadow
   * above.
   */
  @NonNull
  public final ImageButton hotButton;

  @NonNull
  public final ImageButton hotButtonShadow;

  @NonNull
  public final LinearLayout linearEmailList;

  @NonNull
  public final LinearLayout linearEventList;

  /**
   * Looked up by R.id.linearLayout, which, unlike the other ids here, is written in camel case.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearPhoneList;

  @NonNull
  public final LinearLayout linearSocialList;

  @NonNull
  public final LinearLayout linearWebsiteList;

  @NonNull
  public final LinearLayout notesButton;

  /**
   * remove is a FrameLayout and removeButton a separate TapMaterialButton; both ids must exist for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout remove;

  /**
   * Typed as TapMaterialButton from this app's widgets package.
   */
  @NonNull
  public final TapMaterialButton removeButton;

  @NonNull
  public final RelativeLayout topRow;

  /**
   * Private, so bind is the only way to build an instance; the thirty-one parameters follow the
   * field order and are stored unchanged.
   */
  private InnerContactDetailBinding(@NonNull ScrollView rootView, @NonNull ImageButton coldButton,
      @NonNull ImageButton coldButtonShadow, @NonNull LinearLayout contactAddressContainer,
      @NonNull ExpandedListView contactDetailAddressValue,
      @NonNull TranslatedText contactDetailNotesLabel, @NonNull TextView contactDetailNotesValue,
      @NonNull TranslatedText contactDetailsEmpty, @NonNull TextView detailContactName,
      @NonNull ImageView detailContactPicture, @NonNull ExpandedListView detailEmailList,
      @NonNull ExpandedListView detailEventList, @NonNull ExpandedListView detailPhoneList,
      @NonNull ExpandedListView detailSocialList, @NonNull ExpandedListView detailWebsiteList,
      @NonNull LinearLayout dripsCampaigns, @NonNull ImageView dripsCampaignsImage,
      @NonNull LinearLayout feed, @NonNull ImageView feedImage, @NonNull ImageButton hotButton,
      @NonNull ImageButton hotButtonShadow, @NonNull LinearLayout linearEmailList,
      @NonNull LinearLayout linearEventList, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearPhoneList, @NonNull LinearLayout linearSocialList,
      @NonNull LinearLayout linearWebsiteList, @NonNull LinearLayout notesButton,
      @NonNull FrameLayout remove, @NonNull TapMaterialButton removeButton,
      @NonNull RelativeLayout topRow) {
    this.rootView = rootView;
    this.coldButton = coldButton;
    this.coldButtonShadow = coldButtonShadow;
    this.contactAddressContainer = contactAddressContainer;
    this.contactDetailAddressValue = contactDetailAddressValue;
    this.contactDetailNotesLabel = contactDetailNotesLabel;
    this.contactDetailNotesValue = contactDetailNotesValue;
    this.contactDetailsEmpty = contactDetailsEmpty;
    this.detailContactName = detailContactName;
    this.detailContactPicture = detailContactPicture;
    this.detailEmailList = detailEmailList;
    this.detailEventList = detailEventList;
    this.detailPhoneList = detailPhoneList;
    this.detailSocialList = detailSocialList;
    this.detailWebsiteList = detailWebsiteList;
    this.dripsCampaigns = dripsCampaigns;
    this.dripsCampaignsImage = dripsCampaignsImage;
    this.feed = feed;
    this.feedImage = feedImage;
    this.hotButton = hotButton;
    this.hotButtonShadow = hotButtonShadow;
    this.linearEmailList = linearEmailList;
    this.linearEventList = linearEventList;
    this.linearLayout = linearLayout;
    this.linearPhoneList = linearPhoneList;
    this.linearSocialList = linearSocialList;
    this.linearWebsiteList = linearWebsiteList;
    this.notesButton = notesButton;
    this.remove = remove;
    this.removeButton = removeButton;
    this.topRow = topRow;
  }

  /**
   * Returns the same ScrollView that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root are not applied
   * until it is added to a container.
   */
  @NonNull
  public static InnerContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false defers
    // attaching. addView then attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inner_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static InnerContactDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently sought, which is read after the block when a lookup
    // fails.
    int id;
    // A labelled block replaces thirty nested conditions: each null result breaks out to the error
    // code, and the block never falls through because it ends in a return.
    missingId: {
      id = R.id.cold_button;
      // findChildViewById searches the root's children for the id, and the result is cast to the
      // declared type on assignment.
      ImageButton coldButton = ViewBindings.findChildViewById(rootView, id);
      if (coldButton == null) {
        break missingId;
      }

      id = R.id.cold_button_shadow;
      ImageButton coldButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (coldButtonShadow == null) {
        break missingId;
      }

      id = R.id.contact_address_container;
      LinearLayout contactAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressContainer == null) {
        break missingId;
      }

      id = R.id.contact_detail_address_value;
      ExpandedListView contactDetailAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAddressValue == null) {
        break missingId;
      }

      id = R.id.contact_detail_notes_label;
      TranslatedText contactDetailNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNotesLabel == null) {
        break missingId;
      }

      id = R.id.contact_detail_notes_value;
      TextView contactDetailNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNotesValue == null) {
        break missingId;
      }

      id = R.id.contact_details_empty;
      TranslatedText contactDetailsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsEmpty == null) {
        break missingId;
      }

      id = R.id.detail_contact_name;
      TextView detailContactName = ViewBindings.findChildViewById(rootView, id);
      if (detailContactName == null) {
        break missingId;
      }

      id = R.id.detail_contact_picture;
      ImageView detailContactPicture = ViewBindings.findChildViewById(rootView, id);
      if (detailContactPicture == null) {
        break missingId;
      }

      // The five ExpandedListView lookups from here to the website list follow the same pattern;
      // their order only decides which id is reported when several are missing.
      id = R.id.detail_email_list;
      ExpandedListView detailEmailList = ViewBindings.findChildViewById(rootView, id);
      if (detailEmailList == null) {
        break missingId;
      }

      id = R.id.detail_event_list;
      ExpandedListView detailEventList = ViewBindings.findChildViewById(rootView, id);
      if (detailEventList == null) {
        break missingId;
      }

      id = R.id.detail_phone_list;
      ExpandedListView detailPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (detailPhoneList == null) {
        break missingId;
      }

      id = R.id.detail_social_list;
      ExpandedListView detailSocialList = ViewBindings.findChildViewById(rootView, id);
      if (detailSocialList == null) {
        break missingId;
      }

      id = R.id.detail_website_list;
      ExpandedListView detailWebsiteList = ViewBindings.findChildViewById(rootView, id);
      if (detailWebsiteList == null) {
        break missingId;
      }

      id = R.id.drips_campaigns;
      LinearLayout dripsCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (dripsCampaigns == null) {
        break missingId;
      }

      id = R.id.drips_campaigns_image;
      ImageView dripsCampaignsImage = ViewBindings.findChildViewById(rootView, id);
      if (dripsCampaignsImage == null) {
        break missingId;
      }

      // If both feed and topRow are absent, the error names the feed id, because it is checked
      // long before topRow.
      id = R.id.feed;
      LinearLayout feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_image;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.hot_button;
      ImageButton hotButton = ViewBindings.findChildViewById(rootView, id);
      if (hotButton == null) {
        break missingId;
      }

      id = R.id.hot_button_shadow;
      ImageButton hotButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (hotButtonShadow == null) {
        break missingId;
      }

      id = R.id.linear_email_list;
      LinearLayout linearEmailList = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailList == null) {
        break missingId;
      }

      id = R.id.linear_event_list;
      LinearLayout linearEventList = ViewBindings.findChildViewById(rootView, id);
      if (linearEventList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_phone_list;
      LinearLayout linearPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (linearPhoneList == null) {
        break missingId;
      }

      id = R.id.linear_social_list;
      LinearLayout linearSocialList = ViewBindings.findChildViewById(rootView, id);
      if (linearSocialList == null) {
        break missingId;
      }

      id = R.id.linear_website_list;
      LinearLayout linearWebsiteList = ViewBindings.findChildViewById(rootView, id);
      if (linearWebsiteList == null) {
        break missingId;
      }

      id = R.id.notes_button;
      LinearLayout notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.remove;
      FrameLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TapMaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty views were found.
      id = R.id.top_row;
      RelativeLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ScrollView throws
      // ClassCastException here even though every child was found.
      return new InnerContactDetailBinding((ScrollView) rootView, coldButton, coldButtonShadow,
          contactAddressContainer, contactDetailAddressValue, contactDetailNotesLabel,
          contactDetailNotesValue, contactDetailsEmpty, detailContactName, detailContactPicture,
          detailEmailList, detailEventList, detailPhoneList, detailSocialList, detailWebsiteList,
          dripsCampaigns, dripsCampaignsImage, feed, feedImage, hotButton, hotButtonShadow,
          linearEmailList, linearEventList, linearLayout, linearPhoneList, linearSocialList,
          linearWebsiteList, notesButton, remove, removeButton, topRow);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // is missing; for example, a missing remove button yields the name for R.id.remove_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
