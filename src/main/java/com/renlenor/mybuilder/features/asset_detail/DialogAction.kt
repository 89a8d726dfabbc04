package com.renlenor.mybuilder.features.asset_detail

/**
 * The warnings the social compose screens show about the message being written.
 */
sealed class DialogAction {
    /** The message is longer than the network allows. */
    object TooLong : DialogAction()

    /** The message is too close to the suggested text. */
    object TooSimilar : DialogAction()
}
