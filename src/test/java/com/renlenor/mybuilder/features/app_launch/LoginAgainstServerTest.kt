package com.renlenor.mybuilder.features.app_launch

import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The login screen's presenter against the backend stand-in: the API URL typed on the screen is
 * used for the login, a valid login runs through config, launch steps, languages and markets to
 * the terms check, and a refused one shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAgainstServerTest {

    private lateinit var server: StubServer

    private class RecordingView : LoginFragmentContract.View {
        val notifications = mutableListOf<Pair<String?, Boolean>>()
        var termsChecked = false
        override fun showDialog(message: String?) {}
        override fun showNotification(message: String?, isError: Boolean) { notifications += message to isError }
        override fun showOauthButton() {}
        override fun hideOauthButton() {}
        override fun logoutOAuth() {}
        override fun checkTermsConditions(launchContainer: LaunchContainer?) { termsChecked = true }
        override fun showRequireConditions() {}
        override fun startApp() {}
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StubServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
        // The app's preference managers are static and outlive Robolectric's per-test App: sign
        // the user out again so later tests start with nobody logged in.
        UserManager.setUsername(null)
        UserManager.setEmail(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun login(username: String, password: String): RecordingView {
        val view = RecordingView()
        val presenter = LoginFragmentPresenter(RuntimeEnvironment.getApplication())
        presenter.attachView(view)
        presenter.updateApiUrl(server.baseUrl())
        presenter.requestLogin(username, password)
        return view
    }

    @Test
    fun seedUserLogsInThroughToTheTermsCheck() {
        val view = login("demo", "demo-pass-1")
        assertEquals(emptyList<Pair<String?, Boolean>>(), view.notifications)
        assertTrue(view.termsChecked)
        assertEquals("demo", UserManager.getUsername())
        assertTrue(UserManager.hasMobileAccess())
    }

    @Test
    fun wrongPasswordShowsTheRefusal() {
        val view = login("demo", "wrong")
        assertEquals(listOf("The username or password is incorrect." to true), view.notifications)
        assertNull(UserManager.getEmail())
        assertNull("a refused login forgets the typed API URL", AppConfigManager.getApiUrl())
    }
}
