/*
 * Wraps a layout whose LinearLayout root has no children with ids, so the binding holds only that
 * root. inflate creates the tree, and bind checks it for null before casting it to LinearLayout.
 * That cast throws ClassCastException for any other root type.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

public final class FooterLoginPoweredByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterLoginPoweredByBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoginPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoginPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView on a non-null parent handles the attach case, so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.footer_login_powered_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoginPoweredByBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root gets its own exception
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterLoginPoweredByBinding((LinearLayout) rootView);
  }
}
