package com.renlenor.mybuilder.features.app_launch.interfaces

/**
 * Told when the soft keyboard opens or closes (BaseFragment.setKeyboardListener).
 */
fun interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
