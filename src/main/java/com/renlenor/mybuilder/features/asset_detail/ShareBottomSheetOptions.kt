/*
 * Builds the share options shown by ShareBottomSheet, each tagged with the caller's ShareType.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.R

/**
 * Always returns four options in the order social, contact, team, copy; the flags set isVisible
 * only for social and team, and the other two keep ShareOption's default.
 */
fun getAllOptions(
    showTeams: Boolean,
    showSocialShare: Boolean,
    shareType: ShareType,
): List<ShareOption> = listOf(
    ShareOption(
        titleResId = R.string.share_send_social,
        descriptionResId = R.string.share_send_via_description,
        iconResId = R.drawable.ic_share_outlined,
        type = SendType.SEND_VIA,
        shareType = shareType,
        isVisible = showSocialShare,
    ),
    ShareOption(
        titleResId = R.string.share_send_to_contact,
        descriptionResId = R.string.share_send_to_contact_description,
        iconResId = R.drawable.ic_people,
        type = SendType.SEND_TO_CONTACT,
        shareType = shareType,
    ),
    ShareOption(
        titleResId = R.string.share_send_to_team,
        descriptionResId = R.string.share_send_to_team_description,
        iconResId = R.drawable.ic_team_share,
        type = SendType.TEAM,
        shareType = shareType,
        isVisible = showTeams,
    ),
    ShareOption(
        titleResId = R.string.copy_label,
        descriptionResId = R.string.copy_label_description,
        iconResId = R.drawable.ic_followup_copy,
        type = SendType.CLIPBOARD_COPY,
        shareType = shareType,
    )
)

/**
 * Filters by type rather than by the flags, so the result is just the contact and copy options,
 * contact first.
 */
fun getInvitePresenterOptions(shareType: ShareType) =
    getAllOptions(showTeams = false, showSocialShare = false, shareType)
        .filter { option ->
            option.type == SendType.SEND_TO_CONTACT || option.type == SendType.CLIPBOARD_COPY
        }
