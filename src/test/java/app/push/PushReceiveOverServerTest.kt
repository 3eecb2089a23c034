package app.push

import android.app.NotificationManager
import server.OverServer
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.inbox.OutboxService
import app.story.Message
import com.google.firebase.messaging.RemoteMessage
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A message push through the program's own component graph: Bob (plain HTTP) sends the signed-in
 * Alice a text over the relay; her push service gets the chat push ("v" 1, "t" d, "id" the
 * conversation), its pull probe pulls her relay inbox through the sync coordinator, finds Bob's
 * text in the local database and posts the conversation's notification with it.
 */
@RunWith(RobolectricTestRunner::class)
class PushReceiveOverServerTest : OverServer() {
    @Test
    fun aMessagePushStoresBobsTextAndShowsItsNotification() = runBlocking {
        val bobToken = signUpOverHttp("bob")
        val app = RuntimeEnvironment.getApplication() as HamsApplication
        val alice = signUpInApp()
        // The sign-in's own start (device, history) is over before Bob writes: the text comes by the relay only.
        val settled = withTimeoutOrNull(30_000) { while (graph.coordinator.hydratedUserId != alice.userId) delay(50); true }
        assertNotNull("Alice's device is set up", settled)

        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "hello alice")

        // The chat push as FCM hands it to the app's service (Firebase itself is not started here).
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(HamsFirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("v", "1")
            putString("t", "d")
            putString("id", conversationId)
            putLong("google.sent_time", System.currentTimeMillis())
        }
        service.onMessageReceived(RemoteMessage(data))

        // Alice's notification for the conversation, with Bob's name and text (not the generic one).
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(conversationId, 1)
        assertNotNull("the conversation's notification is posted", shown)
        assertEquals("Bob", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("hello alice", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        val bobId = idOf("bob")
        val outbox = graph.outboxServiceProvider.get() as OutboxService
        val stored = withTimeoutOrNull(30_000) {
            outbox.observe(conversationId).first { list ->
                (list as List<*>).any { it is Message && it.senderId == bobId && it.body == "hello alice" }
            }
        }
        assertNotNull("the push's pull stored Bob's text in Alice's conversation", stored)
    }
}
