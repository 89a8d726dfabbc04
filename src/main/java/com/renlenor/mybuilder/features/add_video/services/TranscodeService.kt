/*
 * Runs an FFmpeg command as queued background work, shows its percent progress in a notification
 * and on the RxBus, and then marks the stored CreateVideoManager as finished. A work item holds
 * either a "cancel" flag or a "command" with a "uuid", and both kinds reach onHandleWork. Progress
 * is the statistics time divided by the duration read from the command's "-t" argument.
 */
package com.renlenor.mybuilder.features.add_video.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent

class TranscodeService : VideoManagerService() {

    companion object {

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // Both enqueue paths use job id 2, so command items and cancel items go to the same
            // queue.
            JobIntentService.enqueueWork(context, TranscodeService::class.java, 2, intent)
        }

        fun cancel(context: Context) {
            FFmpeg.cancel()
            // The cancel item holds only the flag, with no command or uuid.
            val intent = Intent()
            intent.putExtra("cancel", true)
            JobIntentService.enqueueWork(context, TranscodeService::class.java, 2, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        Logger.logD(this, "Handling")

        val cancel = intent.getBooleanExtra("cancel", false)
        Logger.logD(this, "Handling: $cancel")
        if (cancel) {
            Logger.logD(this, "overall canceling")
            try {
                // The queued cancel request is handled only after a running transcode returns, so
                // cancel() also stops FFmpeg directly.
                FFmpeg.cancel()
            } catch (e: Exception) {
                Logger.logE(this, "Exception no controlada : $e")
            }
            cancelNotification()
            stopSelf()
        } else {
            try {
                val command = intent.getStringExtra("command")
                // A missing uuid throws here, and the catch below just stops the service.
                val uuid = intent.getStringExtra("uuid")!!

                // Total duration in ms, read from the "-t" argument of the command
                val intDuration =
                    if (command != null) {
                        // For "... -t 12 -preset fast", the substring from start+3 up to "
                        // -preset" is "12", which gives 12000. The match ignores case and takes
                        // the first "-t ". If the text is not a number, toLong throws and the
                        // catch stops the service.
                        val start = command.indexOf("-t ", 0, true)
                        // The end marker is " -preset" if the command has one, otherwise "
                        // -vcodec". So the "-t" value must come directly before one of these.
                        val end =
                            if (command.contains("-preset")) {
                                command.indexOf(" -preset", 0, true)
                            } else {
                                command.indexOf(" -vcodec", 0, true)
                            }
                        // If either marker is missing, the duration is 0 and every progress update
                        // reports 0.
                        if (start != -1 && end != -1) {
                            command.substring(start + 3, end).toLong() * 1000
                        } else 0L
                    } else {
                        0L
                    }

                Config.enableStatisticsCallback { statistics ->
                    Logger.logD(this, "progress : $statistics")
                    val progress = getPercentFromProgress(statistics.time, intDuration)
                    updateNotification(progress, 0, false, intermediate = false, animate = true)
                    RxBus.publish(RxEvent.EventVideoTranscodeProgress(progress))
                }

                // This blocks until FFmpeg finishes, so the work is complete before returning.
                val returnCode = FFmpeg.execute(command)
                run {
                    // A return code of 0 means success. On both paths the manager is still looked
                    // up by uuid and finishTranscode is called.
                    if (returnCode == 0) {
                        Logger.logD(this, "Success: ${Config.getLastCommandOutput()}")
                    } else {
                        Logger.logD(this, "FAILED with output : ${Config.getLastCommandOutput()}")
                    }

                    Logger.logD(this, "Finished command : ffmpeg $command")

                    val createVideoManager = App.dataManager.getItem(CreateVideoManager::class.java, "id", uuid)
                    createVideoManager?.finishTranscode(this)

                    App.dataManager.addObject(createVideoManager)
                    stopSelf()
                }
            } catch (e: Exception) {
                Logger.logD(this, "Exception no controlada : $e")
                stopSelf()
            }
        }
    }

    /**
     * With current 4500 and total 12000, 4500/12000*100 = 37.5, which truncates to 37. A total of
     * 0 returns 0 and never divides.
     */
    private fun getPercentFromProgress(current: Int, total: Long): Int {
        val progress: Int
        progress = if (total == 0L) {
            0
        } else {
            (current.toFloat() / total * 100).toInt()
        }
        return progress
    }
}
