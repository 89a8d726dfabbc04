package com.renlenor.mybuilder.features.notifications

import com.renlenor.mybuilder.R

/**
 * Settings → notifications → SMS: the events the user gets a text message about.
 */
class NotificationsSmsFragment : NotificationTriggersFragment() {

    override val channel = "sms"

    override val titleRes = R.string.notifications_sms

    companion object {
        @JvmStatic
        fun newInstance(): NotificationsSmsFragment = NotificationsSmsFragment()
    }
}
