/*
 * Abstract data-binding base for the follow-up screen layout, exposing its views as final fields
 * and one bindable variable, the selected MessageMedia. The constructor receives every view from
 * the concrete binding and stores it unchanged. setSelectedMedia is left to that concrete
 * subclass, while getSelectedMedia only reads the stored field. The static inflate and bind
 * overloads fill in the default DataBindingComponent when none is given and delegate to
 * ViewDataBinding with this layout's ID, which returns the concrete binding cast to this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.pulse.models.MessageMedia;
import com.renlenor.mybuilder.ui.widgets.AccentedText;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentFollowupNowBinding extends ViewDataBinding {
  @Bindable
  protected MessageMedia mSelectedMedia;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView attachMediaLabel;

  /**
   * A project widget type; its ID supplies the field name.
   */
  @NonNull
  public final AccentedText bBrowse;

  @NonNull
  public final LinearLayout bChooseTemplate;

  @NonNull
  public final TextView bCopy;

  @NonNull
  public final TextView bEmail;

  /**
   * Typed as the project's TapMaterialButton rather than a plain button, so its extra methods are
   * reachable without a cast.
   */
  @NonNull
  public final TapMaterialButton bMarkAsCompleted;

  @NonNull
  public final TextView bRemove;

  @NonNull
  public final TextView bSms;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a CoordinatorLayout; the field name only follows the view's ID.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvAssetTitle;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvChooseTemplate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowupDisabledDescription;

  @NonNull
  public final TextView tvFollowupDisabledTitle;

  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is assigned to the field of the same name, so callers must pass them in this
   * parameter order.
   */
  protected FragmentFollowupNowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView attachMediaLabel, AccentedText bBrowse, LinearLayout bChooseTemplate, TextView bCopy, TextView bEmail, TapMaterialButton bMarkAsCompleted, TextView bRemove, TextView bSms, EditText etMessage, ImageView ivImage, CoordinatorLayout linearLayout, Toolbar mainToolbar, RecyclerView rvMedia, TextView tvAssetTitle, TextView tvBarTitle, TextView tvChooseTemplate, TextView tvDescription, TextView tvFollowupDisabledDescription, TextView tvFollowupDisabledTitle, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attachMediaLabel = attachMediaLabel;
    this.bBrowse = bBrowse;
    this.bChooseTemplate = bChooseTemplate;
    this.bCopy = bCopy;
    this.bEmail = bEmail;
    this.bMarkAsCompleted = bMarkAsCompleted;
    this.bRemove = bRemove;
    this.bSms = bSms;
    this.etMessage = etMessage;
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.mainToolbar = mainToolbar;
    this.rvMedia = rvMedia;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBarTitle = tvBarTitle;
    this.tvChooseTemplate = tvChooseTemplate;
    this.tvDescription = tvDescription;
    this.tvFollowupDisabledDescription = tvFollowupDisabledDescription;
    this.tvFollowupDisabledTitle = tvFollowupDisabledTitle;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract here; null is an accepted value, as the annotation allows.
   */
  public abstract void setSelectedMedia(@Nullable MessageMedia selectedMedia);

  @Nullable
  public MessageMedia getSelectedMedia() {
    // Returns the last stored media, or null if none was ever stored.
    return mSelectedMedia;
  }

  @NonNull
  public static FragmentFollowupNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowupNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout ID and casts the result to
    // this type.
    return ViewDataBinding.<FragmentFollowupNowBinding>inflateInternal(inflater, R.layout.fragment_followup_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowupNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowupNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the tree comes back detached.
    return ViewDataBinding.<FragmentFollowupNowBinding>inflateInternal(inflater, R.layout.fragment_followup_now, null, false, component);
  }

  public static FragmentFollowupNowBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowupNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_followup_now; otherwise the binding found for it will not
    // be this type and the cast can throw.
    return (FragmentFollowupNowBinding)bind(component, view, R.layout.fragment_followup_now);
  }
}
