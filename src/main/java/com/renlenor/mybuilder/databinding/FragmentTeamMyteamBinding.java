/*
 * Declares the typed view holder for the fragment_team_myteam layout: three TapMaterialButton
 * fields and two TextView fields, stored once by a protected constructor that
 * FragmentTeamMyteamBindingImpl calls. inflate builds the layout through
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps an already inflated tree
 * of it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentTeamMyteamBinding extends ViewDataBinding {
  @NonNull
  public final TapMaterialButton bEdit;

  @NonNull
  public final TapMaterialButton bSendInvitation;

  @NonNull
  public final TapMaterialButton sendNotificationBtn;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvMembersValue;

  /**
   * Parameters run in alphabetical field order, which differs from the order the views are tagged
   * in the layout; the subclass must map slots accordingly.
   */
  protected FragmentTeamMyteamBinding(Object _bindingComponent, View _root, int _localFieldCount, TapMaterialButton bEdit, TapMaterialButton bSendInvitation, TapMaterialButton sendNotificationBtn, TextView tvCodeValue, TextView tvMembersValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEdit = bEdit;
    this.bSendInvitation = bSendInvitation;
    this.sendNotificationBtn = sendNotificationBtn;
    this.tvCodeValue = tvCodeValue;
    this.tvMembersValue = tvMembersValue;
  }

  /**
   * attachToRoot true adds the tree to root, so root must be non-null then.
   */
  @NonNull
  public static FragmentTeamMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMyteamBinding>inflateInternal(inflater, R.layout.fragment_team_myteam, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentTeamMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMyteamBinding>inflateInternal(inflater, R.layout.fragment_team_myteam, null, false, component);
  }

  /**
   * The view must be the root of a fragment_team_myteam tree; the layout id passed along selects
   * the subclass.
   */
  public static FragmentTeamMyteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMyteamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamMyteamBinding)bind(component, view, R.layout.fragment_team_myteam);
  }
}
