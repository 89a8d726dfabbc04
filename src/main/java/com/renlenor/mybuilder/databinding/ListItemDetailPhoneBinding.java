/*
 * Holds typed references to the views of a phone entry in a contact detail list: a
 * StyledRelativeLayout root, type and value texts, a phone container and an SMS icon. inflate
 * creates the row and passes it to bind. bind takes the root as the container field and then looks
 * up four children by id in a fixed order, failing at the first missing one.
 */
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
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.StyledRelativeLayout;

public final class ListItemDetailPhoneBinding implements ViewBinding {
  @NonNull
  private final StyledRelativeLayout rootView;

  @NonNull
  public final StyledRelativeLayout detailContactItemContainer;

  @NonNull
  public final TextView listItemContactType;

  @NonNull
  public final TextView listItemContactValue;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final AccentedImage smsIcon;

  private ListItemDetailPhoneBinding(@NonNull StyledRelativeLayout rootView,
      @NonNull StyledRelativeLayout detailContactItemContainer,
      @NonNull TextView listItemContactType, @NonNull TextView listItemContactValue,
      @NonNull LinearLayout llPhoneContainer, @NonNull AccentedImage smsIcon) {
    this.rootView = rootView;
    this.detailContactItemContainer = detailContactItemContainer;
    this.listItemContactType = listItemContactType;
    this.listItemContactValue = listItemContactValue;
    this.llPhoneContainer = llPhoneContainer;
    this.smsIcon = smsIcon;
  }

  @Override
  @NonNull
  public StyledRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_detail_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with its id kept in id, so the message after the block can
    // name it.
    missingId: {
      // The container is the root itself, and the cast happens before any lookup. A root of
      // another type throws ClassCastException before any id is checked.
      StyledRelativeLayout detailContactItemContainer = (StyledRelativeLayout) rootView;

      id = R.id.list_item_contact_type;
      TextView listItemContactType = ViewBindings.findChildViewById(rootView, id);
      if (listItemContactType == null) {
        break missingId;
      }

      id = R.id.list_item_contact_value;
      TextView listItemContactValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemContactValue == null) {
        break missingId;
      }

      id = R.id.llPhoneContainer;
      LinearLayout llPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      id = R.id.sms_icon;
      AccentedImage smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      // The root and detailContactItemContainer are passed as the same object.
      return new ListItemDetailPhoneBinding((StyledRelativeLayout) rootView,
          detailContactItemContainer, listItemContactType, listItemContactValue, llPhoneContainer,
          smsIcon);
    }
    // This runs only after a break and reports the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
