/*
 * Checks the app's input method end to end under Robolectric. The keyboard row in Settings is
 * enabled by setting the enhanced_keyboard feature for the demo user. The IAS status then decides
 * whether that row opens the system input settings or the subscribe screen. openKeyboard builds
 * the service by hand, puts its input view in a bare activity below an EditText, and links the two
 * through startInput and onStartInputView, so taps on keyboard rows commit text into that field.
 * Tests wait on texts limited to the keyboard view, and the harness is closed after each one.
 */
package com.renlenor.mybuilder.features.keyboard

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.features.keyboard.view.HussleKeyboardService
import com.renlenor.mybuilder.features.keyboard.view.KeyboardQuickTipsActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.host.SignedInApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's keyboard: offered from Settings behind the enhanced_keyboard gate, typing asset links into a field. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class KeyboardTest {

    /**
     * A new signed-in harness for each test instance.
     */
    private val app = SignedInApp()
    /**
     * A getter, so host always reads the harness's current host.
     */
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    /** Settings, the keyboard row (the keyboard is a paid feature). */
    private fun tapKeyboardRow(paid: Boolean) {
        // The Settings tests set this gate to 1, while the Tools banner test sets it to 2.
        app.server.store().setFeature("demo", "enhanced_keyboard", 1)
        // Only a paid run sets the IAS status to active. Otherwise the store keeps its own value,
        // which the subscribe redirect test depends on.
        if (paid) app.server.store().setIasStatus("demo", "active")
        app.toMain()
        app.openSettings()
        // The outcome of the click is left to the caller to assert.
        host.view<View>(R.id.hussle_keyboard).performClick()
    }

    @Test
    fun tapOnAnAssetTypesItsTrackingLink() {
        tapKeyboardRow(paid = true)
        // A paid user is sent to the system input method settings, read as the next intent started
        // on the application shadow.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        val field = EditText(RuntimeEnvironment.getApplication())
        val keyboard = openKeyboard(field)
        // The keyboard's first section loads from the server, so its asset title appears only
        // after that answer.
        host.runUntil { "Welcome to the team" in host.visibleTexts(keyboard) }
        host.tap("Welcome to the team", keyboard)
        host.runUntil { field.text.isNotEmpty() }
        // The typed text must be a server link under /t/. The field's contents serve as the
        // assertion message, so a failure shows what was typed.
        assertTrue(field.text.toString(), field.text.startsWith(app.server.baseUrl() + "/t/"))
    }

    /** The user turns the keyboard on and starts typing into [field] of another app: the keyboard's view. */
    private fun openKeyboard(field: EditText): View {
        // A bare activity plays the other app that hosts the field.
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        val info = EditorInfo()
        // The service is only created, and its input view is requested directly instead of through
        // a system binding.
        val service = Robolectric.buildService(HussleKeyboardService::class.java).create().get()
        val keyboard = service.onCreateInputView()
        other.setContentView(LinearLayout(other).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            // -1 is MATCH_PARENT width. The fixed 1000-pixel height gives the keyboard's rows room
            // to lay out and be tapped.
            addView(keyboard, LinearLayout.LayoutParams(-1, 1000))
        })
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        service.onStartInputView(info, false)
        return keyboard
    }

    @Test
    fun tapOnASavedTemplateTypesItsMessage() {
        // A template the user saved on the phone (Settings, Templates) is kept in Room.
        runBlocking {
            // runBlocking waits for the insert to finish, so the template exists before the
            // keyboard opens.
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).templateDao()
                .insert(TemplatedMessage(title = "Welcome", message = "Thanks for joining!"))
        }
        tapKeyboardRow(paid = true)
        val field = EditText(RuntimeEnvironment.getApplication())
        val keyboard = openKeyboard(field)
        // Waits up to 60 seconds here instead of the default used by the other waits.
        host.runUntil(60_000) { "Welcome to the team" in host.visibleTexts(keyboard) }
        // Templates are tapped while a section's assets are on their way (the stand-in answers nothing while
        // its store is held): that section's late answer leaves the templates shown.
        synchronized(app.server.store()) {
            // The lock is held until Templates is shown, so the videos request stays unanswered
            // while the section switches.
            host.tap("Featured videos", keyboard)
            host.tap("Templates", keyboard)
            host.runUntil(60_000) { "Welcome" in host.visibleTexts(keyboard) }
        }
        // The app's OkHttp dispatcher, reached through the Retrofit call factory, counts calls
        // still in flight.
        val calls = (App.apiManager.retrofit.callFactory() as OkHttpClient).dispatcher
        // Once the lock is released, this waits for the held videos call to complete, so its late
        // answer has been handled before the template is tapped.
        host.runUntil(60_000) { calls.runningCallsCount() == 0 }
        host.tap("Welcome", keyboard)
        // The template's message, and nothing else, must be what lands in the field.
        host.runUntil { field.text.toString() == "Thanks for joining!" }
    }

    @Test
    fun marketPickedInKeyboardSettingsListsItsAssets() {
        tapKeyboardRow(paid = true)
        val keyboard = openKeyboard(EditText(RuntimeEnvironment.getApplication()))
        host.runUntil { "Welcome to the team" in host.visibleTexts(keyboard) }
        // The menu's last entry, Settings; Market; Mexico (its one language, Spanish, is taken without asking).
        keyboard.findViewById<RecyclerView>(R.id.keyboard_menu_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.runUntil { "Settings" in host.visibleTexts(keyboard) }
        host.tap("Settings", keyboard)
        host.runUntil { keyboard.findViewById<View>(R.id.selectMarket)?.isShown == true }
        keyboard.findViewById<View>(R.id.selectMarket).performClick()
        // The market choices open in a popup window, taken from the application shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        host.runUntil { "Mexico" in host.visibleTexts(popup) }
        host.tap("Mexico", popup)
        host.runUntil { "Mexico" in host.visibleTexts(keyboard) }
        // Back to the top of the menu, where the Featured videos section sits.
        keyboard.findViewById<RecyclerView>(R.id.keyboard_menu_list).scrollToPosition(0)
        host.runUntil { "Featured videos" in host.visibleTexts(keyboard) }
        host.tap("Featured videos", keyboard)
        // A Spanish asset title shows the section reloaded for the picked market.
        host.runUntil { "Bienvenido al equipo" in host.visibleTexts(keyboard) }
    }

    @Test
    fun toolsBannerWalksTheKeyboardTipsToTheInputSettings() {
        app.server.store().setFeature("demo", "enhanced_keyboard", 2)
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { "Try the keyboard" in host.visibleTexts() }
        host.tap("Try the keyboard")
        // Inside runUntil, it is the current activity.
        host.runUntil { it is KeyboardQuickTipsActivity }
        // Got it steps through the five tips; on the last it opens the system's keyboard settings.
        repeat(5) { host.view<View>(R.id.keyboard_quick_tips_got_it).performClick() }
        // After the fifth Got it, the next started intent is the system keyboard settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // The tips screen closes itself, leaving the main screen current.
        host.runUntil { it is MainActivity }
    }

    @Test
    fun unpaidUserIsSentToSubscribe() {
        tapKeyboardRow(paid = false)
        // Without the active IAS status, the keyboard row leads to subscribing instead.
        host.runUntil { it is SubscribeIasActivity }
    }
}
