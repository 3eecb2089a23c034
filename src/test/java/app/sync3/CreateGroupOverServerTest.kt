package app.sync3

import app.inbox.OutboxService
import server.OverServer
import app.inject.AppComponent
import app.network.AddMembersRequest
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.obj
import server.str

/**
 * The groups job over the server stand-in, through the program's own component graph: a signed-in
 * account creates a group with GroupSync, the server holds it with the account as owner and the
 * program's group store lists it; then Bob is added the way the add-members sheet does it, and
 * both the server and the local roster hold him; a group message sent through the outbox reaches
 * Bob's relay inbox on the server.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGroupOverServerTest : OverServer() {
    @Test
    fun signedInAccountCreatesAGroupAndAddsAMember() = runBlocking {
        val bob = """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/auth/register")
            .post(bob.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
        val bobId = synchronized(server.store) { server.store.byHandle("bob")!!.id }

        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        val groups = graph.groupSyncProvider.get() as GroupSync

        val created = groups.createGroup("Hams Club", "for testing", null)
        val groupId = (created as? ApiResult.Success)?.value ?: error("group not created: $created")

        synchronized(server.store) {
            val g = server.store.convs[groupId] ?: error("the server holds no group $groupId")
            assertTrue(g.isGroup)
            assertEquals("Hams Club", g.name)
            assertEquals("owner", g.members[alice.userId]?.role)
        }
        val local = withTimeout(30_000) { groups.store.observeGroup(groupId).first { it != null } }!!
        assertEquals("Hams Club", local.name)
        withTimeout(30_000) { groups.groups.first { list -> list.any { it.id == groupId } } }

        val error = groups.reloadGroup("ADD") { groups.api.addMembers(groupId, AddMembersRequest(listOf(bobId))) }
        assertNull(error)
        synchronized(server.store) { assertTrue(bobId in server.store.convs[groupId]!!.members) }
        val roster = withTimeout(30_000) { groups.store.observeMembers(groupId).first { r -> r.any { it.userId == bobId } } }
        assertEquals(setOf(alice.userId, bobId), roster.map { it.userId }.toSet())

        // A group message goes out through the outbox the way the chat screen sends it.
        val sent = (graph.outboxServiceProvider.get() as OutboxService).send(groupId, alice.userId, "hello club", channel = "group")
        assertTrue(sent.toString(), sent is ApiResult.Success)
        var delivered = false
        for (i in 0 until 200) {
            delivered = synchronized(server.store) {
                server.store.byHandle("bob")!!.inbox.any {
                    it.obj("conversation")?.str("id") == groupId && it.str("senderUserId") == alice.userId &&
                        it.obj("payload")?.str("body") == "hello club"
                }
            }
            if (delivered) break
            Thread.sleep(50)
        }
        assertTrue("Bob's inbox on the server holds the group message", delivered)
    }
}
