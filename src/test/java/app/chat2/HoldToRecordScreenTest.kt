package app.chat2

import android.Manifest
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The chat's microphone pressed and held, as a finger does it (touches sent to the window): released
 * it sends the take, slid sideways it throws it away, slid up it locks and the next press sends it.
 * Alice (signed in through the graph, RECORD_AUDIO granted) records for Bob (signed up over HTTP).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = [VoiceNoteAndMenuScreenTest.MicrophoneTake::class])
class HoldToRecordScreenTest : OverServer() {
    private var screen: AppScreen? = null

    @Before
    fun aliceAndBob() {
        signUpOverHttp("bob")
        signUpInApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen = startPastPrimer().apply { frames(60) }
    }

    private fun voices(): Int = synchronized(server.store) { server.store.messages.values.count { it.kind == "voice" } }

    @Test
    fun holdReleaseSlideAndLock() {
        val s = screen!!
        s.openChatFromSearch("bob", idOf("bob"))
        // Held, the microphone records; released, the take is sent.
        s.touch("voice_mic", MotionEvent.ACTION_DOWN)
        s.await("voice_mic_active")
        s.frames(70)
        s.shot("hold-recording")
        s.touch("voice_mic_active", MotionEvent.ACTION_UP)
        s.waitUntil("the server holds the held note") { voices() == 1 }
        s.await("voice_mic")
        // Slid 100 dp sideways, the take is thrown away on release.
        s.touch("voice_mic", MotionEvent.ACTION_DOWN)
        s.frames(70)
        s.touch("voice_mic_active", MotionEvent.ACTION_MOVE, dx = 100f)
        s.touch("voice_mic_active", MotionEvent.ACTION_UP, dx = 100f)
        s.await("voice_mic")
        s.frames(30)
        assertEquals("the slid take is not sent", 1, voices())
        // Slid 70 dp up, the take locks: released, it still records; the next press sends it.
        s.touch("voice_mic", MotionEvent.ACTION_DOWN)
        s.frames(70)
        s.touch("voice_mic_active", MotionEvent.ACTION_MOVE, dy = -70f)
        s.touch("voice_mic_active", MotionEvent.ACTION_UP, dy = -70f)
        s.frames(30)
        assertNotNull("the locked take still records", s.find("voice_mic_active"))
        assertEquals(1, voices())
        s.touch("voice_mic_active", MotionEvent.ACTION_DOWN)
        s.touch("voice_mic", MotionEvent.ACTION_UP)
        s.waitUntil("the server holds the locked note") { voices() == 2 }
        s.waitUntil("two voice bubbles show") {
            val tags = s.nodes().mapNotNull { s.tagOf(it) }
            tags.count { it.startsWith("voice_") && "msg_" + it.removePrefix("voice_") in tags } == 2
        }
        s.frames(30)
        s.shot("hold-sent")
    }
}
