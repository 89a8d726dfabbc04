/*
 * Each action fixes its title string and icon at construction. The two sealed groups let a when
 * over MainAction or SecondaryAction cover every case, while ViewAnalytics belongs to neither.
 * Object actions are single shared instances, so isActive set on one (such as AddRecipient)
 * persists for later uses, whereas class actions get a fresh flag per instance.
 */
package com.renlenor.mybuilder.features.asset_detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlenor.mybuilder.R

/**
 * The buttons of the asset detail screen. The details view picks the main and secondary action
 * and sets [isActive]; an inactive action is shown with an explanation instead of running.
 */
sealed class Action(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {

    var isActive: Boolean = true

    sealed class MainAction(@StringRes titleResId: Int, @DrawableRes iconResId: Int) : Action(titleResId, iconResId) {
        object AddRecipient : MainAction(R.string.asset_action_add_recipient, R.drawable.asset_action_send)
        object EditAssetBeforeShare : MainAction(R.string.share, R.drawable.asset_action_share)
        object ScheduleDrip : MainAction(R.string.asset_action_schedule_drip, R.drawable.asset_action_send)
        /**
         * Share and EditAssetBeforeShare use the same title and icon, so only the type tells them
         * apart; showTeams is simply canShare.
         */
        class Share(canShare: Boolean) : MainAction(R.string.share, R.drawable.asset_action_share) {
            val showTeams: Boolean = canShare
        }
        class InviteAttendees(val isOwner: Boolean) : MainAction(R.string.invite_attendees, R.drawable.asset_action_share)
    }

    sealed class SecondaryAction(@StringRes titleResId: Int, @DrawableRes iconResId: Int) : Action(titleResId, iconResId) {
        object InvitePresenters : SecondaryAction(R.string.invite_presenters, R.drawable.asset_action_share)
        class Download(val key: String, isOfflineUseEnabled: Boolean) :
            SecondaryAction(R.string.asset_action_download, R.drawable.asset_action_download) {
            val offlineUse: Boolean = isOfflineUseEnabled
        }
    }

    /**
     * videoId and createdDate just hold the constructor arguments under other names.
     */
    class ViewAnalytics(liveVideoId: String?, val title: String?, formattedDate: String?) :
        Action(R.string.asset_action_view_analytics, R.drawable.asset_action_analytics) {
        val videoId: String? = liveVideoId
        val createdDate: String? = formattedDate
    }
}
