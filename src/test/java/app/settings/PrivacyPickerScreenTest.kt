package app.settings

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * A privacy setting's chosen people, as a signed-in Alice picks them from the settings' privacy
 * page: "last seen" set to chosen people opens the people picker, where a tap marks Bob (her
 * contact) and the save puts him on the server's list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class PrivacyPickerScreenTest : OverServer() {
    @Test
    fun lastSeenForChosenPeoplePutsBobOnTheList() {
        signUpInApp()
        conversationWith("alice", signUpOverHttp("bob"))
        val bobId = idOf("bob")
        val alice = server.store.users.values.single { it.handle == "alice" }
        val s = startApp()
        s.tap("shell_me")
        s.await("settings_screen")
        s.tap("notif_primer_later")
        s.tap("settings_go_privacy")
        s.tap("privacy_row_lastSeen")
        s.tap("privacy_option_selected")
        s.await("privacy_person_$bobId")
        s.tap("privacy_person_$bobId")
        s.await("المختارون: 1")
        s.frames(30)
        s.shot("privacy-picker")
        s.tap("privacy_picker_save")
        s.waitUntil("the server holds Bob on Alice's last-seen list") {
            synchronized(server.store) { alice.privacyLists["lastSeen"].orEmpty().toSet() } == setOf(bobId)
        }
        s.waitUntil("the picker closes") { s.find("privacy_picker") == null }
    }
}
