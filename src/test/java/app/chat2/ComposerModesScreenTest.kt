package app.chat2

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The composer's modes from the chat screen: the reply and edit bars close from their close
 * buttons, and text selected in the field takes a format from the toolbar that reaches the server;
 * the bar's pages give a colour, a highlight, a bullet and a check line, drawn in the bubbles.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ComposerModesScreenTest : OverServer() {
    private var screen: AppScreen? = null
    private lateinit var bobId: String
    private lateinit var bobToken: String

    @Before
    fun aliceAndBob() {
        bobToken = signUpOverHttp("bob")
        bobId = idOf("bob")
        signUpInApp()
        screen = startPastPrimer().apply { frames(60) }
    }

    private fun stored(test: (server.Msg) -> Boolean): server.Msg? = synchronized(server.store) { server.store.messages.values.firstOrNull(test) }

    @Test
    fun closeTheReplyAndEditBarsAndSendBoldText() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { stored { it.body == "hello bob" } != null }

        // The reply bar closes from its close button: the next text goes unlinked.
        s.longPress("hello bob")
        s.tap("sheet_reply")
        s.await("chat_reply_banner")
        s.tap("chat_reply_cancel")
        s.waitUntil("the reply bar is gone") { s.find("chat_reply_banner") == null }

        // The edit bar closes too, and takes the edited text out of the field.
        s.longPress("hello bob")
        s.tap("sheet_edit")
        s.await("chat_edit_banner")
        s.tap("chat_edit_cancel")
        s.waitUntil("the edit bar is gone with its text") { s.find("chat_edit_banner") == null && s.find("chat_send") == null }

        // Select "bold" in the typed text: the toolbar shows; its bold button marks the selection.
        s.type("chat_input", "bold and plain")
        assertNull("no toolbar without a selection", s.find("format_toolbar"))
        val field = s.await("chat_input")
        field.config[SemanticsActions.SetSelection].action!!.invoke(0, 4, false)
        s.frames(3)
        s.await("format_toolbar")
        s.shot("composer-toolbar")
        s.tap("format_bold")
        s.tap("chat_send")
        s.waitUntil("the server holds the formatted text") { stored { it.body == "bold and plain" } != null }
        val sent = stored { it.body == "bold and plain" }!!
        assertNull("sent without a reply", sent.replyId)
        val fmt = sent.payload["fmt"].toString()
        assertTrue("bold over the first four characters: $fmt", fmt.contains("\"b\"") && fmt.contains("4"))
        s.waitUntil("the bubble shows and the toolbar is gone") { "bold and plain" in s.texts() && s.find("format_toolbar") == null }
        assertEquals(null, stored { it.body == "hello bob" }!!.editedAt)
        s.shot("composer-bold-sent")
    }

    @Test
    fun colourHighlightBulletAndCheckLineFromTheBar() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "rose yellow\ntask")
        fun select(from: Int, to: Int) {
            s.await("chat_input").config[SemanticsActions.SetSelection].action!!.invoke(from, to, false)
            s.frames(3)
        }
        // "rose" takes the rose colour, "yellow" the yellow highlight, from their pages.
        select(0, 4)
        s.tap("format_color")
        s.await("format_c:rose")
        s.shot("composer-colours")
        s.tap("format_c:rose")
        select(5, 11)
        s.tap("format_highlight")
        s.tap("format_h:yellow")
        // The first line becomes a bullet, the second a check line (their markers go into the text).
        select(0, 11)
        s.tap("format_more")
        s.shot("composer-more")
        s.tap("format_bullet")
        select(14, 18)
        s.tap("format_more")
        s.tap("format_check")
        s.tap("chat_send")
        val body = "\u2022 rose yellow\n\u2610 task"
        s.waitUntil("the server holds the formatted lines") { stored { it.body == body } != null }
        val fmt = stored { it.body == body }!!.payload["fmt"].toString()
        assertTrue("the colour and the highlight moved with the bullet: $fmt", "[2,6,\"c:rose\"]" in fmt && "[7,13,\"h:yellow\"]" in fmt)
        // Bob's inbox on the server (what his client fetches) holds the body and its format as sent.
        val envelope = synchronized(server.store) { server.store.byHandle("bob")!!.inbox.map { it.toString() } }.single { "c:rose" in it }
        assertTrue("Bob's envelope: $envelope", "h:yellow" in envelope && "rose yellow\\n\u2610 task" in envelope)
        // Alice's bubble draws the lines without their markers: a bullet and a check box before them.
        s.waitUntil("the bubble shows the two lines") { "rose yellow" in s.texts() && "task" in s.texts() }
        assertTrue(s.texts().none { it.startsWith("\u2610 ") || it.startsWith("\u2022 ") })

        // Bob sends a numbered and a ticked line, coloured and highlighted, over HTTP: they draw in Alice's chat too.
        val conversationId = conversationWith("alice", bobToken)
        relayMessage(bobToken, conversationId,
            """"kind":"text","body":"1. teal green\n\u2611 done","fmt":{"v":1,"r":[[3,7,"c:teal"],[8,13,"h:green"]]}""")
        s.waitUntil("Bob's lines show") { "teal green" in s.texts() && "done" in s.texts() }
        s.shot("composer-format-bubbles")
    }
}
