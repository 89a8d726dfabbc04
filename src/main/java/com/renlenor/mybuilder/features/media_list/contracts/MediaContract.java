package com.renlenor.mybuilder.features.media_list.contracts;

import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.List;

/**
 * The media list of the Tools tab (MediaFragment) and its presenter (MediaPresenter).
 */
public interface MediaContract {

    interface View extends MvpView {
        /** Sets up the sectioned list; runs before any section or banner arrives. */
        void showMediaSections();

        /** Shows the loaded group of the section at the given position of the section list. */
        void showSection(int index, AssetGroup assetGroup);

        void showBanners(List<BannerInterface> banners);

        void updateMyToolsSection(AssetGroup assetGroup);

        /** Shows the groups and the date of the last update. */
        void showSections(List<AssetGroup> assetGroupList, String lastUpdateDate);

        void updateDownloadsLikes(List<AssetGroup> assetGroupList);

        /** Shows the empty state with its description and button text. */
        void showEmpty(String title, String buttonText);

        void showError(ErrorType type);

        /** Refreshes the menu for the current mode (general or sharing to a contact). */
        void updateView();

        void showProgress(boolean show);

        void showProgressDialog(boolean show);

        BaseFragment getFragment();
    }

    interface Presenter {
        void initMediaSection();

        void getData(boolean showProgress);

        void refresh();

        void checkLikesDownloads();

        void downloadBanners();

        void downloadAssets();
    }
}
