/*
 * Picks the drawable for a pulse bucket's icon from its category text, in one when expression over
 * the BucketsAdapter category constants.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import androidx.annotation.DrawableRes
import com.renlenor.mybuilder.R

/**
 * The icon of a pulse bucket, by its category (BucketsAdapter.TYPE_*); unknown categories get the
 * active-customers icon.
 */
@DrawableRes
fun getIconFromLabel(category: String): Int = when (category) {
    // Each branch is an exact string match, so a category that differs only in letter case or
    // spacing falls through to the default icon.
    BucketsAdapter.TYPE_AUTOSHIP -> R.drawable.ic_pulse_bucket_autoship
    BucketsAdapter.TYPE_INACTIVE -> R.drawable.ic_pulse_bucket_inactive
    BucketsAdapter.TYPE_COMPLETED -> R.drawable.ic_pulse_bucket_completed
    BucketsAdapter.TYPE_FIRSTORDER -> R.drawable.ic_pulse_bucket_firstorder
    BucketsAdapter.TYPE_DIRECT_MESSAGE -> R.drawable.ic_pulse_bucket_messages
    BucketsAdapter.TYPE_TEAM_NOTIFICAITONS -> R.drawable.ic_pulse_bucket_team
    BucketsAdapter.TYPE_PERSONAL_SPONSORED -> R.drawable.ic_pulse_bucket_sponsored
    else -> R.drawable.ic_pulse_bucket_active
}
