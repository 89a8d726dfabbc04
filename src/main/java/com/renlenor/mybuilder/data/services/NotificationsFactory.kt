/*
 * Builds the system notification for each Pushwoosh push and returns it to the factory's caller
 * rather than posting it. The message JSON supplies body text, a link and a header, each with a
 * fallback. Tapping the notification opens MainActivity with the link as its data. Before
 * returning, the method creates the channel on Android O and later, and an announcement link
 * increases the feed badge count.
 */
package com.renlenor.mybuilder.data.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.utils.FlavorUtils
import com.renlenor.mybuilder.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class NotificationsFactory : PushwooshNotificationFactory() {

    /**
     * Converts the push to JSON and hands it to showMessage, which always returns a non-null
     * Notification.
     */
    override fun onGenerateNotification(pushMessage: PushMessage): Notification? {
        val json = pushMessage.toJson()
        return showMessage(json)
    }

    private fun showMessage(message: JSONObject): Notification {
        Logger.logV(this, "showMessage: $message")
        // These defaults remain if a JSONException interrupts the reads. For example, a failed
        // title read skips the link and header reads too.
        var header: String = ""
        var content: String = ""
        var deepLink: String = ""

        try {
            content = if (message.has("title"))
                message.getString("title")
            else LocalizationManager.translate(applicationContext!!.getString(R.string.deep_link_no_title))
            // The "l" key holds the link that becomes the intent data below.
            deepLink = if (message.has("l")) message.getString("l") else ""
            header = if (message.has("header")) message.getString("header") else applicationContext!!.getString(R.string.app_name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val icon = BitmapFactory.decodeResource(applicationContext?.resources, FlavorUtils.getLauncherIcon(false))
        // Resource URI of the raw notification sound in this package.
        val defaultSoundPath = "android.resource://" + applicationContext?.packageName + "/" + R.raw.notification

        val notificationBuilder = NotificationCompat.Builder(applicationContext!!, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setLargeIcon(icon)
                .setContentTitle(header)
                .setAutoCancel(true)
                .setSound(Uri.parse(defaultSoundPath))
                .setStyle(NotificationCompat.BigTextStyle().bigText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(content)))
                .setContentText(Utils.fromHtml(content).toString())

        val resultIntent = Intent(applicationContext, MainActivity::class.java)
        resultIntent.action = Intent.ACTION_VIEW
        resultIntent.data = Uri.parse(deepLink)
        // Builds a back stack from MainActivity's declared parents, so pressing back from the
        // opened screen follows that chain.
        val resultPendingIntent = TaskStackBuilder.create(applicationContext)
        resultPendingIntent.addNextIntentWithParentStack(resultIntent)
        // The mutability flag is needed for PendingIntents targeting Android 12 and later.
        notificationBuilder.setContentIntent(resultPendingIntent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        val notificationManager = applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist on O and later before the notification can appear. Its name and
        // description both come from the translated notifications_push string.
        setNotificationsChannel(notificationManager, LocalizationManager.translate(applicationContext!!.getString(R.string.notifications_push))!!)

        val notification = notificationBuilder.build()
        val uri = resultIntent.data
        // Only a link whose message_type query value is announcement, such as one ending in
        // ?message_type=announcement, increases the feed badge.
        if ("announcement" == uri?.getQueryParameter("message_type")) {
            UserManager.increaseFeedBadgeNumber()
        }

        return notification
    }

    /**
     * Does nothing below Android O. On O and later it creates the push channel with default
     * importance, yellow lights and a fixed vibration pattern.
     */
    private fun setNotificationsChannel(notificationManager: NotificationManager?, push: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, push, NotificationManager.IMPORTANCE_DEFAULT)

            mChannel.description = push
            mChannel.enableLights(true)
            mChannel.lightColor = Color.YELLOW
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mChannel.enableVibration(true)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    companion object {
        /**
         * Shared by the builder and the channel, so the notification posts to the channel created
         * here.
         */
        private const val NOTIFICATION_CHANNEL_ID = "my_notification_channel"
    }
}
