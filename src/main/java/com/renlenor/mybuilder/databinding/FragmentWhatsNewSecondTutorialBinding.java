/*
 * Gives typed access to the single description TextView of fragment_whats_new_second_tutorial.
 * Inflation goes through ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. bind wraps a view that is already
 * inflated. A subclass supplies the TextView to the protected constructor.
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

public abstract class FragmentWhatsNewSecondTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView whatsnewDescription;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0 because the layout observes none.
   */
  protected FragmentWhatsNewSecondTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView whatsnewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsnewDescription = whatsnewDescription;
  }

  @NonNull
  public static FragmentWhatsNewSecondTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewSecondTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentWhatsNewSecondTutorialBinding>inflateInternal(inflater, R.layout.fragment_whats_new_second_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewSecondTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewSecondTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsNewSecondTutorialBinding>inflateInternal(inflater, R.layout.fragment_whats_new_second_tutorial, null, false, component);
  }

  public static FragmentWhatsNewSecondTutorialBinding bind(@NonNull View view) {
    // This is a shortcut for the two-argument form, using DataBindingUtil's default component at
    // the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsNewSecondTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhatsNewSecondTutorialBinding)bind(component, view, R.layout.fragment_whats_new_second_tutorial);
  }
}
