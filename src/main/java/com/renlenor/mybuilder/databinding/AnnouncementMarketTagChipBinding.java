/*
 * Wraps a layout whose root is itself a Chip and has no child views to look up. inflate creates
 * the chip, and bind checks it for null and casts it. A root of another type therefore throws
 * ClassCastException.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of announcement_market_tag_chip.
 */
public final class AnnouncementMarketTagChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private AnnouncementMarketTagChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementMarketTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the chip's XML root are not turned into layout
    // parameters until the chip is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementMarketTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView step below handles attaching, so bind receives the
    // chip itself, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.announcement_market_tag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementMarketTagChipBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root gets its own exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnnouncementMarketTagChipBinding((Chip) rootView);
  }
}
