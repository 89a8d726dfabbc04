/*
 * Declares the typed view holder for the fragment_team_edit layout: six final fields, one per
 * view, stored by a protected constructor that a subclass calls. Instances come from the inflate
 * overloads, which end in ViewDataBinding.inflateInternal with this layout's id, or from bind on a
 * view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). FragmentTeamEditBindingImpl is the subclass that resolves
 * the views and passes them in.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentTeamEditBinding extends ViewDataBinding {
  @NonNull
  public final TapMaterialButton bDeleteTeam;

  @NonNull
  public final TapMaterialButton bSave;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout teamMemberPanel;

  /**
   * Parameters follow alphabetical field order, not layout order, and a subclass must pass views
   * in exactly this order, as FragmentTeamEditBindingImpl does.
   */
  protected FragmentTeamEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TapMaterialButton bDeleteTeam, TapMaterialButton bSave, EditText etTeamCode, EditText etTeamName, RecyclerView recyclerview, LinearLayout teamMemberPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDeleteTeam = bDeleteTeam;
    this.bSave = bSave;
    this.etTeamCode = etTeamCode;
    this.etTeamName = etTeamName;
    this.recyclerview = recyclerview;
    this.teamMemberPanel = teamMemberPanel;
  }

  /**
   * With attachToRoot true the layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamEditBinding>inflateInternal(inflater, R.layout.fragment_team_edit, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the result has no parent until the caller adds getRoot() to one.
   */
  @NonNull
  public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamEditBinding>inflateInternal(inflater, R.layout.fragment_team_edit, null, false, component);
  }

  /**
   * Binds an existing view tree; the layout id passed along lets the library pick the subclass for
   * fragment_team_edit.
   */
  public static FragmentTeamEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamEditBinding)bind(component, view, R.layout.fragment_team_edit);
  }
}
