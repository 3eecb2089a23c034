package app.inbox

import app.inject.AppComponent
import server.OverServer
import app.retry.ApiResult
import app.session.LocalAccount
import app.sync.DoneResult
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The receiving side over the server stand-in, through the program's own component graph: Bob
 * (plain HTTP) sends a text to the signed-in Alice over the relay; the program's sync coordinator
 * pulls her relay inbox (InboxSyncer, as the graph joins them) and stores it, so that the
 * conversation's messages (OutboxService.observe, what the chat screen shows) hold Bob's text.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveTextOverServerTest : OverServer() {
    private val http = OkHttpClient()

    private fun post(path: String, json: String, token: String?): okhttp3.Response {
        val b = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute()
    }

    @Test
    fun anotherUsersTextReachesTheSignedInAccountsConversation() = runBlocking {
        val bobToken = post("api/auth/register", """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}""", null).use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringAfter('=').substringBefore(';')
        }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        // The sign-in's own start (device, history) is over before Bob writes: the text comes by the relay only.
        val settled = withTimeoutOrNull(30_000) { while (graph.coordinator.hydratedUserId != alice.userId) delay(50); true }
        assertNotNull("Alice's device is set up", settled)

        // Bob opens the chat with Alice and sends a text as a relay event, with plain HTTP.
        val conversationId = post("api/conversations", """{"handle":"alice"}""", bobToken).use {
            assertEquals(200, it.code)
            Json.parseToJsonElement(it.body!!.string()).jsonObject["conversationId"]!!.jsonPrimitive.content
        }
        val msgId = synchronized(server.store) { server.store.newId() }
        val event = """{"events":[{"eventId":"$msgId","conversation":{"kind":"direct","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$msgId","kind":"text","body":"hello alice"}}]}"""
        post("api/relay/events", event, bobToken).use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("\"accepted\""))
        }

        // The program's sync pulls Alice's relay inbox and stores what it finds.
        val pulled = graph.coordinator.pullAndApply("fcm-sync")
        assertTrue(pulled.toString(), pulled is DoneResult)

        val bobId = synchronized(server.store) { server.store.byHandle("bob")!!.id }
        val outbox = graph.outboxServiceProvider.get() as OutboxService
        val shown = withTimeoutOrNull(30_000) {
            outbox.observe(conversationId).first { list ->
                (list as List<*>).any { it is app.story.Message && it.senderId == bobId && it.body == "hello alice" }
            }
        }
        assertNotNull("Alice's conversation with Bob holds his text (Alice ${alice.userId})", shown)

        // Having stored it, Alice's device tells the server it was delivered (Bob sees the mark).
        val delivered = withTimeoutOrNull(30_000) {
            while (synchronized(server.store) { server.store.conv(conversationId).members[alice.userId]?.deliveredUpTo } == null) delay(50)
            true
        }
        assertNotNull("the server holds Alice's delivered receipt for Bob's text", delivered)
    }
}
