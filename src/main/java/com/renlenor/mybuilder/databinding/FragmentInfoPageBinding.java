/*
 * Abstract data-binding base that holds the info page's views as final fields for code to reach
 * directly. The constructor stores each view the concrete binding passes in, in the fixed
 * parameter order. The static inflate and bind overloads fill in the default DataBindingComponent
 * when none is given and delegate to ViewDataBinding with the fragment_info_page layout ID,
 * casting the result to this type. Nothing in the layout is bound to data, so the fields are the
 * only link between the code and the views.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ScrubberView;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.ui.widgets.TimelineView;

/**
 * Typed handles to the views of fragment_info_page, the video/media info form: thumbnail, timeline and
 * scrubber, title and description, market and language, the sharing switches with their groups, the tag
 * flow, delete and save. The layout holds no variables.
 */
public abstract class FragmentInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDetailsLabel;

  @NonNull
  public final TapMaterialButton bSave;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView editThumbnailInfo;

  @NonNull
  public final MaterialButton editThumbnailText;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references, so one call
   * shows or hides them together.
   */
  @NonNull
  public final Group groupCommunity;

  /**
   * Like the other Groups, it sets visibility for the views it references rather than containing
   * them.
   */
  @NonNull
  public final Group groupFeatured;

  /**
   * A Group that applies its visibility to each view it references.
   */
  @NonNull
  public final Group groupPersonal;

  @NonNull
  public final ImageView ivCommunityInfo;

  @NonNull
  public final ImageView ivFeaturedInfo;

  @NonNull
  public final ImageView ivMarketFlag;

  @NonNull
  public final ImageView ivPersonalInfo;

  /**
   * The ConstraintLayout whose ID is layout; it is a separate view from the ConstraintLayout named
   * sharePanel.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout market;

  /**
   * A project widget; available only through this field, since no data binding drives it.
   */
  @NonNull
  public final ScrubberView scrubberView;

  @NonNull
  public final SwitchCompat shareCommunity;

  @NonNull
  public final SwitchCompat shareFeatured;

  @NonNull
  public final ConstraintLayout sharePanel;

  @NonNull
  public final SwitchCompat sharePersonal;

  @NonNull
  public final SwitchCompat shareSwitch;

  @NonNull
  public final TextView startTxt;

  /**
   * A Flow helper, which positions the views it references in a chain that can wrap inside its
   * ConstraintLayout; it has no children of its own.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final LinearLayout thumbnailPanel;

  @NonNull
  public final LinearLayout timelinePanel;

  /**
   * A project widget type; code reaches its methods through this field without casting.
   */
  @NonNull
  public final TimelineView timelineView;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final MaterialButton uploadThumbnailText;

  /**
   * Each argument is assigned to the field of the same name, so the concrete binding must supply
   * views in this exact order; several parameters share a type, such as four SwitchCompats, so a
   * swapped pair would still compile.
   */
  protected FragmentInfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addDetailsLabel, TapMaterialButton bSave, MaterialButton delete, TextView editThumbnailInfo, MaterialButton editThumbnailText, TextView endTxt, EditText etDescription, EditText etTitle, Group groupCommunity, Group groupFeatured, Group groupPersonal, ImageView ivCommunityInfo, ImageView ivFeaturedInfo, ImageView ivMarketFlag, ImageView ivPersonalInfo, ConstraintLayout layout, LinearLayout market, ScrubberView scrubberView, SwitchCompat shareCommunity, SwitchCompat shareFeatured, ConstraintLayout sharePanel, SwitchCompat sharePersonal, SwitchCompat shareSwitch, TextView startTxt, Flow tags, ImageView thumbnailImg, LinearLayout thumbnailPanel, LinearLayout timelinePanel, TimelineView timelineView, TextView tvLanguage, TextView tvMarket, MaterialButton uploadThumbnailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDetailsLabel = addDetailsLabel;
    this.bSave = bSave;
    this.delete = delete;
    this.editThumbnailInfo = editThumbnailInfo;
    this.editThumbnailText = editThumbnailText;
    this.endTxt = endTxt;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.groupCommunity = groupCommunity;
    this.groupFeatured = groupFeatured;
    this.groupPersonal = groupPersonal;
    this.ivCommunityInfo = ivCommunityInfo;
    this.ivFeaturedInfo = ivFeaturedInfo;
    this.ivMarketFlag = ivMarketFlag;
    this.ivPersonalInfo = ivPersonalInfo;
    this.layout = layout;
    this.market = market;
    this.scrubberView = scrubberView;
    this.shareCommunity = shareCommunity;
    this.shareFeatured = shareFeatured;
    this.sharePanel = sharePanel;
    this.sharePersonal = sharePersonal;
    this.shareSwitch = shareSwitch;
    this.startTxt = startTxt;
    this.tags = tags;
    this.thumbnailImg = thumbnailImg;
    this.thumbnailPanel = thumbnailPanel;
    this.timelinePanel = timelinePanel;
    this.timelineView = timelineView;
    this.tvLanguage = tvLanguage;
    this.tvMarket = tvMarket;
    this.uploadThumbnailText = uploadThumbnailText;
  }

  @NonNull
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given component and returns the concrete binding for
    // fragment_info_page.
    return ViewDataBinding.<FragmentInfoPageBinding>inflateInternal(inflater, R.layout.fragment_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the returned tree detached.
    return ViewDataBinding.<FragmentInfoPageBinding>inflateInternal(inflater, R.layout.fragment_info_page, null, false, component);
  }

  public static FragmentInfoPageBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_info_page.
    return (FragmentInfoPageBinding)bind(component, view, R.layout.fragment_info_page);
  }
}
