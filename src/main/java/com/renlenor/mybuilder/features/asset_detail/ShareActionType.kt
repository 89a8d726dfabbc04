package com.renlenor.mybuilder.features.asset_detail

/**
 * An asset action that can be unavailable for an asset (ConfirmationDialog.shareTypeUnavailable
 * names it): downloading, or any other action.
 */
enum class ShareActionType {
    TYPE_DOWNLOAD,
    UNKNOWN
}
