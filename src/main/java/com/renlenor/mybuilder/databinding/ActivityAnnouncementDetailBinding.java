/*
 * Declares a field for each id-bearing view of activity_announcement_detail, plus the entry points
 * that create a binding. ActivityAnnouncementDetailBindingImpl supplies the views through the
 * protected constructor. Each inflate overload routes through ViewDataBinding.inflateInternal with
 * the layout id, while bind attaches to a view tree that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in activity_announcement_detail. The layout declares no variables.
 */
public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assetPicture;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final TextView assetType;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView description;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final View greyPadding;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because the layout
   * observes nothing. The view arguments arrive in the same order as the fields.
   */
  protected ActivityAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView assetPicture, TextView assetTitle, TextView assetType, TextView date, WebView description, Button detailsBtn, View greyPadding, Toolbar mainToolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetPicture = assetPicture;
    this.assetTitle = assetTitle;
    this.assetType = assetType;
    this.date = date;
    this.description = description;
    this.detailsBtn = detailsBtn;
    this.greyPadding = greyPadding;
    this.mainToolbar = mainToolbar;
    this.title = title;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting views in one step; attachToRoot
    // has its usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityAnnouncementDetailBinding>inflateInternal(inflater, R.layout.activity_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree stays detached and the caller places getRoot() itself.
    return ViewDataBinding.<ActivityAnnouncementDetailBinding>inflateInternal(inflater, R.layout.activity_announcement_detail, null, false, component);
  }

  public static ActivityAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the layout id to build the concrete subclass, which the cast narrows to this
    // type.
    return (ActivityAnnouncementDetailBinding)bind(component, view, R.layout.activity_announcement_detail);
  }
}
