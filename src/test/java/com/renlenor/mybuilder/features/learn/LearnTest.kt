package com.renlenor.mybuilder.features.learn

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.profile.ProfileActivity
import com.renlenor.mybuilder.features.profile.awards.AwardShareFragment
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import com.renlenor.mybuilder.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The Learn tab from the app's start, against the backend stand-in (learn service under learn/). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LearnTest {

    private lateinit var server: StubServer
    private val host = AppHost()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
        // The Room database is a static of the app and outlives a test: start with no progress.
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).learnDao()
        // The Learn tutorial (shown on the tab's first open) is marked seen: under the app's
        // DarkActionBar theme its setSupportActionBar throws (see the report).
        AppConfigManager.getInstance().setLearnTutorialViewed(true)
        offMain { dao.nukeLessons(); dao.nukeCourses(); dao.nukePaths(); dao.nukeQuiz(); dao.nukeQuizAnswers(); dao.nukeAwards() }
    }

    @After
    fun tearDown() {
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun openLearnTab() {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        host.view<EditText>(R.id.username_text).setText("demo")
        host.view<EditText>(R.id.password_text).setText("demo-pass-1")
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
        host.tap("Learn", host.view(R.id.tabs))
        host.idleFor(500)
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    private fun waitForText(text: String) = host.runUntil { host.visibleTexts().contains(text) }

    /** Learn tab -> path -> course -> lesson, then "Finish lesson", which opens the congrats screen. */
    private fun finishLesson(title: String) {
        openLearnTab()
        waitForText("Getting started")
        // The texts of other tabs' pages are on screen too: tap inside the learn lists.
        host.tap("Getting started", host.view(R.id.rvPaths))
        host.runUntil { host.current!!.findViewById<View?>(R.id.rvCourses)?.let { host.visibleTexts(it).contains("Your first week") } == true }
        host.tap("Your first week", host.view(R.id.rvCourses))
        host.runUntil { host.current!!.findViewById<View?>(R.id.rvLessons)?.let { host.visibleTexts(it).contains(title) } == true }
        host.tap(title, host.view(R.id.rvLessons))
        host.runUntil { host.current!!.findViewById<TextView?>(R.id.tvLessonTitle)?.text?.toString() == title }
        println("== lesson: ${host.visibleTexts()}")
        host.view<TextView>(R.id.bFinishLesson).performClick()
        host.runUntil { it is LearnActivity }
        println("== after finish: ${host.visibleTexts()}")
    }

    @Test
    fun awardOfAFinishedLessonIsListedEarnedAndOpensItsShareScreen() {
        finishLesson("Welcome aboard")
        host.current!!.finish()
        host.runUntil { it is MainActivity }
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity }
        host.view<View>(R.id.profile_awards).performClick()
        host.runUntil { it is AwardsActivity && host.visibleTexts().contains("First steps") }
        host.tap("First steps")
        host.runUntil { (it as AwardsActivity).supportFragmentManager.findFragmentById(R.id.container) is AwardShareFragment }
        println("== award: ${host.visibleTexts()}")
    }

}
