/*
 * Binds the fragment_return_address layout, which has a title and an included block of address
 * fields. bind first finds the include's root view and hands it to InnerReturnAddressBinding.bind,
 * storing the nested binding instead of a raw view. It then looks up the title. If either id is
 * missing, it throws a NullPointerException naming that id.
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

/**
 * Typed handles to the views of fragment_return_address: a title above the included address fields.
 */
public final class FragmentReturnAddressBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout; its own fields give access to the individual address
   * views.
   */
  @NonNull
  public final InnerReturnAddressBinding addressFields;

  @NonNull
  public final TextView addressTitle;

  private FragmentReturnAddressBinding(@NonNull LinearLayout rootView,
      @NonNull InnerReturnAddressBinding addressFields,
      @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressFields = addressFields;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAddressBinding bind(@NonNull View rootView) {
    int id;
    // The include is searched by its own id, address_fields, so bind fails on that id if the
    // include tag lacks it.
    missingId: {
      id = R.id.address_fields;
      View addressFields = ViewBindings.findChildViewById(rootView, id);
      if (addressFields == null) {
        break missingId;
      }
      // Whatever the nested bind does with the included view happens before address_title is
      // searched.
      InnerReturnAddressBinding binding_addressFields = InnerReturnAddressBinding.bind(addressFields);

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentReturnAddressBinding((LinearLayout) rootView, binding_addressFields, addressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
