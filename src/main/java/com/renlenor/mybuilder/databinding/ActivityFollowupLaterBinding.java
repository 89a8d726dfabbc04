/*
 * Declares the abstract data-binding type for activity_followup_later. It exposes six views as
 * final fields plus static factories that inflate or bind the layout. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart passes the layout id to ViewDataBinding to build the binding.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in activity_followup_later. The layout declares no variables.
 */
public abstract class ActivityFollowupLaterBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RelativeLayout rlDateContainer;

  @NonNull
  public final RelativeLayout rlTimeContainer;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Receives views already located by a subclass and forwards the component, root and local field
   * count to ViewDataBinding.
   */
  protected ActivityFollowupLaterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteBtn, Toolbar mainToolbar, RelativeLayout rlDateContainer, RelativeLayout rlTimeContainer, TextView tvDateValue, TextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.mainToolbar = mainToolbar;
    this.rlDateContainer = rlDateContainer;
    this.rlTimeContainer = rlTimeContainer;
    this.tvDateValue = tvDateValue;
    this.tvTimeValue = tvTimeValue;
  }

  @NonNull
  public static ActivityFollowupLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not pass one; root and attachToRoot go through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowupLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowupLaterBinding>inflateInternal(inflater, R.layout.activity_followup_later, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowupLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowupLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityFollowupLaterBinding>inflateInternal(inflater, R.layout.activity_followup_later, null, false, component);
  }

  public static ActivityFollowupLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowupLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id. The cast assumes the
    // view was inflated from activity_followup_later.
    return (ActivityFollowupLaterBinding)bind(component, view, R.layout.activity_followup_later);
  }
}
