/*
 * Declares typed view fields for the fragment_learn_more_app layout under data binding: a logo,
 * three text views and a TapMaterialButton. Unlike the view-binding classes, instances come from
 * ViewDataBinding.inflateInternal or bind, which return the concrete binding the data-binding
 * library maps to this layout. The overloads that take no component delegate to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentLearnMoreAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appShareMethod;

  @NonNull
  public final TextView linkWhereTo;

  @NonNull
  public final TapMaterialButton openApp;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. After the base is set up, the constructor only stores the view references.
   */
  protected FragmentLearnMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appLogo, TextView appName, TextView appShareMethod, TextView linkWhereTo, TapMaterialButton openApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.appName = appName;
    this.appShareMethod = appShareMethod;
    this.linkWhereTo = linkWhereTo;
    this.openApp = openApp;
  }

  @NonNull
  public static FragmentLearnMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result be returned without a cast. When
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLearnMoreAppBinding>inflateInternal(inflater, R.layout.fragment_learn_more_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned binding's root stands alone until the caller
    // places it.
    return ViewDataBinding.<FragmentLearnMoreAppBinding>inflateInternal(inflater, R.layout.fragment_learn_more_app, null, false, component);
  }

  public static FragmentLearnMoreAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMoreAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding mapped to this layout id for the given view. The cast
    // relies on that binding being a subtype of this class.
    return (FragmentLearnMoreAppBinding)bind(component, view, R.layout.fragment_learn_more_app);
  }
}
