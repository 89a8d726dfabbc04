package com.renlenor.mybuilder.features.add_video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.features.add_tool.models.InteractionType

/**
 * Shared by CaptureActivity and the screens it stacks: the actions screen asks for an asset of a
 * type (addToolType), the asset list opened for it hands the picked asset back in [asset].
 */
class BuyViewModel : ViewModel() {

    val addToolType = MutableLiveData<InteractionType?>()

    var asset: AssetGeneric? = null
}
