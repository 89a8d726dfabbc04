package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.contacts.ContactShareOption

/**
 * How the asset detail screen is asked to share the asset on screen.
 */
sealed class ShareAction {

    /** A share through the Sharer, for the share action and asset key given. */
    class Default(
        val action: String,
        key: String,
        val target: String?,
        val sharingDescription: String?
    ) : ShareAction() {
        val assetKey: String = key
    }

    /** A sample sent to a recipient. */
    object Recipient : ShareAction()

    /** A post composed for a social network, optionally for a contact. */
    data class Social(
        val asset: Asset,
        val target: ContactShareOption?,
        val shareType: ShareType
    ) : ShareAction()

    /** The tracking link copied to the clipboard. */
    data class Clipboard(val trackingLink: String) : ShareAction()

    /** A contact picked to share with by SMS or e-mail. */
    data class Contact(
        val asset: Asset,
        val isSmsShareAllowed: Boolean,
        val isEmailShareAllowed: Boolean = isSmsShareAllowed
    ) : ShareAction()

    /** A drip campaign scheduled for the asset. */
    data class ScheduleDrip(val asset: Asset) : ShareAction()
}
