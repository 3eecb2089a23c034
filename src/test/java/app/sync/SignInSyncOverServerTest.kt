package app.sync

import app.inject.AppComponent
import server.OverServer
import app.retry.ApiResult
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.delay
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
 * Signing in starts the sync, over the server stand-in and through the program's own component
 * graph: Bob (plain HTTP) has a conversation with Alice on the server; Alice signs in on the app,
 * whose coordinator (built before, as MainActivity builds it) follows the sign-in and runs the
 * device check, hydration and first pull, so the conversation lands in her local database.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSyncOverServerTest : OverServer() {
    private val http = OkHttpClient()

    private fun post(path: String, json: String, token: String?): okhttp3.Response {
        val b = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute()
    }

    private fun register(handle: String, name: String): String =
        post("api/auth/register", """{"handle":"$handle","name":"$name","password":"$handle-password-1","accept":true}""", null).use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringAfter('=').substringBefore(';')
        }

    @Test
    fun signingInSyncsTheServersConversationsIntoTheLocalDatabase() = runBlocking {
        register("alice", "Alice")
        val bobToken = register("bob", "Bob")
        val conversationId = post("api/conversations", """{"handle":"alice"}""", bobToken).use {
            assertEquals(200, it.code)
            Json.parseToJsonElement(it.body!!.string()).jsonObject["conversationId"]!!.jsonPrimitive.content
        }
        val msgId = synchronized(server.store) { server.store.newId() }
        val event = """{"events":[{"eventId":"$msgId","conversation":{"kind":"direct","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$msgId","kind":"text","body":"hello alice"}}]}"""
        post("api/relay/events", event, bobToken).use { assertEquals(200, it.code) }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        graph.coordinator
        val signedIn = graph.manager.signInWithCredentials("alice", "alice-password-1", "")
        assertTrue(signedIn.toString(), signedIn is ApiResult.Success)

        // Nothing else asks for a sync here: the sign-in itself must bring the conversation in.
        val store = graph.createStoreE()
        val stored = withTimeoutOrNull(30_000) {
            while (store.loadFeed(conversationId) == null) delay(50)
            true
        }
        assertNotNull("Alice's local database holds her conversation with Bob after signing in", stored)
    }
}
