package com.renlenor.mybuilder.features.profile;

import android.widget.ImageView;

import com.renlenor.mybuilder.base.BaseFragment;

/**
 * The screen that shows and edits the user's avatar, as AvatarPresenter sees it.
 */
public interface UIAvatarHandler {

    /** The fragment that asks for permissions, starts the pickers and draws the avatar. */
    BaseFragment getBaseFragment();

    /** The image view showing the avatar being edited. */
    ImageView getAvatarPreview();

    /** Re-evaluates whether the screen may be saved. */
    void enableButton();

    /** Enables saving after a picker returned, when everything else needed is present. */
    void enableButton(boolean activityResult);

    void showError(String message);

    void showUserUpdateSuccessView();
}
