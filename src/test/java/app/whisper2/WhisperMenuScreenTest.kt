package app.whisper2

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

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
}
