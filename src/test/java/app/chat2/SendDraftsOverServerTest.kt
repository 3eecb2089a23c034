package app.chat2

import android.net.Uri
import server.OverServer
import android.os.Bundle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import app.chat.MessageRepository
import app.inject.AppComponent
import app.media6.OutgoingDraft
import app.retry.ApiResult
import app.session.LocalAccount
import app.ui2.MessageJobContinuation
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.obj
import server.str

/**
 * The chat's attachment send (MessageJobContinuation kind 18, as the chat's send of its drafts
 * launches it) over the server stand-in: Alice signs up and opens a chat with Bob; the chat's
 * media view model (from MainActivity's view-model factory over the component graph, for that
 * conversation) holds a file draft with a caption and its running pre-upload; the send queues it,
 * and Bob's relay inbox then holds Alice's message with the caption, referencing the uploaded bytes.
 */
@RunWith(RobolectricTestRunner::class)
class SendDraftsOverServerTest : OverServer() {
    @get:Rule
    val tmp = TemporaryFolder()


    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun chatSendsItsDraftWithCaption() = runBlocking {
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        val opened = (graph.messageRepositoryProvider.get() as MessageRepository).openChat("bob")
        val conversationId = (opened as? ApiResult.Success)?.value as? String ?: error("no chat: $opened")

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = started.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = ChatMediaViewModel::class.java.name
        extras[DEFAULT_ARGS_KEY] = Bundle().apply { putString("conversationId", conversationId) }
        val media = activity.defaultViewModelProviderFactory.create(ChatMediaViewModel::class.java, extras)

        val bytes = ByteArray(5000) { (it * 31 + 7).toByte() }
        val file = tmp.newFile("notes.pdf").apply { writeBytes(bytes) }
        val draft = OutgoingDraft(file, "file", "application/pdf", "notes.pdf", bytes.size.toLong(), null, null, null, null, null, null, "")
        val item = MediaItem("d1", draft, Uri.fromFile(file), null, media.startUpload(draft), "the notes")
        MessageJobContinuation(media, conversationId, alice.userId, listOf(item), null, null, 18).invoke(null)

        var delivered = false
        for (i in 0 until 600) {
            delivered = synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any { envelope ->
                    val payload = envelope.obj("payload")
                    val blob = payload?.str("mediaId")?.let { server.store.blobs[it] }
                    envelope.obj("conversation")?.str("id") == conversationId && envelope.str("senderUserId") == alice.userId &&
                        payload?.str("body") == "the notes" && blob != null && blob.complete && blob.bytes().contentEquals(bytes)
                }
            }
            if (delivered) break
            Thread.sleep(50)
        }
        assertTrue("Bob's inbox on the server holds the draft's message with its caption and bytes", delivered)
        started.destroy()
        Unit
    }
}
