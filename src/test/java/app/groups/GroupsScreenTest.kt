package app.groups

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The groups jobs from MainActivity: a signed-in Alice reaches the groups tab from the bottom bar,
 * opens the create panel, is refused an empty name (nothing is sent, the panel stays), then creates "Hams Club" with a
 * photo from the gallery (through the image editor); the server holds the group with its photo and her as owner and its chat opens with the name in its header. From the header she
 * opens the group's sheet, renames the group, lets only its managers write and anyone join by its link, gives it a picture (a PNG from the gallery, through the
 * image editor; the server holds it) and adds Bob through the add-members sheet; the
 * server holds the new name and Bob as a member. She sets the description and makes Bob an admin
 * from his member sheet, removes him again (confirmed), and as the group's owner is told to hand it
 * on before she may leave it (her sheet offers no leave). She clears the chat from its menu and
 * deletes the group from its sheet (both confirmed; the server holds the chat cleared, then no group, and her list is empty).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class GroupsScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    @Test
    fun createAGroupFromTheGroupsTab() {
        signUpOverHttp("bob")
        val bobId = idOf("bob")
        val alice = signUpInApp()
        screen = startPastPrimer()
        screen.tap("المجموعات")
        screen.await("groups_empty")
        screen.tap("groups_create")
        screen.await("groups_create_form")

        screen.tap("create_submit")
        screen.frames(30)
        assertTrue("the form stays open", screen.find("groups_create_form") != null)
        synchronized(server.store) { assertTrue(server.store.convs.values.none { it.isGroup }) }
        screen.shot("groups-create-refused")

        // The panel's photo: a blue PNG as the gallery hands it back.
        val photo = java.io.File(screen.activity.cacheDir, "new-group.png")
        android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
            .also { b -> photo.outputStream().use { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        screen.tap("create_avatar")
        val photoPick = org.robolectric.Shadows.shadowOf(screen.activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(screen.activity).receiveResult(photoPick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        screen.await("editor_stage")
        screen.frames(40)
        screen.tap("editor_done")
        screen.await("تغيير الصورة")
        screen.type("create_name", "Hams Club")
        screen.type("create_desc", "for testing")
        screen.frames(30)
        screen.shot("groups-create")
        screen.tap("create_submit")
        screen.waitUntil("the group's chat opens") { screen.find("groups_create_form") == null && screen.find("Hams Club") != null }
        screen.frames(30)
        screen.shot("groups-created")
        synchronized(server.store) {
            val g = server.store.convs.values.single { it.isGroup }
            assertEquals("Hams Club", g.name)
            assertEquals("for testing", g.description)
            assertEquals("owner", g.members[alice.userId]?.role)
            assertTrue("the group's photo", g.avatar != null)
        }

        // The group's sheet from the chat header: rename it, then add Bob.
        val groupId = synchronized(server.store) { server.store.convs.values.single { it.isGroup }.id }
        screen.tap("chat_peer")
        screen.await("group_info_sheet")
        screen.type("group_name", "Hams Club 2")
        screen.tap("group_name_save")
        screen.waitUntil("the server holds the new name") { synchronized(server.store) { server.store.convs[groupId]!!.name } == "Hams Club 2" }
        screen.shot("group-sheet")
        // Its settings: only the managers write, and it is joined directly by its link.
        screen.tap("policy_admins")
        screen.waitUntil("the server holds the send policy") { synchronized(server.store) { server.store.convs[groupId]!!.sendPolicy } == "admins" }
        screen.tap("direct_join")
        screen.waitUntil("the server holds the direct join") { synchronized(server.store) { server.store.convs[groupId]!!.directJoin } }
        // Its picture: a green PNG as the gallery hands it back.
        val picture = java.io.File(screen.activity.cacheDir, "group.png")
        android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) }
            .also { b -> picture.outputStream().use { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // The group has the photo it was made with: its picture's options offer a change.
        val created = synchronized(server.store) { server.store.convs[groupId]!!.avatar }
        screen.tap("group_avatar")
        screen.tap("sheet_change")
        val pick = org.robolectric.Shadows.shadowOf(screen.activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(screen.activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        screen.await("editor_stage")
        screen.frames(40)
        screen.tap("editor_done")
        screen.waitUntil("the server holds the group's new picture", 40) { synchronized(server.store) { server.store.convs[groupId]!!.avatar }.let { it != null && it != created } }
        screen.frames(30)
        screen.shot("group-picture")
        screen.tap("group_add_members")
        screen.await("add_members_search")
        screen.frames(20)
        screen.shot("group-add-members-open")
        screen.type("add_members_search", "bob")
        screen.tap("add_$bobId")
        screen.waitUntil("the server holds Bob in the group") { synchronized(server.store) { bobId in server.store.convs[groupId]!!.members } }
        screen.frames(20)
        screen.shot("group-add-members")

        // Back on the group's sheet, Bob is removed through his member sheet (confirmed).
        fun tagged(n: SemanticsNode, tag: String): SemanticsNode? = n.takeIf { screen.tagOf(it) == tag } ?: n.children.firstNotNullOfOrNull { tagged(it, tag) }
        screen.tap("add_members_done")
        screen.frames(10)
        if (screen.find("group_info_sheet") == null) screen.tap("chat_peer")
        screen.type("group_description", "for testing hams")
        screen.tap("group_description_save")
        screen.waitUntil("the server holds the new description") { synchronized(server.store) { server.store.convs[groupId]!!.description } == "for testing hams" }
        screen.tap("group_member_$bobId")
        screen.tap("member_make_admin")
        screen.waitUntil("the server holds Bob as an admin") { synchronized(server.store) { server.store.convs[groupId]!!.members[bobId]?.role } == "admin" }
        screen.frames(20)
        screen.shot("group-admin")
        if (screen.find("group_info_sheet") == null) screen.tap("chat_peer")
        screen.tap("group_member_$bobId")
        screen.tap("member_remove")
        screen.tap("confirm_ok")
        screen.waitUntil("the server no longer holds Bob in the group") { synchronized(server.store) { bobId !in server.store.convs[groupId]!!.members } }
        // The owner has no leave on the sheet: it tells her to hand the group on first.
        screen.await("انقل الملكية أولاً لتغادر.")
        assertTrue(screen.find("group_leave") == null)
        screen.frames(30)
        screen.shot("group-member-removed")

        // She writes, clears the chat from its menu, then deletes the group from its sheet.
        if (screen.find("group_info_sheet") != null) tagged(generateSequence(screen.find("group_info_sheet")) { it.parent }.last(), "dialog_scrim")!!.config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames(10)
        screen.type("chat_input", "to be cleared")
        screen.tap("chat_send")
        screen.waitUntil("the server holds the message") { synchronized(server.store) { server.store.convs[groupId]!!.messages.any { it.body == "to be cleared" } } }
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::clickable)
        clickable(screen.await("chat_menu_button"))!!.config[SemanticsActions.OnClick].action!!.invoke()
        screen.tap("menu_clear")
        screen.tap("confirm_ok")
        screen.waitUntil("the server clears the chat") { synchronized(server.store) { server.store.convs[groupId]!!.members[alice.userId]?.clearedAt != null } }
        screen.waitUntil("the message leaves the chat") { screen.find("to be cleared") == null }
        screen.tap("chat_peer")
        screen.tap("group_delete")
        screen.tap("confirm_ok")
        screen.waitUntil("the server no longer holds the group") { synchronized(server.store) { groupId !in server.store.convs } }
        screen.await("group_info_sheet")
        tagged(generateSequence(screen.find("group_info_sheet")) { it.parent }.last(), "dialog_scrim")!!.config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames(10)
        screen.tap("chat_back")
        screen.await("groups_empty")
        screen.shot("group-deleted")
    }

    /** The notice in the group sheet's footer, if one shows. */
    private fun footerNotice(): String? = screen.nodes().firstOrNull { n ->
        screen.tagOf(n) == "chat_notice" && generateSequence(n) { it.parent }.any { screen.tagOf(it) == "group_info_sheet" }
    }?.let { screen.words(it).joinToString() }

    /** Opens the group's sheet from the chat's header (which opens it once the group's details are in). */
    private fun openSheet() = screen.waitUntil("the group's sheet opens") { screen.find("group_info_sheet") != null || false.also { screen.tap("chat_peer") } }

    /** Scrolls the group's sheet to its end, where its footer is. */
    private fun scrollSheetToItsFooter() {
        screen.nodes().first { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null && generateSequence(n) { it.parent }.any { screen.tagOf(it) == "group_info_sheet" } }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        screen.frames(20)
    }

    /** "Copy link" on the group's sheet: the code the clipboard then holds, once the sheet's footer tells it was copied. */
    private fun copyCodeFromTheSheet(): String {
        screen.tap("group_copy_link")
        screen.waitUntil("the sheet's footer tells the code was copied") { footerNotice() == "\u0646\u064f\u0633\u062e \u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629" }
        // No one, the owner included, is told on it that they cannot reply.
        assertTrue(screen.texts().none { "\u0644\u0627 \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0631\u062f" in it })
        val clipboard = screen.activity.getSystemService(android.content.ClipboardManager::class.java)
        return clipboard!!.primaryClip!!.getItemAt(0).text.toString()
    }

    /**
     * A group with an Arabic name joined by its code: Alice makes "نادي القراءة", lets it be joined
     * directly and copies its code from its sheet (the sheet's footer tells her it was copied); she
     * signs out and Bob signs in on the program (one app runs in the test's JVM: the other phone is
     * this one after a change of user), pastes the code on the groups tab and joins. The server holds
     * him as a member, the group's sheet lists him, and copying the code there gives the member the
     * same footer.
     */
    @Test
    fun anArabicNamedGroupJoinedByTheCodeCopiedFromItsSheet() {
        signUpOverHttp("bob")
        val bobId = idOf("bob")
        signUpInApp()
        screen = startPastPrimer()
        screen.tap("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a")
        screen.tap("groups_create")
        screen.type("create_name", "\u0646\u0627\u062f\u064a \u0627\u0644\u0642\u0631\u0627\u0621\u0629")
        screen.tap("create_submit")
        screen.waitUntil("the group's chat opens") { screen.find("groups_create_form") == null && screen.find("chat_peer") != null }
        val groupId = synchronized(server.store) { server.store.convs.values.single { it.isGroup }.id }
        openSheet()
        screen.tap("direct_join")
        screen.waitUntil("the server holds the direct join") { synchronized(server.store) { server.store.convs[groupId]!!.directJoin } }
        val code = copyCodeFromTheSheet()
        assertEquals("the clipboard holds the group's handle", synchronized(server.store) { server.store.convs[groupId]!!.handle }, code)
        assertTrue("an invite code: $code", Regex("[a-z0-9]{8}").matches(code))
        screen.await("@$code")
        scrollSheetToItsFooter()
        screen.shot("group-sheet-footer-owner")

        // Alice signs out from the settings; Bob signs in.
        screen.back()
        screen.tap("chat_back")
        screen.signInAgainAs("bob")

        // Bob pastes the code on the groups tab and joins.
        screen.tap("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a")
        screen.type("groups_search", code)
        screen.await("groups_invite_found")
        screen.frames(20)
        screen.shot("group-invite-found")
        screen.tap("groups_invite_join")
        screen.waitUntil("the server holds Bob in the group") { synchronized(server.store) { server.store.convs[groupId]!!.members[bobId]?.role } == "member" }
        openSheet()
        screen.await("group_member_$bobId")
        screen.await("\u0627\u0644\u0623\u0639\u0636\u0627\u0621 (2)")
        assertEquals(code, copyCodeFromTheSheet())
        scrollSheetToItsFooter()
        screen.shot("group-sheet-footer-member")
    }

    /**
     * A group's invite from the groups list: Bob (over HTTP) makes "Book Club" with Alice in it; her
     * long press on its row shares "join «Book Club»" with the server's handle for it through the
     * chooser, and, with no app on the phone to take it, copies it and says so. A well-formed code
     * that the server holds for no group says that nothing was found.
     */
    @Test
    fun aGroupsInviteFromItsRowAndACodeThatMatchesNone() {
        val bob = signUpOverHttp("bob")
        signUpInApp()
        val groupId = jsonField(jsonOk("api/groups", """{"name":"Book Club"}""", bob), "groupId")
        jsonOk("api/groups/$groupId/members", """{"handles":["alice"]}""", bob)
        val handle = synchronized(server.store) { server.store.convs[groupId]!!.handle!! }
        screen = startPastPrimer()
        screen.tap("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a")
        screen.longPress("group_row_$groupId")
        screen.await("sheet_share")
        screen.frames(20)
        screen.shot("group-row-share")
        screen.tap("sheet_share")
        val invite = "\u0627\u0646\u0636\u0645\u0651 \u0625\u0644\u0649 \u00abBook Club\u00bb"
        val chooser = org.robolectric.Shadows.shadowOf(screen.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(invite) && text.endsWith(handle))

        // No app takes a share: the invite is copied and the tab says so.
        org.robolectric.Shadows.shadowOf(screen.activity.application).checkActivities(true)
        screen.longPress("group_row_$groupId")
        screen.tap("sheet_share")
        screen.await("\u0646\u064f\u0633\u062e\u062a \u062f\u0639\u0648\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629")
        val clipboard = screen.activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(text, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        screen.frames(20)
        screen.shot("group-invite-copied")

        // A code that names no group on the server.
        synchronized(server.store) { assertTrue(server.store.convs.values.none { it.handle == "zzzzzzzz" }) }
        screen.type("groups_search", "grp-zzzzzzzz")
        screen.await("groups_invite_none")
        screen.await("\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.")
        screen.frames(20)
        screen.shot("group-invite-none")
    }

    /** The groups list counts members as Arabic does: Alice's group of one reads "عضو واحد", Bob's with her "عضوان". */
    @Test
    fun aGroupsRowCountsItsMembers() {
        val bob = signUpOverHttp("bob")
        signUpInApp()
        val solo = jsonField(jsonOk("api/groups", """{"name":"Solo"}""", signInOverHttp("alice")), "groupId")
        val pair = jsonField(jsonOk("api/groups", """{"name":"Pair"}""", bob), "groupId")
        jsonOk("api/groups/$pair/members", """{"handles":["alice"]}""", bob)
        synchronized(server.store) { assertEquals(listOf(1, 2), listOf(solo, pair).map { server.store.convs[it]!!.members.size }) }
        screen = startPastPrimer()
        screen.tap("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a")
        fun row(id: String) = screen.nodes().filter { n -> generateSequence(n) { it.parent }.any { screen.tagOf(it) == "group_row_$id" } }.flatMap(screen::words)
        screen.waitUntil("the rows count their members: ${row(solo)} ${row(pair)}") {
            "\u0639\u0636\u0648 \u0648\u0627\u062d\u062f" in row(solo) && "\u0639\u0636\u0648\u0627\u0646" in row(pair)
        }
        screen.frames(20)
        screen.shot("groups-member-counts")
    }
}
