package app.ui2

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The groups screen's create job over the server stand-in: a signed-in Alice opens the create form
 * on the groups screen's view model (GroupsViewModel, from MainActivity's view-model factory over
 * the component graph), types a name and a description, and sends it; the server then holds the
 * group with Alice as owner, and the view model closes the form and names the new group to open.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGroupFromGroupsScreenTest : OverServer() {
    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun groupsScreenCreatesAGroupAndOpensIt() {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val groups = ViewModelProvider(started.get())[GroupsViewModel::class.java]
        fun ui() = groups.state.value as GroupsUiState

        groups.startCreate()
        GroupsViewModel.updateDraft(groups, "  Hams Club ", null, 2)
        GroupsViewModel.updateDraft(groups, null, "for testing", 1)
        groups.create()
        for (i in 0 until 200) {
            if (ui().open != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        val groupId = ui().open
        assertNotNull("the new group is the one to open (form: ${ui().create})", groupId)
        assertNull("the form is closed", ui().create)
        synchronized(server.store) {
            val g = server.store.convs[groupId] ?: error("the server holds no group $groupId")
            assertEquals("Hams Club", g.name)
            assertEquals("for testing", g.description)
            assertEquals("owner", g.members[alice.userId]?.role)
        }
        started.destroy()
    }
}
