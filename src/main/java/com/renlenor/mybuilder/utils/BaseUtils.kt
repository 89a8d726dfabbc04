package com.renlenor.mybuilder.utils

import android.content.Context

/**
 * Holds the application context for helpers that run outside any screen; App sets it at start.
 */
object BaseUtils {

    lateinit var appContext: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
