package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of keyboard_setting_localization.
 */
public final class KeyboardSettingLocalizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mediaLanguageLabel;

  private KeyboardSettingLocalizationBinding(@NonNull LinearLayout rootView, @NonNull TextView mediaLanguageLabel) {
    this.rootView = rootView;
    this.mediaLanguageLabel = mediaLanguageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_setting_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaLanguageLabel;
      TextView mediaLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaLanguageLabel == null) {
        break missingId;
      }

      return new KeyboardSettingLocalizationBinding((LinearLayout) rootView, mediaLanguageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
