package com.renlenor.mybuilder.features.sharing

/**
 * The confirmation asked before a link is copied.
 */
class ConfirmCopy {

    interface OnConfirmCopyListener {
        /** Whether the user agreed to copy. */
        fun showResult(copy: Boolean)
    }
}
