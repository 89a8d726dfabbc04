/*
 * Typed access to the fragment_announcement_market layout: a save button, a toolbar, a progress
 * bar and a list, held as final fields that the subclass constructor sets once. The static inflate
 * and bind overloads either inflate that layout or wrap an existing view. When no component is
 * given, they fill in DataBindingUtil's default component. ViewDataBinding then picks and builds
 * the concrete binding from the layout id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public abstract class FragmentAnnouncementMarketBinding extends ViewDataBinding {
  @NonNull
  public final Button bSave;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The views arrive already looked up by the subclass, which casts them from its scanned array;
   * this class only stores them.
   */
  protected FragmentAnnouncementMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bSave, Toolbar mainToolbar, ProgressBar progress, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSave = bSave;
    this.mainToolbar = mainToolbar;
    this.progress = progress;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentAnnouncementMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated tree. When attachToRoot is true the view is added to
    // root; otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentAnnouncementMarketBinding>inflateInternal(inflater, R.layout.fragment_announcement_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementMarketBinding>inflateInternal(inflater, R.layout.fragment_announcement_market, null, false, component);
  }

  public static FragmentAnnouncementMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (FragmentAnnouncementMarketBinding)bind(component, view, R.layout.fragment_announcement_market);
  }
}
