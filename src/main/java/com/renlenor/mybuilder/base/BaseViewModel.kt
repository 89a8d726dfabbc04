package com.renlenor.mybuilder.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that hands its screen UiEvents through uiEvent.
 */
open class BaseViewModel : ViewModel() {

    private val _uiEvent = MutableLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent> = _uiEvent

    /**
     * Sends event to the screen; from a background thread it is posted to the main thread.
     */
    protected fun draw(event: UiEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) _uiEvent.value = event
        else _uiEvent.postValue(event)
    }
}
