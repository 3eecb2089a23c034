package app.register

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The account's mailed links as a user follows them: a forgotten password asked for from the
 * sign-in screen, the reset link opened from the mail app into the running app (resolved by the
 * package manager, a new intent for the running MainActivity), a new password saved and used to
 * sign in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AccountLinksScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    @Before
    fun saraHasAnAccount() {
        signUpOverHttp("sara")
    }

    private fun openLink(path: String, token: String) {
        screen.controller.newIntent(mailedLink(path, token))
        screen.frames(10)
    }

    private fun mailedToken(kind: String): String =
        server.store.tokens.entries.single { it.value.first == kind }.key

    @Test
    fun forgottenPasswordIsResetThroughTheMailedLink() {
        val sara = server.store.users.values.single { it.handle == "sara" }
        sara.email = "sara@example.com"
        server.store.sessions.clear()

        screen = startApp()
        screen.tap("welcome_login")
        screen.tap("\u0646\u0633\u064a\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u061f")
        screen.type("forgot_input", "sara")
        screen.frames(30)
        screen.shot("forgot")
        screen.tap("forgot_send")
        screen.await("forgot_open_mail")
        screen.shot("forgot_sent")
        // "Send again" brings the form back.
        screen.tap("\u0623\u0631\u0633\u0644 \u0645\u0631\u0651\u0629 \u0623\u062e\u0631\u0649")
        screen.await("forgot_send")

        openLink("reset", mailedToken("reset"))
        screen.type("reset_password", "sara-password-2")
        screen.frames(20)
        screen.shot("reset")
        screen.tap("reset_save")
        screen.tap("reset_login")
        screen.waitUntil("the reset screen stays") { screen.find("reset_screen") == null }
        screen.frames(30)
        screen.type("login_password", "sara-password-2")
        screen.tap("login_submit")
        screen.await("shell_me")
        assertTrue(server.store.sessions.values.any { it.userId == sara.id })
        assertTrue(server.store.checkPassword(sara, "sara-password-2"))
    }
}
