package com.renlenor.mybuilder.features.subscribe.viewmodel

/**
 * Posted on the event bus while a subscribe screen handles purchases itself: isEnabled true tells
 * the main screen to leave purchase updates to it.
 */
class ListenerStateEvent(val isEnabled: Boolean)
