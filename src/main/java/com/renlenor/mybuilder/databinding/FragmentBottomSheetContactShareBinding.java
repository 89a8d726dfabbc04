/*
 * Gives typed access to the views of the contact-share bottom sheet layout and creates that
 * binding through data binding. Every static inflate and bind method routes into ViewDataBinding
 * with R.layout.fragment_bottom_sheet_contact_share. The shorter forms fill in DataBindingUtil's
 * default component. The concrete subclass created by the library passes each located view to the
 * protected constructor. The public fields are final, so callers read views from them instead of
 * looking them up by id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renlenor.mybuilder.R;

/**
 * Abstract: the views are declared here, while the concrete subclass finds them in the inflated
 * tree and runs the bindings.
 */
public abstract class FragmentBottomSheetContactShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView bUpdateContact;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CardView copyBtn;

  @NonNull
  public final AppCompatImageView copyBtnIcon;

  @NonNull
  public final FlexboxLayout flEmailContainer;

  @NonNull
  public final FlexboxLayout flSmsContainer;

  @NonNull
  public final View linkDivider;

  @NonNull
  public final View smsDivider;

  @NonNull
  public final CardView socialBtn;

  @NonNull
  public final AppCompatImageView socialBtnIcon;

  @NonNull
  public final View socialDivider;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvUpdateContactLabel;

  @NonNull
  public final View updateDivider;

  /**
   * Only subclasses call this. Each argument is stored in the field of the same name. Several
   * arguments share a type (TextView, View, CardView), so swapping two of them would still compile
   * but point a field at the wrong view. _localFieldCount is forwarded to ViewDataBinding, which
   * sizes its tracking of observed fields by it.
   */
  protected FragmentBottomSheetContactShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bUpdateContact, TextView bottomSheetTitle, TextView btnEdit,
      CardView copyBtn, AppCompatImageView copyBtnIcon, FlexboxLayout flEmailContainer,
      FlexboxLayout flSmsContainer, View linkDivider, View smsDivider, CardView socialBtn,
      AppCompatImageView socialBtnIcon, View socialDivider, TextView tvSheetTitle,
      TextView tvUpdateContactLabel, View updateDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bUpdateContact = bUpdateContact;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnEdit = btnEdit;
    this.copyBtn = copyBtn;
    this.copyBtnIcon = copyBtnIcon;
    this.flEmailContainer = flEmailContainer;
    this.flSmsContainer = flSmsContainer;
    this.linkDivider = linkDivider;
    this.smsDivider = smsDivider;
    this.socialBtn = socialBtn;
    this.socialBtnIcon = socialBtnIcon;
    this.socialDivider = socialDivider;
    this.tvSheetTitle = tvSheetTitle;
    this.tvUpdateContactLabel = tvUpdateContactLabel;
    this.updateDivider = updateDivider;
  }

  @NonNull
  public static FragmentBottomSheetContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentBottomSheetContactShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_contact_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the root view gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<FragmentBottomSheetContactShareBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_contact_share, null, false, component);
  }

  public static FragmentBottomSheetContactShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetContactShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the generic ViewDataBinding
    // looked up for the layout id.
    return (FragmentBottomSheetContactShareBinding)bind(component, view, R.layout.fragment_bottom_sheet_contact_share);
  }
}
