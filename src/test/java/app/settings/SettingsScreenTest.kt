/*
 * End-to-end tests of the settings pages: each drives the app through AppScreen taps, typing and
 * waits, and checks the test server's store for what the app sent. Before each test the user alice
 * is signed up in the app, and openSettings starts the app and reaches the settings screen from
 * the home. Tests set up state by writing server.store objects directly, often under
 * synchronized(server.store), and poll the same objects with waitUntil until the server reflects a
 * tap. Screenshots taken with shot record the pages along the way; some tests also talk to the
 * server over HTTP as other users.
 */
package app.settings

import app.chat2.openChatFromSearch
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer
import server.obj
import server.str
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The account's settings as a signed-in Alice runs them from the home's "me" button: her profile
 * name (a too short name and a taken handle refused with a message), recovery e-mail (confirmed
 * through its mailed link) and password on the account page, and the account's deletion; then a
 * privacy level, a blocked user let back, a linked laptop revoked (its session leaves the
 * sessions list), the dark theme, and the pages reached from the help (a problem report with the
 * app's version), look and notifications pages; the privacy exceptions, a verification request,
 * the photo removed, the kept media deleted and a built-in wallpaper behind a chat; the privacy
 * choices as other users meet them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class SettingsScreenTest : OverServer() {
    /**
     * Assigned by openSettings or a test's own startApp; being lateinit, any use before that
     * throws.
     */
    private lateinit var screen: AppScreen

    /**
     * Runs before each test, so each one can look up alice in the store.
     */
    @Before
    fun signIn() {
        signUpInApp()
    }

    /**
     * Each test's store setup comes before this call, which starts the app.
     */
    private fun openSettings() {
        screen = startApp()
        screen.tap("shell_me")
        screen.await("settings_screen")
        // The notifications primer is dismissed with "later" so the settings page underneath takes
        // the following taps.
        screen.tap("notif_primer_later")
    }

    /** The message the screens put into the root's scope holder, shown at the top. */
    private fun awaitNotice(text: String) =
        screen.waitUntil("no notice \"$text\"") { screen.find("app_notice")?.let { text in screen.words(it) } == true }

    /**
     * The account page saves a field when focus leaves it, so each edit here is followed by a tap
     * on another field.
     */
    @Test
    fun accountPageSavesNameEmailAndPassword() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        // Bob is signed up only so that the handle "bob" is taken when alice asks for it.
        signUpOverHttp("bob")
        openSettings()
        screen.tap("settings_profile")
        screen.tap("settings_name")
        // A one-letter name, then a tap on the handle field to submit it, brings up the
        // name-length notice.
        screen.type("settings_name", "A")
        screen.tap("settings_handle")
        awaitNotice("\u0627\u0644\u0627\u0633\u0645 \u0645\u0646 \u062d\u0631\u0641\u064a\u0646 \u0625\u0644\u0649 60")
        screen.frames(20)
        screen.shot("settings_name_short")
        // Typing the taken handle and leaving the field brings the server's refusal as a notice.
        screen.type("settings_handle", "bob")
        screen.tap("settings_name")
        awaitNotice("this handle is taken")
        screen.frames(20)
        screen.shot("settings_handle_taken")
        // After the refusal the handle field must show "alice" again.
        screen.waitUntil("the handle is not put back") { "alice" in screen.words(screen.find("settings_handle")!!) }
        // Neither refused edit reached the stored user.
        assertEquals("Alice", alice.name)
        assertEquals("alice", alice.handle)
        screen.type("settings_name", "Alice Cooper")
        screen.tap("settings_handle")
        // The longer name is saved only once focus moves away; the poll waits for the server to
        // hold it.
        screen.waitUntil("the name is not saved") { alice.name == "Alice Cooper" }
        screen.shot("settings_account")

        screen.tap("settings_mail")
        screen.type("settings_mail_addr", "alice@example.com")
        // The address change asks for the account's current password.
        screen.type("settings_mail_pass", "alice-password-1")
        screen.frames(30)
        screen.shot("settings_mail_sheet")
        screen.tap("settings_mail_save")
        // Until the mailed link is opened the new address sits in pendingEmail, not in email.
        screen.waitUntil("the address is not pending") { alice.pendingEmail == "alice@example.com" }
        // The confirmation link from the mail app, opened in the running app.
        val token = server.store.tokens.entries.single { it.value.first == "email" }.key
        // The token is the only one of kind "email" in the store, made by the save above;
        // newIntent hands the link to the running activity instead of starting the app cold.
        screen.controller.newIntent(mailedLink("verify-email", token))
        screen.await("verify_screen")
        // Opening the link moves the address from pending to confirmed on the server.
        screen.waitUntil("the address is not confirmed") { alice.email == "alice@example.com" }
        screen.frames(20)
        screen.shot("settings_mail_verified")
        screen.tap("verify_done")

        screen.tap("settings_password")
        screen.type("settings_pwd_current", "alice-password-1")
        screen.type("settings_pwd_next", "alice-password-2")
        screen.shot("settings_password_sheet")
        screen.tap("settings_pwd_save")
        // The sheet closing marks the change as done; signing in over HTTP with the new password
        // then checks that the server took it.
        screen.waitUntil("the password sheet stays") { screen.find("settings_password_sheet") == null }
        jsonOk("api/auth/login", """{"handle":"alice","password":"alice-password-2"}""")
        screen.shot("settings_account_done")
    }

    /**
     * Deleting the account needs its password and ends with the app back at the welcome screen.
     */
    @Test
    fun accountIsDeletedWithItsPassword() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        openSettings()
        screen.tap("settings_profile")
        screen.tap("settings_deactivate")
        screen.type("deactivate_pass", "alice-password-1")
        screen.frames(20)
        screen.shot("settings_delete")
        screen.tap("deactivate_ok")
        screen.await("welcome")
        // The account is marked deleted and no session of alice is left, including the app's own.
        assertTrue(alice.deleted)
        assertTrue(server.store.sessions.values.none { it.userId == alice.id })
    }

    @Test
    fun privacyDevicesThemeAndPages() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        // A second session for alice over HTTP, registered as a web device labelled Laptop, gives
        // the devices page a linked device to revoke.
        val laptop = signInOverHttp("alice")
        jsonOk("api/devices", """{"platform":"web","label":"Laptop"}""", laptop)
        signUpOverHttp("bob")
        // Bob is blocked directly in the store, so the blocked page starts with his row.
        alice.blocked += idOf("bob")
        openSettings()

        screen.tap("settings_go_privacy")
        screen.tap("privacy_row_lastSeen")
        screen.shot("settings_privacy_sheet")
        screen.tap("privacy_option_nobody")
        // On failure the message prints alice's whole privacy map.
        screen.waitUntil("last seen is not hidden: ${alice.privacy}") { alice.privacy["lastSeen"] == "nobody" }
        screen.tap("privacy_done")
        screen.shot("settings_privacy")
        screen.tap("settings_go_blocked")
        screen.tap("settings_unblock")
        // Both the store and the page must drop Bob before going on.
        screen.waitUntil("Bob is blocked still") { alice.blocked.isEmpty() }
        screen.waitUntil("Bob is listed still") { screen.find("settings_blocked_row") == null }
        // Two backs: from the blocked page to privacy, then to the settings screen.
        screen.tap("settings_back")
        screen.tap("settings_back")

        screen.tap("settings_go_devices")
        screen.await("Laptop")
        // Two session rows: the app's own and the laptop's.
        screen.waitUntil("the sessions are not listed") { screen.nodes().count { screen.tagOf(it) == "settings_session" } == 2 }
        screen.frames(40)
        screen.shot("settings_devices")
        screen.tap("settings_linked_device_action")
        screen.frames(40)
        screen.shot("settings_revoke")
        screen.tap("revoke_ok")
        // After revoke_ok the linked-device rows shrink to one.
        screen.waitUntil("the laptop is listed still") { screen.nodes().count { screen.tagOf(it) == "settings_linked_device" } == 1 }
        // Exactly one of alice's devices is still active; the laptop's state changed.
        assertEquals(1, server.store.devices.values.count { it.userId == alice.id && it.state == "active" })
        // Revoking the device also ended the session that its token belonged to, so the session
        // rows drop from two to one.
        assertTrue("the laptop's session ended", server.store.sessions.values.none { it.token == laptop })
        screen.waitUntil("the laptop's session is listed still") { screen.nodes().count { screen.tagOf(it) == "settings_session" } == 1 }
        screen.frames(40)
        screen.shot("settings_devices_revoked")
        screen.tap("settings_back")

        screen.tap("settings_go_look")
        screen.tap("settings_theme_dark")
        screen.frames(40)
        screen.shot("settings_look_dark")
        screen.tap("settings_go_wallpaper")
        screen.await("settings_wp_add")
        screen.frames(40)
        screen.shot("settings_wallpaper")
        screen.tap("settings_back")
        screen.tap("settings_back")

        screen.tap("settings_go_notifications")
        screen.tap("settings_delivery")
        screen.await("delivery_status")
        screen.frames(40)
        screen.shot("settings_delivery")
        screen.tap("settings_back")
        screen.tap("settings_back")

        screen.tap("settings_go_help")
        screen.await("settings_help_center")
        screen.frames(40)
        screen.shot("settings_help")
        screen.tap("settings_report")
        screen.type("report_body", "The app froze")
        screen.frames(40)
        screen.shot("settings_report")
        // The report form shows the app's version and build; the same values are checked on the
        // sent report below.
        screen.await("3.0.3 (37)")
        screen.tap("report_send")
        // The feedback list is printed on failure.
        screen.waitUntil("no report reached the server: ${server.store.feedback}") { server.store.feedback.isNotEmpty() }
        val report = server.store.feedback.single()
        assertEquals("The app froze", report["body"]!!.jsonPrimitive.content)
        assertEquals("3.0.3", report["appVersion"]!!.jsonPrimitive.content)
        // appBuild is read with .int, so it must arrive as a JSON number, not a string.
        assertEquals(37, report["appBuild"]!!.jsonPrimitive.int)
    }

    /** The words of the node [key] and of all the nodes inside it. */
    private fun wordsIn(key: String): List<String> = screen.wordsIn(screen.await(key))

    /**
     * The privacy exceptions hub lists each setting that is set to chosen people, with its count.
     */
    @Test
    fun privacyExceptionsHubListsThem() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        conversationWith("alice", signUpOverHttp("bob"))
        // Both levels become "selected" but only lastSeen gets a list, so the hub should show the
        // counts 1 and 0.
        synchronized(server.store) {
            alice.privacy["lastSeen"] = "selected"
            alice.privacy["photo"] = "selected"
            alice.privacyLists["lastSeen"] = linkedSetOf(idOf("bob"))
        }
        openSettings()
        screen.tap("settings_go_privacy")
        screen.tap("privacy_row_exceptions")
        // Waits for both rows to render before their order and counts are checked.
        screen.waitUntil("the hub does not list both") { wordsIn("privacy_hub").containsAll(listOf("آخر ظهور", "الصورة الشخصية")) }
        // Each row counts the people its server list holds: Bob for last seen, no one for the photo.
        assertEquals(listOf("آخر ظهور", "1", "الصورة الشخصية", "0"), wordsIn("privacy_hub").filter { it in listOf("آخر ظهور", "1", "الصورة الشخصية", "0") })
        screen.frames(30)
        screen.shot("settings_privacy_hub")
        // The hub is closed by its button's visible text, not by a tag.
        screen.tap("تم")
        screen.waitUntil("the hub stays") { screen.find("privacy_hub") == null }
    }

    /**
     * A verification request needs a type and a note before it is sent.
     */
    @Test
    fun verificationRequestReachesTheServer() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        openSettings()
        screen.tap("settings_profile")
        screen.tap("settings_verify_request")
        screen.await("verify_dialog")
        screen.tap("verify_type_official")
        // Without its note the request is not sent: the button takes no touch.
        screen.touch("verify_send", android.view.MotionEvent.ACTION_DOWN)
        screen.touch("verify_send", android.view.MotionEvent.ACTION_UP)
        screen.frames(20)
        // With the note empty the dialog stays open and the server holds no request.
        assertTrue(screen.find("verify_dialog") != null && synchronized(server.store) { alice.verificationRequests.isEmpty() })
        screen.type("verify_note", "The ministry's own account")
        screen.frames(30)
        screen.shot("settings_verify_dialog")
        screen.tap("verify_send")
        screen.waitUntil("no request reached the server") { synchronized(server.store) { alice.verificationRequests.isNotEmpty() } }
        val request = synchronized(server.store) { alice.verificationRequests.single() }
        // kind carries the chosen type and text carries the note typed.
        assertEquals("official", request["kind"]!!.jsonPrimitive.content)
        assertEquals("The ministry's own account", request["text"]!!.jsonPrimitive.content)
        screen.await("طلبك قيد المراجعة")
        screen.frames(20)
        screen.shot("settings_verify_sent")
    }

    @Test
    fun photoIsRemoved() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        // Alice is given a photo as a data URI in the store, so the profile shows the remove
        // button.
        synchronized(server.store) { alice.avatar = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==" }
        openSettings()
        screen.tap("settings_profile")
        screen.tap("settings_photo_remove")
        // The server drops the photo, then the remove button disappears from the page.
        screen.waitUntil("the server keeps the photo") { synchronized(server.store) { alice.avatar == null } }
        screen.waitUntil("the remove button stays") { screen.find("settings_photo_remove") == null }
        screen.frames(20)
        screen.shot("settings_photo_removed")
    }

    @Test
    fun keptMediaAreDeletedOnlyWhenConfirmed() {
        openSettings()
        // A 2048-byte file is written into the media cache's current directory, taken from the
        // app's graph; deleting media must remove it.
        val kept = java.io.File((graph.setHolder.get() as app.media6.MediaCache2).currentDir(), "kept.jpg").apply { writeBytes(ByteArray(2048)) }
        screen.tap("settings_go_storage")
        screen.tap("menu_media")
        screen.await("storage_confirm")
        // Cancelling by the dialog's button text must leave the file in place.
        screen.tap("إلغاء")
        screen.waitUntil("the dialog stays") { screen.find("storage_confirm") == null }
        assertTrue("the kept file went", kept.exists())
        screen.tap("menu_media")
        screen.type("confirm_input", "حذف")
        screen.frames(20)
        screen.shot("settings_storage_confirm")
        screen.tap("confirm_ok")
        // Only the typed confirmation followed by confirm_ok removes the file, and a notice
        // follows.
        screen.waitUntil("the kept file stays") { !kept.exists() }
        awaitNotice("حُذفت الوسائط المنزَّلة من هذا الجهاز")
    }

    @Test
    fun builtInWallpaperShowsBehindAChat() {
        signUpOverHttp("bob")
        openSettings()
        screen.tap("settings_go_look")
        screen.tap("settings_go_wallpaper")
        // wp_grad-bahr tags a built-in wallpaper tile; the wait checks that the tile's words now
        // carry the chosen marker.
        screen.tap("wp_grad-bahr")
        screen.waitUntil("the sea is not the chosen one") { "مختارة" in wordsIn("wp_grad-bahr") }
        screen.frames(30)
        screen.shot("settings_wallpaper_sea")
        // Three backs lead from the wallpaper page through look and settings to the chats list.
        screen.tap("settings_back")
        screen.tap("settings_back")
        screen.tap("settings_back")
        screen.await("chats_screen")
        screen.frames(60)
        // openChatFromSearch, from the chat tests' helpers, opens the chat with bob by his handle
        // and id.
        screen.openChatFromSearch("bob", idOf("bob"))
        // The chat must draw its wallpaper node behind the messages.
        screen.await("chat_wallpaper")
        screen.frames(30)
        screen.shot("settings_wallpaper_chat")
    }

    /** The storage page's "clear this device's history": Bob's texts leave Alice's store and chat; she stays signed in, the server keeps them. */
    @Test
    fun clearingTheHistoryKeepsTheSession() {
        // Bob sends two texts over HTTP, so the app has one conversation with messages to store.
        val bobToken = signUpOverHttp("bob")
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hi alice")
        relayText(bobToken, conversationId, "are you there")
        openSettings()
        // The app's local chat store from its graph; insertArticle's result is polled, first for
        // the one conversation id and later for an empty list.
        val store: app.sync4.ChatSyncer = graph.createStoreE()
        screen.waitUntil("the texts are not stored") { kotlinx.coroutines.runBlocking { store.insertArticle() } == listOf(conversationId) }
        screen.tap("settings_go_storage")
        screen.tap("menu_clear")
        // The same confirm field and button as for media guard the clear.
        screen.type("confirm_input", "\u062d\u0630\u0641")
        screen.frames(20)
        screen.shot("settings_clear_history")
        screen.tap("confirm_ok")
        screen.waitUntil("the store holds messages still") { kotlinx.coroutines.runBlocking { store.insertArticle() }.isEmpty() }
        screen.tap("settings_back")
        screen.tap("settings_back")
        // Bob's chat is opened by his visible name in the chats list.
        screen.tap("Bob")
        screen.await("chat_input")
        screen.frames(60)
        screen.shot("settings_cleared_chat")
        // On failure the screen's texts are printed, showing which message stayed.
        assertTrue(screen.texts().toString(), screen.texts().none { it == "hi alice" || it == "are you there" })
        // The clear is local only: alice's session and the two messages on the server remain.
        assertTrue(synchronized(server.store) { server.store.sessions.values.any { it.userId == idOf("alice") } })
        assertEquals(2, synchronized(server.store) { server.store.conv(conversationId).messages.size })
    }

    /** The frames of [token]'s event stream (api/stream), read on a thread of its own. */
    private fun streamOf(token: String): List<String> {
        val frames = CopyOnWriteArrayList<String>()
        // A read timeout of 0 means no timeout in OkHttp, so the long-lived stream is not cut
        // while idle.
        val call = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build()
            .newCall(Request.Builder().url(server.baseUrl + "api/stream").header("Authorization", "Bearer $token").build())
        // A daemon thread appends each line until the stream ends (a null line) and swallows
        // errors through runCatching, so it cannot keep the test JVM alive or fail the test by
        // itself.
        thread(isDaemon = true) { runCatching { call.execute().use { val source = it.body!!.source(); while (true) frames += source.readUtf8Line() ?: break } } }
        // Returned at once and filled later; CopyOnWriteArrayList lets the test scan it while the
        // reader thread appends.
        return frames
    }

    /**
     * Read receipts, typing and group adds set to nobody on the privacy page: Bob (over HTTP, on his
     * event stream and in his inbox) gets no read receipt and no typing from Alice as she reads and
     * answers his text, and Carol's add to her group is refused; set to everyone, all three come
     * through.
     */
    @Test
    fun receiptsTypingAndGroupAddsFollowThePrivacyChoices() {
        val alice = server.store.users.values.single { it.handle == "alice" }
        val bobToken = signUpOverHttp("bob")
        val carolToken = signUpOverHttp("carol")
        // Carol makes her own group; alice's add to it is tried later in each round.
        val group = jsonField(jsonOk("api/groups", """{"name":"Carol's"}""", carolToken), "groupId")
        val chat = conversationWith("alice", bobToken)
        // Bob's stream opens before any privacy change, so frames sent from then on are caught.
        val bobFrames = streamOf(bobToken)
        val bob = server.store.users.values.single { it.handle == "bob" }
        // Typing counts only as a stream frame; a read receipt counts as a stream frame or as a
        // READ payload from alice in bob's inbox.
        fun bobGotTyping() = bobFrames.any { "\"type\":\"typing\"" in it }
        fun bobGotRead() = bobFrames.any { "\"type\":\"receipt\"" in it && "\"readUpTo\"" in it } ||
            synchronized(server.store) { bob.inbox.any { it.str("senderUserId") == alice.id && it.obj("payload")?.str("type") == "READ" } }
        openSettings()
        // Waits until the server counts bob's stream as open before the app acts.
        screen.waitUntil("Bob's event stream is not open") { server.store.events.isOnline(bob.id) }
        // Two rounds: "nobody" with the first text, then "everyone" with the second; in each, bob
        // sends a fresh text for alice to read and answer.
        for ((level, text) in listOf("nobody" to "hi alice", "everyone" to "are you there")) {
            screen.tap("settings_go_privacy")
            for (item in listOf("read", "typing", "groupAdd")) {
                screen.tap("privacy_row_$item")
                screen.tap("privacy_option_$level")
                // Each option is polled on the store before the sheet is closed, so all three are
                // saved before bob's text arrives.
                screen.waitUntil("$item is not $level: ${alice.privacy}") { alice.privacy[item] == level }
                screen.tap("privacy_done")
            }
            // Each row's words must show the label for the level just chosen.
            for (item in listOf("read", "typing", "groupAdd")) assertTrue(item, (if (level == "nobody") "لا أحد" else "الكل") in screen.wordsIn(screen.find("privacy_row_$item")!!))
            screen.frames(30)
            screen.shot("settings_privacy_$level")
            // Two backs: privacy to settings, settings to the chats list.
            screen.tap("settings_back")
            screen.tap("settings_back")
            val message = relayText(bobToken, chat, text)
            // The chat is opened by tapping bob's new text shown in the list.
            screen.tap(text)
            screen.type("chat_input", "typing to bob")
            // Alice's read mark on the server must reach bob's new message in both rounds; the
            // level decides only whether a receipt is passed on.
            screen.waitUntil("the server holds no read mark from Alice") {
                synchronized(server.store) { server.store.conv(chat).members[alice.id]!!.readUpTo?.let { it >= server.store.conv(chat).messages.last { m -> m.msgId == message }.id } == true }
            }
            // Carol tries to add alice to her group; only the status code is kept and use closes
            // the response.
            val added = jsonCall("api/groups/$group/members", """{"userId":"${alice.id}"}""", carolToken).use { it.code }
            if (level == "nobody") {
                // With nothing arriving to wait for, 100 frames give any typing or receipt time to
                // come before their absence is checked.
                screen.frames(100)
                assertTrue("Bob got Alice's typing", !bobGotTyping())
                assertTrue("Bob got Alice's read receipt", !bobGotRead())
                assertEquals(403, added)
            } else {
                screen.waitUntil("Bob gets no typing") { bobGotTyping() }
                screen.waitUntil("Bob gets no read receipt") { bobGotRead() }
                assertEquals(200, added)
            }
            // Alice is in Carol's group only after the "everyone" round.
            assertEquals(level == "everyone", synchronized(server.store) { alice.id in server.store.conv(group).members })
            screen.shot("settings_privacy_chat_$level")
            // The second round ends in the chat; only after "nobody" does the test go back to
            // settings for the next round.
            if (level == "everyone") break
            screen.tap("chat_back")
            screen.await("chats_list")
            screen.frames(30)
            screen.tap("shell_me")
            screen.await("settings_screen")
        }
    }

    /** The help page's open source licences: each font's row opens its licence's text. */
    @Test
    fun theFontLicencesShowTheirText() {
        openSettings()
        screen.tap("settings_go_help")
        screen.tap("settings_licenses")
        // Each font's row is found by its visible name; its licence is recognised by the opening
        // line of the text.
        for (font in listOf("IBM Plex Sans Arabic", "Amiri")) {
            screen.tap(font)
            screen.waitUntil("$font's licence shows no text") { screen.texts().any { it.startsWith("SIL OPEN FONT LICENSE") } }
            screen.frames(30)
            screen.shot("settings_licence_${font.substringBefore(' ')}")
            // System back closes the licence, and the wait checks it is gone before the next font
            // is tapped.
            screen.back()
            screen.waitUntil("$font's licence stays open") { screen.texts().none { it.startsWith("SIL OPEN FONT LICENSE") } }
        }
    }
}
