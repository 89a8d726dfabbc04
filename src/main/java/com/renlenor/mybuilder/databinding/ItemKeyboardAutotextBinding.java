/*
 * Holds the three views of the autotext keyboard row and the two bindable variables that drive it.
 * It also offers inflate and bind entry points into the data binding library for
 * R.layout.item_keyboard_autotext. Callers set an Asset with setItem and a Boolean with
 * setIsLastItem. Subclasses implement those setters, and the getters read back the protected
 * fields.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.Asset;

/**
 * Typed handles to the views of item_keyboard_autotext, a keyboard row for an Asset, and its two
 * variables: item (the asset) and isLastItem (hides the divider of the last row).
 */
public abstract class ItemKeyboardAutotextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgItemKeyboardMain;

  @NonNull
  public final TextView tvItemKeyboardMain;

  /**
   * A boxed Boolean, so it may be null as well as true or false; it is null until a value is
   * assigned.
   */
  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected Asset mItem;

  /**
   * Views arrive in the order divider, imgItemKeyboardMain, tvItemKeyboardMain, and only
   * subclasses call this.
   */
  protected ItemKeyboardAutotextBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView imgItemKeyboardMain, TextView tvItemKeyboardMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgItemKeyboardMain = imgItemKeyboardMain;
    this.tvItemKeyboardMain = tvItemKeyboardMain;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setItem(@Nullable Asset item);

  @Nullable
  public Asset getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row through the library. With attachToRoot true it is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemKeyboardAutotextBinding>inflateInternal(inflater, R.layout.item_keyboard_autotext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyboardAutotextBinding>inflateInternal(inflater, R.layout.item_keyboard_autotext, null, false, component);
  }

  public static ItemKeyboardAutotextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyboardAutotextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view already inflated from this layout.
    return (ItemKeyboardAutotextBinding)bind(component, view, R.layout.item_keyboard_autotext);
  }
}
