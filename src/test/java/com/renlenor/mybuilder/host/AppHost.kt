package com.renlenor.mybuilder.host

import android.app.Activity
import android.content.DialogInterface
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of a run: Robolectric plays the device. It starts the app's launcher, starts each
 * activity that the app asks for (as the system would), lets the main thread and the app's
 * background work run, and reads the screen back as texts and as a PNG.
 */
class AppHost {

    /** The task's activities, the top last; finished ones drop off, as Back or finish() leaves them. */
    private val stack = mutableListOf<Activity>()

    /** The request code each activity was started with (startActivityForResult), -1 for a plain start. */
    private val requestCodes = mutableMapOf<Activity, Int>()
    private val startIntents = mutableMapOf<Activity, Intent>()
    /** The screen that asked for each activity: its result goes there, wherever that screen is in the stack. */
    private val callers = mutableMapOf<Activity, Activity?>()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()
    /** Activities stopped because another one opened over them. */
    private val stopped = mutableSetOf<Activity>()

    val current: Activity?
        get() {
            // A finished activity started for a result hands its result to the one below it, as the system does.
            for (i in stack.indices.reversed()) {
                val done = stack[i]
                if (!done.isFinishing && !done.isDestroyed) continue
                val caller = callers.remove(done)?.takeUnless { it.isFinishing || it.isDestroyed } ?: stack.getOrNull(i - 1)
                if ((requestCodes.remove(done) ?: -1) >= 0 && caller != null) {
                    // Matched by the intent it was started with (setIntent may have replaced done.intent since).
                    shadowOf(caller).receiveResult(startIntents.remove(done) ?: done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                }
                stack.removeAt(i)
            }
            // The activity that shows again is restarted and resumed.
            stack.lastOrNull()?.takeIf { stopped.remove(it) }?.let { controllers[it]?.restart()?.resume() }
            return stack.lastOrNull()
        }

    /** Starts the launcher activity from the manifest. */
    fun launch(): AppHost = apply {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        launched = controller.get()
        controllers[launched] = controller
        stack += launched
    }

    private lateinit var launched: Activity

    /** Runs the app until [done] holds for the screen on top (a minute at most unless told), starting the activities it asks for. */
    fun runUntil(timeoutMs: Long = 60_000, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        // The top screen when the pending starts were first seen: the one that asked for them.
        var requester: Activity? = null
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val target = next?.component?.className
            // Every start is also logged with its request code; any activity's shadow reads that log.
            val requestCode = if (next != null) shadowOf(launched).nextStartedActivityForResult?.requestCode else null
            if (target != null) {
                val caller = requester ?: current.also { requester = it }
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.clear()
                // The activity underneath leaves the screen: paused and stopped.
                current?.takeIf { !it.isFinishing && stopped.add(it) }?.let { controllers[it]?.pause()?.stop() }
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(target) as Class<out Activity>
                val controller = Robolectric.buildActivity(type, next).setup()
                controllers[controller.get()] = controller
                stack += controller.get()
                requestCodes[stack.last()] = requestCode ?: -1
                startIntents[stack.last()] = next
                callers[stack.last()] = caller
                continue
            }
            requester = null
            val top = current!!
            if (done(top)) return top
            check(System.currentTimeMillis() < end) { "gave up waiting on ${top.javaClass.simpleName}: ${visibleTexts(top.window.decorView)}" }
            Thread.sleep(20)
        }
    }

    /**
     * The run ends as the app's process would: every activity still alive is destroyed, so none of them
     * (nor its receivers on the process-wide LocalBroadcastManager) outlives this run into the next test's.
     * What they post on their way out runs too: a snackbar still shown gives up its turn in the process-wide
     * queue, which else holds back the next test's first snackbar.
     */
    fun close() {
        for ((activity, controller) in controllers) {
            if (activity.isDestroyed) continue
            if (activity !in stopped) controller.pause().stop()
            controller.destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the positive button of the dialog shown last. */
    fun confirmDialog() {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no dialog to confirm: $dialog")
        }
    }

    /** The user goes to another app (the one a share was sent to) and comes back: the top screen is stopped, then shown again. */
    fun leaveAndReturn() {
        controllers[current!!]!!.pause().stop().restart().resume()
    }

    /** The screen is rotated: the top activity is destroyed and created again, its view models kept, as a configuration change does. */
    fun recreate() {
        val old = current!!
        val controller = controllers.remove(old)!!.recreate()
        stack[stack.indexOf(old)] = controller.get()
        controllers[controller.get()] = controller
        requestCodes.remove(old)?.let { requestCodes[controller.get()] = it }
        startIntents.remove(old)?.let { startIntents[controller.get()] = it }
        callers.remove(old)?.let { callers[controller.get()] = it }
    }

    /** Lets the app run for [ms] milliseconds, whatever it shows. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        runUntil { System.currentTimeMillis() > end }
    }

    fun <T : View> view(id: Int): T = current!!.findViewById(id)

    /** Taps the shown text view (or its clickable parent) that reads [text] inside [root]. */
    fun tap(text: String, root: View = current!!.window.decorView) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var target = checkNotNull(find(root)) { "no \"$text\" on ${current!!.javaClass.simpleName}" }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    /** A finger on [v]'s place on the screen: the window hands the touch to whatever is drawn there. */
    fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            current!!.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    /** The texts a user sees on the top screen: shown text views, and the hint of an empty field. */
    fun visibleTexts(root: View = current!!.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = if (v is EditText && v.text.isEmpty()) v.hint else v.text
                if (!text.isNullOrBlank()) texts += text.toString().trim()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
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
