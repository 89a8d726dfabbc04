package com.renlenor.mybuilder.features.launch_steps

import android.view.View
import android.widget.EditText
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Launch steps: Settings → next steps → "Define your why" saves the bio and marks the step done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LaunchStepsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    @Ignore("WIP: the step row text differs from the one tapped")
    @Test
    fun definingMyWhySavesTheBioAndMarksTheStepDone() {
        app.toMain()
        app.openSettings()
        host.runUntil { it.findViewById<View>(R.id.nextStep).isShown }
        host.view<View>(R.id.nextStep).performClick()
        host.runUntil { it is LaunchStepsActivity }
        host.tap("\u25CB Define your why")
        host.runUntil { it is DefineWhyActivity }
        host.view<EditText>(R.id.why_edittext).setText("My family's future.")
        host.view<View>(R.id.why_save).performClick()
        host.runUntil { it is CongratulationsActivity }
        val user = synchronized(app.server.store()) { app.server.store().user("demo")!!.deepCopy() }
        assertEquals("My family's future.", user.get("display_bio").asString)
        assertEquals("""["11"]""", user.getAsJsonArray("completed_launch_steps").toString())
    }
}
