/*
 * Holds the six views of the template keyboard row together with the item and isLastItem bindable
 * variables. The views are a divider, the message text, and the name and subject label/value
 * pairs. It offers inflate and bind entry points for R.layout.item_keyboard_template. Subclasses
 * implement the two setters, and the getters read back the protected fields.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage;

/**
 * Typed handles to the views of item_keyboard_template, a keyboard row for a TemplatedMessage, and
 * its two variables: item (the template) and isLastItem (hides the divider of the last row).
 */
public abstract class ItemKeyboardTemplateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView subjectValue;

  @Bindable
  protected Boolean mIsLastItem;

  /**
   * A TemplatedMessage from the room model package; null until assigned.
   */
  @Bindable
  protected TemplatedMessage mItem;

  /**
   * Views are positional, so a caller that swaps two TextView arguments still compiles but binds
   * the wrong view to each field.
   */
  protected ItemKeyboardTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView messageTextView, TextView nameLabel, TextView nameValue, TextView subjectLabel, TextView subjectValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageTextView = messageTextView;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.subjectLabel = subjectLabel;
    this.subjectValue = subjectValue;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    // Returns the last stored value, which may be null.
    return mIsLastItem;
  }

  /**
   * The parameter is nullable, so getItem may return null even after this call.
   */
  public abstract void setItem(@Nullable TemplatedMessage item);

  @Nullable
  public TemplatedMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with an explicit component; the three-argument overload
    // supplies the default one.
    return ViewDataBinding.<ItemKeyboardTemplateBinding>inflateInternal(inflater, R.layout.item_keyboard_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemKeyboardTemplateBinding>inflateInternal(inflater, R.layout.item_keyboard_template, null, false, component);
  }

  public static ItemKeyboardTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyboardTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row instead of inflating a new one.
    return (ItemKeyboardTemplateBinding)bind(component, view, R.layout.item_keyboard_template);
  }
}
