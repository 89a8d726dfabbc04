/*
 * Exposes the five views of the input label layout as public final fields and offers static
 * inflate and bind entry points for R.layout.inner_social_compose_input_label. Each entry point
 * ends in the data binding library, which builds the concrete binding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of inner_social_compose_input_label: the message field (a TextInputLayout around
 * its edit text), its character counter, the refresh icon and the loading indicator. The layout holds no variables.
 */
public abstract class InnerSocialComposeInputLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView iconRefreshMessage;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputLayout messageField;

  /**
   * Only subclasses call this. They pass the views in the order counterText, iconRefreshMessage,
   * loadingIndicator, message, messageField. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected InnerSocialComposeInputLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counterText, ImageView iconRefreshMessage, CircularProgressIndicator loadingIndicator, TextInputEditText message, TextInputLayout messageField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.iconRefreshMessage = iconRefreshMessage;
    this.loadingIndicator = loadingIndicator;
    this.message = message;
    this.messageField = messageField;
  }

  @NonNull
  public static InnerSocialComposeInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSocialComposeInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerSocialComposeInputLabelBinding>inflateInternal(inflater, R.layout.inner_social_compose_input_label, root, attachToRoot, component);
  }

  @NonNull
  public static InnerSocialComposeInputLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSocialComposeInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<InnerSocialComposeInputLabelBinding>inflateInternal(inflater, R.layout.inner_social_compose_input_label, null, false, component);
  }

  public static InnerSocialComposeInputLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerSocialComposeInputLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returns a
    // binding of this type for the layout id.
    return (InnerSocialComposeInputLabelBinding)bind(component, view, R.layout.inner_social_compose_input_label);
  }
}
