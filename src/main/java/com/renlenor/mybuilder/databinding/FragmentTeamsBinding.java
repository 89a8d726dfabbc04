/*
 * Gives typed access to the two LinearLayout containers of the fragment_teams layout, and to the
 * ways of creating that access. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_teams, and the shorter forms fill in DataBindingUtil's default component.
 * The bind overloads wrap a view that is already inflated in the same way. A concrete subclass
 * looks up the views and supplies them to the protected constructor.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public abstract class FragmentTeamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llJoinTeamContainer;

  @NonNull
  public final LinearLayout llMyTeamContainer;

  /**
   * The subclass passes both containers in after looking them up. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llJoinTeamContainer, LinearLayout llMyTeamContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJoinTeamContainer = llJoinTeamContainer;
    this.llMyTeamContainer = llMyTeamContainer;
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, null, false, component);
  }

  public static FragmentTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamsBinding)bind(component, view, R.layout.fragment_teams);
  }
}
