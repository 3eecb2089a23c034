package app.register

import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * The reset link page (the mailed link starting the app cold): its save (ComposeScreenLambda
 * kind 1) stays off for a password the strength rule calls too short (PasswordStrength level 0); a
 * long enough one turns it on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ResetPasswordRuleScreenTest : OverServer() {
    @Test
    fun aTooShortPasswordCannotBeSaved() {
        signUpOverHttp("sara")
        val sara = server.store.users.values.single { it.handle == "sara" }
        val token = server.store.token(24)
        server.store.tokens[token] = "reset" to sara.id
        server.store.sessions.clear()
        val screen = startApp(mailedLink("reset", token))
        screen.frames(10)
        fun saveOff() = screen.await("reset_save").config.contains(SemanticsProperties.Disabled)

        screen.type("reset_password", "sara12")
        screen.frames(10)
        screen.shot("reset_short")
        assertTrue("save is on for a short password", saveOff())

        screen.type("reset_password", "sara-password-2")
        screen.frames(10)
        assertFalse("save is off for a long password", saveOff())
    }
}
