package app.search

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import app.chat.MessageRepository
import app.inbox.OutboxService
import app.index.SearchHit
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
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
import java.time.Duration

/**
 * The search job over the server stand-in: a signed-in Alice sends Bob a text, then types a word
 * of it into the search screen's view model (SearchViewModel, from MainActivity's view-model
 * factory over the component graph); the message index of her account finds the text.
 */
@RunWith(RobolectricTestRunner::class)
class SearchMessagesOverServerTest : OverServer() {
    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun aSentTextIsFoundBySearch() {
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val conversationId = runBlocking {
            val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
            val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
            val opened = (graph.messageRepositoryProvider.get() as MessageRepository).openChat("bob")
            val id = (opened as? ApiResult.Success)?.value as? String ?: error("no chat: $opened")
            val sent = (graph.outboxServiceProvider.get() as OutboxService).send(id, alice.userId, "meet me at the lighthouse")
            assertTrue(sent.toString(), sent is ApiResult.Success)
            id
        }

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val search = ViewModelProvider(started.get())[SearchViewModel::class.java]
        search.onQueryChange("lighthouse")
        var hits: List<*> = emptyList<Any>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            hits = search.resultsState.value.hits
            if (hits.isNotEmpty()) break
            Thread.sleep(20)
        }
        val hit = hits.singleOrNull() as? SearchHit ?: error("no single hit: $hits (${search.resultsState.value})")
        assertEquals(conversationId, hit.conversationId)
        assertEquals("meet me at the lighthouse", hit.body)
        started.destroy()
    }
}
