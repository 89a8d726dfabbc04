/*
 * Declares the typed view holder for the fragment_team_announcement layout under the data-binding
 * library. Each public final field is one view or nested binding from that layout, filled once
 * through the protected constructor. Callers get an instance from the inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with this layout's id, or from bind on an already
 * inflated view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Included sub-layouts appear as their own binding objects
 * rather than as flat views, so their children are reached one level down.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.renlenor.mybuilder.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract, so every object the static methods return is a subclass that the data-binding library
 * builds for this layout's id; the code here only hands it back with this type.
 */
public abstract class FragmentTeamAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityAddCampaign;

  @NonNull
  public final MaterialButton addAssetBtn;

  @NonNull
  public final MaterialButton addMarketBtn;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of an included layout, not a plain view: its own fields and its getRoot() give access
   * to the included views.
   */
  @NonNull
  public final ViewAssetInfoResumeBinding assetInfo;

  /**
   * A ViewSwitcher holds at most two children and shows one at a time, so switching it swaps which
   * child is visible.
   */
  @NonNull
  public final ViewSwitcher assetSwitcher;

  @NonNull
  public final TextView attachMediaLabel;

  @NonNull
  public final ExtendedFloatingActionButton bPreview;

  @NonNull
  public final TextView bSend;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, overriding
   * their individual settings. Those views are therefore shown or hidden through the group;
   * llTitleContainer works the same way.
   */
  @NonNull
  public final Group clDateTimeContainer;

  @NonNull
  public final View dateAndTimeDivider;

  @NonNull
  public final TextView dateAndTimeLabel;

  /**
   * A ConstraintLayout Layer acts on its referenced views together; a rotation, scale or
   * translation set on it moves all of them as one.
   */
  @NonNull
  public final Layer dateAndTimeLayer;

  @NonNull
  public final TextView dateAndTimeWarningLabel;

  /**
   * Binding of a second included layout, reached the same way as assetInfo.
   */
  @NonNull
  public final EditorToolbarLinearlayoutHorizontalBinding editorToolbarLinearlayoutHorizontal;

  /**
   * Guidelines are invisible constraint anchors with no drawn content; startGuideline below pairs
   * with this one.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final HorizontalScrollView hsvEditorBar;

  @NonNull
  public final LinearLayout llEditorContainer;

  @NonNull
  public final Group llTitleContainer;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView marketLabel;

  @NonNull
  public final ChipGroup markets;

  @NonNull
  public final TextView marketsHelpLabel;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final MaterialButton removeAssetInfoBtn;

  /**
   * Editor from the jp.wasabeef library, built on a WebView; its content is HTML, unlike the plain
   * text held by etTitle.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchCompat switchSendNow;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final CardView thumbnailImgCardView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvSendNowHelpLabel;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Only stores the references it is given, since the views are resolved before it runs, so each
   * field is assigned exactly once. The first three arguments go straight to ViewDataBinding, and
   * the rest follow alphabetical field order, not layout order.
   */
  protected FragmentTeamAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout activityAddCampaign, MaterialButton addAssetBtn, MaterialButton addMarketBtn, AppBarLayout appBar, ViewAssetInfoResumeBinding assetInfo, ViewSwitcher assetSwitcher, TextView attachMediaLabel, ExtendedFloatingActionButton bPreview, TextView bSend, Group clDateTimeContainer, View dateAndTimeDivider, TextView dateAndTimeLabel, Layer dateAndTimeLayer, TextView dateAndTimeWarningLabel, EditorToolbarLinearlayoutHorizontalBinding editorToolbarLinearlayoutHorizontal, Guideline endGuideline, EditText etTitle, HorizontalScrollView hsvEditorBar, LinearLayout llEditorContainer, Group llTitleContainer, Toolbar mainToolbar, TextView marketLabel, ChipGroup markets, TextView marketsHelpLabel, TextView notificationLabel, MaterialButton removeAssetInfoBtn, RichEditor richEditor, Guideline startGuideline, SwitchCompat switchSendNow, ImageView thumbnailImg, CardView thumbnailImgCardView, TextView titleLabel, TextView tvDateLabel, TextView tvDateValue, TextView tvSendNowHelpLabel, TextView tvTimeLabel, TextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddCampaign = activityAddCampaign;
    this.addAssetBtn = addAssetBtn;
    this.addMarketBtn = addMarketBtn;
    this.appBar = appBar;
    this.assetInfo = assetInfo;
    this.assetSwitcher = assetSwitcher;
    this.attachMediaLabel = attachMediaLabel;
    this.bPreview = bPreview;
    this.bSend = bSend;
    this.clDateTimeContainer = clDateTimeContainer;
    this.dateAndTimeDivider = dateAndTimeDivider;
    this.dateAndTimeLabel = dateAndTimeLabel;
    this.dateAndTimeLayer = dateAndTimeLayer;
    this.dateAndTimeWarningLabel = dateAndTimeWarningLabel;
    this.editorToolbarLinearlayoutHorizontal = editorToolbarLinearlayoutHorizontal;
    this.endGuideline = endGuideline;
    this.etTitle = etTitle;
    this.hsvEditorBar = hsvEditorBar;
    this.llEditorContainer = llEditorContainer;
    this.llTitleContainer = llTitleContainer;
    this.mainToolbar = mainToolbar;
    this.marketLabel = marketLabel;
    this.markets = markets;
    this.marketsHelpLabel = marketsHelpLabel;
    this.notificationLabel = notificationLabel;
    this.removeAssetInfoBtn = removeAssetInfoBtn;
    this.richEditor = richEditor;
    this.startGuideline = startGuideline;
    this.switchSendNow = switchSendNow;
    this.thumbnailImg = thumbnailImg;
    this.thumbnailImgCardView = thumbnailImgCardView;
    this.titleLabel = titleLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvSendNowHelpLabel = tvSendNowHelpLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload in which the caller supplies the binding component; the other inflate
   * overloads reach inflateInternal with the default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_team_announcement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_team_announcement, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_team_announcement; the layout id passed along tells the
   * library which subclass to build.
   */
  public static FragmentTeamAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass tied to this layout id; a view from
    // another layout cannot be bound through it.
    return (FragmentTeamAnnouncementBinding)bind(component, view, R.layout.fragment_team_announcement);
  }
}
