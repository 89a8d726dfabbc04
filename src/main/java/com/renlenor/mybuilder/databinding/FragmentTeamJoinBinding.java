/*
 * Declares the typed view holder for the fragment_team_join layout, with four final fields stored
 * once by a protected constructor that FragmentTeamJoinBindingImpl calls. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from it. Both paths use this layout's id, and overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;

import com.renlenor.mybuilder.R;

public abstract class FragmentTeamJoinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bJoin;

  @NonNull
  public final EditText etEnterTeamCode;

  @NonNull
  public final LinearLayout joinTeamPanel;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Views arrive in alphabetical field order, not slot or layout order; subclasses must keep this
   * order.
   */
  protected FragmentTeamJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bJoin, EditText etEnterTeamCode, LinearLayout joinTeamPanel, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bJoin = bJoin;
    this.etEnterTeamCode = etEnterTeamCode;
    this.joinTeamPanel = joinTeamPanel;
    this.recyclerview = recyclerview;
  }

  /**
   * attachToRoot true adds the layout to root, which then must be non-null.
   */
  @NonNull
  public static FragmentTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamJoinBinding>inflateInternal(inflater, R.layout.fragment_team_join, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where getRoot() is placed.
   */
  @NonNull
  public static FragmentTeamJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamJoinBinding>inflateInternal(inflater, R.layout.fragment_team_join, null, false, component);
  }

  /**
   * The view must come from fragment_team_join; the layout id passed along selects the matching
   * subclass.
   */
  public static FragmentTeamJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamJoinBinding)bind(component, view, R.layout.fragment_team_join);
  }
}
