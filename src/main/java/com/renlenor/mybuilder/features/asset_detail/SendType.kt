package com.renlenor.mybuilder.features.asset_detail

/**
 * How a share goes out: through another app, to a chosen contact, copied to the clipboard, or to
 * a team.
 */
enum class SendType {
    SEND_VIA,
    SEND_TO_CONTACT,
    CLIPBOARD_COPY,
    TEAM
}
