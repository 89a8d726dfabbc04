/*
 * Holds the root LinearLayout of fragment_settings_main and a nested InnerSettingsMainBinding for
 * the child view with id inner_settings_main. inflate produces the root and hands it to bind. bind
 * finds that child by id and wraps it with InnerSettingsMainBinding.bind before building this
 * object; if the child is missing, it throws a NullPointerException naming the id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerSettingsMainBinding innerSettingsMain;

  private FragmentSettingsMainBinding(@NonNull LinearLayout rootView, @NonNull InnerSettingsMainBinding innerSettingsMain) {
    this.rootView = rootView;
    this.innerSettingsMain = innerSettingsMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_settings_main;
      View innerSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (innerSettingsMain == null) {
        break missingId;
      }
      // The child view is wrapped by its own binding, so the nested views are reached through
      // innerSettingsMain and not through fields of this class.
      InnerSettingsMainBinding binding_innerSettingsMain = InnerSettingsMainBinding.bind(innerSettingsMain);

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentSettingsMainBinding((LinearLayout) rootView, binding_innerSettingsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
