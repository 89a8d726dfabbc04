/*
 * Base data binding for fragment_contact_detail_external, exposing eleven views: two buttons, two
 * cards, an avatar image, two RecyclerViews, three TextViews and a RelativeLayout. Instances come
 * from the static inflate and bind methods, which go through the data binding library. The library
 * builds the concrete subclass for this layout, and that subclass fills the fields through the
 * protected constructor. Overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentContactDetailExternalBinding extends ViewDataBinding {
  @NonNull
  public final TapMaterialButton bEdit;

  @NonNull
  public final TapMaterialButton bSave;

  @NonNull
  public final CardView cvBasicInfo;

  @NonNull
  public final CardView cvPWSContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvContactDetails;

  @NonNull
  public final RecyclerView rvContactPWS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPWSHint;

  @NonNull
  public final TextView tvSharingOption;

  @NonNull
  public final RelativeLayout vLoading;

  /**
   * Parameters follow alphabetical field order. bEdit and bSave share a type, as do the two
   * CardViews, the two RecyclerViews and the three TextViews, so a subclass that swaps two of a
   * kind still compiles.
   */
  protected FragmentContactDetailExternalBinding(Object _bindingComponent, View _root, int _localFieldCount, TapMaterialButton bEdit, TapMaterialButton bSave, CardView cvBasicInfo, CardView cvPWSContainer, ImageView ivAvatar, RecyclerView rvContactDetails, RecyclerView rvContactPWS, TextView tvName, TextView tvPWSHint, TextView tvSharingOption, RelativeLayout vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEdit = bEdit;
    this.bSave = bSave;
    this.cvBasicInfo = cvBasicInfo;
    this.cvPWSContainer = cvPWSContainer;
    this.ivAvatar = ivAvatar;
    this.rvContactDetails = rvContactDetails;
    this.rvContactPWS = rvContactPWS;
    this.tvName = tvName;
    this.tvPWSHint = tvPWSHint;
    this.tvSharingOption = tvSharingOption;
    this.vLoading = vLoading;
  }

  @NonNull
  public static FragmentContactDetailExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides through attachToRoot whether the inflated view is added to root; a
    // non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailExternalBinding>inflateInternal(inflater, R.layout.fragment_contact_detail_external, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<FragmentContactDetailExternalBinding>inflateInternal(inflater, R.layout.fragment_contact_detail_external, null, false, component);
  }

  public static FragmentContactDetailExternalBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailExternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDetailExternalBinding)bind(component, view, R.layout.fragment_contact_detail_external);
  }
}
