package app.chat2

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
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
 * the bar's pages give a colour, a highlight, a bullet and a check line, drawn in the bubbles. The
 * field moves the marks with its edits, continues and ends list lines, draws the format, and takes
 * the Ctrl keys (hardware key events sent to the focused field's view).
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

    private fun AppScreen.select(from: Int, to: Int) {
        await("chat_input").config[SemanticsActions.SetSelection].action!!.invoke(from, to, false)
        frames(3)
    }

    private fun AppScreen.insert(text: String) {
        await("chat_input").config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
        frames(3)
    }

    /** A key of the hardware keyboard (with [meta], e.g. Ctrl), pressed and released on the focused view. */
    private fun AppScreen.key(code: Int, meta: Int = 0) {
        fun focused(v: View): View? = if (v.isFocused) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { focused(g.getChildAt(it)) } }
        val view = windows().firstNotNullOfOrNull(::focused) ?: error("no view has the focus")
        val now = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) view.dispatchKeyEvent(KeyEvent(now, now, action, code, 0, meta))
        frames(3)
    }

    private val ctrl = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON

    private fun AppScreen.fieldText(): String = await("chat_input").config[SemanticsProperties.EditableText].text

    /** The styles of the text that the field draws (its visual transformation's). */
    private fun AppScreen.fieldStyles(): List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>> {
        val layouts = ArrayList<TextLayoutResult>()
        await("chat_input").config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.text.spanStyles
    }

    @Test
    fun aColourStaysOnItsWordAsTextIsTypedAndDeletedBeforeIt() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "rose yellow")
        s.tap("chat_input")
        s.select(0, 4)
        s.tap("format_color")
        s.tap("format_c:teal")
        // "my " typed before "rose", then its "m" deleted.
        s.select(0, 0)
        s.insert("my ")
        s.select(1, 1)
        s.key(KeyEvent.KEYCODE_DEL)
        assertEquals("y rose yellow", s.fieldText())
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { stored { it.body == "y rose yellow" } != null }
        val fmt = stored { it.body == "y rose yellow" }!!.payload["fmt"].toString()
        assertTrue("teal still on \"rose\": $fmt", "[2,6,\"c:teal\"]" in fmt)
        val envelope = synchronized(server.store) { server.store.byHandle("bob")!!.inbox.map { it.toString() } }.single { "c:teal" in it }
        assertTrue("Bob's envelope: $envelope", "[2,6,\"c:teal\"]" in envelope)
        // The bubble draws the colour over "rose".
        s.waitUntil("the bubble shows") { "y rose yellow" in s.texts() }
        val bubble = s.nodes().firstNotNullOf { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text == "y rose yellow" } }
        assertTrue("${bubble.spanStyles}", bubble.spanStyles.any { it.start == 2 && it.end == 6 && it.item.color != Color.Unspecified })
        s.shot("composer-colour-moved")
    }

    @Test
    fun enterContinuesListLinesAndEndsAnEmptyOne() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "1. milk\n2. eggs\n\u2610 call\n\u2022 tea")
        s.tap("chat_input")
        // Enter after "milk" gives "2. " and renumbers eggs; after "call" a check box; after "tea" a
        // bullet, which a second Enter takes away again.
        s.select(7, 7)
        s.key(KeyEvent.KEYCODE_ENTER)
        s.insert("bread")
        assertEquals("1. milk\n2. bread\n3. eggs\n\u2610 call\n\u2022 tea", s.fieldText())
        s.select(31, 31)
        s.key(KeyEvent.KEYCODE_ENTER)
        s.insert("post")
        s.select(44, 44)
        s.key(KeyEvent.KEYCODE_ENTER)
        assertEquals("the empty bullet", "\u2022 ", s.fieldText().substringAfterLast('\n'))
        s.key(KeyEvent.KEYCODE_ENTER)
        s.insert("done")
        val body = "1. milk\n2. bread\n3. eggs\n\u2610 call\n\u2610 post\n\u2022 tea\ndone"
        assertEquals(body, s.fieldText())
        s.shot("composer-list-enter")
        s.tap("chat_send")
        s.waitUntil("the server holds the lines") { stored { it.body == body } != null }
        s.waitUntil("the bubble shows them") { listOf("bread", "eggs", "post", "done").all { it in s.texts() } }
    }

    @Test
    fun deletingTheSpaceAfterAMarkerRemovesTheMarker() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "\u2022 tea\n\u2610 call")
        s.tap("chat_input")
        s.select(8, 8)
        s.key(KeyEvent.KEYCODE_DEL)
        assertEquals("\u2022 tea\ncall", s.fieldText())
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { stored { it.body == "\u2022 tea\ncall" } != null }
    }

    @Test
    fun theFieldDrawsColourHighlightAndBoldAsTheyAreMade() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "rose yellow bold")
        s.select(0, 4)
        s.tap("format_color")
        s.tap("format_c:rose")
        s.select(5, 11)
        s.tap("format_highlight")
        s.tap("format_h:yellow")
        s.select(12, 16)
        s.tap("format_bold")
        s.select(16, 16)
        val styles = s.fieldStyles()
        assertTrue("$styles", styles.any { it.start == 0 && it.end == 4 && it.item.color == RichPalette.textColors["rose"] })
        assertTrue("$styles", styles.any { it.start == 5 && it.end == 11 && it.item.background == RichPalette.markerColors["yellow"] })
        assertTrue("$styles", styles.any { it.start == 12 && it.end == 16 && it.item.fontWeight == FontWeight.Bold })
        s.shot("composer-field-format")
        s.tap("chat_send")
        s.waitUntil("the server holds the marks") { stored { it.body == "rose yellow bold" } != null }
        val fmt = stored { it.body == "rose yellow bold" }!!.payload["fmt"].toString()
        assertTrue(fmt, "[0,4,\"c:rose\"]" in fmt && "[5,11,\"h:yellow\"]" in fmt && "[12,16,\"b\"]" in fmt)
    }

    @Test
    fun ctrlKeysMarkTheSelectionAndUndoAndRedo() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "bold italic under")
        s.tap("chat_input")
        s.select(0, 4)
        s.key(KeyEvent.KEYCODE_B, ctrl)
        s.select(5, 11)
        s.key(KeyEvent.KEYCODE_I, ctrl)
        s.select(12, 17)
        s.key(KeyEvent.KEYCODE_U, ctrl)
        fun underlined() = s.fieldStyles().any { it.start == 12 && it.item.textDecoration == TextDecoration.Underline }
        fun italic() = s.fieldStyles().any { it.start == 5 && it.item.fontStyle == FontStyle.Italic }
        assertTrue(underlined() && italic())
        s.key(KeyEvent.KEYCODE_Z, ctrl)
        s.key(KeyEvent.KEYCODE_Z, ctrl)
        assertTrue("undone twice: ${s.fieldStyles()}", !underlined() && !italic())
        s.key(KeyEvent.KEYCODE_Y, ctrl)
        s.key(KeyEvent.KEYCODE_Z, ctrl or KeyEvent.META_SHIFT_ON)
        assertTrue("redone twice: ${s.fieldStyles()}", underlined() && italic())
        s.key(KeyEvent.KEYCODE_Z, ctrl)
        s.select(17, 17)
        s.shot("composer-ctrl-keys")
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { stored { it.body == "bold italic under" } != null }
        val fmt = stored { it.body == "bold italic under" }!!.payload["fmt"].toString()
        assertTrue(fmt, "[0,4,\"b\"]" in fmt && "[5,11,\"i\"]" in fmt && "\"u\"" !in fmt)
    }
}
