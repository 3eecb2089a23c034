package app.groups

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * A group chat from MainActivity: while the signed-in Alice is on the groups tab, Bob (plain HTTP)
 * makes "Hams Club" with her in it and writes to it over the relay; Alice opens the group, sees
 * his message and the next one that comes while it is open, and answers from the chat's
 * composer; the server holds her message in the group. As a member she leaves it from the chat's
 * menu; once Bob lets it be joined by its link, she pastes its code on the groups tab and joins again,
 * then leaves it from the list (a long press on its row, confirmed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class GroupChatScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    /** Whether [text] shows in a message bubble of the open chat (not in the groups list's preview). */
    private fun inChat(text: String) = screen.nodes().any { n ->
        text in screen.words(n) && generateSequence(n) { it.parent }.any { screen.tagOf(it)?.startsWith("msg_") == true }
    }

    @Test
    fun receiveAndSendInTheGroupChat() {
        val bob = signUpOverHttp("bob")
        val alice = signUpInApp()

        screen = startPastPrimer()
        screen.tap("المجموعات")
        screen.await("groups_empty")
        // Bob makes the group with Alice in it and writes at once, while her app runs.
        val groupId = jsonField(jsonOk("api/groups", """{"name":"Hams Club"}""", bob), "groupId")
        jsonOk("api/groups/$groupId/members", """{"handles":["alice"]}""", bob)
        relayText(bob, groupId, "hello club", "group")
        screen.await("Hams Club")
        screen.frames(20)
        screen.shot("groups-list")
        screen.tap("Hams Club")
        screen.waitUntil("Bob's message in the chat") { inChat("hello club") }

        relayText(bob, groupId, "are you there", "group")
        screen.waitUntil("Bob's next message in the open chat") { inChat("are you there") }

        screen.type("chat_input", "hi bob")
        screen.tap("chat_send")
        screen.waitUntil("Alice's message in the chat") { inChat("hi bob") }
        screen.waitUntil("the server holds Alice's message") {
            synchronized(server.store) { server.store.convs[groupId]!!.messages.any { it.senderId == alice.userId && it.body == "hi bob" } }
        }
        screen.frames(20)
        screen.shot("group-chat")

        // As a member she leaves the group from the chat's menu; the server no longer holds her.
        var menu: SemanticsNode? = screen.await("chat_menu_button")
        while (menu!!.config.getOrNull(SemanticsActions.OnClick) == null) menu = menu.children.first()
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        screen.tap("menu_leave")
        screen.tap("confirm_ok")
        screen.waitUntil("the server no longer holds Alice in the group") { synchronized(server.store) { alice.userId !in server.store.convs[groupId]!!.members } }
        // Bob opens the group to joining by its link; she pastes its code on the groups tab and joins.
        jsonOk("api/groups/$groupId", """{"handle":"hamsclub","directJoin":true}""", bob, "PATCH")
        if (screen.find("groups_search") == null) screen.tap("chat_back")
        screen.type("groups_search", "grp-hamsclub")
        screen.await("groups_invite_found")
        screen.tap("groups_invite_join")
        screen.waitUntil("the server holds Alice in the group again") { synchronized(server.store) { alice.userId in server.store.convs[groupId]!!.members } }
        screen.frames(30)
        screen.shot("group-joined-by-code")
        // From the list, a long press on the group leaves it (confirmed).
        screen.await("chat_back")
        screen.tap("chat_back")
        screen.type("groups_search", "")
        screen.longPress("group_row_$groupId")
        screen.await("sheet_leave")
        screen.frames(20)
        screen.shot("group-row-sheet")
        screen.tap("sheet_leave")
        screen.tap("confirm_ok")
        screen.waitUntil("the server no longer holds Alice in the group again") { synchronized(server.store) { alice.userId !in server.store.convs[groupId]!!.members } }
    }

    /** Bob makes "Hams Club" with Alice in it and writes [texts]; Alice opens it from the groups tab. Bob's token and the group's id. */
    private fun clubWithBob(vararg texts: String): Pair<String, String> {
        val bob = signUpOverHttp("bob")
        signUpInApp()
        screen = startPastPrimer()
        screen.tap("المجموعات")
        screen.await("groups_empty")
        val groupId = jsonField(jsonOk("api/groups", """{"name":"Hams Club"}""", bob), "groupId")
        jsonOk("api/groups/$groupId/members", """{"handles":["alice"]}""", bob)
        texts.forEach { relayText(bob, groupId, it, "group") }
        screen.tap("Hams Club")
        screen.waitUntil("Bob's messages in the chat") { texts.all(::inChat) }
        return bob to groupId
    }

    /** Alice reports the group from its sheet: the server holds the group's report with the reason and note. */
    @Test
    fun reportTheGroupFromItsSheet() {
        val (_, groupId) = clubWithBob("hello club")
        screen.waitUntil("the group's sheet opens") { screen.find("group_info_sheet") != null || false.also { screen.tap("chat_peer") } }
        screen.tap("group_report")
        screen.tap("reason_inappropriate")
        screen.type("report_note", "shares cruel pictures")
        screen.tap("report_submit")
        screen.await("وصلنا بلاغك، شكراً لك")
        screen.frames(20)
        screen.shot("group-report-sent")
        screen.waitUntil("the server holds the report") { synchronized(server.store) { server.store.reports.isNotEmpty() } }
        val report = synchronized(server.store) { server.store.reports.single() }
        org.junit.Assert.assertEquals(listOf("group", groupId, null, "INAPPROPRIATE", "shares cruel pictures"),
            listOf("scope", "groupId", "accusedId", "reason", "note").map { report[it]?.let { v -> (v as kotlinx.serialization.json.JsonPrimitive).content } })
    }

    /** A plain member's "حذف الرسائل" empties her own view of the group; Bob still gets every message from the server. */
    @Test
    fun aMembersClearEmptiesOnlyHerView() {
        val (bob, groupId) = clubWithBob("hello club", "are you there")
        var menu: SemanticsNode? = screen.await("chat_menu_button")
        while (menu!!.config.getOrNull(SemanticsActions.OnClick) == null) menu = menu.children.first()
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        screen.tap("menu_clear")
        screen.await("ستختفي الرسائل الحالية من عندك فقط، ويبقى بقيّة الأعضاء يرونها.")
        screen.tap("confirm_ok")
        screen.waitUntil("her view of the group is empty") { !inChat("hello club") && !inChat("are you there") }
        screen.frames(20)
        screen.shot("group-cleared-by-member")
        val bobSees = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "api/groups/$groupId/messages")
            .header("Authorization", "Bearer $bob").build()).execute().use { it.body!!.string() }
        org.junit.Assert.assertTrue(bobSees, "hello club" in bobSees && "are you there" in bobSees)
    }
}
