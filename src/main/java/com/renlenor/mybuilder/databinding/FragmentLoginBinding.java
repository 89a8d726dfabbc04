/*
 * Gives typed access to the views of the login layout, R.layout.fragment_login, through public
 * final fields, so screen code needs no view lookups. The protected constructor receives views
 * already found in the inflated tree and stores each one. The static inflate and bind methods hand
 * the layout resource to the data binding library, and the library returns the matching binding
 * object. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ColoredText;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TitleTextEdit apiurl;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final RadioButton easterEggBetaRdb;

  @NonNull
  public final LinearLayout easterEggLayout;

  @NonNull
  public final RadioButton easterEggProdRdb;

  @NonNull
  public final RadioGroup easterEggRdGroup;

  @NonNull
  public final RadioButton easterEggStagingRdb;

  @NonNull
  public final RadioButton easterEggUatRdb;

  @NonNull
  public final TextView error;

  @NonNull
  public final FooterLoginPoweredByBinding footer;

  @NonNull
  public final LinearLayout inputBackgroundRounded;

  @NonNull
  public final ColoredText loginMessage;

  @NonNull
  public final TapMaterialButton onLoginButton;

  @NonNull
  public final TapMaterialButton onOauthButton;

  @NonNull
  public final TitleTextEdit passwordText;

  @NonNull
  public final ImageView showHidePwImage;

  @NonNull
  public final Spinner spinnerFlavors;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNeedAssistance;

  @NonNull
  public final TitleTextEdit usernameText;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores every view argument unchanged. footer is not a view but the binding object of a
   * nested included layout, so its own views are reached through it.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextEdit apiurl, ImageView brandLogo, RadioButton easterEggBetaRdb, LinearLayout easterEggLayout, RadioButton easterEggProdRdb, RadioGroup easterEggRdGroup, RadioButton easterEggStagingRdb, RadioButton easterEggUatRdb, TextView error, FooterLoginPoweredByBinding footer, LinearLayout inputBackgroundRounded, ColoredText loginMessage, TapMaterialButton onLoginButton, TapMaterialButton onOauthButton, TitleTextEdit passwordText, ImageView showHidePwImage, Spinner spinnerFlavors, TextView tvForgotPassword, TextView tvNeedAssistance, TitleTextEdit usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiurl = apiurl;
    this.brandLogo = brandLogo;
    this.easterEggBetaRdb = easterEggBetaRdb;
    this.easterEggLayout = easterEggLayout;
    this.easterEggProdRdb = easterEggProdRdb;
    this.easterEggRdGroup = easterEggRdGroup;
    this.easterEggStagingRdb = easterEggStagingRdb;
    this.easterEggUatRdb = easterEggUatRdb;
    this.error = error;
    this.footer = footer;
    this.inputBackgroundRounded = inputBackgroundRounded;
    this.loginMessage = loginMessage;
    this.onLoginButton = onLoginButton;
    this.onOauthButton = onOauthButton;
    this.passwordText = passwordText;
    this.showHidePwImage = showHidePwImage;
    this.spinnerFlavors = spinnerFlavors;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNeedAssistance = tvNeedAssistance;
    this.usernameText = usernameText;
  }

  /**
   * Inflates the login layout under the given parent, using whatever component was set
   * process-wide through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout parameters of the inflated root, and
    // attachToRoot decides whether that root is also added to it as a child.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and is not attached later by this
   * method.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, LayoutInflater does not resolve the root's layout_
    // attributes, so the caller must set layout parameters when adding the view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an inflated fragment_login layout, using the
   * default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind works from the layout id, and its result is cast to this abstract type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
