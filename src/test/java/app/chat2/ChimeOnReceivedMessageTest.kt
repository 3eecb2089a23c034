package app.chat2

import app.media3.ChimeRenderer
import app.media3.ExecutorTarget
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioTrack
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
    private val written = CopyOnWriteArrayList<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> written += data }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
    }

    @Test
    fun aTextComingIntoTheOpenChatChimes() {
        val bob = signUpOverHttp("bob")
        val alice = signUpInApp()
        var helloId = ""
        val conversationId = runBlocking {
            assertNotNull(withTimeoutOrNull(30_000) { while (graph.coordinator.hydratedUserId != alice.userId) delay(50); true })
            val id = conversationWith("alice", bob)
            helloId = relayText(bob, id, "hello alice")
            graph.coordinator.pullAndApply("fcm-sync")
            id
        }
        val screen = startPastPrimer()
        screen.tap("Bob")
        // The chat's own bubble (the list's row shows the text too): the chat has read its messages,
        // and a frame lets it remember the newest, against which the next one chimes.
        screen.await("msg_${idOf("bob")}:$helloId")
        screen.frames(2)
        ShadowAudioTrack.addAudioDataListener(listener)

        relayText(bob, conversationId, "are you there")
        runBlocking { graph.coordinator.pullAndApply("fcm-sync") }
        screen.await("are you there")
        screen.waitUntil("no chime sounded") { written.isNotEmpty() }
        assertEquals(ChimeRenderer.renderTone(ExecutorTarget.IN).size * 2, written.sumOf { it.size })
        screen.shot("chime-open-chat")
    }
}
