package com.renlenor.mybuilder.features.main.viewmodel

/**
 * Posted (sticky) on the event bus when the user's market/asset preferences changed: the media
 * sections reload their data.
 */
class RefreshSectionsEvent(val isRefresh: Boolean)
