/*
 * Inflates keyboard_setting_localization, or wraps an existing root, and resolves seven descendant
 * views by id into public final fields. The root LinearLayout is kept private behind getRoot. The
 * inflate overloads end in bind, which checks each id in turn and throws a NullPointerException
 * naming the first one missing. A binding is therefore only built when every view is present.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
  public final TextView displayLanguageLabel;

  @NonNull
  public final LinearLayout keyboardDisplayLanguage;

  @NonNull
  public final LinearLayout keyboardLanguageContent;

  @NonNull
  public final TextView keyboardMarketName;

  @NonNull
  public final ImageView marketFlagIcon;

  @NonNull
  public final TextView mediaLanguageLabel;

  @NonNull
  public final LinearLayout selectMarket;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private KeyboardSettingLocalizationBinding(@NonNull LinearLayout rootView, @NonNull TextView displayLanguageLabel, @NonNull LinearLayout keyboardDisplayLanguage, @NonNull LinearLayout keyboardLanguageContent, @NonNull TextView keyboardMarketName, @NonNull ImageView marketFlagIcon, @NonNull TextView mediaLanguageLabel, @NonNull LinearLayout selectMarket) {
    this.rootView = rootView;
    this.displayLanguageLabel = displayLanguageLabel;
    this.keyboardDisplayLanguage = keyboardDisplayLanguage;
    this.keyboardLanguageContent = keyboardLanguageContent;
    this.keyboardMarketName = keyboardMarketName;
    this.marketFlagIcon = marketFlagIcon;
    this.mediaLanguageLabel = mediaLanguageLabel;
    this.selectMarket = selectMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout parameters during inflation
    // while attaching only on request. Calling with attachToParent true and a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.keyboard_setting_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSettingLocalizationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.displayLanguageLabel;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView displayLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (displayLanguageLabel == null) {
        break missingId;
      }

      id = R.id.keyboardDisplayLanguage;
      LinearLayout keyboardDisplayLanguage = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDisplayLanguage == null) {
        break missingId;
      }

      id = R.id.keyboardLanguageContent;
      LinearLayout keyboardLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLanguageContent == null) {
        break missingId;
      }

      id = R.id.keyboardMarketName;
      TextView keyboardMarketName = ViewBindings.findChildViewById(rootView, id);
      if (keyboardMarketName == null) {
        break missingId;
      }

      id = R.id.marketFlagIcon;
      ImageView marketFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketFlagIcon == null) {
        break missingId;
      }

      id = R.id.mediaLanguageLabel;
      TextView mediaLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaLanguageLabel == null) {
        break missingId;
      }

      id = R.id.selectMarket;
      LinearLayout selectMarket = ViewBindings.findChildViewById(rootView, id);
      if (selectMarket == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new KeyboardSettingLocalizationBinding((LinearLayout) rootView, displayLanguageLabel, keyboardDisplayLanguage, keyboardLanguageContent, keyboardMarketName, marketFlagIcon, mediaLanguageLabel, selectMarket);
    }
    // Example: if selectMarket is missing, id is R.id.selectMarket and the message ends with its
    // resource name in package:id/selectMarket form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
