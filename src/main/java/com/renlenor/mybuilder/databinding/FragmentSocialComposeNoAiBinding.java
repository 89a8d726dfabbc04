/*
 * Abstract data-binding type for fragment_social_compose_no_ai. It keeps the same view set as the
 * social compose screen, minus the AI composer button, in public final fields set once by the
 * constructor. card and input are nested bindings rather than views. After assigning every field,
 * the constructor registers input as a contained binding. All inflate and bind overloads route
 * into ViewDataBinding helpers with this layout, and the component-free ones supply
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.MaterialToolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Typed handles to the views of fragment_social_compose_no_ai: toolbar, recipient, info label, the included message input,
 * the compliance result views and the confirm button. The layout holds no variables.
 */
public abstract class FragmentSocialComposeNoAiBinding extends ViewDataBinding {
  @NonNull
  public final TapMaterialButton bConfirm;

  /**
   * Nested binding for the card's views; its children are reached through it, not through this
   * class.
   */
  @NonNull
  public final InnerSocialComposeCardBinding card;

  @NonNull
  public final TextView copyExampleText;

  @NonNull
  public final TextView infoTextLabel;

  /**
   * Binding of the included input layout, kept in step with this binding by the Impl's forwarding.
   */
  @NonNull
  public final InnerSocialComposeInputLabelBinding input;

  @NonNull
  public final MaterialToolbar mbar;

  @NonNull
  public final LinearLayout nonComplianceContainer;

  @NonNull
  public final TextView tvCompliant;

  @NonNull
  public final TextView tvRecipientName;

  /**
   * Parameters are in alphabetical field order, and the Impl fills them from mapped array slots. A
   * change to the view set must update both lists, the index table and the slot count together.
   */
  protected FragmentSocialComposeNoAiBinding(Object _bindingComponent, View _root, int _localFieldCount, TapMaterialButton bConfirm, InnerSocialComposeCardBinding card, TextView copyExampleText, TextView infoTextLabel, InnerSocialComposeInputLabelBinding input, MaterialToolbar mbar, LinearLayout nonComplianceContainer, TextView tvCompliant, TextView tvRecipientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.card = card;
    this.copyExampleText = copyExampleText;
    this.infoTextLabel = infoTextLabel;
    this.input = input;
    this.mbar = mbar;
    this.nonComplianceContainer = nonComplianceContainer;
    this.tvCompliant = tvCompliant;
    this.tvRecipientName = tvRecipientName;
    // Registers input as contained here, so the included layout is rebound as part of this
    // binding's passes.
    setContainedBinding(this.input);
  }

  @NonNull
  public static FragmentSocialComposeNoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialComposeNoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated layout to root, which then must not be null.
    return ViewDataBinding.<FragmentSocialComposeNoAiBinding>inflateInternal(inflater, R.layout.fragment_social_compose_no_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialComposeNoAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialComposeNoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialComposeNoAiBinding>inflateInternal(inflater, R.layout.fragment_social_compose_no_ai, null, false, component);
  }

  public static FragmentSocialComposeNoAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialComposeNoAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the helper's general ViewDataBinding result to this type.
    return (FragmentSocialComposeNoAiBinding)bind(component, view, R.layout.fragment_social_compose_no_ai);
  }
}
