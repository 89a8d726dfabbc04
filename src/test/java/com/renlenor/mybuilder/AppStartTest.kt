package com.renlenor.mybuilder

import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start: Robolectric creates App from the manifest and runs its onCreate before each
 * test. After it, Realm, Room and the managers must be usable, and the API the app talks to must
 * come from its api_base_url setting (a setting that is not a URL falls back to the built-in
 * endpoint).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startLeavesStorageAndManagersReadyAndTakesApiUrlFromSetting() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)

        // Realm: the default configuration App set up answers the query App's recovery makes.
        Realm.getDefaultInstance().use { realm ->
            assertEquals(0, realm.where(CreateVideoManager::class.java).findAll().size)
        }

        // Room: the app's database opens.
        AppDatabase.getInstance(app).openHelper.writableDatabase.query("SELECT count(*) FROM sqlite_master").use { assertEquals(true, it.moveToFirst()) }

        // Nobody is logged in on a fresh start.
        assertNull(UserManager.getUsername())

        // The API base URL is built from the AppConfig api_base_url setting.
        AppConfigManager.getInstance().setApiUrl("https://backend.example.test")
        App.restartApiManager(app)
        assertEquals("https://backend.example.test/remote/v9/", App.getApiManager().retrofit.baseUrl().toString())

        AppConfigManager.getInstance().setApiUrl("no url")
        App.restartApiManager(app)
        assertEquals(app.getString(R.string.api_endpoint) + "/remote/v9/", App.getApiManager().retrofit.baseUrl().toString())
    }
}
