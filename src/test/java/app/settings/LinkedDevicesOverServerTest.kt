package app.settings

import android.os.Looper
import server.OverServer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.account2.LinkedDevice
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import app.ui2.StateAction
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The linked-devices page of the settings over the server stand-in: Alice, signed in on the app,
 * has also linked a laptop. Opening the page (SettingsViewModel.navigateTo(DEVICES), the view model
 * from MainActivity's factory over the component graph) lists it; confirming the revoke dialog
 * (StateAction kind 19, as the dialog's button builds it) revokes it on the server, takes it off
 * the list and closes the dialog. Then the password form's save (CredentialSubmitter kind 1)
 * changes the password on the server and clears the form, and the recovery e-mail form's save
 * (kind 0) leaves the new address pending.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedDevicesOverServerTest : OverServer() {
    private val http = OkHttpClient()

    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    private fun post(path: String, body: String, cookie: String? = null) = http.newCall(Request.Builder().url(server.baseUrl + path)
        .apply { if (cookie != null) header("Cookie", cookie) }
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    @Test
    fun devicesPageRevokesALinkedDeviceAndTheCredentialFormsSave() {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        assertTrue("sign-up failed: $signedIn", (signedIn as? ApiResult.Success)?.value is LocalAccount)

        // The laptop: a second session of Alice's that links a device.
        val laptopCookie = post("api/auth/login", """{"handle":"alice","password":"alice-password-1"}""").use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringBefore(';')
        }
        val laptopId = post("api/devices", """{"platform":"web","label":"Laptop"}""", laptopCookie).use {
            assertEquals(200, it.code)
            JSONObject(it.body!!.string()).getJSONObject("device").getString("id")
        }

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val settings = ViewModelProvider(started.get())[SettingsViewModel::class.java]
        fun ui() = settings.uiState.value as SettingsUi
        fun laptop() = ui().linked?.map { it as LinkedDevice }?.firstOrNull { it.getDeviceId() == laptopId }

        settings.navigateTo(ContentState.DEVICES)
        waitFor { laptop() != null }
        val listed = laptop()
        assertNotNull("the devices page lists the laptop: ${ui().linked}", listed)
        assertEquals("Laptop", listed!!.getDeviceName())

        val dialog = mutableStateOf<Any?>(listed)
        StateAction(19, settings, listed, dialog).invoke()
        waitFor { laptop() == null && !ui().linkedBusy }
        assertNull("the revoked laptop leaves the list", laptop())
        assertEquals(false, ui().linkedBusy)
        assertNull("the dialog closed", dialog.value)
        // The server no longer knows the laptop's session.
        http.newCall(Request.Builder().url(server.baseUrl + "api/devices").header("Cookie", laptopCookie).build()).execute().use {
            assertEquals(401, it.code)
        }

        // The password form's save.
        val current = mutableStateOf("alice-password-1")
        val next = mutableStateOf("alice-password-2")
        var closed = false
        CredentialSubmitter(settings, current, next, { closed = true }, 1).invoke()
        waitFor { closed || (!ui().passwordBusy && ui().passwordError != null) }
        assertNull(ui().passwordError)
        assertTrue("the form is done", closed && current.value == "" && next.value == "")
        assertEquals(false, ui().passwordBusy)
        post("api/auth/login", """{"handle":"alice","password":"alice-password-2"}""").use { assertEquals(200, it.code) }

        // The recovery e-mail form's save (CredentialSubmitter kind 0): the address waits for its link.
        val address = mutableStateOf("alice@example.com")
        val password = mutableStateOf("alice-password-2")
        closed = false
        CredentialSubmitter(settings, address, password, { closed = true }, 0).invoke()
        waitFor { closed || (!ui().mailBusy && ui().mailError != null) }
        assertNull(ui().mailError)
        assertTrue("the form is done", closed && address.value == "")
        assertNotNull("the address is pending: ${ui().email}", ui().email?.pending)
        started.destroy()
    }
}
