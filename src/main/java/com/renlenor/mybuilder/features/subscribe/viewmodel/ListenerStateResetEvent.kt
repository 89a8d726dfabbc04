package com.renlenor.mybuilder.features.subscribe.viewmodel

/**
 * Posted on the event bus after a purchase changed what the user may use: isReset true asks the
 * main screen to rebuild itself.
 */
class ListenerStateResetEvent(val isReset: Boolean)
