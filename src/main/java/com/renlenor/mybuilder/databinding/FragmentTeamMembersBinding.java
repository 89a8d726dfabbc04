/*
 * Declares the typed view holder for the fragment_team_members layout: a toolbar and a
 * RecyclerView, stored once by a protected constructor that FragmentTeamMembersBindingImpl calls.
 * The inflate overloads go through ViewDataBinding.inflateInternal with this layout's id. bind
 * attaches to an existing tree of that layout, and omitting the component argument means
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public abstract class FragmentTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A subclass must pass the toolbar before the list, matching the field order.
   */
  protected FragmentTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar mainToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, so root must be non-null.
   */
  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller adds getRoot() where needed.
   */
  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, null, false, component);
  }

  /**
   * Only views inflated from fragment_team_members are valid here, since that layout id drives
   * which subclass is built.
   */
  public static FragmentTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamMembersBinding)bind(component, view, R.layout.fragment_team_members);
  }
}
