/*
 * Keeps one SoundPool per instance, created lazily by pool() and released in onDestroy, which the
 * init block ties to the given lifecycle. playSound maps a raw resource to a sample id through
 * loadedSounds. A sample that is not yet in readySounds has its volume kept in pendingVolumes, and
 * the load listener plays it once loading succeeds. After onDestroy every map is empty, so a later
 * call would build a new pool and load again.
 */
package com.renlenor.mybuilder.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Short UI sounds (pull to refresh, quiz answers) from res/raw, played through a SoundPool that
 * lives as long as the screen's lifecycle. A sound is loaded on first use and played as soon as
 * it is ready; later plays reuse it.
 */
class SoundUtil(context: Context, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val appContext = context.applicationContext
    private var soundPool: SoundPool? = null
    /**
     * Raw resource id to sample id; cleared on destroy because sample ids belong to the released
     * pool.
     */
    private val loadedSounds = HashMap<Int, Int>()
    private val readySounds = HashSet<Int>()
    /**
     * One volume per loading sample: calls at 0.5 then 1.0 before the load ends give a single play
     * at 1.0.
     */
    private val pendingVolumes = HashMap<Int, Float>()

    init {
        lifecycle.addObserver(this)
    }

    private fun pool(): SoundPool {
        soundPool?.let { return it }
        val pool = SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        // Status 0 is success; on failure the waiting play is dropped.
        pool.setOnLoadCompleteListener { p, sampleId, status ->
            if (status == 0) {
                readySounds.add(sampleId)
                pendingVolumes.remove(sampleId)?.let { volume -> p.play(sampleId, volume, volume, 1, 0, 1f) }
            } else {
                pendingVolumes.remove(sampleId)
            }
        }
        soundPool = pool
        return pool
    }

    /**
     * Plays the raw sound at volume (0 to 1) unless the phone is in silent or vibrate mode.
     */
    fun playSound(soundResId: Int, volume: Float) {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // With no AudioManager the ringer check is skipped and the sound plays.
        if (audioManager != null && audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return
        }
        val pool = pool()
        val sampleId = loadedSounds[soundResId]
        if (sampleId == null) {
            val newId = pool.load(appContext, soundResId, 1)
            loadedSounds[soundResId] = newId
            pendingVolumes[newId] = volume
        } else if (readySounds.contains(sampleId)) {
            pool.play(sampleId, volume, volume, 1, 0, 1f)
        } else {
            pendingVolumes[sampleId] = volume
        }
    }

    /**
     * Full volume; the buzz runs even when the ringer check stopped the sound.
     */
    fun playSoundAndVibrate(soundResId: Int) {
        playSound(soundResId, 1.0f)
        vibrate(appContext)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        soundPool?.release()
        soundPool = null
        loadedSounds.clear()
        readySounds.clear()
        pendingVolumes.clear()
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        private const val MAX_STREAMS = 2
        private const val VIBRATION_MS = 50L

        /**
         * A short buzz, if the device can vibrate.
         */
        @JvmStatic
        fun vibrate(context: Context) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) return
            // VibrationEffect exists from API 26; older devices take the plain millisecond call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(VIBRATION_MS)
            }
        }
    }
}
