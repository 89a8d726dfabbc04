package com.renlenor.mybuilder.base

/**
 * A BaseActivity that opens and closes without the slide transitions.
 */
abstract class BaseActivityNoAnimation : BaseActivity() {

    override fun openTransition() {
        overridePendingTransition(0, 0)
    }

    override fun closeTransition() {
        overridePendingTransition(0, 0)
    }
}
