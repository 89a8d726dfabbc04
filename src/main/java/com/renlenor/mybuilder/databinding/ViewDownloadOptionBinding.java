/*
 * Abstract data binding for view_download_option that exposes the picture, name and
 * downloadProgress views as final fields. The constructor receives them already found, from the
 * subclass ViewDownloadOptionBindingImpl. Each inflate or bind overload passes this layout's id
 * and a binding component, by default DataBindingUtil's, to ViewDataBinding.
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
 * Typed handles to every view with an id in view_download_option. The layout holds no variables.
 */
public abstract class ViewDownloadOptionBinding extends ViewDataBinding {
  /**
   * A CircleProgressBar from the app's widgets package, looked up by the id downloadProgress.
   */
  @NonNull
  public final com.renlenor.mybuilder.ui.widgets.CircleProgressBar downloadProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  protected ViewDownloadOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renlenor.mybuilder.ui.widgets.CircleProgressBar downloadProgress,
      TextView name,
      ImageView picture) {
    // The superclass is set up first with the root and field count; the three views are stored
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.name = name;
    this.picture = picture;
  }

  @NonNull
  public static ViewDownloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default one and call the deprecated variants that take
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDownloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDownloadOptionBinding>inflateInternal(inflater, R.layout.view_download_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDownloadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDownloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root stands alone.
    return ViewDataBinding.<ViewDownloadOptionBinding>inflateInternal(inflater, R.layout.view_download_option, null, false, component);
  }

  public static ViewDownloadOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDownloadOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the
    // result is cast to this type.
    return (ViewDownloadOptionBinding)bind(component, view, R.layout.view_download_option);
  }
}
