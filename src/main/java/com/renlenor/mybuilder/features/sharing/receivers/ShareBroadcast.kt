package com.renlenor.mybuilder.features.sharing.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.sharing.SocialShare

/**
 * Told by the share sheet which app the user picked. The app's package name, the shared link and
 * the asset key are stored, so the asset screen can show the "learn more" help for that app when
 * the user comes back.
 */
class ShareBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val component: ComponentName = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }) ?: return

        logD("Shared through ${component.packageName}")

        AppConfigManager.getInstance().apply {
            lastShareApp = component.packageName
            lastShareLink = intent.getStringExtra(SocialShare.LINK)
            lastShareAsset = intent.getStringExtra(SocialShare.KEY)
        }
    }
}
