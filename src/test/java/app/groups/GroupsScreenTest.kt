package app.groups

import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * The groups jobs from MainActivity: a signed-in Alice reaches the groups tab from the bottom bar,
 * opens the create form, is refused an empty name (nothing is sent, the form stays), then creates "Hams Club"; the server holds the
 * group with her as owner and its chat opens with the name in its header.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class GroupsScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    @After
    fun reset() {
        screen.close()
        home.StartupState.isColdStartAtomic.set(true)
    }

    private fun signIn(handle: String): LocalAccount {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val r = runBlocking { graph.manager.signInWithCode(handle.replaceFirstChar(Char::uppercase), handle, "$handle-password-1", true, null) }
        return ((r as? ApiResult.Success)?.value ?: error("sign-up failed: $r")) as LocalAccount
    }

    @Test
    fun createAGroupFromTheGroupsTab() {
        val alice = signIn("alice")
        screen = AppScreen.start()
        screen.tap("notif_primer_later")
        screen.tap("المجموعات")
        screen.await("groups_empty")
        screen.tap("groups_create")
        screen.await("groups_create_form")

        screen.tap("groups_create_send")
        screen.frames(30)
        assertTrue("the form stays open", screen.find("groups_create_form") != null)
        synchronized(server.store) { assertTrue(server.store.convs.values.none { it.isGroup }) }
        screen.shot("groups-create-refused")

        screen.type("groups_create_name", "Hams Club")
        screen.type("groups_create_description", "for testing")
        screen.tap("groups_create_send")
        screen.waitUntil("the group's chat opens") { screen.find("groups_create_form") == null && screen.find("Hams Club") != null }
        screen.frames(30)
        screen.shot("groups-created")
        synchronized(server.store) {
            val g = server.store.convs.values.single { it.isGroup }
            assertEquals("Hams Club", g.name)
            assertEquals("for testing", g.description)
            assertEquals("owner", g.members[alice.userId]?.role)
        }
        println("TEXTS " + screen.texts() + " TAGS " + screen.nodes().mapNotNull(screen::tagOf))
    }
}
