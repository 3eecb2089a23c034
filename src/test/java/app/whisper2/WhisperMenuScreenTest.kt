package app.whisper2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioTrack
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import app.chat2.VoiceNoteAndMenuScreenTest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import server.AppScreen
import server.OverServer
import server.str

/**
 * The whispers tab's create sheet and privacy lists, from MainActivity over the server stand-in:
 * the rail's own circle opens the create sheet, its text tile the text sheet; there the close
 * audience's manage link opens the close-friends list, where a tap puts Bob (Alice's contact,
 * plain HTTP) on it and a second tap takes him off; the sheet's close leaves the text sheet. The
 * create sheet's privacy row opens the lists, and the close list from them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WhisperMenuScreenTest : OverServer() {
    @Test
    fun theCreateSheetLeadsToTheCloseFriendsListWhereBobIsPutAndTakenOff() {
        signUpInApp()
        conversationWith("alice", signUpOverHttp("bob"))
        val bobId = idOf("bob")
        fun closeList() = synchronized(server.store) { server.store.users.values.first { it.handle == "alice" }.whisperLists["close"].orEmpty().toSet() }

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.tap("rail_mine")
        s.await("whisper_create")
        s.frames(30)
        s.shot("whisper-create-sheet")
        s.tap("create_text")
        s.await("text_field")
        s.waitUntil("the create sheet closes") { s.find("whisper_create") == null }
        s.tap("audience_close")
        s.tap("audience_manage")
        s.await("whisper_privacy")
        s.await("person_$bobId")
        s.frames(30)
        s.shot("whisper-close-list")
        s.tap("person_$bobId")
        s.waitUntil("the server holds Bob on Alice's close list") { closeList() == setOf(bobId) }
        s.frames(30)
        s.shot("whisper-close-list-bob-on")
        s.tap("person_$bobId")
        s.waitUntil("the server holds Alice's close list empty") { closeList().isEmpty() }
        s.back()
        s.waitUntil("the privacy sheet closes") { s.find("whisper_privacy") == null }
        s.await("text_field")
        // The create sheet's privacy row: the lists, and from them the close list.
        s.back()
        s.waitUntil("the text sheet closes") { s.find("whisper_text") == null }
        s.tap("rail_mine")
        s.tap("create_privacy")
        s.await("privacy_close")
        s.frames(30)
        s.shot("whisper-privacy-lists")
        s.tap("privacy_close")
        s.await("person_$bobId")
        s.waitUntil("the create sheet closes") { s.find("whisper_create") == null }
    }

    /** The whispers tab, and a finger on the menu button of the feed card of [id]: its sheet. */
    private fun cardMenu(s: AppScreen, id: String) {
        s.touch("whisper_menu_$id", MotionEvent.ACTION_DOWN)
        s.touch("whisper_menu_$id", MotionEvent.ACTION_UP)
        s.await("action_sheet")
    }

    /**
     * Bob's whisper's card menu: open shows it in the viewer; mute, asked first (cancel keeps him),
     * puts Bob on Alice's mute list, and his whisper leaves her feed.
     */
    @Test
    fun aContactsCardMenuOpensTheWhisperAndMutesItsAuthor() {
        signUpInApp()
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val bobId = idOf("bob")
        val id = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"مساء النور","privacy":"contacts","tone":1}""", bobToken), "id")
        fun muted() = synchronized(server.store) { server.store.byHandle("alice")!!.whisperLists["mute"].orEmpty().toSet() }

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.await("whisper_card_$id")
        s.frames(30)
        s.shot("whisper-card")
        cardMenu(s, id)
        s.frames(30)
        s.shot("whisper-card-menu")
        s.tap("sheet_open")
        s.await("whisper_viewer")
        assertNull(s.find("action_sheet"))
        s.tap("viewer_close")
        s.waitUntil("the viewer closes") { s.find("whisper_viewer") == null }
        cardMenu(s, id)
        s.tap("sheet_mute")
        s.await("كتم همسات Bob؟")
        s.frames(30)
        s.shot("whisper-mute-question")
        s.tap("إلغاء")
        s.waitUntil("the question closes") { s.find("confirm_ok") == null }
        assertTrue("Bob is not muted", muted().isEmpty())
        cardMenu(s, id)
        s.tap("sheet_mute")
        s.tap("confirm_ok")
        s.waitUntil("the server holds Bob on Alice's mute list") { muted() == setOf(bobId) }
        s.waitUntil("Bob's whisper leaves the feed") { s.find("whisper_card_$id") == null }
    }

    /**
     * Alice's own whisper's card menu: who has seen it (Bob), its audience changed from its sheet, and
     * its removal after the question; the server holds each.
     */
    @Test
    fun anOwnCardMenuShowsItsViewersChangesItsAudienceAndDeletesIt() {
        signUpInApp()
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val id = jsonField(jsonOk("api/whispers", """{"kind":"text","caption":"صباح الخير","privacy":"contacts","tone":1}""", signInOverHttp("alice")), "id")
        jsonOk("api/whispers/$id/views", "{}", bobToken)

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        cardMenu(s, id)
        s.frames(30)
        s.shot("whisper-own-card-menu")
        s.tap("sheet_views")
        s.await("viewers_list")
        s.await("Bob")
        assertNull(s.find("action_sheet"))
        s.back()
        s.waitUntil("the viewers sheet closes") { s.find("whisper_viewers") == null }
        cardMenu(s, id)
        s.tap("sheet_audience")
        s.await("whisper_audience")
        s.tap("audience_close")
        s.tap("audience_save")
        s.waitUntil("the server holds the new audience") { synchronized(server.store) { server.store.whispers[id]?.privacy == "close" } }
        s.waitUntil("the audience sheet closes") { s.find("whisper_audience") == null }
        cardMenu(s, id)
        s.tap("sheet_delete")
        s.await("حذف هذه الهمسة؟")
        s.tap("confirm_ok")
        s.waitUntil("the server no longer holds the whisper") { synchronized(server.store) { id !in server.store.whispers } }
        s.waitUntil("the card leaves the feed") { s.find("whisper_card_$id") == null }
    }

    /** Answers the system's request for the microphone, as its dialog does (VoiceNoteAndMenuScreenTest's). */
    private fun answerMicrophone(s: AppScreen, granted: Boolean) {
        val ask = shadowOf(s.activity).nextStartedActivityForResult
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        assertTrue("RECORD_AUDIO is asked for", ask.intent.getStringArrayExtra(names)!!.contentEquals(arrayOf(Manifest.permission.RECORD_AUDIO)))
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(s.activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra(names, arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
        s.frames(5)
    }

    /**
     * A voice whisper from the create sheet's recorder: the microphone refused first, then granted; the
     * take goes to the publish sheet with a caption, and the server holds Alice's audio whisper. Bob, her
     * contact, signs in on the phone after she signs out: his viewer shows its caption and plays it.
     */
    @Test
    @Config(shadows = [VoiceNoteAndMenuScreenTest.MicrophoneTake::class, PlayingTrack::class])
    fun aVoiceWhisperIsRecordedAndPublished() {
        val alice = signUpInApp()
        conversationWith("alice", signUpOverHttp("bob"))
        val s = startPastPrimer()
        s.tap("الهمسات")
        s.frames(60)
        s.tap("rail_mine")
        s.tap("تسجيل صوتي")
        s.await("whisper_recorder")
        s.waitUntil("the create sheet closes") { s.find("whisper_create") == null }
        s.tap("rec_button")
        answerMicrophone(s, granted = false)
        s.await("اسمح بالميكروفون من إعدادات التطبيق لتسجيل همسة صوتية")
        s.tap("rec_button")
        answerMicrophone(s, granted = true)
        s.frames(80)
        s.shot("whisper-recording")
        s.tap("rec_button")
        s.await("rec_next")
        s.frames(30)
        s.shot("whisper-recorded")
        s.tap("rec_next")
        s.await("publish_submit")
        s.waitUntil("the recorder closes") { s.find("whisper_recorder") == null }
        s.type("publish_caption", "صوت المطر")
        s.frames(30)
        s.shot("whisper-voice-publish")
        s.tap("publish_submit")
        s.waitUntil("the server holds Alice's audio whisper with the take's bytes", 40) {
            synchronized(server.store) {
                server.store.whispers.values.any { w ->
                    w.authorId == alice.userId && w.published && w.kind == "audio" && w.open.str("caption") == "صوت المطر" && server.store.blobs[w.id]?.sealed == true
                }
            }
        }
        val id = synchronized(server.store) { server.store.whispers.values.single().id }
        s.await("whisper_card_$id")
        s.frames(30)
        s.shot("whisper-voice-published")
        // Her own card plays it.
        touchPlay(s, "voice_whisper:$id")
        s.waitUntil("Alice's card plays her take") { playing(s, "voice_whisper:$id") }
        s.frames(10)
        s.shot("whisper-voice-own-card-playing")

        // Alice signs out; Bob signs in and opens her whisper: a finger on his viewer's play button plays it.
        s.signInAgainAs("bob")
        s.tap("الهمسات")
        s.tap("whisper_card_$id")
        assertEquals(listOf("صوت المطر"), s.words(s.await("viewer_caption")))
        touchPlay(s, "voice_whisper-view:$id")
        s.waitUntil("Bob's viewer plays the take") { playing(s, "voice_whisper-view:$id") }
        s.frames(30)
        s.shot("whisper-voice-playing")
    }

    /** A device's audio output: it plays what it was given as the clock runs (Robolectric's has played whatever it took). */
    @Implements(AudioTrack::class)
    class PlayingTrack : ShadowAudioTrack() {
        @RealObject
        private lateinit var track: AudioTrack
        private var head = 0L
        private var at = 0L

        @Implementation
        public override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis()
            if (at > 0 && track.playState == AudioTrack.PLAYSTATE_PLAYING) head += (now - at) * track.sampleRate / 1000
            at = now
            head = minOf(head, super.getPlaybackHeadPosition().toLong())
            return head.toInt()
        }
    }

    /** A finger on the play button of the voice row [row] (the row's first child, which has no key of its own). */
    private fun touchPlay(s: AppScreen, row: String) {
        val node = s.await(row)
        val toPlay = (node.children[0].boundsInRoot.center.x - node.boundsInRoot.center.x) / s.activity.resources.displayMetrics.density
        s.touch(row, MotionEvent.ACTION_DOWN, toPlay)
        s.touch(row, MotionEvent.ACTION_UP, toPlay)
    }

    /** Whether the voice row [row]'s button shows it playing (selected, with its pause icon). */
    private fun playing(s: AppScreen, row: String) = s.find(row)!!.children[0].config.getOrElse(SemanticsProperties.Selected) { false }

    /**
     * Bob's voice whisper (over HTTP) plays from its card in Alice's feed under a finger on its play
     * button: the audio is fetched from the server once, the waveform moves on, and a second touch
     * pauses it.
     */
    @Test
    @Config(shadows = [PlayingTrack::class])
    fun aVoiceWhisperPlaysFromItsFeedCard() {
        signUpInApp()
        val bobToken = signUpOverHttp("bob")
        conversationWith("alice", bobToken)
        val take = VoiceNoteAndMenuScreenTest.MicrophoneTake.tone(5)
        val id = jsonField(jsonOk("api/whispers", """{"kind":"audio","mime":"audio/wav","bytes":${take.size},"durationMs":5000,""" +
            """"peaks":[3,9,14,9,3,9,14,9],"caption":"صوت البحر","privacy":"contacts","tone":1}""", bobToken), "id")
        request("PUT", "api/whispers/$id?seq=0", take.toRequestBody("application/octet-stream".toMediaType()), bobToken).use { assertTrue(it.isSuccessful) }
        jsonOk("api/whispers/$id", "{}", bobToken)
        fun fetches() = synchronized(server.store) { server.store.blobs[id]!!.fetches }

        val s = startPastPrimer()
        s.tap("الهمسات")
        s.await("voice_whisper:$id")
        s.frames(30)
        // The time under the waveform: the take's length until it plays, then how far it has played.
        fun time() = s.wordsIn(s.find("voice_whisper:$id")!!).filter { ':' in it }
        assertEquals(listOf("0:05"), time())
        assertEquals(0, fetches())
        touchPlay(s, "voice_whisper:$id")
        s.waitUntil("the card plays Bob's take") { playing(s, "voice_whisper:$id") }
        s.waitUntil("the waveform moves on: ${time()}") { time().single() in setOf("0:01", "0:02", "0:03") }
        s.frames(10)
        s.shot("whisper-card-voice-playing")
        touchPlay(s, "voice_whisper:$id")
        s.waitUntil("a second touch pauses it") { !playing(s, "voice_whisper:$id") }
        assertEquals(1, fetches())
    }
}
