/*
 * Carries the compose-screen inputs across an Intent as a Parcelable and derives the screen's
 * string resources from shareType. REGULAR gets no template message and no warning, ATTENDEE and
 * PRESENTER get invite wording, and only PRESENTER gets a warning. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them: booleans as 0/1 ints, shareType by enum
 * name, and shareOption behind a 0/1 presence flag.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.contacts.ContactShareOption

data class SocialComposeBundle(
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?,
    val tags: List<String>?,
    val hasLink: Boolean,
    val hasAutoFill: Boolean,
    val shareType: ShareType,
    val shareOption: ContactShareOption?,
    val assetKey: String,
    val recipientName: String? = null,
    val isMyMediaItem: Boolean = false,
    val link: String?
) : Parcelable {

    /**
     * This is true exactly when warningResId is non-null.
     */
    val shouldShowWarning: Boolean
        get() = shareType == ShareType.PRESENTER

    @get:StringRes
    val warningResId: Int?
        get() = if (shareType == ShareType.PRESENTER) R.string.social_compose_presenter_capabilities_warning else null

    @get:StringRes
    val toolbarTitleResId: Int
        get() = when (shareType) {
            ShareType.REGULAR -> R.string.share
            ShareType.ATTENDEE -> R.string.invite_attendees
            ShareType.PRESENTER -> R.string.invite_presenters
        }

    @get:StringRes
    val templateMessageResId: Int?
        get() = when (shareType) {
            // Null signals that plain shares offer no template message.
            ShareType.REGULAR -> null
            ShareType.ATTENDEE -> R.string.share_attendee_template
            ShareType.PRESENTER -> R.string.share_presenter_template
        }

    @get:StringRes
    val templateButtonTitleResId: Int
        get() = if (shareType == ShareType.REGULAR) {
            R.string.social_compose_use_show_templated_message
        } else {
            R.string.social_compose_use_templated_invite
        }

    @get:StringRes
    val infoTextLabelResId: Int
        get() = if (shareType == ShareType.REGULAR) {
            R.string.social_compose_write_a_unique_message
        } else {
            R.string.social_compose_add_datetime_to_livestream_template
        }

    /**
     * Every read must match writeToParcel's order; a mismatch shifts every later field. The !!
     * reads hold because shareType and assetKey are written non-null.
     */
    constructor(parcel: Parcel) : this(
        thumbnailUrl = parcel.readString(),
        title = parcel.readString(),
        description = parcel.readString(),
        tags = parcel.createStringArrayList(),
        hasLink = parcel.readInt() != 0,
        hasAutoFill = parcel.readInt() != 0,
        shareType = ShareType.valueOf(parcel.readString()!!),
        shareOption = parcel.run { if (readInt() == 0) null else ContactShareOption.CREATOR.createFromParcel(this) },
        assetKey = parcel.readString()!!,
        recipientName = parcel.readString(),
        isMyMediaItem = parcel.readInt() != 0,
        link = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        // A null tags list is restored as null by createStringArrayList.
        parcel.writeStringList(tags)
        parcel.writeInt(if (hasLink) 1 else 0)
        parcel.writeInt(if (hasAutoFill) 1 else 0)
        // Stored by name, so valueOf throws if a written name no longer exists in ShareType.
        parcel.writeString(shareType.name)
        parcel.run {
            if (shareOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The presence flag must come before the option's own fields so the reader knows
                // whether to parse them.
                shareOption.writeToParcel(this, flags)
            }
        }
        parcel.writeString(assetKey)
        parcel.writeString(recipientName)
        parcel.writeInt(if (isMyMediaItem) 1 else 0)
        parcel.writeString(link)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SocialComposeBundle> {
        override fun createFromParcel(parcel: Parcel) = SocialComposeBundle(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SocialComposeBundle>(size)
    }
}
