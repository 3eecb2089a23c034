package app.register

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * A handle that someone else takes between its check and the last step is refused when the
 * account is made: the sign-up goes back to the handle step, where another handle makes the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class HandleRefusedScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    /** Types [handle] on the handle step, waits for its check and goes on to the last step. */
    private fun chooseHandle(handle: String) {
        screen.type("register_handle", handle)
        screen.await("register_handle_ok")
        screen.tap("register_next")
        screen.await("register_password")
    }

    @Test
    fun aRefusedHandleBringsTheHandleStepBack() {
        screen = startApp()
        screen.tap("welcome_register")
        screen.type("register_name", "Sara")
        screen.tap("register_next")
        chooseHandle("sara")
        screen.type("register_password", "sara-password-1")
        screen.find("register_terms")!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames(40)
        // Someone takes the handle now: the last step's button is refused and brings the handle step back.
        signUpOverHttp("sara", "Other")
        screen.tap("register_next")
        screen.waitUntil("the last step stays after a refused handle") { screen.find("register_password") == null }
        screen.await("register_handle_taken")
        screen.shot("register_refused")
        chooseHandle("sara_b")
        screen.tap("register_next")
        screen.await("setup_screen")
        assertEquals("Sara", server.store.users.values.single { it.handle == "sara_b" }.name)
        assertEquals("Other", server.store.users.values.single { it.handle == "sara" }.name)
    }
}
