package app.chat2

import android.content.Intent
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * A link in Bob's message, tapped by Alice, and Bob's info sheet: Alice (signed in through the
 * graph) taps from MainActivity; Bob writes over plain HTTP against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ChatLinkScreenTest : OverServer() {
    private lateinit var bobToken: String
    private lateinit var conversationId: String
    private lateinit var s: AppScreen

    /** Bob writes first; Alice opens his chat from her list. */
    @Before
    fun bobWrites() {
        bobToken = signUpOverHttp("bob")
        signUpInApp()
        conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "see https://example.org/page and mail x@y.z")
        s = startPastPrimer().apply { frames(60) }
        s.tap("see https://example.org/page")
        s.await("chat_input")
        s.frames(40)
    }

    /** A finger's tap on the characters of [part] in the text [body] that shows. */
    private fun tapText(body: String, part: String) {
        val node = s.nodes().first { n -> s.words(n) == listOf(body) && n.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null }
        val layouts = ArrayList<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts.single().getBoundingBox(body.indexOf(part) + 1)
        val dp = s.activity.resources.displayMetrics.density
        val dx = (node.positionInRoot.x + box.center.x - node.boundsInRoot.center.x) / dp
        val dy = (node.positionInRoot.y + box.center.y - node.boundsInRoot.center.y) / dp
        s.touch(body, MotionEvent.ACTION_DOWN, dx, dy)
        s.touch(body, MotionEvent.ACTION_UP, dx, dy)
    }

    /** The open-link question for the look-alike: its host evil.example, warned of (picture [shot]); its cancel opens nothing. */
    private fun lookAlikeWarnedAndCancelled(shot: String) {
        s.await("link_open")
        assertEquals(listOf("evil.example"), s.words(s.await("link_host")))
        s.waitUntil("the warning names evil.example") { s.texts().any { it.startsWith("انتبه") && it.contains("evil.example") } }
        s.frames(30)
        s.shot(shot)
        s.tap("link_cancel")
        s.waitUntil("the question closes") { s.find("link_open") == null }
        assertNull("cancel opens nothing", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aTappedLinkAsksAndOpensALookAlikeIsWarned() {
        val body = "see https://example.org/page and mail x@y.z"
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The mail address is no link (RichText.findLinks takes http(s) and www. only): no question.
        tapText(body, "x@y.z")
        s.frames(10)
        assertNull("no question for the mail address", s.find("link_open"))

        tapText(body, "example.org")
        s.await("link_open")
        assertEquals(listOf("example.org"), s.words(s.await("link_host")))
        assertTrue("no warning for a plain link", s.texts().none { it.startsWith("انتبه") })
        s.frames(30)
        s.shot("chat-link-question")
        s.tap("link_open")
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/page", view.dataString)
        s.waitUntil("the question closes") { s.find("link_open") == null }

        // A look-alike: the part before "@" is no address; the question names the real host.
        val lookAlike = "pay at https://paypal.com@evil.example now"
        relayText(bobToken, conversationId, lookAlike)
        s.await(lookAlike)
        s.frames(20)
        tapText(lookAlike, "paypal")
        lookAlikeWarnedAndCancelled("chat-link-lookalike")
    }

    /** Bob's sheet from the chat menu: his presence once; renamed, his own name under the new one. */
    @Test
    fun theInfoSheetShowsThePresenceOnce() {
        s.tap("chat_menu_button")
        s.tap("menu_info")
        s.await("user_info")
        s.frames(30)
        s.shot("chat-info-sheet")
        val presence = s.texts().filter { it.startsWith("آخر ظهور") || it == "متصل الآن" }
        assertEquals("one presence line: ${s.texts()}", 1, presence.size)
        assertEquals("no own-name line while the name is his: ${s.texts()}", 1, s.texts().count { it == "Bob" })
        s.back()
        s.waitUntil("the sheet closes") { s.find("user_info") == null }

        // Renamed Bobby (held by the server), the sheet shows his own name under the new one.
        s.tap("chat_menu_button")
        s.tap("menu_rename")
        s.type("rename_field", "Bobby")
        s.tap("rename_save")
        val bobId = idOf("bob")
        s.waitUntil("the server holds Bobby") { synchronized(server.store) { server.store.byHandle("alice")!!.contactNames[bobId] } == "Bobby" }
        s.waitUntil("the card closes") { s.find("rename_dialog") == null }
        s.tap("chat_menu_button")
        s.tap("menu_info")
        s.waitUntil("Bobby over Bob: ${s.texts()}") { s.find("user_info") != null && "Bobby" in s.texts() && "Bob" in s.texts() }
        s.frames(30)
        s.shot("chat-info-sheet-renamed")
        assertEquals("one presence line: ${s.texts()}", 1, s.texts().count { it.startsWith("آخر ظهور") || it == "متصل الآن" })
    }

    /** A look-alike in the chat's gallery: its row in the links tab asks the chat's question, with the warning. */
    @Test
    fun theGallerysLinkQuestionWarnsOnALookAlike() {
        relayText(bobToken, conversationId, "pay at https://paypal.com@evil.example now")
        s.await("pay at https://paypal.com@evil.example now")
        s.tap("chat_menu_button")
        s.tap("menu_info")
        s.tap("gallery_entry")
        s.tap("gallery_tab_links")
        s.waitUntil("the gallery lists the look-alike") { s.nodes().any { s.tagOf(it)?.startsWith("gallery_link_") == true && "evil.example" in s.wordsIn(it) } }
        s.tap(s.tagOf(s.nodes().first { s.tagOf(it)?.startsWith("gallery_link_") == true && "evil.example" in s.wordsIn(it) })!!)
        lookAlikeWarnedAndCancelled("gallery-link-lookalike")
        assertTrue(synchronized(server.store) { server.store.conv(conversationId).messages.any { "paypal.com@evil.example" in it.body } })
    }
}
