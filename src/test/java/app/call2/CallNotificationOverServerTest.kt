package app.call2

import android.app.Notification
import server.OverServer
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Looper
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.calls.HamsCallService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The call notifications' actions through the real graph (HamsApplication's AppComponent) and the
 * manifest's CallActionReceiver, against the server stand-in: Bob calls Alice, and "decline" on
 * her incoming-call notification rejects the call; then Alice calls Bob, HamsCallService (started
 * by the call, injected from the graph) posts the ongoing-call notification, and its hang-up ends
 * the call; stopping the service takes the notification away.
 */
@RunWith(RobolectricTestRunner::class)
class CallNotificationOverServerTest : OverServer() {
    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
    }

    /** Runs the main looper (the call engine's scope) until [done] holds. */
    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun serverCall(id: String) = synchronized(server.store) { server.store.calls[id]?.takeIf { it.state == "ended" }?.status }

    @Test
    fun notificationActionsRejectAndEndTheCall() {
        val app = RuntimeEnvironment.getApplication() as HamsApplication
        val bob = signUpOverHttp("bob")
        val alice = signUpInApp()
        val calls = (graph.callManagerProvider.get() as CallManager2).callManager
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        // Bob calls Alice; her device polls, rings and posts the incoming-call notification.
        jsonOk("api/calls", """{"to":"${alice.userId}","kind":"audio"}""", bob)
        calls.poll()
        awaitUntil("the incoming call") { calls.state.value.phase == CallDirection.INCOMING }
        val incomingId = calls.state.value.call!!.id
        notifications.getNotification(incomingId, 4201).extras
            .getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!.send()
        awaitUntil("the rejected call on the server") { serverCall(incomingId) != null }
        assertEquals("rejected", serverCall(incomingId))
        assertEquals(CallDirection.ENDED, calls.state.value.phase)

        // Alice calls Bob: the call starts its service, which shows the ongoing-call notification.
        awaitUntil("the call to be over") { !calls.state.value.isActive }
        val bobId = idOf("bob")
        calls.startCall(bobId, CallPeer(bobId, "bob", "Bob", null, null), CallKind.AUDIO)
        awaitUntil("the call service start") { shadowOf(app).peekNextStartedService() != null }
        val service = Robolectric.buildService(HamsCallService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        awaitUntil("the ongoing-call notification") {
            notifications.getNotification(null, 4202)?.extras?.containsKey(Notification.EXTRA_HANG_UP_INTENT) == true
        }
        val outgoingId = calls.state.value.call!!.id
        notifications.getNotification(null, 4202).extras
            .getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent::class.java)!!.send()
        awaitUntil("the ended call on the server") { serverCall(outgoingId) != null }
        assertEquals("canceled", serverCall(outgoingId))
        assertEquals(CallDirection.ENDED, calls.state.value.phase)
        service.destroy()
        assertNull(notifications.getNotification(null, 4202))
    }
}
