/*
 * Holds typed references to the nine ImageButtons of a horizontal editor toolbar inside a
 * LinearLayout root. The nine are bold, italic, link, bulleted list, numbered list, quote, text
 * style, undo and variable. inflate produces the view tree, and bind resolves each button by id in
 * that order. bind throws a NullPointerException naming the first button it cannot find. Nothing
 * but the root and these references is stored.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of editor_toolbar_linearlayout_horizontal.
 */
public final class EditorToolbarLinearlayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bBold;

  @NonNull
  public final ImageButton bItalic;

  @NonNull
  public final ImageButton bLink;

  @NonNull
  public final ImageButton bListBulleted;

  @NonNull
  public final ImageButton bListNumbered;

  @NonNull
  public final ImageButton bQuote;

  @NonNull
  public final ImageButton bTextStyle;

  @NonNull
  public final ImageButton bUndo;

  @NonNull
  public final ImageButton bVariable;

  /**
   * Each argument must be non-null. bind reaches this call only after all nine lookups succeed.
   */
  private EditorToolbarLinearlayoutHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bBold, @NonNull ImageButton bItalic, @NonNull ImageButton bLink, @NonNull ImageButton bListBulleted, @NonNull ImageButton bListNumbered, @NonNull ImageButton bQuote, @NonNull ImageButton bTextStyle, @NonNull ImageButton bUndo, @NonNull ImageButton bVariable) {
    this.rootView = rootView;
    this.bBold = bBold;
    this.bItalic = bItalic;
    this.bLink = bLink;
    this.bListBulleted = bListBulleted;
    this.bListNumbered = bListNumbered;
    this.bQuote = bQuote;
    this.bTextStyle = bTextStyle;
    this.bUndo = bUndo;
    this.bVariable = bVariable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorToolbarLinearlayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorToolbarLinearlayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.editor_toolbar_linearlayout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorToolbarLinearlayoutHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out carries the id of the missing button. For
    // example, with bLink absent, bBold and bItalic are found, the break fires on the third
    // lookup, and the remaining six are never searched.
    missingId: {
      id = R.id.bBold;
      // findChildViewById searches the root's descendants and types its result by the receiving
      // variable. A view with this id that is not an ImageButton throws ClassCastException instead
      // of taking the missing-id path.
      ImageButton bBold = ViewBindings.findChildViewById(rootView, id);
      if (bBold == null) {
        break missingId;
      }

      id = R.id.bItalic;
      ImageButton bItalic = ViewBindings.findChildViewById(rootView, id);
      if (bItalic == null) {
        break missingId;
      }

      id = R.id.bLink;
      ImageButton bLink = ViewBindings.findChildViewById(rootView, id);
      if (bLink == null) {
        break missingId;
      }

      id = R.id.bListBulleted;
      ImageButton bListBulleted = ViewBindings.findChildViewById(rootView, id);
      if (bListBulleted == null) {
        break missingId;
      }

      id = R.id.bListNumbered;
      ImageButton bListNumbered = ViewBindings.findChildViewById(rootView, id);
      if (bListNumbered == null) {
        break missingId;
      }

      id = R.id.bQuote;
      ImageButton bQuote = ViewBindings.findChildViewById(rootView, id);
      if (bQuote == null) {
        break missingId;
      }

      id = R.id.bTextStyle;
      ImageButton bTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (bTextStyle == null) {
        break missingId;
      }

      id = R.id.bUndo;
      ImageButton bUndo = ViewBindings.findChildViewById(rootView, id);
      if (bUndo == null) {
        break missingId;
      }

      id = R.id.bVariable;
      ImageButton bVariable = ViewBindings.findChildViewById(rootView, id);
      if (bVariable == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new EditorToolbarLinearlayoutHorizontalBinding((LinearLayout) rootView, bBold, bItalic, bLink, bListBulleted, bListNumbered, bQuote, bTextStyle, bUndo, bVariable);
    }
    // Turns the failing id into its full resource name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
