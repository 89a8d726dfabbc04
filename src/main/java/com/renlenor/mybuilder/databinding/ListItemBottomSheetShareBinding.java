/*
 * Gives callers ways to inflate list_item_bottom_sheet_share, or bind a view already inflated from
 * it, returning a binding with typed fields for its description, icon and title views. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * the layout id to ViewDataBinding, which builds the matching binding. The three fields are set
 * once in the constructor from views the subclass has already found.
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

/**
 * Typed handles to every view with an id in list_item_bottom_sheet_share. The layout holds no variables.
 */
public abstract class ListItemBottomSheetShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ListItemBottomSheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView icon,
      TextView title) {
    // The subclass supplies the three views in the order description, icon, title, which must
    // match this parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ListItemBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so plain callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through ViewDataBinding by layout id; attachToRoot decides whether
    // root receives the new view.
    return ViewDataBinding.<ListItemBottomSheetShareBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_share, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree that has no parent layout params.
    return ViewDataBinding.<ListItemBottomSheetShareBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_share, null, false, component);
  }

  public static ListItemBottomSheetShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBottomSheetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_bottom_sheet_share, since the base
    // bind picks the binding by that id.
    return (ListItemBottomSheetShareBinding)bind(component, view, R.layout.list_item_bottom_sheet_share);
  }
}
