package app.sync

import server.OverServer
import app.retry.ApiResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in starts the sync, over the server stand-in and through the program's own component
 * graph: Bob (plain HTTP) has a conversation with Alice on the server; Alice signs in on the app,
 * whose coordinator (built before, as MainActivity builds it) follows the sign-in and runs the
 * device check, hydration and first pull, so the conversation lands in her local database.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSyncOverServerTest : OverServer() {
    @Test
    fun signingInSyncsTheServersConversationsIntoTheLocalDatabase() = runBlocking {
        signUpOverHttp("alice")
        val bobToken = signUpOverHttp("bob")
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hello alice")

        graph.coordinator
        val signedIn = graph.manager.signInWithCredentials("alice", "alice-password-1", "")
        assertTrue(signedIn.toString(), signedIn is ApiResult.Success)

        // Nothing else asks for a sync here: the sign-in itself must bring the conversation in.
        val store = graph.createStoreE()
        val stored = withTimeoutOrNull(30_000) {
            while (store.loadFeed(conversationId) == null) delay(50)
            true
        }
        assertNotNull("Alice's local database holds her conversation with Bob after signing in", stored)
    }
}
