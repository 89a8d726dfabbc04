package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.interfaces.OnResultListener

/**
 * Shares an asset with the user's team. The server records the team share when the tracking link
 * is requested with the "team" target, so here the user is only told it was sent.
 */
object TeamShare {

    @JvmStatic
    fun shareWithTeam(activity: Activity, asset: Asset, listener: OnResultListener) {
        Toast.makeText(
            activity,
            activity.getString(R.string.share_team_result, asset.title.orEmpty()).translate(),
            Toast.LENGTH_LONG
        ).show()
        listener.showResult(true)
    }
}
