package app.whisper2

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import app.ui2.WhisperFunctionRef
import app.whisper.MediaType
import app.whisper.Whisper
import app.whisper.WhisperScope
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The audience of an own whisper changed over the server stand-in, through the whispers screen's
 * view model (from MainActivity's view-model factory): Alice publishes a text whisper to her
 * contacts, opens its audience sheet from her feed, picks the close friends and saves: the sheet
 * closes, the feed shows the new audience and the server holds it.
 */
@RunWith(RobolectricTestRunner::class)
class WhisperAudienceOverServerTest : OverServer() {
    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun theAudienceSheetSavesANewAudience() {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = kotlinx.coroutines.runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = started.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = MediaPickerViewModel::class.java.name
        val viewModel = activity.defaultViewModelProviderFactory.create(MediaPickerViewModel::class.java, extras)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(alice.userId, viewModel.currentUserId)

        viewModel.editText(text = "صباح الخير")
        viewModel.publishText()
        waitFor("the text whisper is published") {
            synchronized(server.store) { server.store.whispers.values.any { it.authorId == alice.userId && it.published } }
        }
        val id = synchronized(server.store) { server.store.whispers.values.first { it.authorId == alice.userId }.id }
        viewModel.loadFilter(WhisperScope.MINE, false)
        waitFor("the feed holds the whisper") { viewModel.uiState.value.feed.items.any { (it as Whisper).id == id } }
        val whisper = viewModel.uiState.value.feed.items.first { (it as Whisper).id == id } as Whisper
        assertEquals(MediaType.CONTACTS, whisper.privacyEnum)

        viewModel.editAudience(whisper)
        assertNotNull("the audience sheet is open", viewModel.uiState.value.audienceFor)
        WhisperFunctionRef(21, viewModel).invoke(MediaType.CLOSE)
        viewModel.applyAudience()
        assertNull("the audience sheet is closed", viewModel.uiState.value.audienceFor)
        waitFor("the server holds the new audience") {
            synchronized(server.store) { server.store.whispers[id]?.privacy == "close" }
        }
        waitFor("the feed shows the new audience") {
            (viewModel.uiState.value.feed.items.first { (it as Whisper).id == id } as Whisper).privacyEnum == MediaType.CLOSE
        }
        assertNull("no error notice", viewModel.uiState.value.notice)
        started.destroy()
    }
}
