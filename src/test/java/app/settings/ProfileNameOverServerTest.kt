package app.settings

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The account settings job over the server stand-in: a signed-in Alice renames herself on the
 * settings screen's view model (SettingsViewModel, from MainActivity's view-model factory over the
 * component graph), as the profile field does on leaving it; the server then reports the new name
 * to Bob's user search, and the view model's save has ended without putting the field back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileNameOverServerTest : OverServer() {
    @After
    fun tearDown() {
        // The next test's MainActivity stands for a fresh process again: a cold start.
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun signedInAccountChangesItsDisplayName() {
        val http = OkHttpClient()
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        val bobCookie = http.newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringBefore(';')
        }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        assertTrue("sign-up failed: $signedIn", (signedIn as? ApiResult.Success)?.value is LocalAccount)

        // The activity is created but not shown: its screens are not composed, so no Compose
        // frame work is left queued for the tests that follow in this JVM.
        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = started.get()
        val settings = ViewModelProvider(activity)[SettingsViewModel::class.java]
        var reverted = false
        settings.saveNameAndHandle("  Alice Cooper ", null, kotlin.Pair("Alice", "alice"), { reverted = true })

        fun reportedName(): String? = http.newCall(Request.Builder().url(server.baseUrl + "api/users/search?q=alice")
            .header("Cookie", bobCookie).build()).execute().use { r ->
            val results = JSONObject(r.body!!.string()).getJSONArray("results")
            (0 until results.length()).map { results.getJSONObject(it) }.firstOrNull { it.getString("handle") == "alice" }?.getString("name")
        }
        var name = reportedName()
        for (i in 0 until 200) {
            if (name == "Alice Cooper" && !(settings.uiState.value as SettingsUi).profileSaving) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
            name = reportedName()
        }
        assertEquals("the server reports the new display name", "Alice Cooper", name)
        assertTrue("the save did not revert", !reverted)
        assertEquals(false, (settings.uiState.value as SettingsUi).profileSaving)
        started.destroy()
    }
}
