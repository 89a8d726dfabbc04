package com.renlenor.mybuilder.features.subscribe.viewmodel

import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Tells the main screen, over the event bus, whether a subscribe screen is handling purchase
 * updates itself.
 */
class SharedViewModel : ViewModel() {

    fun setListenerEnabled(enabled: Boolean) {
        EventBus.getDefault().post(ListenerStateEvent(enabled))
    }
}
