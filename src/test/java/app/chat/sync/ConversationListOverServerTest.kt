package app.chat.sync

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import app.inject.AppComponent
import app.retry.ApiResult
import app.story.Conversation
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    private val http = OkHttpClient()

    private fun post(path: String, json: String, token: String?): okhttp3.Response {
        val b = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute()
    }

    @Test
    fun theListShowsTheServersConversationOnceRefreshed() {
        val bobToken = post("api/auth/register", """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}""", null).use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringAfter('=').substringBefore(';')
        }
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        assertTrue(signedIn.toString(), signedIn is ApiResult.Success)
        val conversationId = post("api/conversations", """{"handle":"alice"}""", bobToken).use {
            assertEquals(200, it.code)
            Json.parseToJsonElement(it.body!!.string()).jsonObject["conversationId"]!!.jsonPrimitive.content
        }
        val msgId = synchronized(server.store) { server.store.newId() }
        val event = """{"events":[{"eventId":"$msgId","conversation":{"kind":"direct","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$msgId","kind":"text","body":"hello alice"}}]}"""
        post("api/relay/events", event, bobToken).use { assertEquals(200, it.code) }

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
