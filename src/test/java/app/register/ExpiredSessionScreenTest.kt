package app.register

import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * A session the server has ended: Alice is signed in on the phone and, from her laptop, signs out
 * her other sessions; the phone's event stream ends, the server refuses its session, and the
 * signed-out flow opens at the login (not the welcome). Signing in again opens the home with a new
 * server session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ExpiredSessionScreenTest : OverServer() {
    private lateinit var screen: AppScreen
    private val http = OkHttpClient()

    @After
    fun tearDown() {
        screen.close()
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun anExpiredSessionStartsAtTheLogin() {
        val app = RuntimeEnvironment.getApplication() as HamsApplication
        val signedIn = runBlocking { (app.generatedComponent() as AppComponent).manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        screen = AppScreen.start()
        screen.await("shell_me")
        val laptop = http.newCall(Request.Builder().url(server.baseUrl + "api/auth/login")
            .post("""{"handle":"alice","password":"alice-password-1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.header("Set-Cookie")!!.substringBefore(';') }
        http.newCall(Request.Builder().url(server.baseUrl + "api/me/sessions").header("Cookie", laptop).delete().build())
            .execute().use { assertEquals(200, it.code) }

        screen.await("login_submit", 60)
        screen.frames(20)
        screen.shot("login_after_expiry")
        assertNull(screen.find("welcome"))

        screen.type("login_user", "alice")
        screen.type("login_password", "alice-password-1")
        screen.tap("login_submit")
        screen.await("shell_me")
        assertTrue(synchronized(server.store) { server.store.sessions.values.any { it.userId == alice.userId } })
    }
}
