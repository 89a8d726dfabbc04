package com.renlenor.mybuilder.features.top_notifications

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-app notices (a title and a message) handed to every registered Notifier, e.g. the
 * TopSnackBarNotifier the application adds at start. type tells notices apart (0 when not given).
 */
object NotificationManager {

    interface Notifier {
        fun notify(context: Context, type: Int, title: String?, message: String?)
    }

    private val notifiers = CopyOnWriteArrayList<Notifier>()

    @JvmStatic
    fun add(notifier: Notifier) {
        if (!notifiers.contains(notifier)) notifiers.add(notifier)
    }

    @JvmStatic
    fun notify(context: Context, title: String?, message: String?) {
        notify(context, 0, title, message)
    }

    @JvmStatic
    fun notify(context: Context, type: Int, title: String?, message: String?) {
        for (notifier in notifiers) {
            notifier.notify(context, type, title, message)
        }
    }
}
