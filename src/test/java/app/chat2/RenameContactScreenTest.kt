package app.chat2

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * The rename-contact card (ComposeScreenLambda kind 4) from the chat menu: its hint says an
 * emptied field gives back the default name: Alice names Bob "Bobby", then saves the field empty,
 * which drops her name for him on the server, and the header shows Bob's own name again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class RenameContactScreenTest : OverServer() {
    @Test
    fun anEmptiedNameGivesBackTheDefault() {
        signUpOverHttp("bob", "Bob")
        val bobId = idOf("bob")
        signUpInApp()
        val alice = synchronized(server.store) { server.store.byHandle("alice")!! }
        val s = startPastPrimer().apply { frames(60) }
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { synchronized(server.store) { server.store.messages.values.any { it.body == "hello bob" } } }
        fun rename(name: String) {
            s.tap("chat_menu_button")
            s.tap("menu_rename")
            s.await("rename_dialog")
            s.type("rename_field", name)
            s.frames(30)
        }
        rename("Bobby")
        s.tap("rename_save")
        s.waitUntil("the server holds Bobby") { synchronized(server.store) { alice.contactNames[bobId] } == "Bobby" }
        s.waitUntil("the header names Bobby") { s.find("rename_dialog") == null && s.texts().any { it.contains("Bobby") } }

        rename("")
        s.frames(30)
        s.shot("rename-emptied")
        s.tap("rename_save")
        s.waitUntil("the server drops the contact name") { synchronized(server.store) { bobId !in alice.contactNames } }
        s.waitUntil("the card closes") { s.find("rename_dialog") == null }
        s.waitUntil("the header names Bob") { s.texts().none { it.contains("Bobby") } && s.texts().any { it.contains("Bob") } }
    }
}
