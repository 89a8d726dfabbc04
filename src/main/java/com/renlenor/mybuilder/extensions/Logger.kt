package com.renlenor.mybuilder.extensions

import timber.log.Timber

/**
 * Log lines tagged with the caller's class name (or the tag given), written through Timber.
 */
object Logger {

    private fun tagOf(caller: Any?): String = when (caller) {
        null -> "App"
        is String -> caller
        is Class<*> -> caller.simpleName
        else -> caller.javaClass.simpleName.ifEmpty { caller.javaClass.name.substringAfterLast('.') }
    }

    @JvmStatic
    @JvmOverloads
    fun logD(caller: Any?, message: String?, tag: String? = null) {
        Timber.tag(tag ?: tagOf(caller)).d(message)
    }

    @JvmStatic
    @JvmOverloads
    fun logE(caller: Any?, message: String?, throwable: Throwable? = null) {
        Timber.tag(tagOf(caller)).e(throwable, message)
    }

    @JvmStatic
    fun logI(caller: Any?, message: String?) {
        Timber.tag(tagOf(caller)).i(message)
    }

    @JvmStatic
    fun logV(caller: Any?, message: String?) {
        Timber.tag(tagOf(caller)).v(message)
    }

    @JvmStatic
    fun logW(caller: Any?, message: String?) {
        Timber.tag(tagOf(caller)).w(message)
    }
}

fun Any.logD(message: String?) = Logger.logD(this, message)

/** A debug line tagged with [caller]'s class name, for code that names the caller itself. */
@JvmName("logDFor")
fun logD(caller: Any?, message: String?) = Logger.logD(caller, message)

fun Any.logE(message: String?, throwable: Throwable? = null) = Logger.logE(this, message, throwable)

fun Any.logI(message: String?) = Logger.logI(this, message)

fun Any.logV(message: String?) = Logger.logV(this, message)

fun Any.logW(message: String?) = Logger.logW(this, message)
