package app.chat2

import android.Manifest
import android.app.ActivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The chats list's own jobs from MainActivity over the server stand-in: the message requests
 * (their row, their page and its answers), a row's long press (pin, delete once confirmed) and
 * the delivery banner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ChatsListScreenTest : OverServer() {
    /** Taps the node with the words [text] inside the node [key]. */
    private fun AppScreen.tapIn(key: String, text: String) {
        fun inside(n: SemanticsNode): SemanticsNode? =
            n.takeIf { words(it).contains(text) } ?: n.children.firstNotNullOfOrNull(::inside)
        var node = inside(await(key)) ?: error("no \"$text\" in \"$key\"")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" cannot be tapped")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames(3)
    }

    /**
     * Bob turns on message requests from the privacy page; Carol, Dave and Erin, strangers, write
     * to him. His list shows the requests row; on its page he accepts Carol (her chat joins his
     * list), declines Dave and blocks Erin after the prompt, and the server holds each answer.
     */
    @Test
    fun messageRequestsAcceptedDeclinedAndBlocked() {
        signUpInApp("bob")
        val bob = synchronized(server.store) { server.store.byHandle("bob")!! }
        val s = startPastPrimer()
        s.tap("shell_me")
        s.await("settings_screen")
        s.tap("settings_go_privacy")
        s.tap("settings_request_mode")
        s.waitUntil("the server holds Bob's request mode") { synchronized(server.store) { bob.requestMode } }
        s.tap("settings_back")
        s.await("settings_go_privacy")
        s.frames(40)
        s.tap("settings_back")
        s.await("chats_screen")

        val conv = listOf("carol", "dave", "erin").associateWith { handle ->
            val token = signUpOverHttp(handle)
            conversationWith("bob", token).also { relayText(token, it, "hello from $handle") }
        }
        val (carol, dave, erin) = listOf(conv["carol"]!!, conv["dave"]!!, conv["erin"]!!)
        s.waitUntil("the requests row counts three") { s.texts().any { it == "3 طلبات مراسلة بانتظار ردّك" } }
        s.frames(30)
        s.shot("chats-requests-row")

        s.tap("chats_requests")
        s.await("requests_back")
        for (id in conv.values) s.await("request_$id")
        s.frames(30)
        s.shot("chats-requests-page")

        s.tap("request_accept_$carol")
        s.waitUntil("the server holds Carol's request accepted") { synchronized(server.store) { server.store.conv(carol).members[bob.id]!!.accepted } }
        s.waitUntil("Carol's request leaves the page") { s.find("request_$carol") == null }

        s.tapIn("request_$dave", "رفض")
        s.waitUntil("the server holds Dave's request declined") { synchronized(server.store) { server.store.conv(dave).members[bob.id]!!.hidden } }
        s.waitUntil("Dave's request leaves the page") { s.find("request_$dave") == null }

        s.tapIn("request_$erin", "حظر")
        s.await("رفض الطلب وحظر Erin؟")
        s.frames(20)
        s.shot("chats-requests-block")
        s.tap("confirm_ok")
        val erinId = idOf("erin")
        s.waitUntil("the server holds Erin blocked") { synchronized(server.store) { erinId in bob.blocked && server.store.conv(erin).members[bob.id]!!.hidden } }
        s.await("لا طلبات.")
        assertEquals("no request left", listOf<String>(), s.nodes().mapNotNull(s::tagOf).filter { it.startsWith("request_") && it != "requests_back" })

        s.tap("requests_back")
        s.await("chat_row_$carol")
        s.await("hello from carol")
        s.waitUntil("the requests row goes") { s.find("chats_requests") == null }
        s.frames(30)
        s.shot("chats-after-requests")
    }

    /**
     * Bob and Carol write to Alice. A long press on Carol's row pins her chat from its sheet (on the
     * server, and on top with its mark); Bob's row selected shows the selection's header; on his
     * row the delete asks first: cancelled, nothing changes; confirmed, the server holds the chat
     * cleared and the row goes.
     */
    @Test
    fun aLongPressPinsAChatAndDeletesOneOnceConfirmed() {
        val bobToken = signUpOverHttp("bob")
        val carolToken = signUpOverHttp("carol")
        signUpInApp()
        val alice = idOf("alice")
        val s = startPastPrimer()
        val withCarol = conversationWith("alice", carolToken)
        relayText(carolToken, withCarol, "hi from carol")
        val withBob = conversationWith("alice", bobToken)
        relayText(bobToken, withBob, "hi from bob")
        s.await("hi from carol")
        s.await("hi from bob")
        fun top(id: String) = s.await("chat_row_$id").boundsInRoot.top
        assertTrue("Bob's newer chat is above", top(withBob) < top(withCarol))

        s.longPress("chat_row_$withCarol")
        s.await("sheet_pin")
        s.frames(20)
        s.shot("chats-row-sheet")
        s.tap("sheet_pin")
        s.waitUntil("the server holds the pin") { synchronized(server.store) { server.store.conv(withCarol).members[alice]!!.pinned } }
        s.waitUntil("Carol's chat goes to the top with its mark") {
            top(withCarol) < top(withBob) && s.find("chat_row_pinned") != null && s.find("sheet_pin") == null
        }
        s.frames(20)
        s.shot("chats-row-pinned")

        // Select from the sheet: the header holds the selection's actions until it is left.
        s.longPress("chat_row_$withBob")
        s.tap("sheet_select")
        s.await("chats_selection_count")
        assertEquals(listOf("1"), s.words(s.find("chats_selection_count")!!))
        s.frames(20)
        s.shot("chats-row-selected")
        s.tap("chats_selection_close")
        s.await("chats_search")

        s.longPress("chat_row_$withBob")
        s.tap("sheet_clear")
        s.await("حذف محادثتك مع Bob؟ ستختفي من عندك فقط.")
        s.frames(20)
        s.shot("chats-row-delete-confirm")
        s.tap("إلغاء")
        s.waitUntil("the question closes") { s.find("confirm_ok") == null }
        s.frames(30)
        s.await("hi from bob")
        assertTrue("the server's chat is untouched", synchronized(server.store) { server.store.conv(withBob).members[alice]!!.let { !it.hidden && it.clearedUpTo == null } })

        s.longPress("chat_row_$withBob")
        s.tap("sheet_clear")
        s.tap("confirm_ok")
        s.waitUntil("the server holds the chat cleared") {
            synchronized(server.store) { server.store.conv(withBob).members[alice]!!.let { it.hidden && it.clearedUpTo != null } }
        }
        s.waitUntil("Bob's row goes") { s.find("chat_row_$withBob") == null }
        s.await("chat_row_$withCarol")
        s.frames(20)
        s.shot("chats-row-deleted")
    }

    /**
     * Bob's and Carol's chats selected (his from his row's sheet, hers by a tap): each row carries
     * the selection's check mark; pinned from the header, the server holds both pinned.
     */
    @Test
    fun twoSelectedChatsShowTheirMarks() {
        val bobToken = signUpOverHttp("bob")
        val carolToken = signUpOverHttp("carol")
        signUpInApp()
        val alice = idOf("alice")
        val s = startPastPrimer()
        val withBob = conversationWith("alice", bobToken).also { relayText(bobToken, it, "hi from bob") }
        val withCarol = conversationWith("alice", carolToken).also { relayText(carolToken, it, "hi from carol") }
        s.await("hi from bob")
        s.await("hi from carol")
        assertTrue("no mark before selecting", s.nodes().none { s.tagOf(it)?.startsWith("conv_check_") == true })
        s.longPress("chat_row_$withBob")
        s.tap("sheet_select")
        s.await("conv_check_$withBob")
        assertTrue("Carol's row is not marked", s.find("conv_check_$withCarol") == null)
        s.tap("chat_row_$withCarol")
        s.await("conv_check_$withCarol")
        assertEquals(listOf("2"), s.words(s.find("chats_selection_count")!!))
        for (id in listOf(withBob, withCarol)) {
            val mark = s.find("conv_check_$id")!!.boundsInRoot
            val row = s.find("chat_row_$id")!!.boundsInRoot
            assertTrue("the mark shows on its row: $mark in $row", mark.width > 10f && row.contains(mark.center))
        }
        s.frames(20)
        s.shot("chats-two-selected")
        s.tap("chats_selection_pin")
        s.waitUntil("the server holds both chats pinned") {
            synchronized(server.store) { listOf(withBob, withCarol).all { server.store.conv(it).members[alice]!!.pinned } }
        }
    }

    /**
     * Notifications allowed, the system restricts the app in the background: with the message
     * tone on (the default) the list's delivery banner says so. Lifted in the system's settings
     * while the app is in the background, the banner goes when the list comes back.
     */
    @Test
    fun theDeliveryBannerFollowsTheSystemOnReturn() {
        signUpInApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val system = shadowOf(app.getSystemService(ActivityManager::class.java))
        system.setBackgroundRestricted(true)
        val s = startApp()
        s.await("النظام يقيّد عمل التطبيق في الخلفية")
        s.frames(20)
        s.shot("chats-delivery-banner")
        s.controller.pause().stop()
        system.setBackgroundRestricted(false)
        s.frames(10)
        s.controller.restart().resume()
        s.waitUntil("the banner stays") { s.find("chats_delivery") == null }
        s.await("chats_screen")
        s.frames(20)
        s.shot("chats-delivery-banner-gone")
    }
}
