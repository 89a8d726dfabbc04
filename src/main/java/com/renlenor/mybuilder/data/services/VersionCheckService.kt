/*
 * Scheduled job that compares the installed versionName with the version text scraped from the
 * app's store page, then posts an update notification when the two differ. onStartJob starts an
 * Observable on the io scheduler that emits at most one flag and then completes. Its observer runs
 * on the main thread: it issues the notification on true and calls jobFinished without
 * rescheduling on completion or error. onStopJob disposes that subscription. The notification
 * opens the app, and its action button opens the store listing.
 */
package com.renlenor.mybuilder.data.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.utils.FlavorUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup

class VersionCheckService : JobService() {

    /**
     * Kept so onStopJob can cancel a check still in progress. Each start replaces it.
     */
    private var disposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // Captured so the anonymous observer below, where this means the observer, can still call
        // jobFinished on the service.
        val service = this

        disposable = Observable.create<Boolean> {
            val pInfo: PackageInfo

            val packageVersion = try {
                pInfo = service.packageManager.getPackageInfo(service.packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

            try {
                // Fetches the store page with a 30-second timeout and reads the own text of the
                // first element marked as softwareVersion. If no such element exists, first()
                // yields null, ownText throws, and the catch below handles it.
                val playStoreVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + this@VersionCheckService.packageName + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div[itemprop=softwareVersion]")
                        .first()
                        .ownText()

                // Empty version text emits nothing and only completes, so no notification is
                // shown.
                if (playStoreVersion?.isNotEmpty() == true) {
                    Logger.logV(service, "Current version $packageVersion, " +
                            "playstore version $playStoreVersion")
                    // This is a plain string comparison, so any difference counts as new. For
                    // example, installed 1.2.0 against store 1.2 emits true.
                    if (packageVersion != playStoreVersion) {
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }
                it.onComplete()
            } catch (e: Exception) {
                // A disposed emitter cannot deliver the error, so it is only printed.
                if (!it.isDisposed)
                    it.onError(e)
                else
                    e.printStackTrace()
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onNext(newVersion: Boolean) {
                        if (newVersion)
                            // A false flag is ignored and the job ends at onComplete.
                            issueNotification()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Passing false tells the scheduler not to reschedule after a failure.
                        service.jobFinished(params, false)
                    }

                    override fun onComplete() {
                        service.jobFinished(params, false)
                    }
                })

        // Returning true keeps the job running until the store check calls jobFinished on
        // completion or error.
        return true
    }

    /**
     * Tapping the notification opens the app's launch intent, and the action button opens the
     * store listing through the market scheme.
     */
    private fun issueNotification() {
        val packageName = this.applicationContext.packageName
        val resultPendingIntent = PendingIntent.getActivity(applicationContext, 0, applicationContext.packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val playPendingIntent = PendingIntent.getActivity(applicationContext, 0, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val description = LocalizationManager.translate(getString(R.string.update_description))

        val notificationBuilder =
                NotificationCompat.Builder(applicationContext, APP_VERSION_CHECK)
                        .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                        .setContentTitle(LocalizationManager.translate(getString(R.string.update_title)))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                        .addAction(R.drawable.ic_campaigns_icon, LocalizationManager.translate(getString(R.string.update_button)), playPendingIntent)
                        .setContentIntent(resultPendingIntent)
                        .setContentText(description)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creates the channel, named after the translated update_button string, before posting so
        // the notify works on Android O and later.
        setNotificationsChannel(notificationManager, LocalizationManager.translate(applicationContext.getString(R.string.update_button))!!)

        // The id is fixed, so each new notice replaces the previous one instead of stacking.
        notificationManager.notify(VersionCheckService.NOTIFICATION_ID, notificationBuilder.build())
    }

    private fun setNotificationsChannel(notificationManager: NotificationManager?, push: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(APP_VERSION_CHECK, push, NotificationManager.IMPORTANCE_DEFAULT)

            mChannel.description = push
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mChannel.enableVibration(true)

            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposable?.dispose()
        disposable = null
        // Returning false means the system does not retry the job after stopping it.
        return false
    }

    companion object {

        /**
         * Distinct from ContactsSyncService.JOB_UPDATE_ID, so pending jobs for the two services
         * can be told apart.
         */
        const val JOB_UPDATE_ID = 99123
        private const val APP_VERSION_CHECK = "app_version_check"
        private const val NOTIFICATION_ID = 437312
    }
}
