package app.whisper2

import android.graphics.BitmapFactory
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer
import server.str

/**
 * One's own whisper's sheets in the viewer, from MainActivity over the server stand-in: the viewers
 * sheet lists Bob, who opened the whisper (plain HTTP); the audience sheet's buttons stand in the
 * sheet, clear of the viewer behind it, and its cancel closes it. Another's whisper is reported from
 * its report sheet.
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

    /** Alice reports Bob's whisper from its viewer: cancelled first, nothing is sent; then with a reason and a note, the server holds it. */
    @Test
    fun aContactsWhisperIsReportedFromItsSheet() {
        val alice = signUpInApp()
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val id = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"مساء النور","privacy":"contacts","tone":1}""", bobToken), "id")
        fun reports() = synchronized(server.store) { server.store.reports.toList() }

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.tap("مساء النور")
        s.await("whisper_viewer")
        s.frames(30)
        fun press(key: String) {
            s.touch(key, MotionEvent.ACTION_DOWN)
            s.touch(key, MotionEvent.ACTION_UP)
        }
        press("viewer_report")
        s.await("الإبلاغ عن همسة")
        press("إلغاء")
        s.waitUntil("the report sheet closes") { s.find("report_sheet") == null }
        s.frames(30)
        assertTrue("nothing reported", reports().isEmpty())
        press("viewer_report")
        press("reason_spam")
        s.type("report_note", "إعلان متكرر")
        s.frames(30)
        s.shot("whisper-report-sheet")
        press("report_submit")
        s.waitUntil("the server holds Alice's report of Bob's whisper") {
            reports().any { it.str("scope") == "whisper" && it.str("whisperId") == id && it.str("reason") == "SPAM" && it.str("by") == alice.userId }
        }
        s.waitUntil("the report sheet closes") { s.find("report_sheet") == null }
        s.await("whisper_viewer")
    }
}
