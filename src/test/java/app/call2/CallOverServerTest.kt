package app.call2

import android.app.Application
import server.OverServer
import android.os.Looper
import app.call.CallHub
import app.network.AccountApi2
import app.network.LoginRequest
import app.network.RegisterRequest
import app.network.ServerConfig
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.PeerConnection
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * One call through the app's call engine (CallManager with its WebRtcCallSession, CallAudioManager
 * and CallApiClient) against the server stand-in (stubs/server, found through the hams.server
 * setting) and the WebRTC stand-in (stubs/org/webrtc): Alice calls Bob, Bob's poll brings the
 * invite and he accepts; the offer, the answer and the ICE candidates travel as call signals, and
 * both sides reach CONNECTED. Alice hangs up, and both calls end.
 *
 * The foreground call service is not run under Robolectric; what it does once it is in the
 * foreground, completing the manager's pending service start, is done here. Bob's side is polled
 * here where the app has its push message and event stream to trigger the poll.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallOverServerTest : OverServer() {
    private lateinit var scope: CoroutineScope
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @Before
    fun setUp() {
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    private class MemoryCookieJar : CookieJar {
        private val byName = ConcurrentHashMap<String, Cookie>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { byName[it.name] = it }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = byName.values.filter { it.matches(url) }
    }

    /** One signed-in user's device with its own call engine. */
    private inner class Device(handle: String) {
        val config = ServerConfig(emptySet())
        val http: OkHttpClient = OkHttpClient.Builder()
            .cookieJar(MemoryCookieJar())
            .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
        val userId: String
        val calls: CallManager

        init {
            val account = Retrofit.Builder().baseUrl(config.baseUrl).client(http)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build().create(AccountApi2::class.java)
            userId = runBlocking {
                assertEquals(200, account.register(RegisterRequest(handle, handle, "$handle-password-1", true, null)).code())
                account.login(LoginRequest(handle, "$handle-password-1", null)).body()!!.user.id
            }
            val context = RuntimeEnvironment.getApplication()
            val api = CallApiClient(http, config, json, "and-" + CallApiClient.newClientSuffix())
            calls = CallManager(api, WebRtcCallSession(context), CallAudioManager(context, CallHub(context)), scope) {}
            calls.setLocalUser(userId)
        }

        val phase: CallDirection get() = calls.state.value.phase

        /** Stands in for the call service reaching the foreground. */
        fun serviceStarted() {
            calls.audioRouter.pendingServiceStart?.takeIf { it.isActive }?.complete(true)
        }
    }

    /** Runs the main looper (where the engine's scope and callbacks run) until [done] holds. */
    private fun awaitUntil(what: String, vararg devices: Device, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) {
                "timed out waiting for $what: " + devices.joinToString { d -> d.calls.state.value.let { "${it.phase} ${it.message}" } }
            }
            devices.forEach { it.serviceStarted() }
            // The looper's clock is moved on with the real one, so the engine's delays (the
            // heartbeat's pause between polls) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun callerAndCalleeConnectThroughTheServerAndBothEnd() {
        val alice = Device("alice")
        val bob = Device("bob")
        val bobAsPeer = CallPeer(bob.userId, "bob", "bob", null, null)

        alice.calls.startCall(bob.userId, bobAsPeer, CallKind.AUDIO)
        assertEquals(CallDirection.OUTGOING, alice.phase)
        awaitUntil("the call id", alice) { alice.calls.state.value.call?.id?.isNotBlank() == true }
        val callId = alice.calls.state.value.call!!.id

        // Bob's device learns of the call by polling, as on a push message.
        bob.calls.poll()
        awaitUntil("the incoming call", bob) { bob.phase == CallDirection.INCOMING }
        assertEquals(callId, bob.calls.state.value.call!!.id)
        assertEquals(alice.userId, bob.calls.state.value.call!!.peer.peerId())

        bob.calls.accept(callId)
        var polls = 0L
        awaitUntil("both sides connected", alice, bob) {
            // Until connected, Bob's side fetches the call's signals (the offer, Alice's
            // candidates) by polling; Alice's heartbeat polls her side.
            if (bob.phase != CallDirection.CONNECTED && ++polls % 20 == 0L) bob.calls.poll()
            alice.phase == CallDirection.CONNECTED && bob.phase == CallDirection.CONNECTED
        }
        assertNotNull(alice.calls.state.value.connectedAt)
        assertNotNull(bob.calls.state.value.connectedAt)
        // Both connections got there by the offer, the answer and each other's candidates.
        for (device in listOf(alice, bob)) {
            val connection = device.calls.peerClient.peerConnection!!
            assertEquals(PeerConnection.SignalingState.STABLE, connection.signalingState())
            assertEquals(PeerConnection.IceConnectionState.CONNECTED, connection.iceConnectionState())
        }

        alice.calls.hangUp("hangup", null)
        assertEquals(CallDirection.ENDED, alice.phase)
        assertEquals("completed", alice.calls.state.value.status)
        awaitUntil("Bob's call to end", alice, bob) { bob.phase == CallDirection.ENDED }
        assertEquals("completed", bob.calls.state.value.status)
    }
}
