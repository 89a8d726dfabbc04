/*
 * Exercises the Learn tab against the server's learn endpoints and Room's learn tables, checking
 * progress in both. setUp points the verb_learn config entry at the server and empties every learn
 * table, because the database outlives a test. openLesson goes from the Learn tab to a path, a
 * course and a lesson, and on the way asserts the toolbar title's contrast. Quiz tests build on
 * answerQuiz and toCongrats, and award tests on openAward. Room is read through offMain, and
 * server progress through learnUserStates under key "1".
 */
package com.renlenor.mybuilder.features.learn

import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.widget.TextView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizUserState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.profile.ProfileActivity
import com.renlenor.mybuilder.features.profile.awards.AwardShareFragment
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.videoplayer.VideoActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The Learn tab from the app's start, against the backend stand-in (learn service under learn/). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LearnTest {

    private val app = SignedInApp()
    private val host get() = app.host
    /**
     * Read on each use from the database singleton.
     */
    private val dao get() = AppDatabase.getInstance(App.instance).learnDao()

    /** Room refuses queries on the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Before
    fun setUp() {
        // The app's managers keep the preferences of the JVM's first Application (a static), while the
        // splash stores the config in this test's: the learn URL goes where the managers read it.
        SharedPreferencesManager.getInstance().change("AppConfig", "verb_learn",
                """{"api_url": "${app.server.baseUrl()}/remote/v9/learn/", "api_key": "learn-key-1"}""")
        // The Room database outlives a test: start with no progress.
        offMain { dao.nukeLessons(); dao.nukeCourses(); dao.nukePaths(); dao.nukeQuiz(); dao.nukeQuizAnswers(); dao.nukeAwards() }
    }

    @After
    fun tearDown() = app.close()

    /**
     * False when the list is missing, so runUntil can poll before the screen exists.
     */
    private fun shownIn(list: Int, text: String) =
            host.current!!.findViewById<View?>(list)?.let { text in host.visibleTexts(it) } == true

    /** Learn tab (its tutorial dismissed when it opens over it) -> path -> course -> lesson. */
    private fun openLesson(title: String) {
        app.toMain()
        host.tap("Learn", host.view(R.id.tabs))
        // Whichever comes first ends the wait: the tutorial opening over the tab, or the path
        // list.
        host.runUntil { it is LearnTutorialActivity || shownIn(R.id.rvPaths, "Getting started") }
        if (host.current is LearnTutorialActivity) {
            host.view<View>(R.id.b_skip).performClick()
            host.runUntil { shownIn(R.id.rvPaths, "Getting started") }
        }
        // The tab's title reads on its header (contrast of at least 3:1).
        val bar = app.page().findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
        // The title's view is the toolbar's TextView child whose text equals the toolbar title.
        // first throws if none matches.
        val heading = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().first { it.text.toString() == bar.title.toString() }
        // sRGB relative luminance: each channel is scaled to 0..1 and linearized, with values up
        // to 0.03928 divided by 12.92, then the channels are weighted. White gives 1.0 and black
        // 0.
        fun luminance(c: Int) = listOf(android.graphics.Color.red(c), android.graphics.Color.green(c), android.graphics.Color.blue(c))
            .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        // Sorting puts the brighter of text and background first, so the ratio never falls below
        // 1.
        val (light, dark) = listOf(luminance(heading.currentTextColor), luminance((bar.background as android.graphics.drawable.ColorDrawable).color)).sortedDescending()
        // For white on black the ratio is 1.05/0.05 = 21; it must be at least 3. The message
        // carries the actual ratio.
        assertTrue("title contrast ${(light + 0.05) / (dark + 0.05)}", (light + 0.05) / (dark + 0.05) >= 3)
        // Each tap is limited to its RecyclerView so the same title elsewhere cannot match.
        host.tap("Getting started", host.view(R.id.rvPaths))
        host.runUntil { shownIn(R.id.rvCourses, "Your first week") }
        host.tap("Your first week", host.view(R.id.rvCourses))
        host.runUntil { shownIn(R.id.rvLessons, title) }
        host.tap(title, host.view(R.id.rvLessons))
        host.runUntil { it.findViewById<View?>(R.id.tvLessonDescription)?.isShown == true }
    }

    @Test
    fun finishedLessonIsKeptInRoomAndOnTheServer() {
        openLesson("Your contacts")
        // The activity showing the lesson, kept so its pause can be driven later.
        val main = host.current!!
        host.view<View>(R.id.bFinishLesson).performClick()
        host.runUntil { it is LearnActivity && "You completed Your contacts." in host.visibleTexts() }
        // Room marks lesson-2 completed asynchronously, hence the poll.
        host.runUntil { offMain { dao.getLesson("lesson-2")?.completed } == true }
        assertEquals(1f, offMain { dao.getLesson("lesson-2")!!.progress })
        // The lesson screen sends the progress when it pauses: back on the main screen, the user leaves the app.
        host.current!!.finish()
        host.runUntil { it === main }
        // The pause is driven by hand through instrumentation, which is what sends the progress to
        // the server.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        // Done once the server's lessons array holds lesson-2 at progress 1.
        host.runUntil {
            app.server.store().learnUserStates["1"]?.getAsJsonArray("lessons")
                    ?.any { it.asJsonObject["uuid"].asString == "lesson-2" && it.asJsonObject["progress"].asFloat == 1f } == true
        }
    }

    /**
     * Depth-first search from the decor view that skips hidden subtrees and returns the first
     * shown view with id. checkNotNull fails the test if there is none.
     */
    private fun shown(id: Int): View {
        fun find(v: View): View? = if (!v.isShown) null else if (v.id == id) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return checkNotNull(find(host.current!!.window.decorView))
    }

    @Test
    fun aLessonsPdfAndVideoMustBeOpenedBeforeItCanBeFinished() {
        openLesson("Media tour")
        val main = host.current!!
        // Finishing before the media has been opened brings up a dialog.
        shown(R.id.bFinishLesson).performClick()
        assertEquals("Complete the media of this lesson to continue.",
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        host.confirmDialog()
        val items = shown(R.id.rvLessonItems)
        // Waits for the PDF row to be bound in the items list.
        host.runUntil { items.findViewById<View?>(R.id.llPDFContainer) != null }
        items.findViewById<View>(R.id.llPDFContainer).performClick()
        host.runUntil { it is PdfActivity }
        host.current!!.finish()
        host.runUntil { it === main }
        // The image opens the lesson's video.
        items.findViewById<View>(R.id.ivImage).performClick()
        host.runUntil { it is VideoActivity }
        host.current!!.finish()
        host.runUntil { it === main }
        shown(R.id.bFinishLesson).performClick()
        host.runUntil { it is LearnActivity && "You completed Media tour." in host.visibleTexts() }
        // Opening both media records their section ids in this order.
        assertEquals(listOf("sec-5", "sec-6"), offMain { dao.getLesson("lesson-3")!!.interacted_media })
    }

    /** Taps [text] where the user sees it: whole on the screen, not clipped or slid away. */
    private fun tapOnScreen(text: String) {
        val found = ArrayList<View>()
        host.current!!.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only a shown match whose text equals text exactly. The cast throws if that match
        // is not a TextView.
        val view = found.first { it.isShown && (it as TextView).text.toString() == text }
        val seen = Rect()
        // A visible rect the same size as the view means nothing is clipped: a 200x48 button half
        // off screen gives a 200x24 rect and fails.
        assertTrue("\"$text\" is on the screen", view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
        host.tap(text)
    }

    /** Takes the lesson's quiz and answers its one question; the answer panel's animation and pause run on the clock. */
    private fun answerQuiz(answer: String) {
        openLesson("Welcome aboard")
        host.view<View>(R.id.bTakeQuiz).performClick()
        // Waits for the answer text on the quiz screen before tapping it.
        host.runUntil { it is LearnActivity && answer in host.visibleTexts() }
        tapOnScreen(answer)
        tapOnScreen("Submit")
    }

    private fun toCongrats() {
        host.runUntil {
            // Each poll advances the main looper by 500 ms, so animations and delayed steps move
            // forward until the score shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            it.findViewById<TextView?>(R.id.tvScore)?.isShown == true
        }
    }

    @Test
    fun passedQuizCompletesTheLessonAndEarnsItsAwardListedInTheProfile() {
        answerQuiz("Tools")
        toCongrats()
        // One right answer out of one question.
        assertEquals("1/1", host.view<TextView>(R.id.tvScore).text.toString())
        assertTrue(host.visibleTexts().containsAll(listOf("Share", "Next lesson")))
        // The lesson's completion and the earned award are written to Room asynchronously.
        host.runUntil { offMain { dao.getLesson("lesson-1")?.completed == true && dao.getAwardsList().any { it.uuid == "award-1" && it.earned } } }
        host.current!!.finish()
        host.runUntil { it is MainActivity }
        openAward("First steps")
        // The lesson screen sent the progress as the profile opened over it: one of the course's three lessons is done.
        val state = { key: String -> app.server.store().learnUserStates["1"]?.getAsJsonArray(key)?.map { it.asJsonObject } }
        host.runUntil { state("lessons")?.any { it["uuid"].asString == "lesson-1" && it["progress"].asFloat == 1f } == true }
        // One of three lessons done gives 0.333, checked with a tolerance of 0.01.
        assertEquals(1 / 3f, state("courses")!!.single { it["uuid"].asString == "course-1" }["progress"].asFloat, 0.01f)
        assertEquals(1 / 3f, state("paths")!!.single { it["uuid"].asString == "path-1" }["progress"].asFloat, 0.01f)
    }

    /** Profile > Awards > the award's share page. */
    private fun openAward(title: String) {
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity }
        host.view<View>(R.id.profile_awards).performClick()
        host.runUntil { it is AwardsActivity && title in host.visibleTexts() }
        host.tap(title)
        // The share page is an AwardShareFragment in the container.
        host.runUntil { (it as AwardsActivity).supportFragmentManager.findFragmentById(R.id.container) is AwardShareFragment }
    }

    @Test
    fun anEarnedAwardIsSharedAsAPicture() {
        // Seeds an earned award for lesson-1 straight into Room, without taking the quiz.
        offMain { dao.upsert(AwardUserState("award-1", "lesson-1", "Lesson", true, "2026-01-02T10:00:00Z")) }
        app.toMain()
        openAward("First steps")
        // Share is enabled once the award's picture (from the stand-in) has loaded.
        host.runUntil(60_000) { it.findViewById<View>(R.id.bShare).isEnabled }
        tapOnScreen("Share")
        // The started intent wraps the real share intent in EXTRA_INTENT.
        val share = shadowOf(host.current!!).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared picture's URI ends with a file name built from lesson-1.
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("/award_lessonlesson-1.jpg"))
    }

    @Test
    fun wrongAnswerFailsTheQuizAndLeavesTheLessonOpen() {
        answerQuiz("Passwords")
        // Continue is tapped once the wrong-answer panel has slid in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapOnScreen("Continue")
        toCongrats()
        // The wrong answer scores zero out of one.
        assertEquals("0/1", host.view<TextView>(R.id.tvScore).text.toString())
        // The quiz still reaches progress 1 because every question was answered.
        host.runUntil { offMain { dao.getQuiz("quiz-1")?.progress } == 1f }
        // Neither the lesson nor the quiz may be marked completed.
        assertFalse(offMain { dao.getLesson("lesson-1")?.completed == true || dao.getQuiz("quiz-1")!!.completed })
    }

    @Test
    fun leavingARetriedQuizKeepsTheProgressOfItsRightAnswers() {
        // Every question was answered, the one right, but the quiz was left before it completed.
        offMain {
            // An unfinished quiz at progress 1, with its one answer recorded as right.
            dao.upsert(QuizUserState("quiz-1", "lesson-1", false, 1f, "2026-01-02T10:00:00Z", null))
            dao.upsert(QuizAnswerUserState("a-1", "quiz-1", "q-1", true, "Tools"))
        }
        openLesson("Welcome aboard")
        host.view<View>(R.id.bTakeQuiz).performClick()
        // A set adapter means the quiz has loaded before the test leaves the app.
        host.runUntil { it is LearnActivity && it.findViewById<androidx.viewpager.widget.ViewPager?>(R.id.view_pager)?.adapter != null }
        // Leaving pauses the quiz screen, which writes its state to Room.
        host.leaveAndReturn()
        // Room writes run one after another on the single scheduler: this waits for the pause's.
        io.reactivex.Completable.complete().subscribeOn(io.reactivex.schedulers.Schedulers.single()).blockingAwait()
        // The pause's write must keep progress at 1 from the saved right answer.
        assertEquals(1f, offMain { dao.getQuiz("quiz-1")!!.progress })
    }

    @Test
    fun progressKeptOnTheServerIsTakenIntoRoomAtStart() {
        // Server progress exists before the app starts, so the start-up sync is what brings it
        // into Room.
        app.server.store().learnUserStates["1"] = com.google.gson.JsonParser.parseString(
                """{"lessons": [{"uuid": "lesson-2", "progress": 1.0, "completion_date": "2026-01-02T10:00:00Z"}]}""").asJsonObject
        app.toMain()
        host.runUntil { offMain { dao.getLesson("lesson-2")?.completed } == true }
        // The server's completion date is copied into Room unchanged.
        assertEquals("2026-01-02T10:00:00Z", offMain { dao.getLesson("lesson-2")!!.completion_date })
    }

    @Test
    fun lessonLinkOpensTheLessonOnTheLearnTab() {
        val main = app.toMain()
        // A show-lesson link reaches the running main screen (singleTop) as a new intent.
        main.onNewIntent(android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://app.builder-site.example/show-lesson?lesson_id=lesson-2")))
        // The Learn tab opens on lesson-2, whose description text is Import and tag.
        host.runUntil { it.findViewById<TextView?>(R.id.tvLessonDescription)?.let { d -> d.isShown && d.text.toString() == "Import and tag" } == true }
    }
}
