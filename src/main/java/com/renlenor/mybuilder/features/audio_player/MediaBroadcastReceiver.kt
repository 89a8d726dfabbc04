package com.renlenor.mybuilder.features.audio_player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Takes the player notification's buttons and passes them to AudioService on the local
 * AUDIO_BROADCAST: the play button toggles play/pause, the stop button closes the player.
 */
class MediaBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val command = when (intent.action) {
            AudioService.ACTION_PLAY -> AudioService.ACTION_TOGGLE
            AudioService.ACTION_REWIND -> AudioService.ACTION_REWIND
            AudioService.ACTION_FAST_FORWARD -> AudioService.ACTION_FAST_FORWARD
            AudioService.ACTION_STOP -> AudioService.ACTION_CLOSE
            else -> return
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(PodcastActivity.AUDIO_BROADCAST).putExtra(PodcastActivity.AUDIO_BROADCAST, command)
        )
    }
}
