package app.chat2

import androidx.compose.ui.semantics.getOrNull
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
import server.Blob
import server.OverServer
import server.Store
import server.obj
import server.str

/**
 * Conversations and messages run from their screens: Alice (signed in through the graph) taps and
 * types from MainActivity; Bob acts over plain HTTP against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ChatScreenTest : OverServer() {
    private var screen: AppScreen? = null
    private lateinit var bobToken: String
    private lateinit var bobId: String

    /** Bob signs up over HTTP, Alice through the graph; MainActivity starts on her chats. */
    @Before
    fun aliceAndBob() {
        bobToken = signUpOverHttp("bob")
        bobId = idOf("bob")
        signUpInApp()
        // Coil's image loader lives for the whole process: this run's application makes its own.
        coil3.SingletonImageLoader.reset()
        screen = startPastPrimer().apply { frames(60) }
    }

    @Test
    fun searchAPersonOpenTheChatTypeAndSend() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        // The chat opens by id: its header names Bob, with his initial, before anything is sent
        // (the list brought the new conversation in before the chat opened).
        s.waitUntil("the header names Bob: ${s.wordsUnder("chat_peer")}", 5) { s.wordsUnder("chat_peer").let { h -> h.any { "Bob" in it } && "B" in h } }
        s.frames(40)
        s.shot("chat-opened-from-search")
        // A blank draft cannot be sent: the microphone stands where the send button would.
        s.type("chat_input", "   ")
        assertNull("no send button for a blank draft", s.find("chat_send"))
        s.await("voice_mic")
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.await("msg_status_sent")
        s.waitUntil("the bubble shows and the field is empty") { "hello bob" in s.texts() && s.find("chat_send") == null }
        s.shot("chat-sent")
        val delivered = (0 until 200).any {
            synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any { it.obj("payload")?.str("body") == "hello bob" && it.obj("conversation")?.str("kind") == "direct" }
            }.also { if (!it) Thread.sleep(50) }
        }
        assertTrue("Bob's inbox on the server holds the text", delivered)
    }

    @Test
    fun receiveInTheOpenChatAndInTheListWithDeliveredAndReadMarks() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.await("msg_status_sent")
        val conversationId = synchronized(server.store) { server.store.convs.values.single().id }
        val aliceId = idOf("alice")

        // Bob reads Alice's text: her bubble's mark turns to read.
        jsonOk("api/conversations/$conversationId/read", "{}", bobToken)
        s.await("msg_status_read")

        // Bob writes while the chat is open: the text shows, and Alice's device marks it delivered.
        relayText(bobToken, conversationId, "hi alice")
        s.await("hi alice")
        s.waitUntil("the server holds Alice's delivered mark") {
            synchronized(server.store) { server.store.conv(conversationId).members[aliceId]?.deliveredUpTo } != null
        }
        s.waitUntil("Bob's name in the header") { s.texts().any { it.contains("Bob") } }
        s.shot("chat-received")

        // Back on the list, Bob's next text is the chat's last message with one unread.
        s.tap("chat_back")
        s.await("search_screen")
        s.frames(60)
        s.tap("search_back")
        s.await("chats_screen")
        relayText(bobToken, conversationId, "are you there")
        s.await("are you there")
        s.await("1")
        s.shot("list-received")
    }

    /** A chat Bob began while Alice had it closed: from her list it opens with his texts (the sync brought it in). */
    @Test
    fun aChatBobBeganOpensFromTheList() {
        val s = screen!!
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hi alice")
        relayText(bobToken, conversationId, "are you there")
        s.await("are you there")
        s.tap("are you there")
        s.await("chat_input")
        s.frames(30)
        s.waitUntil("Bob's texts show, without the empty-chat note") { "hi alice" in s.texts() && "are you there" in s.texts() && s.find("chat_empty") == null }
        s.shot("chat-began-by-bob")
    }

    /** The words of the node [key] and of every node inside it. */
    private fun AppScreen.wordsUnder(key: String): List<String> = find(key)?.let(::wordsIn) ?: emptyList()

    /** The unread count that the list's row of [conversationId] shows (its all-digit words). */
    private fun AppScreen.countOf(conversationId: String): List<String> =
        wordsUnder("chat_row_$conversationId").filter { w -> w.isNotEmpty() && w.all(Char::isDigit) }

    /**
     * Bob, Carol and Dave write to Alice while she is on her chats: each row shows its unread texts
     * once, as the server counts them. A chat pinned from its menu goes to the top of the list
     * with a pin mark, and comes back to its place when unpinned.
     */
    @Test
    fun unreadCountsAndAPinnedChatOnTheList() {
        val s = screen!!
        val carolToken = signUpOverHttp("carol")
        val daveToken = signUpOverHttp("dave")
        val withCarol = conversationWith("alice", carolToken)
        relayText(carolToken, withCarol, "hi from carol")
        val withBob = conversationWith("alice", bobToken)
        relayText(bobToken, withBob, "bob one")
        relayText(bobToken, withBob, "bob two")
        val withDave = conversationWith("alice", daveToken)
        relayText(daveToken, withDave, "dave one")
        relayText(daveToken, withDave, "dave two")
        relayText(daveToken, withDave, "dave three")
        s.await("hi from carol")
        s.await("bob two")
        s.await("dave three")
        s.frames(60)
        val aliceId = idOf("alice")
        for ((conversationId, count) in listOf(withCarol to 1, withBob to 2, withDave to 3)) {
            assertEquals("the server's count", count, synchronized(server.store) { server.store.unread(server.store.conv(conversationId), aliceId) })
            assertEquals("the row's count: ${s.wordsUnder("chat_row_$conversationId")}", listOf("$count"), s.countOf(conversationId))
        }
        s.shot("list-unread")

        // Carol's chat (the oldest) pinned from its menu: on the server, then first on the list with its mark.
        fun top(conversationId: String) = s.await("chat_row_$conversationId").boundsInRoot.top
        s.tap("hi from carol")
        s.await("chat_input")
        s.frames(40)
        s.tap("chat_menu_button")
        s.tap("menu_pin")
        s.waitUntil("the server holds the pin") { synchronized(server.store) { server.store.conv(withCarol).members[aliceId]?.pinned } == true }
        s.tap("chat_back")
        s.await("chats_screen")
        s.waitUntil("the chat has closed") { s.find("chat_input") == null }
        s.waitUntil("Carol's chat goes to the top with a pin mark") {
            top(withCarol) < top(withDave) && "chat_row_pinned" in s.nodes().mapNotNull(s::tagOf) && s.wordsUnder("chat_row_$withCarol").contains("مثبّتة")
        }
        assertTrue("only Carol's row is marked", s.wordsUnder("chat_row_$withDave").none { it == "مثبّتة" })
        s.frames(40)
        s.shot("list-pinned")

        // Unpinned, it goes back under the newer chats and its mark goes.
        s.tap("hi from carol")
        s.await("chat_input")
        s.frames(40)
        s.tap("chat_menu_button")
        s.tap("menu_pin")
        s.waitUntil("the server holds no pin") { synchronized(server.store) { server.store.conv(withCarol).members[aliceId]?.pinned } == false }
        s.tap("chat_back")
        s.await("chats_screen")
        s.waitUntil("the chat has closed") { s.find("chat_input") == null }
        s.waitUntil("Carol's chat back at the bottom, unmarked") { top(withCarol) > top(withBob) && s.find("chat_row_pinned") == null }
        s.frames(40)
        s.shot("list-unpinned")
    }

    /** The server's copy of Alice's message whose body is [body] (or that was [body] before an edit). */
    private fun stored(test: (server.Msg) -> Boolean): server.Msg? = synchronized(server.store) { server.store.messages.values.firstOrNull(test) }

    private fun waitStored(s: AppScreen, what: String, test: (server.Msg) -> Boolean): server.Msg {
        s.waitUntil(what) { stored(test) != null }
        return stored(test)!!
    }

    @Test
    fun longPressReplyEditReactCopyAndDelete() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        val first = waitStored(s, "the server holds the text") { it.body == "hello bob" }

        // Reply: the banner names the message, the reply is linked to it on the server.
        s.longPress("hello bob")
        s.tap("sheet_reply")
        s.await("chat_reply_banner")
        s.type("chat_input", "a reply")
        s.tap("chat_send")
        waitStored(s, "the server holds the linked reply") { it.body == "a reply" && it.replyId == first.id }
        s.await("reply_quote")

        // Edit: the text comes back into the field; the send saves it.
        s.longPress("hello bob")
        s.tap("sheet_edit")
        s.await("chat_edit_banner")
        s.type("chat_input", "hello bob, edited")
        s.tap("chat_send")
        waitStored(s, "the server holds the edit") { it.id == first.id && it.body == "hello bob, edited" && it.editedAt != null }
        s.await("عُدّلت")

        // React from the sheet's quick row.
        s.longPress("hello bob, edited")
        s.tap("quick_👍")
        waitStored(s, "the server holds the reaction") { it.id == first.id && it.reactions["👍"]?.isNotEmpty() == true }
        s.await("reaction_👍")
        // Bob's reaction over HTTP shows on the same bubble.
        jsonOk("api/messages/${first.id}/reaction", """{"emoji":"❤","add":true}""", bobToken)
        s.await("reaction_❤")
        s.shot("chat-reactions")
        // A tap on her own chip takes Alice's reaction off.
        s.tap("reaction_👍")
        waitStored(s, "the server holds no 👍") { it.id == first.id && it.reactions["👍"].isNullOrEmpty() }
        s.waitUntil("the 👍 chip goes") { s.find("reaction_👍") == null }

        // Copy puts the text on the clipboard.
        s.longPress("hello bob, edited")
        s.tap("sheet_copy")
        val clipboard = s.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.toString().contains("hello bob, edited"))

        // Delete the reply.
        s.longPress("a reply")
        s.tap("sheet_delete")
        s.tap("select_delete")
        s.tap("confirm_ok")
        waitStored(s, "the server holds the deletion") { it.deleted }
        s.waitUntil("the reply is gone from the chat") { "a reply" !in s.texts() }
        s.shot("chat-actions")
    }

    @Test
    fun searchMessagesAndOpenTheChatAtTheHit() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "meet me at noon")
        s.tap("chat_send")
        waitStored(s, "the server holds the text") { it.body == "meet me at noon" }
        s.tap("chat_back")
        s.await("search_screen")
        s.frames(30)
        s.type("search_input", "noon")
        s.waitUntil("a message hit") { s.nodes().any { s.tagOf(it)?.startsWith("search_msg_") == true } }
        s.await("meet me at noon")
        s.shot("search-messages")
        s.tap(s.nodes().mapNotNull(s::tagOf).first { it.startsWith("search_msg_") })
        s.await("chat_input")
        s.await("meet me at noon")
    }

    /** A hit in the middle of a long chat opens the chat at the hit (the route's focus). */
    @Test
    fun aSearchHitInALongChatOpensTheChatAtIt() {
        val s = screen!!
        val conversationId = conversationWith("alice", bobToken)
        (1..20).forEach { relayText(bobToken, conversationId, "line $it") }
        relayText(bobToken, conversationId, "meet me at noon")
        (21..40).forEach { relayText(bobToken, conversationId, "line $it") }
        s.await("line 40")
        s.tap("chats_search")
        s.await("search_input")
        s.frames(20)
        s.type("search_input", "noon")
        s.waitUntil("a message hit") { s.nodes().any { s.tagOf(it)?.startsWith("search_msg_") == true } }
        s.tap(s.nodes().mapNotNull(s::tagOf).first { it.startsWith("search_msg_") })
        s.await("chat_input")
        s.frames(60)
        s.shot("chat-at-the-hit")
        assertTrue("the hit shows in the chat: ${s.texts()}", "meet me at noon" in s.texts())
    }

    @Test
    fun bobTypingShowsInTheHeader() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        waitStored(s, "the server holds the text") { it.body == "hello bob" }
        val conversationId = synchronized(server.store) { server.store.convs.values.single().id }
        jsonOk("api/conversations/$conversationId/typing", "{}", bobToken)
        s.await("chat_activity")
        assertTrue("the typing dots show", s.await("typing_dots").boundsInRoot.width > 0f)
        s.shot("chat-typing")
    }

    /** The chat menu from the header's button: pinning the chat is held on the server and flips the item's label. */
    @Test
    fun chatMenuPinsTheChat() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.tap("chat_menu_button")
        s.tap("menu_pin")
        val conversationId = s.let { synchronized(server.store) { server.store.convs.values.single().id } }
        val aliceId = idOf("alice")
        s.waitUntil("the server holds the pin") { synchronized(server.store) { server.store.conv(conversationId).members[aliceId]?.pinned } == true }
        s.tap("chat_menu_button")
        s.await("إلغاء التثبيت")
        s.shot("chat-menu")
    }

    /**
     * Alice mutes Bob's chat for eight hours from his info sheet: the server holds the mute, her
     * list marks the row and Bob's push posts no notification; unmuted, the server drops it, the
     * mark goes and his next push shows.
     */
    @Test
    fun muteBobsChatFromHisSheetThenUnmute() {
        val s = screen!!
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hi alice")
        fun mute() = synchronized(server.store) { server.store.byHandle("alice")!!.mutes[conversationId] }
        fun sheet(then: () -> Unit) {
            s.tap("chat_row_$conversationId")
            s.await("chat_input")
            s.frames(40)
            s.tap("chat_peer")
            s.await("chat_mute_row_$conversationId")
            s.frames(20)
            then()
            s.back()
            s.waitUntil("the sheet has closed") { s.find("chat_mute_row_$conversationId") == null }
            s.tap("chat_back")
            s.await("chats_screen")
            s.waitUntil("the chat has closed") { s.find("chat_input") == null }
        }
        fun marked() = s.wordsUnder("chat_row_$conversationId").contains("مكتومة")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val notifications = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        fun push(text: String) {
            relayText(bobToken, conversationId, text)
            s.await(text)
            val service = org.robolectric.Robolectric.buildService(com.ixsator.hams.service.HamsFirebaseMessagingService::class.java).create().get()
            service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
                putString("v", "1")
                putString("t", "d")
                putString("id", conversationId)
                putLong("google.sent_time", System.currentTimeMillis())
            }))
        }

        s.await("hi alice")
        sheet {
            s.shot("peer-sheet-mute")
            s.tap("chat_mute_row_$conversationId")
            s.await("sheet_mute_8h")
            s.frames(20)
            s.shot("mute-sheet")
            s.tap("sheet_mute_8h")
            s.waitUntil("the server holds an eight-hour mute") { mute()?.str("kind") == "direct" && mute()?.str("until") != null }
            s.await("إلغاء كتم الإشعارات")
            s.frames(20)
            s.shot("peer-sheet-muted")
        }
        s.waitUntil("Bob's row is marked muted") { marked() }
        s.frames(20)
        s.shot("list-muted")
        push("quiet one")
        assertNull("a muted chat's push posts no notification", notifications.getNotification(conversationId, 1))

        sheet {
            s.tap("chat_mute_row_$conversationId")
            s.waitUntil("the server drops the mute") { mute() == null }
            s.await("كتم الإشعارات")
        }
        s.waitUntil("Bob's row is unmarked") { !marked() }
        push("loud one")
        assertEquals("loud one", notifications.getNotification(conversationId, 1)?.extras?.getCharSequence(androidx.core.app.NotificationCompat.EXTRA_TEXT)?.toString())
        s.shot("list-unmuted")
    }

    /**
     * A file picked through the activity-result registry goes out with its caption. The field taking
     * the focus closes the attachment panel first.
     */
    @Test
    fun attachAFilePickedFromTheDocuments() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.tap("chat_attach")
        s.await("att_file")
        s.tap("chat_input")
        s.waitUntil("the panel closed when the field took the focus", 5) { s.find("att_file") == null }
        s.frames(30)
        s.shot("attach-panel-closed-by-focus")
        s.tap("chat_attach")
        s.tap("att_file")
        val shadow = org.robolectric.Shadows.shadowOf(s.activity)
        val picker = shadow.nextStartedActivityForResult
        assertTrue(picker.intent.action, picker.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT)
        val uri = android.net.Uri.parse("content://test.files/notes.txt")
        org.robolectric.Shadows.shadowOf(s.activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream("some notes".toByteArray()))
        shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        s.await("notes.txt")
        assertTrue("the caption bar is laid out", s.await("mp_caption").boundsInRoot.width > 0f && s.await("mp_send").boundsInRoot.height > 0f)
        s.shot("file-preview")
        s.type("mp_caption", "my notes")
        s.tap("mp_send")
        val sent = waitStored(s, "the server holds the file message") { it.kind == "file" && it.body == "my notes" }
        assertTrue("the file's bytes are on the server", synchronized(server.store) { server.store.blobs[sent.payload.str("mediaId")]?.complete == true })
        // Once Alice's device has synced the server's copy back, the chat still shows one bubble for the file.
        s.waitUntil("Alice's device acknowledged its inbox") {
            synchronized(server.store) { server.store.byHandle("alice")!!.let { a -> server.store.sessions.values.any { it.userId == a.id && it.ackedSeq >= a.inboxSeq } } }
        }
        s.frames(30)
        s.waitUntil("the file bubble shows") { s.nodes().any { s.tagOf(it)?.startsWith("file_") == true } }
        assertTrue("one bubble for the file: ${s.texts()}", s.texts().count { "my notes" in it } == 1)
        s.shot("chat-file")
        // The chat's gallery, from the menu's profile sheet, lists the file.
        s.tap("chat_menu_button")
        s.tap("menu_info")
        s.tap("gallery_entry")
        s.tap("gallery_tab_files")
        s.await("gallery_screen")
        s.waitUntil("the gallery lists the file") { s.find("gallery_empty") == null }
        s.frames(60)
        s.shot("chat-gallery")
    }

    /** A sticker of one [color] on [handle]'s list on the stand-in: its id and its PNG. */
    private fun sticker(handle: String, color: Int): Pair<String, ByteArray> {
        val picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val png = java.io.ByteArrayOutputStream().also { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return synchronized(server.store) {
            val user = server.store.byHandle(handle)!!
            val b = Blob(server.store.newId(), user.id, "image/png", png.size.toLong(), Store.CHUNK, obj("width" to 64, "height" to 64, "kind" to "sticker"))
            b.data = png; b.sealed = true
            server.store.blobs[b.id] = b; user.stickers += b.id
            b.id to png
        }
    }

    /**
     * A sticker from Alice's list, picked in the emoji panel's sticker tab, is sent and shows once,
     * with its picture, after the sync.
     */
    @Test
    fun sendAStickerFromTheEmojiPanel() {
        val s = screen!!
        val green = android.graphics.Color.rgb(30, 160, 60)
        val id = sticker("alice", green).first
        s.openChatFromSearch("bob", bobId)
        s.tap("chat_emoji")
        s.tap("emoji_tab_stickers")
        s.tap("sticker_$id")
        val sent = waitStored(s, "the server holds the sticker message") { it.kind == "sticker" && it.payload.str("mediaId") == id }
        assertTrue("Bob's relay inbox holds a sticker", synchronized(server.store) {
            server.store.byHandle("bob")!!.inbox.any { it.obj("payload")?.obj("media")?.str("kind") == "sticker" }
        })
        s.await("msg_status_sent")
        // Once Alice's device has synced the server's copy back, the chat shows one bubble, the sticker's.
        s.waitUntil("Alice's device acknowledged its inbox") {
            synchronized(server.store) { server.store.byHandle("alice")!!.let { a -> server.store.sessions.values.any { it.userId == a.id && it.ackedSeq >= a.inboxSeq } } }
        }
        s.frames(30)
        val bubbles = s.nodes().mapNotNull(s::tagOf).filter { it.startsWith("msg_") && it != "msg_status_sent" }
        assertEquals("one bubble: $bubbles ${s.texts()}", 1, bubbles.size)
        assertTrue("the bubble holds the device's message id ${sent.msgId}", bubbles.single().endsWith(":" + sent.msgId))
        assertTrue("no attachment copy: ${s.texts()}", s.texts().none { "مرفق" in it })
        // The sticker's picture fills its area.
        val area = s.await("media_" + bubbles.single().removePrefix("msg_")).boundsInRoot
        s.waitUntil("the sticker's picture draws") {
            android.graphics.BitmapFactory.decodeFile(s.shot("chat-sticker").path).getPixel(area.center.x.toInt(), area.center.y.toInt()) == green
        }
        coil3.SingletonImageLoader.reset()
    }

    /**
     * The search's notes: while the server looks for people (its store held), the list says so
     * beside a ring; once nothing matched, "لا نتائج لـ«qqq»." stands alone on one line, without a ring.
     */
    @Test
    fun aRunningSearchShowsItsRingAndNoMatchItsNote() {
        val s = screen!!
        s.tap("chats_search")
        s.await("search_input")
        s.frames(20)
        fun rings() = s.nodes().count { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo) != null }
        synchronized(server.store) {
            s.type("search_input", "qqq")
            s.await("جارٍ البحث بالمعرّف…")
            // A ring beside each running search's line (the people's, and the messages' while it runs).
            assertEquals("a ring a running search: ${s.texts()}", s.texts().count { it.startsWith("جارٍ البحث") }, rings())
            s.shot("search-running")
        }
        val note = s.await("search_nothing")
        assertEquals(listOf("لا نتائج لـ«qqq»."), s.words(note))
        assertEquals("no ring beside the note", 0, rings())
        assertTrue("the note is one line across the row: ${note.boundsInRoot}", note.boundsInRoot.width > 100f && note.boundsInRoot.height < 80f)
        s.frames(20)
        s.shot("search-no-results")
    }

    /** The report the server holds from Alice, once it holds one. */
    private fun waitReport(s: AppScreen): kotlinx.serialization.json.JsonObject {
        s.waitUntil("the server holds the report") { synchronized(server.store) { server.store.reports.isNotEmpty() } }
        return synchronized(server.store) { server.store.reports.single() }
    }

    /**
     * Alice reports Bob's message from its long press: cancelled, nothing is sent; sent with a
     * reason and a note (by a finger on the button), the sheet closes, the chat says the report
     * arrived and the server holds it with the message, its text, the reason and the note.
     */
    @Test
    fun reportBobsMessageFromItsLongPress() {
        val s = screen!!
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "cheap followers here")
        s.tap("chat_row_$conversationId")
        s.await("chat_input")
        s.frames(40)
        s.longPress("cheap followers here")
        s.tap("sheet_report")
        s.tap("reason_spam")
        s.tap("إلغاء")
        s.waitUntil("the sheet closes") { s.find("report_submit") == null }
        s.longPress("cheap followers here")
        s.tap("sheet_report")
        s.tap("reason_spam")
        s.type("report_note", "a scam link")
        s.frames(20)
        s.shot("report-message-sheet")
        assertTrue("cancel sent nothing", synchronized(server.store) { server.store.reports.isEmpty() })
        s.touch("report_submit", android.view.MotionEvent.ACTION_DOWN)
        s.touch("report_submit", android.view.MotionEvent.ACTION_UP)
        s.await("وصلنا بلاغك، شكراً لك")
        assertNull("the sheet closed", s.find("report_submit"))
        s.shot("report-message-sent")
        val report = waitReport(s)
        val message = stored { it.body == "cheap followers here" }!!
        assertEquals(listOf("message", message.id, null, "SPAM", "a scam link", "cheap followers here", idOf("alice")),
            listOf("scope", "messageId", "accusedId", "reason", "note", "evidence", "by").map(report::str))
    }

    /** Alice reports Bob's account from his sheet: the server holds the report of his id with the reason and note. */
    @Test
    fun reportBobsAccountFromHisSheet() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.tap("chat_peer")
        s.tap("peer_report")
        s.tap("reason_impersonation")
        s.type("report_note", "says he is my bank")
        s.tap("report_submit")
        s.await("وصلنا بلاغك، شكراً لك")
        s.shot("report-account-sent")
        val report = waitReport(s)
        assertEquals(listOf("user", null, bobId, "IMPERSONATION", "says he is my bank"),
            listOf("scope", "messageId", "accusedId", "reason", "note").map(report::str))
    }

    /**
     * Bob sends a sticker of his list through the sticker route: Alice's chat shows it as a sticker
     * with its picture (no attachment), and from its long press she keeps it in her own list.
     */
    @Test
    fun bobsStickerShowsAsAStickerThatAliceKeeps() {
        val s = screen!!
        val blue = android.graphics.Color.rgb(40, 80, 200)
        val (id, png) = sticker("bob", blue)
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "look at this")
        val clientId = synchronized(server.store) { server.store.newId() }
        jsonOk("api/stickers/$id/send", """{"scope":"chat","targetId":"$conversationId","clientId":"$clientId"}""", bobToken)
        s.tap("chat_row_$conversationId")
        s.await("chat_input")
        s.frames(40)
        s.waitUntil("the sticker shows") { s.nodes().any { s.tagOf(it)?.startsWith("media_") == true } }
        val media = s.nodes().mapNotNull(s::tagOf).first { it.startsWith("media_") }
        assertTrue("no attachment copy: ${s.texts()}", s.texts().none { "مرفق" in it })
        val area = s.await(media).boundsInRoot
        s.waitUntil("the sticker's picture draws") {
            android.graphics.BitmapFactory.decodeFile(s.shot("chat-bobs-sticker").path).getPixel(area.center.x.toInt(), area.center.y.toInt()) == blue
        }
        s.longPress(media)
        s.tap("sheet_keep-sticker")
        s.await("أُضيف الملصق إلى مكتبتك")
        val kept = synchronized(server.store) { server.store.byHandle("alice")!!.stickers.map { server.store.blobs[it]!! } }
        assertTrue("Alice's list holds the sticker", kept.size == 1 && kept.single().meta.str("kind") == "sticker" && kept.single().bytes().contentEquals(png))
        s.shot("chat-sticker-kept")
        coil3.SingletonImageLoader.reset()
    }
}

/** Alice finds [handle] (of the id [id]) in the chats' search and opens their chat from the person's row. */
internal fun AppScreen.openChatFromSearch(handle: String, id: String) {
    tap("chats_search")
    await("search_input")
    frames(20)
    type("search_input", handle)
    tap("search_person_$id")
    await("chat_input")
}
