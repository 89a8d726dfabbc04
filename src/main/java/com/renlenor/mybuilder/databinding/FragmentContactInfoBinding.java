/*
 * Gives typed access to the views of the contact information screen. It finds each one under a
 * root ScrollView and checks that every required ID is there before building the object. Both
 * inflate overloads lead to bind, which is the only caller of the private constructor. bind looks
 * up the IDs one at a time and stops at the first one it cannot find. It then throws with that
 * ID's resource name, so a successful result never holds a null field. The included return-address
 * block is wrapped in its own binding instead of being exposed as a raw view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_contact_info, the user's own contact information form. The text
 * fields are TextViews set up for input, as callers assign their text as plain strings.
 */
public final class FragmentContactInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the top of the layout only through getRoot. It is the same view
   * object that bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView actionSave;

  @NonNull
  public final TextView alreadyHaveAccount;

  /**
   * Declared as a plain View because only its presence is checked and no widget-specific API is
   * needed.
   */
  @NonNull
  public final View avatarDivider;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView bioLimit;

  @NonNull
  public final TextView cellPhone;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final ImageView contactInfoAvatar;

  @NonNull
  public final LinearLayout contactInfoAvatarLayout;

  @NonNull
  public final ImageView contactPickPhoto;

  @NonNull
  public final TextView descriptionNotRegistered;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView distributorId;

  @NonNull
  public final TextView distributorIdExplanation;

  @NonNull
  public final TextView firstName;

  /**
   * Holds a nested binding, not a View. Callers reach the included block's children through this
   * object's own fields.
   */
  @NonNull
  public final InnerReturnAddressBinding innerReturnAddress;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView password2;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView shareExplanation;

  private FragmentContactInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountTitle,
      @NonNull TextView actionSave,
      @NonNull TextView alreadyHaveAccount,
      @NonNull View avatarDivider,
      @NonNull TextView bio,
      @NonNull TextView bioLimit,
      @NonNull TextView cellPhone,
      @NonNull LinearLayout collapseLayout,
      @NonNull ImageView contactAvatar,
      @NonNull ImageView contactInfoAvatar,
      @NonNull LinearLayout contactInfoAvatarLayout,
      @NonNull ImageView contactPickPhoto,
      @NonNull TextView descriptionNotRegistered,
      @NonNull TextView detailAddress,
      @NonNull TextView disclaimer,
      @NonNull TextView distributorId,
      @NonNull TextView distributorIdExplanation,
      @NonNull TextView firstName,
      @NonNull InnerReturnAddressBinding innerReturnAddress,
      @NonNull TextView lastName,
      @NonNull TextView password,
      @NonNull TextView password2,
      @NonNull View passwordDivider,
      @NonNull LinearLayout passwordLayout,
      @NonNull TextView shareExplanation) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.actionSave = actionSave;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.avatarDivider = avatarDivider;
    this.bio = bio;
    this.bioLimit = bioLimit;
    this.cellPhone = cellPhone;
    this.collapseLayout = collapseLayout;
    this.contactAvatar = contactAvatar;
    this.contactInfoAvatar = contactInfoAvatar;
    this.contactInfoAvatarLayout = contactInfoAvatarLayout;
    this.contactPickPhoto = contactPickPhoto;
    this.descriptionNotRegistered = descriptionNotRegistered;
    this.detailAddress = detailAddress;
    this.disclaimer = disclaimer;
    this.distributorId = distributorId;
    this.distributorIdExplanation = distributorIdExplanation;
    this.firstName = firstName;
    this.innerReturnAddress = innerReturnAddress;
    this.lastName = lastName;
    this.password = password;
    this.password2 = password2;
    this.passwordDivider = passwordDivider;
    this.passwordLayout = passwordLayout;
    this.shareExplanation = shareExplanation;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll APIs without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so the
   * root's layout_ attributes are not applied until something adds the view to a container.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets matching LayoutParams, but always passes false for attaching.
    // Attaching is done separately below, so the root view handed to bind is the inflated layout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs, not only on views made by inflate. The root
   * itself must be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so the
    // error path after the block can still read it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control then falls through
    // to the throw, with id set to the view that was missing.
    missingId: {
      id = R.id.account_title;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID. The generic return type is inferred from the local variable.
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.action_save;
      TextView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.already_have_account;
      TextView alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.avatar_divider;
      View avatarDivider = ViewBindings.findChildViewById(rootView, id);
      if (avatarDivider == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_limit;
      TextView bioLimit = ViewBindings.findChildViewById(rootView, id);
      if (bioLimit == null) {
        break missingId;
      }

      id = R.id.cell_phone;
      TextView cellPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      LinearLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.contact_avatar;
      ImageView contactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_info_avatar;
      ImageView contactInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoAvatar == null) {
        break missingId;
      }

      id = R.id.contact_info_avatar_layout;
      LinearLayout contactInfoAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoAvatarLayout == null) {
        break missingId;
      }

      id = R.id.contact_pick_photo;
      ImageView contactPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPickPhoto == null) {
        break missingId;
      }

      id = R.id.description_not_registered;
      TextView descriptionNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNotRegistered == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.distributor_id;
      TextView distributorId = ViewBindings.findChildViewById(rootView, id);
      if (distributorId == null) {
        break missingId;
      }

      id = R.id.distributor_id_explanation;
      TextView distributorIdExplanation = ViewBindings.findChildViewById(rootView, id);
      if (distributorIdExplanation == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, because its concrete type belongs to
      // the inner layout.
      id = R.id.inner_return_address;
      View innerReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (innerReturnAddress == null) {
        break missingId;
      }
      // Runs only after the include itself was found, so InnerReturnAddressBinding.bind always
      // receives a non-null view.
      InnerReturnAddressBinding binding_innerReturnAddress = InnerReturnAddressBinding.bind(innerReturnAddress);

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      TextView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password_divider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.share_explanation;
      TextView shareExplanation = ViewBindings.findChildViewById(rootView, id);
      if (shareExplanation == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded.
      return new FragmentContactInfoBinding((ScrollView) rootView, accountTitle, actionSave, alreadyHaveAccount, avatarDivider, bio, bioLimit, cellPhone, collapseLayout, contactAvatar, contactInfoAvatar, contactInfoAvatarLayout, contactPickPhoto, descriptionNotRegistered, detailAddress, disclaimer, distributorId, distributorIdExplanation, firstName, binding_innerReturnAddress, lastName, password, password2, passwordDivider, passwordLayout, shareExplanation);
    }
    // Resolves the first missing ID to its full resource name so the message names the view. For
    // example, if bio is absent, id equals R.id.bio and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a checked exception, so callers
    // do not have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
