package app.chat2

import app.inject.AppComponent
import app.media3.ChimeRenderer
import app.media3.ExecutorTarget
import app.retry.ApiResult
import app.session.LocalAccount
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioTrack
import server.AppScreen
import server.OverServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat's chime: Alice has her chat with Bob open when his next text comes in (the program's
 * sync pulls her relay inbox, as a push makes it do); the text shows and the incoming chime sounds
 * on the chime thread (its rendered tones reach an audio track).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ChimeOnReceivedMessageTest : OverServer() {
    private val http = OkHttpClient()
    private val written = CopyOnWriteArrayList<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> written += data }

    private fun post(path: String, json: String, token: String?): String {
        val b = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) b.header("Authorization", "Bearer $token")
        http.newCall(b.build()).execute().use {
            assertEquals(200, it.code)
            return it.header("Set-Cookie")?.substringAfter('=')?.substringBefore(';') ?: it.body!!.string()
        }
    }

    private fun send(conversationId: String, text: String, token: String) {
        val msgId = synchronized(server.store) { server.store.newId() }
        post("api/relay/events", """{"events":[{"eventId":"$msgId","conversation":{"kind":"direct","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$msgId","kind":"text","body":"$text"}}]}""", token)
    }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
    }

    @Test
    fun aTextComingIntoTheOpenChatChimes() {
        val bob = post("api/auth/register", """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}""", null)
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val conversationId = runBlocking {
            val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
            val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
            assertNotNull(withTimeoutOrNull(30_000) { while (graph.coordinator.hydratedUserId != alice.userId) delay(50); true })
            val id = Json.parseToJsonElement(post("api/conversations", """{"handle":"alice"}""", bob)).jsonObject["conversationId"]!!.jsonPrimitive.content
            send(id, "hello alice", bob)
            graph.coordinator.pullAndApply("fcm-sync")
            id
        }
        val screen = startPastPrimer()
        screen.tap("Bob")
        screen.await("hello alice")
        ShadowAudioTrack.addAudioDataListener(listener)

        send(conversationId, "are you there", bob)
        runBlocking { graph.coordinator.pullAndApply("fcm-sync") }
        screen.await("are you there")
        screen.waitUntil("no chime sounded") { written.isNotEmpty() }
        assertEquals(ChimeRenderer.renderTone(ExecutorTarget.IN).size * 2, written.sumOf { it.size })
        screen.shot("chime-open-chat")
    }
}
