package com.renlenor.mybuilder.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager

/**
 * Guards downloads and uploads by the user's "use cellular data" setting.
 */
object CellularChecker {

    /**
     * Runs onCellularData at once when the transfer may go ahead: on Wi-Fi (or any non-cellular
     * network), with no network at all (the request then fails on its own), or when the user
     * allows cellular data. On cellular with cellular data turned off it asks instead, and
     * onSettings runs if the user chooses to open Settings.
     */
    @JvmStatic
    fun checkCellular(context: Context, onCellularData: () -> Unit, onSettings: () -> Unit) {
        if (!isOnCellular(context) || UserManager.isCellularDataEnabled()) {
            onCellularData()
            return
        }
        AlertDialog.Builder(context)
            .setTitle(LocalizationManager.translate(context.getString(R.string.cellular_data_disabled_title)))
            .setMessage(LocalizationManager.translate(context.getString(R.string.cellular_data_disabled_message)))
            .setPositiveButton(LocalizationManager.translate(context.getString(R.string.cellular_data_open_settings))) { dialog, _ ->
                dialog.dismiss()
                onSettings()
            }
            .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cellular_data_cancel))) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun isOnCellular(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
        }
    }
}
