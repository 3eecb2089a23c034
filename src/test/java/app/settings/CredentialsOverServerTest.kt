package app.settings

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.inject.AppComponent
import app.network.ServerConfig
import app.retry.ApiResult
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.HamsServer
import java.time.Duration

/**
 * The account settings' credential forms over the server stand-in: a signed-in Alice submits the
 * password form and then the recovery e-mail form (CredentialSubmitter on SettingsViewModel, from
 * MainActivity's view-model factory over the component graph). The server then signs her in with the
 * new password and holds the address as pending; each form was cleared and done, and not busy.
 */
@RunWith(RobolectricTestRunner::class)
class CredentialsOverServerTest {
    private lateinit var server: HamsServer

    @Before
    fun startServer() {
        server = HamsServer.start(0)
        System.setProperty(ServerConfig.SETTING, server.baseUrl)
    }

    @After
    fun stopServer() {
        home.StartupState.isColdStartAtomic.set(true)
        System.clearProperty(ServerConfig.SETTING)
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    @Test
    fun signedInAccountChangesPasswordAndEmail() {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        assertTrue("sign-up failed: $signedIn", signedIn is ApiResult.Success)
        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val settings = ViewModelProvider(started.get())[SettingsViewModel::class.java]
        fun ui() = settings.uiState.value as SettingsUi

        var passwordDone = false
        val current = mutableStateOf("alice-password-1")
        val next = mutableStateOf("alice-password-2")
        CredentialSubmitter(settings, current, next, { passwordDone = true }, 1).invoke()
        waitFor { passwordDone || ui().passwordError != null }
        assertEquals(null, ui().passwordError)
        assertTrue("the password form is done and cleared", passwordDone && current.value == "" && !ui().passwordBusy)
        val login = """{"handle":"alice","password":"alice-password-2"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/login")
            .post(login.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        var mailDone = false
        CredentialSubmitter(settings, mutableStateOf(" alice@example.org "), mutableStateOf("alice-password-2"), { mailDone = true }, 0).invoke()
        waitFor { mailDone || ui().mailError != null }
        assertEquals(null, ui().mailError)
        assertTrue("the e-mail form is done", mailDone && !ui().mailBusy)
        assertEquals("alice@example.org", synchronized(server.store) { server.store.byHandle("alice")!!.pendingEmail })
        started.destroy()
    }
}
