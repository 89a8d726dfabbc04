package com.renlenor.mybuilder.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of a run: Robolectric plays the device. It starts the app's launcher, starts each
 * activity that the app asks for (as the system would), lets the main thread and the app's
 * background work run, and reads the screen back as texts and as a PNG.
 */
class AppHost {

    var current: Activity? = null
        private set

    /** Starts the launcher activity from the manifest. */
    fun launch(): AppHost = apply {
        current = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    /** Runs the app until [done] holds for the screen on top, starting the activities it asks for. */
    fun runUntil(timeoutMs: Long = 20_000, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val target = next?.component?.className
            if (target != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(target) as Class<out Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
                continue
            }
            val top = current!!
            if (done(top)) return top
            check(System.currentTimeMillis() < end) { "gave up waiting on ${top.javaClass.simpleName}: ${visibleTexts(top)}" }
            Thread.sleep(20)
        }
    }

    fun <T : View> view(id: Int): T = current!!.findViewById(id)

    /** The texts a user sees on the top screen: shown text views, and the hint of an empty field. */
    fun visibleTexts(activity: Activity = current!!): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = if (v is EditText && v.text.isEmpty()) v.hint else v.text
                if (!text.isNullOrBlank()) texts += text.toString().trim()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the top screen (Robolectric's native graphics) into a PNG file. */
    fun screenshot(file: File, activity: Activity = current!!) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
