/*
 * Runs the app under Robolectric against the in-process server, with Alice reaching the contacts
 * screen from the chats list's start button. One test filters contacts by a search prefix, opens
 * Bob's chat from his row and checks that the text reaches his server inbox; the other taps the
 * invite and checks the chooser intent the activity starts. Every read of server.store holds its
 * lock.
 */
package app.chat2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer
import server.obj
import server.str

/**
 * A conversation started from the contacts screen: Bob (over HTTP) opened a conversation with Alice
 * but wrote nothing, so her chats list is empty; from its "start a conversation" button she finds
 * him among her contacts, opens the chat and writes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ContactsScreenTest : OverServer() {
    @Test
    fun startAConversationFromTheContactsScreen() {
        val bobToken = signUpOverHttp("bob")
        val carolToken = signUpOverHttp("carol")
        val bobId = idOf("bob")
        signUpInApp()
        // Both conversations exist before the app starts, so Bob and Carol are both contacts and
        // the search has a row to leave out.
        conversationWith("alice", bobToken)
        conversationWith("alice", carolToken)
        val s = startPastPrimer().apply { frames(60) }

        s.tap("chats_start")
        s.await("contacts_screen")
        s.await("Carol")
        s.frames(30)
        // "bo" matches Bob but not Carol, so Carol's row must drop out of the list.
        s.type("contacts_search", "bo")
        s.await("contact_$bobId")
        s.frames(20)
        s.waitUntil("the search leaves Carol out") { "Carol" !in s.texts() }
        s.shot("contacts")
        s.tap("contact_$bobId")
        s.await("chat_input")
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.await("msg_status_sent")
        s.await("hello bob")
        s.shot("chat-from-contacts")
        // Polls up to 200 times, sleeping 50 ms after each miss (about 10 s), because the text
        // reaches the server after the sent status shows; any stops at the first hit.
        val delivered = (0 until 200).any {
            synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any { it.obj("payload")?.str("body") == "hello bob" && it.obj("conversation")?.str("kind") == "direct" }
            }.also { if (!it) Thread.sleep(50) }
        }
        assertTrue("Bob's inbox on the server holds the text", delivered)
    }

    /** The contacts header's invite: the chooser shares "let's talk on Hams" with Alice's handle. */
    @Test
    fun inviteAFriendFromTheContactsHeader() {
        signUpInApp()
        val s = startPastPrimer().apply { frames(60) }
        s.tap("chats_start")
        s.await("contacts_screen")
        s.frames(30)
        s.shot("contacts-invite")
        s.tap("contacts_invite")
        // The invite starts an activity instead of drawing UI, so the test takes the next started
        // intent from the activity's shadow.
        val chooser = org.robolectric.Shadows.shadowOf(s.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        val handle = synchronized(server.store) { server.store.byHandle("alice")!!.handle }
        // Only the text up to and including the newline after the handle is checked.
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("\u062a\u0639\u0627\u0644 \u0646\u062a\u062d\u062f\u0651\u062b \u0639\u0644\u0649 \u0647\u0645\u0633 \u2014 \u0645\u0639\u0631\u0651\u0641\u064a @$handle\n"))
    }
}
