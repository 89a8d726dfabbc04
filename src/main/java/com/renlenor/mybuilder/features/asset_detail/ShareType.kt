package com.renlenor.mybuilder.features.asset_detail

/**
 * Whom an asset is shared as: a regular share, or, for a livestream, an invitation as presenter or
 * as attendee.
 */
enum class ShareType {
    REGULAR,
    PRESENTER,
    ATTENDEE
}
