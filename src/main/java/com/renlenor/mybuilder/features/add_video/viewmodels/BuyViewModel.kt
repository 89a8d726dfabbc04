package com.renlenor.mybuilder.features.add_video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.features.add_tool.models.InteractionType

/**
 * Shared by the video capture activity and the fragments it shows: [addToolType] asks the
 * activity to open the asset picker for a call-to-action type, and the picker puts its pick
 * in [asset] for the actions step to take.
 */
class BuyViewModel : ViewModel() {

    var asset: AssetGeneric? = null

    val addToolType: MutableLiveData<InteractionType?> = MutableLiveData()
}
