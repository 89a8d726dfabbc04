/*
 * Exposes typed handles to the views of fragment_template_add: a toolbar, a TextView, three
 * EditText fields and a TapMaterialButton. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_template_add, and the shorter forms
 * substitute DataBindingUtil's default component. Each bind overload wraps an existing view in the
 * same binding type. A subclass looks up the views and passes them to the protected constructor.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public abstract class FragmentTemplateAddBinding extends ViewDataBinding {
  @NonNull
  public final TapMaterialButton bSave;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final MaterialToolbar mbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * The view parameters come in alphabetical order of the field names, not in layout order. A
   * subclass must match this order exactly: three of them share the EditText type, so swapping two
   * of them would still compile.
   */
  protected FragmentTemplateAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TapMaterialButton bSave, EditText etMessage, EditText etSubject, EditText etTitle, MaterialToolbar mbar, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSave = bSave;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.etTitle = etTitle;
    this.mbar = mbar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    // With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTemplateAddBinding>inflateInternal(inflater, R.layout.fragment_template_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateAddBinding>inflateInternal(inflater, R.layout.fragment_template_add, null, false, component);
  }

  public static FragmentTemplateAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateAddBinding)bind(component, view, R.layout.fragment_template_add);
  }
}
