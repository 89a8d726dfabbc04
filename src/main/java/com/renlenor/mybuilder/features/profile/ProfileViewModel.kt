/*
 * Carries navigation requests from the profile screen to its host activity as a LiveData of sealed
 * ProfileState values.
 */
package com.renlenor.mybuilder.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileViewModel : ViewModel() {

    /**
     * setState and reset do nothing until state has been read once, because only that getter
     * creates this holder.
     */
    private var mutableState: MutableLiveData<ProfileState>? = null

    val state: LiveData<ProfileState>
        get() {
            if (mutableState == null) {
                mutableState = MutableLiveData()
            }
            return mutableState!!
        }

    fun setState(newState: ProfileState){
        mutableState?.let { it.value = newState }
    }

    fun reset() {
        // Null clears the held value, and the activity's observer skips it.
        mutableState?.let { it.value = null }
    }

    sealed class ProfileState {
        class ProfileInfo : ProfileState()
        class ProfileShareOptions : ProfileState()
        class ProfileAwards : ProfileState()
        class ProfileQuickTips : ProfileState()
        class ProfileWhatsNew : ProfileState()
        class ProfileMarketLanguage : ProfileState()
        class ProfileTeams : ProfileState()
        class ProfileSettings : ProfileState()
    }

}
