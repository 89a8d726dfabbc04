/*
 * Declares the binding type for the share bottom-sheet layout, exposing its title TextView as a
 * final public field. Callers obtain an instance through the inflate or bind overloads, all of
 * which pass R.layout.fragment_bottom_sheet_share to ViewDataBinding. Those without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class FragmentBottomSheetShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass casts and supplies title. It is stored once here and never reassigned.
   */
  protected FragmentBottomSheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FragmentBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root as the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentBottomSheetShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentBottomSheetShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_share, null, false, component);
  }

  public static FragmentBottomSheetShareBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view's binding was created for the share bottom-sheet layout.
    return (FragmentBottomSheetShareBinding)bind(component, view, R.layout.fragment_bottom_sheet_share);
  }
}
