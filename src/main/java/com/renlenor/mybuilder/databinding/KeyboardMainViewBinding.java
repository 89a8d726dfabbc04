/*
 * Exposes four view handles of the keyboard's main view as public final fields. It offers inflate
 * and bind entry points that delegate to the data binding library for R.layout.keyboard_main_view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * take it explicitly.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in keyboard_main_view. The layout holds no variables.
 */
public abstract class KeyboardMainViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView keyboardMenuList;

  @NonNull
  public final ProgressBar keyboardMenuProgress;

  @NonNull
  public final FrameLayout keyboardPageContainer;

  @NonNull
  public final ImageView keyboardSwitchButton;

  /**
   * Views are positional: keyboardMenuList, keyboardMenuProgress, keyboardPageContainer,
   * keyboardSwitchButton, in that order. This differs from the slot order in the subclass's table,
   * where the switch button is slot 1 and is passed last.
   */
  protected KeyboardMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView keyboardMenuList, ProgressBar keyboardMenuProgress, FrameLayout keyboardPageContainer, ImageView keyboardSwitchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardMenuList = keyboardMenuList;
    this.keyboardMenuProgress = keyboardMenuProgress;
    this.keyboardPageContainer = keyboardPageContainer;
    this.keyboardSwitchButton = keyboardSwitchButton;
  }

  @NonNull
  public static KeyboardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardMainViewBinding>inflateInternal(inflater, R.layout.keyboard_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<KeyboardMainViewBinding>inflateInternal(inflater, R.layout.keyboard_main_view, null, false, component);
  }

  public static KeyboardMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning
    // this binding type for the layout id.
    return (KeyboardMainViewBinding)bind(component, view, R.layout.keyboard_main_view);
  }
}
