package app.register

import app.network.PersistentCookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * A session the server has ended: Alice is signed in on the phone and, from her laptop, signs out
 * her other sessions; the phone's event stream ends, the server refuses its session, and the
 * signed-out flow opens at the login (not the welcome), which says the session ended. Signing in again opens the home with a new
 * server session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ExpiredSessionScreenTest : OverServer() {
    @Test
    fun anExpiredSessionStartsAtTheLogin() {
        val alice = signUpInApp()
        val screen = startApp()
        screen.await("shell_me")
        jsonOk("api/me/sessions", "{}", signInOverHttp("alice"), "DELETE")

        screen.await("login_submit", 60)
        // The login page tells why: the first commit's notice (UiComponents.sessionExpiredNotice).
        screen.await("انتهت جلستك. ادخل من جديد لتكمل من حيث توقّفت.")
        screen.frames(20)
        screen.shot("login_after_expiry")
        assertNull(screen.find("welcome"))
        assertNull("the refused session cookie is dropped", (graph.providerG.get() as PersistentCookieJar).findCookie(server.baseUrl.toHttpUrl(), "hams_session"))

        screen.type("login_user", "alice")
        screen.type("login_password", "alice-password-1")
        screen.tap("login_submit")
        screen.await("shell_me")
        assertTrue(synchronized(server.store) { server.store.sessions.values.any { it.userId == alice.userId } })
    }
}
