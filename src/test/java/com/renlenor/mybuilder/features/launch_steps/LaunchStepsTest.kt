/*
 * Walks the launch steps flow from Settings. nextStep opens the step list, the Define your why row
 * opens the bio editor filled with the current bio, and Save leads to the congratulations screen.
 * The result is checked on the server's demo user record, which is copied while holding the
 * store's lock.
 */
package com.renlenor.mybuilder.features.launch_steps

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun definingMyWhySavesTheBioAndMarksTheStepDone() {
        app.toMain()
        app.openSettings()
        host.runUntil { it.findViewById<View>(R.id.nextStep).isShown }
        host.view<View>(R.id.nextStep).performClick()
        host.runUntil { it is LaunchStepsActivity }
        val list = host.view<ViewGroup>(R.id.launch_steps_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.endsWith("Define your why") }.performClick()
        host.runUntil { it is DefineWhyActivity && "Helping families live well since 2015." in host.visibleTexts() }
        assertTrue(host.visibleTexts().containsAll(listOf("Why do you do this business? Tell your contacts what drives you.", "Save")))
        // An empty field shows the editor's hint text.
        host.view<EditText>(R.id.why_edittext).setText("")
        assertTrue("My why is…" in host.visibleTexts())
        host.view<EditText>(R.id.why_edittext).setText("My family's future.")
        host.tap("Save")
        host.runUntil { it is CongratulationsActivity }
        // deepCopy taken under the lock gives assertions a snapshot that later writes to the store
        // do not touch.
        val user = synchronized(app.server.store()) { app.server.store().user("demo")!!.deepCopy() }
        assertEquals("My family's future.", user.get("display_bio").asString)
        // Step 11 is the only completed step, stored as a JSON array of strings.
        assertEquals("""["11"]""", user.getAsJsonArray("completed_launch_steps").toString())
    }
}
