package app.whisper2

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer
import server.str
import server.obj
import server.Whisper as StoredWhisper
import app.chat2.openChatFromSearch
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import java.time.Duration
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The whispers tab as a user runs it, from MainActivity over the server stand-in: the tab from the
 * bottom bar, a text whisper from its sheet (an empty one is refused), then in the viewer its audience
 * changed from its sheet, and deleted after its question.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WhispersScreenTest : OverServer() {

    /** Starts the app for the signed-in user, past the notification primer, on the whispers tab. */
    private fun whispersTab(): AppScreen {
        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.await("whispers_rail")
        return s
    }

    @Test
    fun aTextWhisperIsPublishedFromTheWhispersTab() {
        val alice = signUpInApp()
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val carolToken = signUpOverHttp("carol")
        conversationWith("alice", carolToken)
        val s = whispersTab()
        s.tap("whispers_new_text")
        s.await("text_field")
        // An empty whisper is refused: its publish stays disabled and the sheet open.
        assertTrue("publish is disabled", s.find("text_publish")!!.config.contains(SemanticsProperties.Disabled))
        s.frames(30)
        s.shot("whispers-text-sheet")
        s.type("text_field", "صباح الخير")
        s.tap("text_publish")
        s.waitUntil("the server holds Alice's published whisper") {
            synchronized(server.store) {
                server.store.whispers.values.any { it.authorId == alice.userId && it.published && it.open.str("caption") == "صباح الخير" }
            }
        }
        // The sheet closes and the feed shows the whisper.
        s.await("صباح الخير")
        assertNull(s.find("whisper_text"))
        s.shot("whispers-text-published")
        // Her own whisper in the viewer: its audience changed from its sheet, then deleted after its question
        // (its viewers sheet: WhisperSheetsScreenTest).
        val id = synchronized(server.store) { server.store.whispers.values.first { it.authorId == alice.userId }.id }
        // Bob and Carol, her contacts, open it (plain HTTP) after her feed has loaded it: as its viewer
        // opens, its views button shows the server's count (the viewers the view model loads).
        jsonOk("api/whispers/$id/views", "{}", bobToken)
        jsonOk("api/whispers/$id/views", "{}", carolToken)
        s.tap("صباح الخير")
        s.await("whisper_viewer")
        s.await("شاهدها 2", 3)
        s.frames(30)
        s.shot("whispers-own-viewer")
        s.tap("viewer_audience")
        s.await("whisper_audience")
        s.tap("audience_close")
        s.frames(30)
        s.shot("whispers-audience-sheet")
        s.tap("audience_save")
        s.waitUntil("the server holds the new audience") { synchronized(server.store) { server.store.whispers[id]?.privacy == "close" } }
        s.waitUntil("the audience sheet closes") { s.find("whisper_audience") == null }
        // The question draws over the viewer: a finger on its cancel keeps the whisper, on its delete removes it.
        s.tap("viewer_delete")
        s.await("confirm_ok")
        s.frames(30)
        s.shot("whispers-delete-question")
        s.touch("إلغاء", MotionEvent.ACTION_DOWN)
        s.touch("إلغاء", MotionEvent.ACTION_UP)
        s.waitUntil("the question closes") { s.find("confirm_ok") == null }
        s.frames(30)
        assertTrue("the server keeps the whisper", synchronized(server.store) { id in server.store.whispers })
        s.await("whisper_viewer")
        s.tap("viewer_delete")
        s.touch("confirm_ok", MotionEvent.ACTION_DOWN)
        s.touch("confirm_ok", MotionEvent.ACTION_UP)
        s.waitUntil("the server no longer holds the whisper") { synchronized(server.store) { id !in server.store.whispers } }
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
    }

    @Test
    fun aContactsWhisperIsSeenInTheRailAndTheViewerAndLiked() {
        // Bob (plain HTTP) writes to Alice, then whispers to his contacts.
        val bobToken = signUpOverHttp("bob")
        val alice = signUpInApp()
        conversationWith("alice", bobToken)
        val whisperId = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"مساء النور","privacy":"contacts","tone":1}""", bobToken), "id")

        val s = whispersTab()
        s.await("مساء النور")
        assertTrue("Bob stands in the rail", s.texts().count { it.contains("Bob") } >= 2)
        s.shot("whispers-contact")
        s.tap("مساء النور")
        s.await("whisper_viewer")
        s.frames(30)
        s.shot("whispers-viewer")
        s.tap("viewer_like")
        s.waitUntil("the server holds Alice's like") {
            synchronized(server.store) { alice.userId in server.store.whispers[whisperId]!!.likes }
        }
        s.tap("viewer_close")
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
    }

    /**
     * Bob's two whispers watched from the rail: the server holds Alice's view of each and her having
     * seen Bob's whispers, and the rail no longer marks him new.
     */
    @Test
    fun aContactsWhispersWatchedFromTheRailAreViewedAndSeen() {
        val bobToken = signUpOverHttp("bob")
        val alice = signUpInApp()
        conversationWith("alice", bobToken)
        val older = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"الهمسة الأولى","privacy":"contacts","tone":1}""", bobToken), "id")
        val newer = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"الهمسة الثانية","privacy":"contacts","tone":2}""", bobToken), "id")
        val bob = idOf("bob")
        fun viewed(id: String) = synchronized(server.store) { alice.userId in server.store.whispers[id]!!.views }

        val s = whispersTab()
        s.frames(30)
        s.shot("whispers-rail-new")
        // The rail opens Bob's whispers on the newest: its view is recorded.
        s.tap("همسات Bob — جديدة (2)")
        s.await("whisper_viewer")
        s.waitUntil("the server holds Alice's view of the newer whisper") { viewed(newer) }
        assertTrue("one whisper left to watch: not yet seen", synchronized(server.store) { bob !in server.store.users[alice.userId]!!.whisperSeen })
        // A tap on the right half: the older one, the last of Bob's; viewed, and Bob's whispers seen.
        s.touch("viewer_zones", MotionEvent.ACTION_DOWN, 120f)
        s.touch("viewer_zones", MotionEvent.ACTION_UP, 120f)
        s.waitUntil("the server holds Alice's view of the older whisper and Bob's whispers seen") {
            viewed(older) && synchronized(server.store) { bob in server.store.users[alice.userId]!!.whisperSeen }
        }
        s.tap("viewer_close")
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
        s.await("همسات Bob (2)")
        assertNull(s.find("جديدة"))
        s.frames(30)
        s.shot("whispers-rail-seen")
    }

    /**
     * The feeds from their chips: Bob whispers twice to his contacts and Alice once from her laptop (over
     * HTTP); Alice saves Bob's second from the viewer. The saved feed lists it alone, her own feed hers,
     * the contacts' feed Bob's two, each under its header.
     */
    @Test
    fun theSavedOwnAndContactsFeedsListTheirWhispers() {
        val bobToken = signUpOverHttp("bob")
        val alice = signUpInApp()
        conversationWith("alice", bobToken)
        val morning = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"قهوة الصباح","privacy":"contacts","tone":1}""", bobToken), "id")
        val sunset = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"غروب جميل","privacy":"contacts","tone":2}""", bobToken), "id")
        val own = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"من الحاسوب","privacy":"contacts","tone":3}""", signInOverHttp("alice")), "id")

        val s = whispersTab()
        s.tap("غروب جميل")
        s.await("whisper_viewer")
        s.tap("viewer_save")
        s.waitUntil("the server holds Alice's save") { synchronized(server.store) { alice.userId in server.store.whispers[sunset]!!.saves } }
        s.tap("viewer_close")
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
        fun feed(scope: String, header: String, vararg ids: String) {
            s.tap("whispers_scope_$scope")
            s.await(header)
            s.waitUntil("the $scope feed lists ${ids.toList()}") { listOf(morning, sunset, own).all { (s.find("whisper_card_$it") != null) == (it in ids) } }
            s.frames(30)
            s.shot("whispers-feed-$scope")
        }
        feed("saved", "ما حفظتَه", sunset)
        feed("mine", "همساتك الحيّة", own)
        feed("contacts", "من جهات اتصالك", morning, sunset)
    }

    /** A picture from the gallery published to the close friends with its caption, its bytes on the server; the close list opens from its sheet. */
    @Test
    fun aPictureWhisperIsPublishedFromThePicker() {
        val alice = signUpInApp()
        val s = whispersTab()
        // A picture as the gallery hands it over.
        val picture = File(s.activity.cacheDir, "beach.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        s.tap("whispers_new_image")
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        s.await("publish_preview")
        s.type("publish_caption", "على الشاطئ")
        s.tap("audience_close")
        s.frames(30)
        s.shot("whispers-publish-sheet")
        // The close audience's manage link opens the close-friends list over the sheet; back leaves it.
        s.tap("audience_manage")
        s.await("privacy_search")
        s.frames(30)
        s.shot("whispers-publish-close-list")
        s.back()
        s.waitUntil("the privacy sheet closes") { s.find("whisper_privacy") == null }
        s.await("publish_preview")
        s.tap("publish_submit")
        s.waitUntil("the server holds Alice's published picture whisper with its bytes", 40) {
            synchronized(server.store) {
                server.store.whispers.values.any { w ->
                    val blob = server.store.blobs[w.id]
                    w.authorId == alice.userId && w.published && w.kind == "image" && w.open.str("caption") == "على الشاطئ" && w.privacy == "close" &&
                        blob != null && blob.sealed
                }
            }
        }
        s.await("على الشاطئ")
        assertNull(s.find("whisper_publish"))
        s.shot("whispers-picture-published")
    }

    /**
     * The contacts feed's request held by the server (its store locked by the test) past ten seconds:
     * the feed says the connection is slow in place of its placeholders; the answer, once let through,
     * takes its place.
     */
    @Test
    fun aFeedRequestHeldPastTenSecondsShowsTheSlowConnectionNotice() {
        signUpInApp()
        val s = whispersTab()
        val notice = "الاتصال بطيء أو مقطوع — لم تصل الهمسات بعد."
        synchronized(server.store) {
            s.tap("whispers_scope_contacts")
            s.frames(30)
            assertNull(s.find(notice))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            s.await(notice)
            s.await("whispers_retry")
            s.frames(30)
            s.shot("whispers-slow-feed")
        }
        s.await("لا جديد من جهات اتصالك")
        assertNull(s.find(notice))
    }

    /**
     * Alice answers Bob's whisper from its viewer: a blank reply is refused; hers reaches the server and
     * Bob's inbox linked to the whisper and shows in their chat under the whisper's caption; once the
     * whisper has expired, a reply shows its notice and sends nothing. Bob's answer to hers shows hers.
     */
    @Test
    fun aReplyToAContactsWhisperGoesToTheirChat() {
        val bobToken = signUpOverHttp("bob")
        val alice = signUpInApp()
        val conversation = conversationWith("alice", bobToken)
        val whisperId = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"في المكتبة حتى المساء","privacy":"contacts","tone":1}""", bobToken), "id")
        // Bob whispered almost a day ago: his whisper expires half a minute from now.
        val expiresAt = System.currentTimeMillis() + 30_000
        synchronized(server.store) {
            val w = server.store.whispers.getValue(whisperId)
            server.store.whispers[whisperId] = StoredWhisper(whisperId, w.authorId, expiresAt - 24 * 3600_000L, w.open).apply { published = true }
        }
        fun replies() = synchronized(server.store) { server.store.messages.values.filter { it.conv.id == conversation && it.senderId == alice.userId } }

        val s = whispersTab()
        s.tap("في المكتبة حتى المساء")
        s.await("viewer_reply_field")
        s.await("ردّ على Bob…")
        // Blank, the reply is refused: its send does nothing.
        s.type("viewer_reply_field", "   ")
        s.touch("viewer_reply_send", MotionEvent.ACTION_DOWN)
        s.touch("viewer_reply_send", MotionEvent.ACTION_UP)
        s.frames(30)
        assertTrue("nothing sent", replies().isEmpty())
        s.type("viewer_reply_field", "سآتي بعد قليل")
        s.frames(30)
        s.shot("whispers-reply")
        s.touch("viewer_reply_send", MotionEvent.ACTION_DOWN)
        s.touch("viewer_reply_send", MotionEvent.ACTION_UP)
        s.waitUntil("the server holds Alice's reply linked to Bob's whisper") {
            replies().any { it.body == "سآتي بعد قليل" && it.payload.obj("whisperRef")?.str("id") == whisperId }
        }
        assertTrue("Bob's inbox holds the reply with the whisper", synchronized(server.store) {
            server.store.byHandle("bob")!!.inbox.any { "سآتي بعد قليل" in it.toString() && whisperId in it.toString() }
        })
        s.waitUntil("the field is cleared") { s.find("سآتي بعد قليل") == null }
        // Once the whisper has expired, a reply is not sent: the viewer says so.
        s.waitUntil("the whisper expires", 40) { System.currentTimeMillis() > expiresAt }
        s.type("viewer_reply_field", "هل ما زلت هناك؟")
        s.touch("viewer_reply_send", MotionEvent.ACTION_DOWN)
        s.touch("viewer_reply_send", MotionEvent.ACTION_UP)
        s.await("انتهت هذه الهمسة — لم يُرسل الردّ")
        s.frames(30)
        s.shot("whispers-reply-expired")
        assertEquals(1, replies().size)
        s.tap("viewer_close")
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
        // Their chat shows the reply under the whisper it answers.
        s.tap("المحادثات")
        s.frames(40)
        s.openChatFromSearch("bob", idOf("bob"))
        s.await("whisper_quote")
        s.await("ردّ على همسة Bob")
        s.await("في المكتبة حتى المساء")
        // Bob answers a whisper of hers (from her laptop): its quote is hers, with its caption.
        val hers = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"في الطريق","privacy":"contacts","tone":2}""", signInOverHttp("alice")), "id")
        val until = synchronized(server.store) { server.store.iso(server.store.whispers.getValue(hers).expiresAt) }
        relayMessage(bobToken, conversation, """"kind":"text","body":"انتظرني","whisperRef":{"id":"$hers","authorId":"${alice.userId}","kind":"text","caption":"في الطريق","tone":2,"expiresAt":"$until"}""")
        s.await("ردّ على همستك")
        s.await("في الطريق")
        s.frames(30)
        s.shot("whispers-reply-in-chat")
    }
}
