/*
 * Gives typed access to a resume section made of four text views, the link container and the
 * nested credits binding. The default-component forms delegate to the component-taking ones, which
 * inflate or bind using this layout's id. The concrete subclass resolves each view, builds the
 * credits binding, and passes all six to the constructor in the order its parameters are declared.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in inner_asset_details_resume. The layout holds no variables.
 */
public abstract class InnerAssetDetailsResumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView datetimeInfo;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final LinearLayout llLinkContainer;

  /**
   * Holds a separate binding for the included credits row rather than a plain view, so countLabel
   * and countTv are reached through this field.
   */
  @NonNull
  public final InnerAssetDetailsMyCreditsBinding myCredits;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLinkValue;

  /**
   * Parameters come in alphabetical order of the field names, which differs from the slot order
   * the subclass reads them from, so each argument must be matched to its slot by hand.
   */
  protected InnerAssetDetailsResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datetimeInfo,
      TextView extraInfo,
      LinearLayout llLinkContainer,
      InnerAssetDetailsMyCreditsBinding myCredits,
      TextView title,
      TextView tvLinkValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datetimeInfo = datetimeInfo;
    this.extraInfo = extraInfo;
    this.llLinkContainer = llLinkContainer;
    this.myCredits = myCredits;
    this.title = title;
    this.tvLinkValue = tvLinkValue;
  }

  @NonNull
  public static InnerAssetDetailsResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsResumeBinding>inflateInternal(inflater, R.layout.inner_asset_details_resume, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<InnerAssetDetailsResumeBinding>inflateInternal(inflater, R.layout.inner_asset_details_resume, null, false, component);
  }

  public static InnerAssetDetailsResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (InnerAssetDetailsResumeBinding)bind(component, view, R.layout.inner_asset_details_resume);
  }
}
