/*
 * Declares the binding type for the native contact-share bottom-sheet layout. It exposes six
 * views: a next button, SMS and email flexbox containers, and three text views. The views are
 * passed into the protected constructor and kept as final public fields, so callers reach them
 * directly after inflate or bind. Each inflate and bind overload hands
 * R.layout.fragment_bottom_sheet_native_contact_share to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take one.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import com.renlenor.mybuilder.R;

public abstract class FragmentBottomSheetNativeContactShareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bNext;

  /**
   * Email and SMS each get their own FlexboxLayout container, held in separate fields.
   */
  @NonNull
  public final FlexboxLayout flEmailContainer;

  @NonNull
  public final FlexboxLayout flSmsContainer;

  @NonNull
  public final TextView tvEmailHeader;

  /**
   * The sheet title is separate from the two section headers, tvEmailHeader and tvSmsHeader.
   */
  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvSmsHeader;

  /**
   * Views arrive already cast by the subclass, in this fixed parameter order. A subclass must pass
   * each view in the matching position, or fields receive the wrong views.
   */
  protected FragmentBottomSheetNativeContactShareBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bNext, FlexboxLayout flEmailContainer, FlexboxLayout flSmsContainer, TextView tvEmailHeader, TextView tvSheetTitle, TextView tvSmsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.flEmailContainer = flEmailContainer;
    this.flSmsContainer = flSmsContainer;
    this.tvEmailHeader = tvEmailHeader;
    this.tvSheetTitle = tvSheetTitle;
    this.tvSmsHeader = tvSmsHeader;
  }

  @NonNull
  public static FragmentBottomSheetNativeContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetNativeContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns the
    // binding with all six fields filled.
    return ViewDataBinding.<FragmentBottomSheetNativeContactShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_native_contact_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetNativeContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetNativeContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the view tree comes back detached.
    return ViewDataBinding.<FragmentBottomSheetNativeContactShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_native_contact_share, null, false, component);
  }

  public static FragmentBottomSheetNativeContactShareBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetNativeContactShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind recognises the view as this layout's root.
    return (FragmentBottomSheetNativeContactShareBinding)bind(component, view, R.layout.fragment_bottom_sheet_native_contact_share);
  }
}
