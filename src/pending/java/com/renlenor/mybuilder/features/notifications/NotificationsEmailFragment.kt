package com.renlenor.mybuilder.features.notifications

import com.renlenor.mybuilder.R

/**
 * Settings → notifications → e-mail: the events the user is e-mailed about.
 */
class NotificationsEmailFragment : NotificationTriggersFragment() {

    override val channel = "email"

    override val titleRes = R.string.notifications_email

    companion object {
        @JvmStatic
        fun newInstance(): NotificationsEmailFragment = NotificationsEmailFragment()
    }
}
