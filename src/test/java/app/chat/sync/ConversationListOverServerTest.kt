package app.chat.sync

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import app.story.Conversation
import com.ixsator.hams.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The conversation list's refresh over the server stand-in: Bob (plain HTTP) opens a chat with the
 * signed-in Alice and sends her a text; the home screen's view model (ConversationListViewModel,
 * from MainActivity's view-model factory over the component graph) refreshes from the server on
 * start, and its state lists the conversation with Bob's handle, loaded from the server and no
 * longer refreshing.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListOverServerTest : OverServer() {
    @Test
    fun theListShowsTheServersConversationOnceRefreshed() {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hello alice")

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val list = ViewModelProvider(started.get())[ConversationListViewModel::class.java]
        var state = list.uiState.value as ConversationListUiState
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            state = list.uiState.value as ConversationListUiState
            if (state.loadedFromServer && !state.refreshing && state.items.any { (it as Conversation).peerHandle == "bob" }) break
            Thread.sleep(20)
        }
        assertTrue("loaded from the server: $state", state.loadedFromServer && !state.refreshing)
        val shown = state.items.map { (it as Conversation).id }
        assertEquals(state.toString(), listOf(conversationId), shown)
        assertEquals("bob", (state.items.single() as Conversation).peerHandle)
        started.destroy()
    }
}
