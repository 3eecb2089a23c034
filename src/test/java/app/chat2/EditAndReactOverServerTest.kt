package app.chat2

import android.os.Bundle
import server.OverServer
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.chat.MessageRepository
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import app.story.Message
import app.whisper2.ActionDispatcher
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat's message actions over the server stand-in, through the chat screen's view model as
 * MainActivity's view-model factory makes it for the conversation: Alice sends Bob a text (the
 * composer's send, ActionDispatcher id 17), edits it (the action sheet's edit, then send again),
 * reacts to it and replies to it; the server's store then holds the edited body, Alice's reaction
 * and the reply linked to the text.
 */
@RunWith(RobolectricTestRunner::class)
class EditAndReactOverServerTest : OverServer() {
    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    /** Runs the main looper (the view model's scope) until [done] holds, or fails with [what]. */
    private fun <T : Any> await(what: String, done: () -> T?): T {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    @Test
    fun chatEditsAndReactsToASentText() = runBlocking {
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
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = ChatViewModel::class.java.name
        extras[DEFAULT_ARGS_KEY] = Bundle().apply { putString("conversationId", conversationId) }
        val chat = activity.defaultViewModelProviderFactory.create(ChatViewModel::class.java, extras)
        await("the chat knows who is signed in") { chat.chatState.value.meId }

        chat.submit("hello bob")
        ActionDispatcher(chat, 17).invoke()
        val sent: Message = await("the sent text shows with its server id: ${chat.chatState.value}") {
            (chat.chatState.value.messages as List<Message>).firstOrNull { it.body == "hello bob" && it.legacyId != null }
        }

        // The action sheet's edit puts the message in the composer; the send then saves the edit.
        ClearSelectionAction(chat, sent, mutableStateOf<Message?>(null), 1).invoke()
        chat.submit("hello bob, edited")
        ActionDispatcher(chat, 17).invoke()
        chat.toggleReaction(sent, "\uD83D\uDC4D")

        await("the server holds the edit and the reaction: ${chat.chatState.value.notice}") {
            synchronized(server.store) {
                val stored = server.store.messages[sent.legacyId]
                stored?.takeIf {
                    it.senderId == alice.userId && it.body == "hello bob, edited" &&
                        it.reactions["\uD83D\uDC4D"]?.contains(alice.userId) == true
                }
            }
        }
        // A reply to it goes out with its reference; the server links the two.
        chat.setReplyTarget(sent)
        chat.submit("a reply")
        ActionDispatcher(chat, 17).invoke()
        await("the server holds the reply to the text") {
            synchronized(server.store) {
                server.store.conv(conversationId).messages.firstOrNull { it.body == "a reply" && it.replyId == sent.legacyId }
            }
        }
        started.destroy()
        Unit
    }
}
