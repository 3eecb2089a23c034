/*
 * Drives the app's sign-in form against the test server that OverServer supplies, and checks the
 * server's store after the app's steps. Each test first creates an account over HTTP, then clears
 * the sessions so the app starts signed out and reaches the form from the welcome screen. One test
 * shows a wrong password leaves no session while the right one reaches the home. The other marks
 * the account suspended and follows its appeal until it lands in the store.
 */
package app.register

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer
import server.str

/**
 * Sign-in as a user with an account does it: from the welcome screen's "sign in", a wrong
 * password shows the server's refusal and opens no session; the right one opens the home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class SignInScreenTest : OverServer() {
    /**
     * Assigned by each test from startApp before any tap; being lateinit, reading it earlier
     * throws.
     */
    private lateinit var screen: AppScreen

    @Test
    fun wrongPasswordShowsTheErrorAndTheRightOneOpensTheHome() {
        signUpOverHttp("sara")
        val user = server.store.users.values.single { it.handle == "sara" }
        // The HTTP sign-up leaves a session behind; clearing them makes the later isEmpty and any
        // checks depend only on what the app's own sign-in opens.
        server.store.sessions.clear()

        screen = startApp()
        screen.tap("welcome_login")
        screen.type("login_user", "sara")
        screen.type("login_password", "not-her-password")
        screen.tap("login_submit")
        // The refusal text is awaited first, so the store is checked only after the server has
        // answered the submit.
        screen.await("wrong handle or password")
        screen.shot("login_wrong")
        assertTrue(server.store.sessions.isEmpty())

        // Only the password is retyped; the test relies on the handle field keeping what was typed
        // before.
        screen.type("login_password", "sara-password-1")
        screen.tap("login_submit")
        // shell_me belongs to the home, so awaiting it is what shows the sign-in landed there.
        screen.await("shell_me")
        assertTrue(server.store.sessions.values.any { it.userId == user.id })
        screen.frames(30)
        screen.shot("home_after_sign_in")
    }

    @Test
    fun aSuspendedAccountShowsTheSuspendedScreenAndSendsItsAppeal() {
        signUpOverHttp("omar")
        val user = server.store.users.values.single { it.handle == "omar" }
        server.store.sessions.clear()
        // Suspension is set directly on the stored user, so the correct password still meets a
        // suspended account.
        user.suspended = true

        screen = startApp()
        screen.tap("welcome_login")
        screen.type("login_user", "omar")
        screen.type("login_password", "omar-password-1")
        screen.tap("login_submit")
        screen.await("suspended_screen")
        screen.await("this account is suspended")
        // Even with the correct password, a suspended account opens no session.
        assertTrue(server.store.sessions.isEmpty())
        screen.tap("appeal_open")
        screen.type("appeal_text", "I did nothing wrong")
        screen.tap("appeal_send")
        screen.await("appeal_open_note")
        screen.shot("suspended_appeal_sent")
        // single() fails unless exactly one appeal is stored, so a duplicate send would also fail
        // the test.
        val appeal = synchronized(server.store) { server.store.appeals.values.single() }
        assertEquals(user.id, appeal.str("userId"))
        assertEquals("I did nothing wrong", appeal.str("text"))
    }
}
