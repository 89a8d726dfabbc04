/*
 * Turns Android data binding requests for this module's layouts into binding objects, and answers
 * two reverse lookups: from a root tag string to a layout id, and from a numeric binding id to a
 * property name. A layout resource id is first mapped through a static sparse table to a local id
 * from 1 to 64, and the switch statements branch on that local id. Each branch checks the root
 * view's tag string against the one expected for that layout and throws when it differs. Two
 * holder classes keep the reverse tables and fill them on first use. collectDependencies reports
 * one further mapper from the data binding base adapters library.
 */
package com.renlenor.mybuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.databinding.ActivityAnnouncementDetailBindingImpl;
import com.renlenor.mybuilder.databinding.ActivityFollowupLaterBindingImpl;
import com.renlenor.mybuilder.databinding.ActivitySelectMediaTypeBindingImpl;
import com.renlenor.mybuilder.databinding.ActivityTutorialLearnBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentAddToolsTutorialBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentAnnouncementMarketBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentAssetDetailBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentAssetDetailsIntraBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBackupAndDeleteAccountBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBottomSheetContactShareBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBottomSheetDownloadBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBottomSheetNativeContactShareBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBottomSheetShareBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBottomSheetShareRequestEditBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentBucketBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentContactDetailEditBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentContactDetailExternalBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentDeleteContactsConfirmationBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentFollowupBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentFollowupNowBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentGalleryBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentInfoPageBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentLearnMoreAppBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentLoginBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentNewMediaListBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentNotificationSettingsBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentPulseMessagesBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentSendSuccessfullyDripBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentSocialComposeBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentSocialComposeNoAiBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentSplashBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamAnnouncementBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamEditBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamJoinBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamMembersBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamMyteamBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTeamsBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTemplateAddBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentTemplateListBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentVideoListBindingImpl;
import com.renlenor.mybuilder.databinding.FragmentWhatsNewSecondTutorialBindingImpl;
import com.renlenor.mybuilder.databinding.IcFollowupCopyWithBgBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAddToolsTutorialBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataItemBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataPreviewBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataTagsBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsLivestreamWarningBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsMyCreditsBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsResumeBindingImpl;
import com.renlenor.mybuilder.databinding.InnerAssetDetailsVideoLoaderBindingImpl;
import com.renlenor.mybuilder.databinding.InnerSettingsScrollBindingImpl;
import com.renlenor.mybuilder.databinding.InnerSocialComposeInputLabelBindingImpl;
import com.renlenor.mybuilder.databinding.InnerSocialComposeNonComplianceBindingImpl;
import com.renlenor.mybuilder.databinding.ItemKeyboardAutotextBindingImpl;
import com.renlenor.mybuilder.databinding.ItemKeyboardTemplateBindingImpl;
import com.renlenor.mybuilder.databinding.KeyboardMainViewBindingImpl;
import com.renlenor.mybuilder.databinding.ListItemAssetListBindingImpl;
import com.renlenor.mybuilder.databinding.ListItemBottomSheetShareBindingImpl;
import com.renlenor.mybuilder.databinding.ListItemMediaTypeBindingImpl;
import com.renlenor.mybuilder.databinding.ListItemNfuszBindingImpl;
import com.renlenor.mybuilder.databinding.ListItemSamplesBindingImpl;
import com.renlenor.mybuilder.databinding.TutorialPullToRefreshMediaBindingImpl;
import com.renlenor.mybuilder.databinding.ViewDownloadOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state. Every table is static, so all instances share them, and the
 * static initialiser below fills INTERNAL_LAYOUT_ID_LOOKUP before any method of the class can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 64 with no gaps, in the alphabetical order of the layout names. 0 is
   * never used, because SparseIntArray.get returns 0 for a key it does not hold, so 0 stands for
   * "not a layout handled here". A new layout needs a constant here, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLATER = 2;

  private static final int LAYOUT_ACTIVITYSELECTMEDIATYPE = 3;

  private static final int LAYOUT_ACTIVITYTUTORIALLEARN = 4;

  private static final int LAYOUT_FRAGMENTADDTOOLSTUTORIAL = 5;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTMARKET = 6;

  private static final int LAYOUT_FRAGMENTASSETDETAIL = 7;

  private static final int LAYOUT_FRAGMENTASSETDETAILSINTRA = 8;

  private static final int LAYOUT_FRAGMENTBACKUPANDDELETEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTACTSHARE = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDOWNLOAD = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETNATIVECONTACTSHARE = 12;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSHARE = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSHAREREQUESTEDIT = 14;

  private static final int LAYOUT_FRAGMENTBUCKET = 15;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILEDIT = 16;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILEXTERNAL = 17;

  private static final int LAYOUT_FRAGMENTDELETECONTACTSCONFIRMATION = 18;

  private static final int LAYOUT_FRAGMENTFOLLOWUP = 19;

  private static final int LAYOUT_FRAGMENTFOLLOWUPNOW = 20;

  private static final int LAYOUT_FRAGMENTGALLERY = 21;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 22;

  private static final int LAYOUT_FRAGMENTLEARNMOREAPP = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTNEWMEDIALIST = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTPULSEMESSAGES = 27;

  private static final int LAYOUT_FRAGMENTSENDSUCCESSFULLYDRIP = 28;

  private static final int LAYOUT_FRAGMENTSOCIALCOMPOSE = 29;

  private static final int LAYOUT_FRAGMENTSOCIALCOMPOSENOAI = 30;

  private static final int LAYOUT_FRAGMENTSPLASH = 31;

  private static final int LAYOUT_FRAGMENTTEAMANNOUNCEMENT = 32;

  private static final int LAYOUT_FRAGMENTTEAMEDIT = 33;

  private static final int LAYOUT_FRAGMENTTEAMJOIN = 34;

  private static final int LAYOUT_FRAGMENTTEAMMEMBERS = 35;

  private static final int LAYOUT_FRAGMENTTEAMMYTEAM = 36;

  private static final int LAYOUT_FRAGMENTTEAMS = 37;

  private static final int LAYOUT_FRAGMENTTEMPLATEADD = 38;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 39;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 40;

  private static final int LAYOUT_FRAGMENTWHATSNEWSECONDTUTORIAL = 41;

  private static final int LAYOUT_ICFOLLOWUPCOPYWITHBG = 42;

  private static final int LAYOUT_INNERADDTOOLSTUTORIAL = 43;

  private static final int LAYOUT_INNERASSETDETAILS = 44;

  /**
   * This is the first of six layouts whose binding constructors take an array of root views. The
   * other five are data preview (46), data tags (47), livestream warning (48), video loader (51)
   * and download option (64). Only these six appear in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INNERASSETDETAILSDATAITEM = 45;

  private static final int LAYOUT_INNERASSETDETAILSDATAPREVIEW = 46;

  private static final int LAYOUT_INNERASSETDETAILSDATATAGS = 47;

  private static final int LAYOUT_INNERASSETDETAILSLIVESTREAMWARNING = 48;

  private static final int LAYOUT_INNERASSETDETAILSMYCREDITS = 49;

  private static final int LAYOUT_INNERASSETDETAILSRESUME = 50;

  private static final int LAYOUT_INNERASSETDETAILSVIDEOLOADER = 51;

  private static final int LAYOUT_INNERSETTINGSSCROLL = 52;

  private static final int LAYOUT_INNERSOCIALCOMPOSEINPUTLABEL = 53;

  private static final int LAYOUT_INNERSOCIALCOMPOSENONCOMPLIANCE = 54;

  private static final int LAYOUT_ITEMKEYBOARDAUTOTEXT = 55;

  private static final int LAYOUT_ITEMKEYBOARDTEMPLATE = 56;

  private static final int LAYOUT_KEYBOARDMAINVIEW = 57;

  private static final int LAYOUT_LISTITEMASSETLIST = 58;

  private static final int LAYOUT_LISTITEMBOTTOMSHEETSHARE = 59;

  private static final int LAYOUT_LISTITEMMEDIATYPE = 60;

  private static final int LAYOUT_LISTITEMNFUSZ = 61;

  private static final int LAYOUT_LISTITEMSAMPLES = 62;

  private static final int LAYOUT_TUTORIALPULLTOREFRESHMEDIA = 63;

  /**
   * This is the highest local id. It equals the number of layouts and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_VIEWDOWNLOADOPTION = 64;

  /**
   * Maps an R.layout resource id to the local id above. Resource ids are large, scattered ints, so
   * a SparseIntArray stores them as primitives and finds keys by binary search. The capacity of 64
   * matches the number of puts, so filling it does not need to grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once at class initialisation. Each layout must be put exactly once. A second put for
    // the same resource id would overwrite the first. A layout left out here makes both
    // getDataBinder overloads return null for it, even though a case exists for its local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followup_later, LAYOUT_ACTIVITYFOLLOWUPLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_media_type, LAYOUT_ACTIVITYSELECTMEDIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_learn, LAYOUT_ACTIVITYTUTORIALLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tools_tutorial, LAYOUT_FRAGMENTADDTOOLSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_market, LAYOUT_FRAGMENTANNOUNCEMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_detail, LAYOUT_FRAGMENTASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_details_intra, LAYOUT_FRAGMENTASSETDETAILSINTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_and_delete_account, LAYOUT_FRAGMENTBACKUPANDDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_contact_share, LAYOUT_FRAGMENTBOTTOMSHEETCONTACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_download, LAYOUT_FRAGMENTBOTTOMSHEETDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_native_contact_share, LAYOUT_FRAGMENTBOTTOMSHEETNATIVECONTACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_share, LAYOUT_FRAGMENTBOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_share_request_edit, LAYOUT_FRAGMENTBOTTOMSHEETSHAREREQUESTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bucket, LAYOUT_FRAGMENTBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail_edit, LAYOUT_FRAGMENTCONTACTDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail_external, LAYOUT_FRAGMENTCONTACTDETAILEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_contacts_confirmation, LAYOUT_FRAGMENTDELETECONTACTSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup, LAYOUT_FRAGMENTFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup_now, LAYOUT_FRAGMENTFOLLOWUPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_page, LAYOUT_FRAGMENTINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_more_app, LAYOUT_FRAGMENTLEARNMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_media_list, LAYOUT_FRAGMENTNEWMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pulse_messages, LAYOUT_FRAGMENTPULSEMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_successfully_drip, LAYOUT_FRAGMENTSENDSUCCESSFULLYDRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_compose, LAYOUT_FRAGMENTSOCIALCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_compose_no_ai, LAYOUT_FRAGMENTSOCIALCOMPOSENOAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_announcement, LAYOUT_FRAGMENTTEAMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_edit, LAYOUT_FRAGMENTTEAMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_join, LAYOUT_FRAGMENTTEAMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_members, LAYOUT_FRAGMENTTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_myteam, LAYOUT_FRAGMENTTEAMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, LAYOUT_FRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_add, LAYOUT_FRAGMENTTEMPLATEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_list, LAYOUT_FRAGMENTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_second_tutorial, LAYOUT_FRAGMENTWHATSNEWSECONDTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ic_followup_copy_with_bg, LAYOUT_ICFOLLOWUPCOPYWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_add_tools_tutorial, LAYOUT_INNERADDTOOLSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details, LAYOUT_INNERASSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_data_item, LAYOUT_INNERASSETDETAILSDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_data_preview, LAYOUT_INNERASSETDETAILSDATAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_data_tags, LAYOUT_INNERASSETDETAILSDATATAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_livestream_warning, LAYOUT_INNERASSETDETAILSLIVESTREAMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_my_credits, LAYOUT_INNERASSETDETAILSMYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_resume, LAYOUT_INNERASSETDETAILSRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_asset_details_video_loader, LAYOUT_INNERASSETDETAILSVIDEOLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_settings_scroll, LAYOUT_INNERSETTINGSSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_social_compose_input_label, LAYOUT_INNERSOCIALCOMPOSEINPUTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_social_compose_non_compliance, LAYOUT_INNERSOCIALCOMPOSENONCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_autotext, LAYOUT_ITEMKEYBOARDAUTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_template, LAYOUT_ITEMKEYBOARDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_main_view, LAYOUT_KEYBOARDMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_asset_list, LAYOUT_LISTITEMASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom_sheet_share, LAYOUT_LISTITEMBOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_type, LAYOUT_LISTITEMMEDIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nfusz, LAYOUT_LISTITEMNFUSZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_samples, LAYOUT_LISTITEMSAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_pull_to_refresh_media, LAYOUT_TUTORIALPULLTOREFRESHMEDIA);
    // After this put the table holds 64 keys, one per constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_download_option, LAYOUT_VIEWDOWNLOADOPTION);
  }
  
  /**
   * Builds the binding for a layout inflated to a single root view: resource id to local id, then
   * a tag check, then that layout's constructor. For example, a view from R.layout.fragment_login
   * gets local id 24. Its tag must equal "layout/fragment_login_0", and then a
   * FragmentLoginBindingImpl is returned. A resource id that is not in the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block reads as 0, the default value of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only holds values from 1 to 64, so this test alone decides whether the layout is
    // handled here. When it fails, the view's tag is never read and control goes straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once because every case compares against it. It is an Object, so the
      // comparisons use the string literal's equals. A non-String tag therefore gives false
      // instead of a ClassCastException, and reaches the throw of its case.
      final Object tag = view.getTag();
      // For any of the 64 known layouts, a root with no tag is a hard error, not a miss. The
      // caller gets a RuntimeException, never a null, for a listed layout without a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // All 64 local ids have a case in this overload, so once the gate above passes the switch
      // always ends the method.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          // The expected tag is "layout/", then the layout name, then "_0". A root tagged with
          // anything else does not match, such as a tag from another layout or one with a
          // different suffix, and the next line throws.
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(component, view);
          }
          // The message names the layout and shows the tag actually found, so a view passed with
          // the wrong resource id shows both values.
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWUPLATER: {
          if ("layout/activity_followup_later_0".equals(tag)) {
            return new ActivityFollowupLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_followup_later is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMEDIATYPE: {
          if ("layout/activity_select_media_type_0".equals(tag)) {
            return new ActivitySelectMediaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_media_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALLEARN: {
          if ("layout/activity_tutorial_learn_0".equals(tag)) {
            return new ActivityTutorialLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTOOLSTUTORIAL: {
          if ("layout/fragment_add_tools_tutorial_0".equals(tag)) {
            return new FragmentAddToolsTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_tools_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENTMARKET: {
          if ("layout/fragment_announcement_market_0".equals(tag)) {
            return new FragmentAnnouncementMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETDETAIL: {
          if ("layout/fragment_asset_detail_0".equals(tag)) {
            return new FragmentAssetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETDETAILSINTRA: {
          if ("layout/fragment_asset_details_intra_0".equals(tag)) {
            return new FragmentAssetDetailsIntraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_details_intra is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPANDDELETEACCOUNT: {
          if ("layout/fragment_backup_and_delete_account_0".equals(tag)) {
            return new FragmentBackupAndDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_and_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCONTACTSHARE: {
          if ("layout/fragment_bottom_sheet_contact_share_0".equals(tag)) {
            return new FragmentBottomSheetContactShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_contact_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETDOWNLOAD: {
          if ("layout/fragment_bottom_sheet_download_0".equals(tag)) {
            return new FragmentBottomSheetDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETNATIVECONTACTSHARE: {
          if ("layout/fragment_bottom_sheet_native_contact_share_0".equals(tag)) {
            return new FragmentBottomSheetNativeContactShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_native_contact_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSHARE: {
          if ("layout/fragment_bottom_sheet_share_0".equals(tag)) {
            return new FragmentBottomSheetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSHAREREQUESTEDIT: {
          if ("layout/fragment_bottom_sheet_share_request_edit_0".equals(tag)) {
            return new FragmentBottomSheetShareRequestEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_share_request_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUCKET: {
          if ("layout/fragment_bucket_0".equals(tag)) {
            return new FragmentBucketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bucket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILEDIT: {
          if ("layout/fragment_contact_detail_edit_0".equals(tag)) {
            return new FragmentContactDetailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILEXTERNAL: {
          if ("layout/fragment_contact_detail_external_0".equals(tag)) {
            return new FragmentContactDetailExternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail_external is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETECONTACTSCONFIRMATION: {
          if ("layout/fragment_delete_contacts_confirmation_0".equals(tag)) {
            return new FragmentDeleteContactsConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_contacts_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUP: {
          if ("layout/fragment_followup_0".equals(tag)) {
            return new FragmentFollowupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWUPNOW: {
          if ("layout/fragment_followup_now_0".equals(tag)) {
            return new FragmentFollowupNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followup_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOPAGE: {
          if ("layout/fragment_info_page_0".equals(tag)) {
            return new FragmentInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNMOREAPP: {
          if ("layout/fragment_learn_more_app_0".equals(tag)) {
            return new FragmentLearnMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more_app is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_login maps to 24, and a root tagged
        // "layout/fragment_login_0" goes straight into this constructor as a single View.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMEDIALIST: {
          if ("layout/fragment_new_media_list_0".equals(tag)) {
            return new FragmentNewMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULSEMESSAGES: {
          if ("layout/fragment_pulse_messages_0".equals(tag)) {
            return new FragmentPulseMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pulse_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSUCCESSFULLYDRIP: {
          if ("layout/fragment_send_successfully_drip_0".equals(tag)) {
            return new FragmentSendSuccessfullyDripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_successfully_drip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALCOMPOSE: {
          if ("layout/fragment_social_compose_0".equals(tag)) {
            return new FragmentSocialComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALCOMPOSENOAI: {
          // A root tagged "layout/fragment_social_compose_0" fails here, although the two names
          // share a prefix, because equals compares whole strings. Asking for this layout with a
          // view inflated from fragment_social_compose throws.
          if ("layout/fragment_social_compose_no_ai_0".equals(tag)) {
            return new FragmentSocialComposeNoAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_compose_no_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMANNOUNCEMENT: {
          if ("layout/fragment_team_announcement_0".equals(tag)) {
            return new FragmentTeamAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMEDIT: {
          if ("layout/fragment_team_edit_0".equals(tag)) {
            return new FragmentTeamEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMJOIN: {
          if ("layout/fragment_team_join_0".equals(tag)) {
            return new FragmentTeamJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMEMBERS: {
          if ("layout/fragment_team_members_0".equals(tag)) {
            return new FragmentTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMYTEAM: {
          if ("layout/fragment_team_myteam_0".equals(tag)) {
            return new FragmentTeamMyteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_myteam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMS: {
          // fragment_teams and the fragment_team_* layouts are separate cases with distinct tags.
          // The only difference between "layout/fragment_teams_0" and
          // "layout/fragment_team_edit_0" is the text after "team", and equals tells them apart.
          if ("layout/fragment_teams_0".equals(tag)) {
            return new FragmentTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEADD: {
          if ("layout/fragment_template_add_0".equals(tag)) {
            return new FragmentTemplateAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATELIST: {
          if ("layout/fragment_template_list_0".equals(tag)) {
            return new FragmentTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEWSECONDTUTORIAL: {
          if ("layout/fragment_whats_new_second_tutorial_0".equals(tag)) {
            return new FragmentWhatsNewSecondTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new_second_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ICFOLLOWUPCOPYWITHBG: {
          if ("layout/ic_followup_copy_with_bg_0".equals(tag)) {
            return new IcFollowupCopyWithBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ic_followup_copy_with_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERADDTOOLSTUTORIAL: {
          if ("layout/inner_add_tools_tutorial_0".equals(tag)) {
            return new InnerAddToolsTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_add_tools_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILS: {
          // inner_asset_details itself takes a single View. Only some of its inner_asset_details_*
          // siblings below need an array.
          if ("layout/inner_asset_details_0".equals(tag)) {
            return new InnerAssetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATAITEM: {
          if ("layout/inner_asset_details_data_item_0".equals(tag)) {
            // This constructor takes an array of root views, so the single root is wrapped in a
            // one-element array. The array overload of getDataBinder reaches the same constructor
            // with all the roots it is given.
            return new InnerAssetDetailsDataItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATAPREVIEW: {
          if ("layout/inner_asset_details_data_preview_0".equals(tag)) {
            return new InnerAssetDetailsDataPreviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATATAGS: {
          if ("layout/inner_asset_details_data_tags_0".equals(tag)) {
            return new InnerAssetDetailsDataTagsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSLIVESTREAMWARNING: {
          if ("layout/inner_asset_details_livestream_warning_0".equals(tag)) {
            return new InnerAssetDetailsLivestreamWarningBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_livestream_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSMYCREDITS: {
          if ("layout/inner_asset_details_my_credits_0".equals(tag)) {
            // my_credits belongs to the same asset-details group but takes a single View. It has
            // no case in the array overload, so a call there with its id returns null.
            return new InnerAssetDetailsMyCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_my_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSRESUME: {
          if ("layout/inner_asset_details_resume_0".equals(tag)) {
            return new InnerAssetDetailsResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSVIDEOLOADER: {
          if ("layout/inner_asset_details_video_loader_0".equals(tag)) {
            // The video loader binding also takes an array. Here it gets only the one root it was
            // given.
            return new InnerAssetDetailsVideoLoaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_video_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERSETTINGSSCROLL: {
          if ("layout/inner_settings_scroll_0".equals(tag)) {
            return new InnerSettingsScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_settings_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERSOCIALCOMPOSEINPUTLABEL: {
          if ("layout/inner_social_compose_input_label_0".equals(tag)) {
            return new InnerSocialComposeInputLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_social_compose_input_label is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERSOCIALCOMPOSENONCOMPLIANCE: {
          if ("layout/inner_social_compose_non_compliance_0".equals(tag)) {
            return new InnerSocialComposeNonComplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_social_compose_non_compliance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDAUTOTEXT: {
          if ("layout/item_keyboard_autotext_0".equals(tag)) {
            return new ItemKeyboardAutotextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_autotext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDTEMPLATE: {
          if ("layout/item_keyboard_template_0".equals(tag)) {
            return new ItemKeyboardTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_template is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDMAINVIEW: {
          if ("layout/keyboard_main_view_0".equals(tag)) {
            return new KeyboardMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMASSETLIST: {
          if ("layout/list_item_asset_list_0".equals(tag)) {
            return new ListItemAssetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_asset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOTTOMSHEETSHARE: {
          if ("layout/list_item_bottom_sheet_share_0".equals(tag)) {
            return new ListItemBottomSheetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bottom_sheet_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEDIATYPE: {
          if ("layout/list_item_media_type_0".equals(tag)) {
            return new ListItemMediaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_media_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNFUSZ: {
          if ("layout/list_item_nfusz_0".equals(tag)) {
            return new ListItemNfuszBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_nfusz is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSAMPLES: {
          if ("layout/list_item_samples_0".equals(tag)) {
            return new ListItemSamplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_samples is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALPULLTOREFRESHMEDIA: {
          if ("layout/tutorial_pull_to_refresh_media_0".equals(tag)) {
            return new TutorialPullToRefreshMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_pull_to_refresh_media is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADOPTION: {
          if ("layout/view_download_option_0".equals(tag)) {
            // The last of the six array-taking layouts, wrapped the same way as the asset-details
            // ones above.
            return new ViewDownloadOptionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_download_option is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table. A null result means this mapper does
    // not handle the layout. The base adapters mapper returned by collectDependencies is another
    // mapper the data binding library can consult.
    return null;
  }

  /**
   * Builds bindings for a layout inflated to several root views. Only the six array-taking layouts
   * have cases. For any other known id, such as fragment_login (24), the switch matches nothing
   * and the method returns null. The null-tag check still runs first for that id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. Unknown resource ids read 0 and skip to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked. Tags on the other roots are not examined
      // here.
      final Object tag = views[0].getTag();
      // This check comes before the switch. So a root without a tag throws even for one of the 58
      // known ids that have no case below, where the method would otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in local-id order (51, 64, 45, 46, 47, 48). Order has no effect in a
      // switch. It does mean this list has to be checked by name against the array-wrapping cases
      // in the other overload.
      switch(localizedLayoutId) {
        case  LAYOUT_INNERASSETDETAILSVIDEOLOADER: {
          if ("layout/inner_asset_details_video_loader_0".equals(tag)) {
            // The whole array goes to the constructor, so the binding gets every root, not just
            // the first one whose tag was checked.
            return new InnerAssetDetailsVideoLoaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_video_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADOPTION: {
          if ("layout/view_download_option_0".equals(tag)) {
            return new ViewDownloadOptionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_download_option is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATAITEM: {
          if ("layout/inner_asset_details_data_item_0".equals(tag)) {
            // The same constructor is used when the single-view overload wraps one root. Both
            // routes end in one constructor, whether it gets one root or several.
            return new InnerAssetDetailsDataItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATAPREVIEW: {
          if ("layout/inner_asset_details_data_preview_0".equals(tag)) {
            return new InnerAssetDetailsDataPreviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSDATATAGS: {
          if ("layout/inner_asset_details_data_tags_0".equals(tag)) {
            return new InnerAssetDetailsDataTagsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_data_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERASSETDETAILSLIVESTREAMWARNING: {
          if ("layout/inner_asset_details_livestream_warning_0".equals(tag)) {
            return new InnerAssetDetailsLivestreamWarningBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inner_asset_details_livestream_warning is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids, and for known ids that have no array case.
    return null;
  }

  /**
   * Looks up a root tag string and returns its layout resource id. "layout/fragment_splash_0"
   * returns R.layout.fragment_splash. null, or any string not listed such as
   * "layout/fragment_splash_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is not touched. Its map is built only on
    // the first call with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the holder's class initialisation, which fills the map. A
    // miss gives null, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding id into its property name: 0 gives "_all", 1 "isLastItem", 2 "item" and
   * 3 "selectedMedia". Any other id, negative ones included, gives null, because SparseArray.get
   * returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers the holder's class initialisation. Later calls read the same static
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list always holds exactly one mapper, from the base adapters library. A new instance of it
   * is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is filled by the JVM's class initialisation only when
   * convertBrIdToString first reads sKeys. That fill runs at most once per class loader.
   */
  private static class InnerBrLookup {
    /**
     * The keys 0 to 3 are consecutive, so a SparseArray with capacity 4 holds them without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". The other three names follow at 1, 2 and 3 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "item");
      sKeys.put(3, "selectedMedia");
    }
  }

  /**
   * A holder for the tag-to-layout map, which only getLayoutId reads. It lists the same layouts as
   * the static block at the top, keyed by the expected root tag instead of the resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 64 and HashMap's default load factor of 0.75, the resize
     * threshold is 48. So the 49th of the 64 puts below makes the map rehash once into a larger
     * table during initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the same string that the matching case in getDataBinder compares with the root
      // tag. If the two ever differ, getLayoutId and getDataBinder would disagree about that
      // layout.
      sKeys.put("layout/activity_announcement_detail_0", R.layout.activity_announcement_detail);
      sKeys.put("layout/activity_followup_later_0", R.layout.activity_followup_later);
      sKeys.put("layout/activity_select_media_type_0", R.layout.activity_select_media_type);
      sKeys.put("layout/activity_tutorial_learn_0", R.layout.activity_tutorial_learn);
      sKeys.put("layout/fragment_add_tools_tutorial_0", R.layout.fragment_add_tools_tutorial);
      sKeys.put("layout/fragment_announcement_market_0", R.layout.fragment_announcement_market);
      sKeys.put("layout/fragment_asset_detail_0", R.layout.fragment_asset_detail);
      sKeys.put("layout/fragment_asset_details_intra_0", R.layout.fragment_asset_details_intra);
      sKeys.put("layout/fragment_backup_and_delete_account_0", R.layout.fragment_backup_and_delete_account);
      sKeys.put("layout/fragment_bottom_sheet_contact_share_0", R.layout.fragment_bottom_sheet_contact_share);
      sKeys.put("layout/fragment_bottom_sheet_download_0", R.layout.fragment_bottom_sheet_download);
      sKeys.put("layout/fragment_bottom_sheet_native_contact_share_0", R.layout.fragment_bottom_sheet_native_contact_share);
      sKeys.put("layout/fragment_bottom_sheet_share_0", R.layout.fragment_bottom_sheet_share);
      sKeys.put("layout/fragment_bottom_sheet_share_request_edit_0", R.layout.fragment_bottom_sheet_share_request_edit);
      sKeys.put("layout/fragment_bucket_0", R.layout.fragment_bucket);
      sKeys.put("layout/fragment_contact_detail_edit_0", R.layout.fragment_contact_detail_edit);
      sKeys.put("layout/fragment_contact_detail_external_0", R.layout.fragment_contact_detail_external);
      sKeys.put("layout/fragment_delete_contacts_confirmation_0", R.layout.fragment_delete_contacts_confirmation);
      sKeys.put("layout/fragment_followup_0", R.layout.fragment_followup);
      sKeys.put("layout/fragment_followup_now_0", R.layout.fragment_followup_now);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_info_page_0", R.layout.fragment_info_page);
      sKeys.put("layout/fragment_learn_more_app_0", R.layout.fragment_learn_more_app);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_new_media_list_0", R.layout.fragment_new_media_list);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_pulse_messages_0", R.layout.fragment_pulse_messages);
      sKeys.put("layout/fragment_send_successfully_drip_0", R.layout.fragment_send_successfully_drip);
      sKeys.put("layout/fragment_social_compose_0", R.layout.fragment_social_compose);
      sKeys.put("layout/fragment_social_compose_no_ai_0", R.layout.fragment_social_compose_no_ai);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_team_announcement_0", R.layout.fragment_team_announcement);
      sKeys.put("layout/fragment_team_edit_0", R.layout.fragment_team_edit);
      sKeys.put("layout/fragment_team_join_0", R.layout.fragment_team_join);
      sKeys.put("layout/fragment_team_members_0", R.layout.fragment_team_members);
      sKeys.put("layout/fragment_team_myteam_0", R.layout.fragment_team_myteam);
      sKeys.put("layout/fragment_teams_0", R.layout.fragment_teams);
      sKeys.put("layout/fragment_template_add_0", R.layout.fragment_template_add);
      sKeys.put("layout/fragment_template_list_0", R.layout.fragment_template_list);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_whats_new_second_tutorial_0", R.layout.fragment_whats_new_second_tutorial);
      sKeys.put("layout/ic_followup_copy_with_bg_0", R.layout.ic_followup_copy_with_bg);
      sKeys.put("layout/inner_add_tools_tutorial_0", R.layout.inner_add_tools_tutorial);
      // inner_asset_details and its longer-named siblings are separate keys. HashMap matches whole
      // strings, so "layout/inner_asset_details_0" never matches
      // "layout/inner_asset_details_data_item_0".
      sKeys.put("layout/inner_asset_details_0", R.layout.inner_asset_details);
      sKeys.put("layout/inner_asset_details_data_item_0", R.layout.inner_asset_details_data_item);
      sKeys.put("layout/inner_asset_details_data_preview_0", R.layout.inner_asset_details_data_preview);
      sKeys.put("layout/inner_asset_details_data_tags_0", R.layout.inner_asset_details_data_tags);
      sKeys.put("layout/inner_asset_details_livestream_warning_0", R.layout.inner_asset_details_livestream_warning);
      sKeys.put("layout/inner_asset_details_my_credits_0", R.layout.inner_asset_details_my_credits);
      sKeys.put("layout/inner_asset_details_resume_0", R.layout.inner_asset_details_resume);
      sKeys.put("layout/inner_asset_details_video_loader_0", R.layout.inner_asset_details_video_loader);
      sKeys.put("layout/inner_settings_scroll_0", R.layout.inner_settings_scroll);
      sKeys.put("layout/inner_social_compose_input_label_0", R.layout.inner_social_compose_input_label);
      sKeys.put("layout/inner_social_compose_non_compliance_0", R.layout.inner_social_compose_non_compliance);
      sKeys.put("layout/item_keyboard_autotext_0", R.layout.item_keyboard_autotext);
      sKeys.put("layout/item_keyboard_template_0", R.layout.item_keyboard_template);
      sKeys.put("layout/keyboard_main_view_0", R.layout.keyboard_main_view);
      sKeys.put("layout/list_item_asset_list_0", R.layout.list_item_asset_list);
      sKeys.put("layout/list_item_bottom_sheet_share_0", R.layout.list_item_bottom_sheet_share);
      sKeys.put("layout/list_item_media_type_0", R.layout.list_item_media_type);
      sKeys.put("layout/list_item_nfusz_0", R.layout.list_item_nfusz);
      sKeys.put("layout/list_item_samples_0", R.layout.list_item_samples);
      sKeys.put("layout/tutorial_pull_to_refresh_media_0", R.layout.tutorial_pull_to_refresh_media);
      // This is the last of 64 entries, one for each layout in the sparse table at the top.
      sKeys.put("layout/view_download_option_0", R.layout.view_download_option);
    }
  }
}
