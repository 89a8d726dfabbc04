/*
 * Entry points for the data-binding class of fragment_pulse_messages. The class is abstract: its
 * static methods ask the data-binding runtime to inflate or bind the layout, then cast the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take a component directly.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public abstract class FragmentPulseMessagesBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentPulseMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPulseMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, and the type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentPulseMessagesBinding>inflateInternal(inflater, R.layout.fragment_pulse_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPulseMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, as the parent-less inflate overloads of the other
    // classes do.
    return ViewDataBinding.<FragmentPulseMessagesBinding>inflateInternal(inflater, R.layout.fragment_pulse_messages, null, false, component);
  }

  public static FragmentPulseMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPulseMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast assumes the view belongs
    // to fragment_pulse_messages.
    return (FragmentPulseMessagesBinding)bind(component, view, R.layout.fragment_pulse_messages);
  }
}
