/*
 * Describes one asset for a detail screen: the constructor takes raw fields, and computed getters
 * turn them into display values (price, tags, dates, icons, type labels) and choose which actions
 * to offer. The choice rests mostly on the free-form type string plus ownership and capability
 * flags, with global state read from UserManager feature toggles and CreateVideoManager's
 * uploading video. Every computed property is re-evaluated on each read, so results follow current
 * global state. Each chosen action has its isActive flag set from the business-rule getters near
 * the end.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.asset_detail.Action.MainAction
import com.renlenor.mybuilder.features.asset_detail.Action.SecondaryAction
import com.renlenor.mybuilder.features.asset_detail.Action.ViewAnalytics
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AssetDetailsView(
    val key: String?,
    val createdDate: String? = null,
    val modified: String? = null,
    val isEditable: Boolean = false,
    private val canShareBeforeEdit: Boolean = true,
    val isLocalNfusz: Boolean = false,
    val nfuszId: String? = null,
    val isFavorite: Boolean,
    val isShareable: Boolean,
    val isDownloadable: Boolean = false,
    private val isExternalVideoProvider: Boolean = false,
    private val isOwnedByUser: Boolean = false,
    val categoryName: String?,
    val imageUrl: String?,
    val externalLink: String? = null,
    val title: String?,
    val type: String?,
    val duration: String? = null,
    val isDownloaded: Boolean = false,
    val drips: AssociatedDrips? = null,
    val letter: AssetGeneric? = null,
    private val rawPrice: String? = null,
    private val currency: String? = null,
    private val rawTags: List<String?>,
    val liveVideoId: String? = null,
    val community: Boolean = false,
) {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy; the getter turns blank text or the literal string "null" into a real
     * null.
     */
    var description: String? = null
        get() = if (field.isNullOrBlank() || field == "null") null else field

    val hasPreview
        get() = drips != null || letter != null

    val hasDuration
        get() = (isVideo || isLiveVideo) && !duration.isNullOrBlank()

    /**
     * A copy of rawTags, padded with a single null entry when empty, so this path never returns an
     * empty list; a local nfusz asset with an upload in progress returns that upload's tags
     * instead, which are not padded.
     */
    val tags: MutableList<String?>
        get() {
            val tags = rawTags.toMutableList()
            if (tags.isEmpty()) {
                tags.add(null)
            }
            return if (isLocalNfusz && CreateVideoManager.getUploadingVideo() != null) {
                CreateVideoManager.getUploadingVideo().videoInfo.tags.toMutableList()
            } else {
                tags
            }
        }

    /**
     * Parses rawPrice as a double and formats two decimals in the default locale, e.g. "3.5" gives
     * "3.50" (or "3,50" where commas mark decimals); unparsable text is logged and yields null.
     */
    val price: String?
        get() = rawPrice?.let {
            try {
                String.format(Locale.getDefault(), "%.2f", it.toDouble())
            } catch (e: NumberFormatException) {
                logD("Error formatting a price.")
                null
            }
        }

    /**
     * String templates print a null part as the text null, e.g. a null currency gives "3.50 null".
     */
    val priceWithCurrency: String
        get() = "$price $currency"

    /**
     * Only live videos get a date; e.g. a stored time of 14:05:00 is rewritten on a 12-hour clock
     * as 02:05PM, and any parse or format failure yields null.
     */
    val formattedCreatedDate: String?
        get() {
            return if (createdDate.isNullOrBlank() || !isLiveVideo) {
                null
            } else {
                try {
                    val initialDate = createdDate.toDate("yyyy-MM-dd HH:mm:ss")
                    initialDate?.toString("yyyy-MM-dd hh:mmaa")
                } catch (exception: Exception) {
                    null
                }
            }
        }

    private val hasOfflineUse
        get() = !isWebSite

    val isLiveStreamAndNotOwned
        get() = isLiveStream && !isOwnedByUser && UserManager.isTeamsLeaderEnabled()

    /**
     * These public getters delegate to private builders, so each read rebuilds the icon, label or
     * action object.
     */
    val previewIconResId: Int
        get() = handlePreviewIconResId()

    val typeDescriptionResId: Int
        get() = getTypeDescription()

    val mainAction: MainAction?
        get() = handleMainAction()

    val secondaryAction: SecondaryAction?
        get() = handleSecondaryAction()

    val viewAnalyticsAction: ViewAnalytics
        get() = handleAnalyticsAction()

    private fun handlePreviewIconResId(): Int {
        return if (isPlayable) {
            R.drawable.ic_play_preview
        } else {
            R.drawable.ic_glasses
        }
    }

    /**
     * Matches type exactly and case-sensitively, unlike the isTypeOf checks below; a null type is
     * not playable.
     */
    private val isPlayable: Boolean
        get() {
            return when (type) {
                "trainingvideo",
                "training_video",
                "podcast",
                "feed",
                "audio",
                "video",
                "live_video",
                "livestream" -> true
                else -> false
            }
        }

    /**
     * Drives hasOfflineUse, which is its negation and feeds the Download action's offline flag.
     */
    private val isWebSite: Boolean
        get() {
            return isTypeOf("template") || isTypeOf("presentation") || isTypeOf(
                "survey"
            ) || isTypeOf("panel")
        }

    /**
     * Several raw spellings share one label (e.g. "trainingvideo" and "training_video"); a null or
     * unlisted type falls to asset_unknown.
     */
    private fun getTypeDescription(): Int {
        return when (type) {
            "template" -> R.string.media_website
            "user_email_script" -> R.string.email_script
            "survey" -> R.string.survey
            "trainingvideo" -> R.string.training_video
            "socialdripitem" -> R.string.sample_drip_title
            "training_video" -> R.string.training_video
            "podcast" -> R.string.podcast
            "pdf" -> R.string.pdf
            "drip" -> R.string.sample_drip_title
            "feed" -> R.string.podcast
            "link" -> R.string.link
            "audio" -> R.string.audio
            "image" -> R.string.image
            "panel" -> R.string.media_website
            "video" -> R.string.video
            "myship_asset" -> R.string.sample
            "presentation" -> R.string.presentation
            "training_pdf" -> R.string.training_pdf
            "newsletter" -> R.string.newsletter
            "live_video" -> R.string.video
            "livestream" -> R.string.livestream
            "social_drip_item" -> R.string.sample_drip_title
            "trainingpdf" -> R.string.training_pdf
            else -> R.string.asset_unknown
        }
    }

    /**
     * Always needs the teams-leader toggle; an asset tagged "My Tools" or "My Media" must also
     * lack the "Private" tag, e.g. tags ["My Media", "Private"] give false.
     */
    private fun canShareWithTeam(): Boolean {
        val isOnMyToolsOrMyMediaTab = tags.any { it == "My Tools" || it == "My Media" }
        if (isOnMyToolsOrMyMediaTab) {
            return UserManager.isTeamsLeaderEnabled() &&
                    !tags.contains("Private")
        }

        return UserManager.isTeamsLeaderEnabled()
    }

    private fun handleMainAction(): MainAction? {
        // Branch order decides precedence: a local nfusz asset gets no action even if it is a
        // sample, and a live video with canShareBeforeEdit gets EditAssetBeforeShare instead of
        // Share.
        val action = when {
            isLocalNfusz -> null
            isSample -> MainAction.AddRecipient
            isLiveStream -> MainAction.InviteAttendees(UserManager.isTeamsLeaderEnabled())
            isSuggestedEditionBeforeSharing -> MainAction.EditAssetBeforeShare
            isDrip -> MainAction.ScheduleDrip
            else -> MainAction.Share(
                canShare = canShareWithTeam()
            )
        }

        // The action is picked first and only then activated; a podcast ("feed") or a
        // non-shareable asset gets an inactive action.
        return action?.apply { isActive = isMainActionEnabled }
    }

    private fun handleSecondaryAction(): SecondaryAction? {
        // Any non-blank nfuszId, a local nfusz asset, a sample or a live video offers no secondary
        // action; a livestream offers InvitePresenters only when owned and co-presenting is
        // enabled, and every other type offers Download with the key or an empty string.
        val action = when {
            isLocalNfusz ||
                    !nfuszId.isNullOrBlank() ||
                    type == "myship_asset" ||
                    isLiveVideo -> null

            isLiveStream -> {
                if (isOwnedByUser && UserManager.isLiveCopresenterEnabled()) {
                    SecondaryAction.InvitePresenters
                } else {
                    null
                }
            }

            else -> SecondaryAction.Download(
                key = key.orEmpty(),
                isOfflineUseEnabled = hasOfflineUse
            )
        }

        return action?.apply { isActive = hasSecondaryActionEnabled }
    }

    /**
     * Always built, even for non-live assets, where formattedDate is null.
     */
    private fun handleAnalyticsAction(): ViewAnalytics {
        return ViewAnalytics(
            liveVideoId = liveVideoId,
            title = title,
            formattedDate = formattedCreatedDate
        )
    }

    //region Business rules

    private val isMainActionEnabled: Boolean
        get() = !isPodcast && isShareable

    /**
     * Only live videos qualify, and only while canShareBeforeEdit is left at its true default.
     */
    private val isSuggestedEditionBeforeSharing: Boolean
        get() = canShareBeforeEdit && isLiveVideo

    /**
     * A shareable livestream is active on its own; otherwise the asset must be downloadable and
     * not a drip, external-provider video or podcast, e.g. a downloadable drip stays inactive.
     */
    private val hasSecondaryActionEnabled: Boolean
        get() {
            return (isLiveStream && isShareable)
                    || (isDownloadable && !isDrip && !isExternalVideoProvider && !isPodcast)
        }

    //endregion

    //region Utils

    private fun isTypeOf(assetType: String) = type.equals(assetType, ignoreCase = true)

    /**
     * The isTypeOf checks compare case-insensitively, and a null type matches none of them.
     */
    val isLiveStream: Boolean
        get() = isTypeOf("livestream")

    private val isSample: Boolean
        get() = isTypeOf("myship_asset")

    private val isPodcast: Boolean
        get() = isTypeOf("feed")

    private val isDrip: Boolean
        get() = isTypeOf("drip")

    private val isVideo: Boolean
        get() = isTypeOf("video")

    val isLiveVideo: Boolean
        get() = isTypeOf("live_video")

    /**
     * A fresh formatter in the default locale is built per call; parse throws on unparsable text,
     * which formattedCreatedDate catches.
     */
    private fun String.toDate(format: String): Date? {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.parse(this)
    }

    private fun Date.toString(format: String): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(this)
    }

    //endregion
}
