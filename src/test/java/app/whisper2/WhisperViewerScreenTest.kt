package app.whisper2

import android.view.MotionEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The whisper viewer's gestures as a user makes them, from MainActivity over the server stand-in:
 * a contact's newest whisper opened from the feed, a tap on the right half going to his next one,
 * one on the left half back, and a sideways swipe going on again, where the like goes to the whisper
 * shown (on the server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WhisperViewerScreenTest : OverServer() {

    private fun AppScreen.tapAt(dx: Float) {
        touch("viewer_zones", MotionEvent.ACTION_DOWN, dx)
        touch("viewer_zones", MotionEvent.ACTION_UP, dx)
        frames(10)
    }

    @Test
    fun tapsAndASwipeGoThroughAContactsWhispers() {
        val bobToken = signUpOverHttp("bob")
        val alice = signUpInApp()
        conversationWith("alice", bobToken)
        val older = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"الهمسة الأولى","privacy":"contacts","tone":1}""", bobToken), "id")
        jsonOk("api/whispers", """{"kind":"text","caption":"الهمسة الثانية","privacy":"contacts","tone":2}""", bobToken)

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        // The feed shows the newest first: the viewer opens on it, the older one next.
        s.await("الهمسة الثانية")
        s.tap("الهمسة الثانية")
        s.await("whisper_viewer")
        s.frames(30)
        s.shot("whisper-viewer-first")
        // The caption on the viewer's card (the feed behind the viewer shows both).
        fun showing(caption: String) = s.find("viewer_text")?.let { caption in s.wordsIn(it) } == true
        assertTrue(showing("الهمسة الثانية"))
        // A tap on the right half: the next whisper.
        s.tapAt(120f)
        s.waitUntil("the viewer shows the next whisper") { showing("الهمسة الأولى") }
        s.shot("whisper-viewer-next")
        // A tap on the left half: back.
        s.tapAt(-120f)
        s.waitUntil("the viewer shows the previous whisper") { showing("الهمسة الثانية") }
        // A swipe toward the left goes on, as a tap on the right half does.
        s.touch("viewer_zones", MotionEvent.ACTION_DOWN, 100f)
        s.touch("viewer_zones", MotionEvent.ACTION_MOVE, 20f)
        s.touch("viewer_zones", MotionEvent.ACTION_MOVE, -80f)
        s.touch("viewer_zones", MotionEvent.ACTION_UP, -80f)
        s.waitUntil("the swipe shows the next whisper") { showing("الهمسة الأولى") }
        // The like goes to the whisper shown.
        s.tap("viewer_like")
        s.waitUntil("the server holds Alice's like of the older whisper") {
            synchronized(server.store) { alice.userId in server.store.whispers[older]!!.likes }
        }
    }

    /** A picture whisper whose size the server holds as 0 x 0 opens in the viewer, drawn square. */
    @Test
    fun aPictureWhisperOfNoKnownSizeOpensInTheViewer() {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        conversationWith("alice", bobToken)
        jsonOk("api/whispers", """{"kind":"image","caption":"على الشاطئ","width":0,"height":0,"privacy":"contacts"}""", bobToken)

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.await("على الشاطئ")
        s.tap("على الشاطئ")
        s.await("whisper_viewer")
        s.await("viewer_image")
        s.frames(30)
        s.shot("whisper-viewer-no-size")
    }
}
