/*
 * Abstract data-binding type for fragment_splash that exposes the logo image, a retry button and a
 * RelativeLayout container as public final fields set once by the constructor; the layout declares
 * no variables. Each inflate and bind overload funnels into a ViewDataBinding helper with this
 * layout. The component-free overloads pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TapMaterialButton bTryAgain;

  @NonNull
  public final RelativeLayout rlInternetContainer;

  /**
   * Views after _localFieldCount arrive in field order appLogo, bTryAgain, rlInternetContainer;
   * the Impl fills them from slots 1, 2 and 3.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appLogo, TapMaterialButton bTryAgain, RelativeLayout rlInternetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.bTryAgain = bTryAgain;
    this.rlInternetContainer = rlInternetContainer;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot attaches the inflated layout to root, which must then be non-null.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, which is narrowed here to this layout's type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
