package app.media6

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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.obj
import server.str

/**
 * A media attachment over the server stand-in, through the program's own component graph: Alice
 * signs up, opens a chat with Bob and hands a small file to the media outbox (MediaQueue's
 * enqueueMedia); the queue's drain uploads it, and the server then holds the uploaded bytes and,
 * in Bob's relay inbox, a message from Alice in their conversation that references them.
 */
@RunWith(RobolectricTestRunner::class)
class SendMediaOverServerTest : OverServer() {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun signedInAccountSendsAFileToAnotherUser() = runBlocking {
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        val opened = (graph.messageRepositoryProvider.get() as MessageRepository).openChat("bob")
        val conversationId = (opened as? ApiResult.Success)?.value as? String ?: error("no chat: $opened")

        val bytes = ByteArray(5000) { (it * 31 + 7).toByte() }
        val file = tmp.newFile("notes.pdf").apply { writeBytes(bytes) }
        val draft = OutgoingDraft(file, "file", "application/pdf", "notes.pdf", bytes.size.toLong(),
            null, null, null, null, null, null, "")
        val keys = (graph.mediaProvider.get() as MediaQueue)
            .enqueueMedia(conversationId, alice.userId, listOf(draft), null, "direct", emptyList())
        assertEquals(1, keys.size)

        var delivered = false
        for (i in 0 until 200) {
            delivered = synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any { envelope ->
                    val payload = envelope.obj("payload")
                    val blob = payload?.str("mediaId")?.let { server.store.blobs[it] }
                    envelope.obj("conversation")?.str("id") == conversationId && envelope.str("senderUserId") == alice.userId &&
                        blob != null && blob.complete && blob.ownerId == alice.userId && blob.bytes().contentEquals(bytes)
                }
            }
            if (delivered) break
            Thread.sleep(50)
        }
        assertTrue("Bob's inbox on the server holds a message that references the uploaded bytes", delivered)
    }
}
