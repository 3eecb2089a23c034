package app.register

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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

    @After
    fun tearDown() {
        screen.close()
        home.StartupState.isColdStartAtomic.set(true)
    }

    private fun takeOverHttp(handle: String) {
        val body = """{"handle":"$handle","name":"Other","password":"other-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
    }

    /** Types [handle] on the handle step, waits for its check and goes on to the last step. */
    private fun chooseHandle(handle: String) {
        screen.type("register_handle", handle)
        screen.await("register_handle_ok")
        screen.tap("register_next")
        screen.await("register_password")
    }

    @Test
    fun aRefusedHandleBringsTheHandleStepBack() {
        screen = AppScreen.start()
        screen.tap("welcome_register")
        screen.type("register_name", "Sara")
        screen.tap("register_next")
        chooseHandle("sara")
        screen.type("register_password", "sara-password-1")
        screen.find("register_terms")!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames(40)
        // Someone takes the handle now: the last step's button is refused and brings the handle step back.
        takeOverHttp("sara")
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
