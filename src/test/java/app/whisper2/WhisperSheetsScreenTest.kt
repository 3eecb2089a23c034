package app.whisper2

import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * One's own whisper's sheets in the viewer, from MainActivity over the server stand-in: the viewers
 * sheet lists Bob, who opened the whisper (plain HTTP); the audience sheet's buttons stand in the
 * sheet, clear of the viewer behind it, and its cancel closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WhisperSheetsScreenTest : OverServer() {
    @Test
    fun ownWhispersViewersListBobAndItsAudienceSheetIsClear() {
        signUpInApp()
        // Alice's whisper to her contacts (her other session, plain HTTP); Bob, her contact, opens it.
        val aliceToken = signInOverHttp("alice")
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val id = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"صباح الخير","privacy":"contacts","tone":1}""", aliceToken), "id")
        jsonOk("api/whispers/$id/views", "{}", bobToken)

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.tap("صباح الخير")
        s.await("whisper_viewer")
        s.frames(30)
        // The viewers sheet lists Bob.
        s.tap("viewer_views")
        s.await("viewers_list")
        s.await("Bob")
        s.frames(30)
        s.shot("whisper-viewers-bob")
        s.back()
        s.waitUntil("the viewers sheet closes") { s.find("whisper_viewers") == null }
        // The audience sheet over the viewer: its cancel button shows the sheet's own ground where
        // the viewer's views button (its eye and count) lies behind it.
        s.tap("viewer_audience")
        s.await("whisper_audience")
        s.frames(30)
        val cancel = s.nodes().first { n -> s.words(n).contains("إلغاء") }
        val views = s.find("viewer_views")!!.boundsInRoot
        val shot = BitmapFactory.decodeFile(s.shot("whisper-audience-sheet").path)
        val y = views.center.y.toInt()
        val row = (views.left.toInt()..cancel.boundsInRoot.left.toInt() - 4).map { shot.getPixel(it, y) }.toSet()
        assertEquals("one colour behind the cancel button", 1, row.size)
        s.tap("إلغاء")
        s.waitUntil("the audience sheet closes") { s.find("whisper_audience") == null }
        s.await("whisper_viewer")
    }
}
