package app.inbox

import app.chat.MessageRepository
import server.OverServer
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.obj
import server.str

/**
 * The app's core job over the server stand-in, through the program's own component graph (the
 * real HamsApplication's AppComponent): Alice signs up, opens a chat with Bob and sends a text; the
 * outbox delivers it, and the server puts it in Bob's relay inbox, in their conversation, from Alice.
 */
@RunWith(RobolectricTestRunner::class)
class SendTextOverServerTest : OverServer() {
    @Test
    fun signedInAccountSendsATextToAnotherUser() = runBlocking {
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        val opened = (graph.messageRepositoryProvider.get() as MessageRepository).openChat("bob")
        val conversationId = (opened as? ApiResult.Success)?.value as? String ?: error("no chat: $opened")
        val sent = (graph.outboxServiceProvider.get() as OutboxService).send(conversationId, alice.userId, "hello bob")
        assertTrue(sent.toString(), sent is ApiResult.Success)

        var delivered = false
        for (i in 0 until 200) {
            delivered = synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any {
                    it.obj("conversation")?.str("id") == conversationId && it.str("senderUserId") == alice.userId &&
                        it.obj("payload")?.str("body") == "hello bob"
                }
            }
            if (delivered) break
            Thread.sleep(50)
        }
        assertTrue("Bob's inbox on the server holds the text", delivered)
    }
}
