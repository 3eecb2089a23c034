package app.chat2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import server.AppScreen
import server.OverServer
import server.str
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin

/**
 * A voice note from the chat's microphone and the chat menu's actions, run from their screens:
 * Alice (signed in through the graph) taps from MainActivity; Bob signs up over plain HTTP.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = [VoiceNoteAndMenuScreenTest.MicrophoneTake::class])
class VoiceNoteAndMenuScreenTest : OverServer() {
    /** The device's encoder: Robolectric's recorder writes nothing, this one leaves a take (a sound players can play) in the output file when started. */
    @Implements(MediaRecorder::class)
    class MicrophoneTake : ShadowMediaRecorder() {
        @Implementation
        override fun start() {
            super.start()
            File(outputPath).writeBytes(take)
        }
        companion object {
            /** A second's tone, 8 kHz 16-bit mono PCM in a WAV file (media3 plays PCM under Robolectric, which has no AAC decoder). */
            val take: ByteArray = tone(1)

            /** [seconds] of that tone. */
            fun tone(seconds: Int): ByteArray = ByteBuffer.allocate(44 + seconds * 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()).putInt(36 + seconds * 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                    .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(seconds * 16000)
                repeat(seconds * 8000) { putShort((sin(it * 0.35) * 8000).toInt().toShort()) }
            }.array()
        }
    }

    private var screen: AppScreen? = null
    private lateinit var bobId: String

    @Before
    fun aliceAndBob() {
        signUpOverHttp("bob")
        bobId = idOf("bob")
        signUpInApp()
        screen = startPastPrimer().apply { frames(60) }
    }

    private fun stored(test: (server.Msg) -> Boolean): server.Msg? = synchronized(server.store) { server.store.messages.values.firstOrNull(test) }

    private fun voices(): List<server.Msg> = synchronized(server.store) { server.store.messages.values.filter { it.kind == "voice" } }

    /** Answers the system's permission request for the microphone, as its dialog does. */
    private fun answerMicrophone(s: AppScreen, granted: Boolean) {
        val shadow = shadowOf(s.activity)
        val ask = shadow.nextStartedActivityForResult
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        assertTrue("RECORD_AUDIO is asked for", ask.intent.getStringArrayExtra(names)!!.contentEquals(arrayOf(Manifest.permission.RECORD_AUDIO)))
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadow.receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra(names, arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(answer)))
        s.frames(5)
    }

    /** The microphone asks for RECORD_AUDIO; once granted, a tap records; a take stopped for review can be dropped or sent; the active microphone sends, the note shows as a voice bubble. */
    @Test
    fun recordAndSendAVoiceNote() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        // Without the permission the microphone asks for it; refused, nothing records.
        s.tap("voice_mic")
        answerMicrophone(s, granted = false)
        assertNull("nothing records", s.find("voice_time"))
        // Granted, the next tap asks again and records.
        s.tap("voice_mic")
        answerMicrophone(s, granted = true)
        // Stopped for review (it shows the take's length), the take is thrown away: nothing reaches the server.
        s.frames(60)
        s.tap("voice_stop")
        s.await("voice_send")
        s.waitUntil("the review shows the take's length") { "0:01" in s.texts() }
        s.shot("voice-review")
        s.tap("voice_cancel")
        s.await("voice_mic")
        assertNull("no voice note was sent", stored { it.kind == "voice" })
        // With the permission held, a tap records at once; a reviewed take is sent from the review.
        s.tap("voice_mic")
        s.frames(60)
        s.tap("voice_stop")
        s.tap("voice_send")
        s.waitUntil("the server holds the reviewed note") { voices().size == 1 }
        // The active microphone sends the running take.
        s.tap("voice_mic")
        s.await("voice_mic_active")
        s.frames(80)
        s.shot("voice-recording")
        s.tap("voice_mic_active")
        s.waitUntil("the server holds the second note") { voices().size == 2 }
        assertTrue("the takes' bytes are on the server", voices().all { sent ->
            synchronized(server.store) { server.store.blobs[sent.payload.str("mediaId")]?.let { it.complete && it.size == MicrophoneTake.take.size.toLong() } == true }
        })
        // Once Alice's device has synced the server's copies back, the chat shows one voice bubble a note.
        s.waitUntil("Alice's device acknowledged its inbox") {
            synchronized(server.store) { server.store.byHandle("alice")!!.let { a -> server.store.sessions.values.any { it.userId == a.id && it.ackedSeq >= a.inboxSeq } } }
        }
        s.frames(30)
        s.waitUntil("two voice bubbles show") {
            val tags = s.nodes().mapNotNull { s.tagOf(it) }
            tags.count { it.startsWith("voice_") && "msg_" + it.removePrefix("voice_") in tags } == 2
        }
        // (the microphone's own description, "تسجيل رسالة صوتية", aside)
        assertTrue("one bubble a note: ${s.texts()}", s.texts().filter { it != "تسجيل رسالة صوتية" }.none { "رسالة صوتية" in it })
        // Alice's own takes are on her device: neither bubble reads "not downloaded" (لم تُنزَّل).
        assertNull("own notes present: ${s.texts()}", s.find("voice_not_downloaded"))
        s.await("msg_status_sent")
        s.frames(60)
        s.shot("voice-sent")
    }

    /** The direct chat's menu: rename Bob (a contact name on the server), a wallpaper, block and unblock him, delete the chat. */
    @Test
    fun chatMenuRenameWallpaperBlockAndDelete() {
        val s = screen!!
        s.openChatFromSearch("bob", bobId)
        s.type("chat_input", "hello bob")
        s.tap("chat_send")
        s.waitUntil("the server holds the text") { stored { it.body == "hello bob" } != null }
        val conversationId = synchronized(server.store) { server.store.convs.values.single().id }
        val alice = synchronized(server.store) { server.store.byHandle("alice")!! }

        s.tap("chat_menu_button")
        s.frames(30)
        s.shot("menu-open")
        s.tap("menu_rename")
        s.await("rename_dialog")
        s.type("rename_field", "Bobby")
        s.frames(30)
        s.shot("menu-rename")
        s.tap("rename_save")
        s.waitUntil("the server holds the contact name") { synchronized(server.store) { alice.contactNames[bobId] } == "Bobby" }
        s.waitUntil("the header names Bobby") { s.texts().any { it.contains("Bobby") } }

        s.tap("chat_menu_button")
        s.tap("menu_wallpaper")
        s.await("wallpaper_picker")
        s.tap("wp_color-samawi")
        s.await("مختارة")
        s.await("chat_wallpaper")
        s.frames(30)
        s.shot("menu-wallpaper")
        s.tap("إغلاق")
        s.waitUntil("the picker closes") { s.find("wallpaper_picker") == null }
        s.shot("chat-wallpaper")

        s.tap("chat_menu_button")
        s.tap("menu_block")
        s.tap("confirm_ok")
        s.waitUntil("the server holds the block") { synchronized(server.store) { bobId in alice.blocked } }
        s.await("chat_blocked")
        s.shot("chat-blocked")
        s.tap("chat_menu_button")
        s.tap("menu_unblock")
        s.waitUntil("the server lifts the block") { synchronized(server.store) { bobId !in alice.blocked } }
        s.await("chat_input")

        s.tap("chat_menu_button")
        s.tap("menu_delete")
        s.tap("confirm_ok")
        s.waitUntil("the server hides the chat") { synchronized(server.store) { server.store.conv(conversationId).members[alice.id]!!.hidden } }
        // The chat closes back to the search it was opened from, then the list no longer shows it.
        s.await("search_screen")
        s.frames(40)
        s.tap("search_back")
        s.await("chats_screen")
        s.waitUntil("the list no longer shows the chat") { "hello bob" !in s.texts() && "Bobby" !in s.texts() }
        s.frames(40)
        s.shot("chat-deleted")
    }
}
