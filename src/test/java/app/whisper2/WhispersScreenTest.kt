package app.whisper2

import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer
import server.str

/**
 * The whispers tab as a user runs it, from MainActivity over the server stand-in: the tab from the
 * bottom bar, a text whisper from its sheet (an empty one is refused).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WhispersScreenTest : OverServer() {
    private var screen: AppScreen? = null

    @After
    fun tearDown() {
        screen?.close()
        home.StartupState.isColdStartAtomic.set(true)
    }

    private fun signIn(): LocalAccount {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        return ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
    }

    /** Starts the app for the signed-in user, past the notification primer, on the whispers tab. */
    private fun whispersTab(): AppScreen {
        val s = AppScreen.start().also { screen = it }
        s.tap("notif_primer_later")
        s.tap("الهمسات")
        s.frames(60)
        s.await("whispers_rail")
        return s
    }

    @Test
    fun aTextWhisperIsPublishedFromTheWhispersTab() {
        val alice = signIn()
        val s = whispersTab()
        s.tap("whispers_new_text")
        s.await("text_field")
        // An empty whisper is refused: its publish stays disabled and the sheet open.
        assertTrue("publish is disabled", s.find("text_publish")!!.config.contains(SemanticsProperties.Disabled))
        s.frames(30)
        s.shot("whispers-text-sheet")
        s.type("text_field", "صباح الخير")
        s.tap("text_publish")
        s.waitUntil("the server holds Alice's published whisper") {
            synchronized(server.store) {
                server.store.whispers.values.any { it.authorId == alice.userId && it.published && it.open.str("caption") == "صباح الخير" }
            }
        }
        // The sheet closes and the feed shows the whisper.
        s.await("صباح الخير")
        assertNull(s.find("whisper_text"))
        s.shot("whispers-text-published")
    }
}
