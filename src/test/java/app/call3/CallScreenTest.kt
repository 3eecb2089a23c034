package app.call3

import android.hardware.Camera
import app.call.CallHub
import app.call2.CallApiClient
import app.call2.CallAudioManager
import app.call2.CallDirection
import app.call2.CallManager
import app.call2.WebRtcCallSession
import app.network.ServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import server.AppScreen
import server.OverServer

/**
 * Calls on their screens, from MainActivity: Bob (plain HTTP) calls the signed-in Alice
 * while her app is open; the call rings (it is not answered by itself) until she declines it, and
 * the server ends it; he calls again and she accepts it from the screen (the server holds it
 * answered) and hangs up; then she calls him from their chat's header, he answers over HTTP and she
 * hangs up, and the server holds both calls completed; a video call from the header, answered by
 * Bob's phone's call engine, connects, its camera is flipped to the back and to the front, it is
 * muted (its speaker and camera tapped) and hung up; the calls tab's log lists them and its search
 * filters them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class CallScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    private fun ring(bob: String, aliceId: String): String =
        Json.parseToJsonElement(jsonOk("api/calls", """{"to":"$aliceId","kind":"audio"}""", bob)).jsonObject["call"]!!.jsonObject["id"]!!.jsonPrimitive.content

    private fun state(callId: String) = synchronized(server.store) { server.store.calls[callId]!!.state }

    @Test
    fun incomingAndOutgoingCallsFromTheirScreens() {
        val bob = signUpOverHttp("bob")
        val alice = signUpInApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        screen = startPastPrimer()

        val first = ring(bob, alice.userId)
        screen.await("call_decline")
        screen.frames(60)
        screen.shot("call-incoming")
        assertEquals("the call rings until Alice answers", "ringing", state(first))
        screen.tap("call_decline")
        screen.waitUntil("the server ends the declined call") { state(first) == "ended" }
        screen.waitUntil("the call screen closes") { screen.find("call_decline") == null }

        val second = ring(bob, alice.userId)
        screen.tap("call_accept")
        // The foreground call service does not run under Robolectric: what it does once in the
        // foreground, completing the call engine's pending service start, is done here.
        val engine = (graph.callManagerProvider.get() as app.call2.CallManager2).callManager
        screen.waitUntil("the server holds the call answered (${synchronized(server.store) { server.store.calls[second]!!.let { it.state + " " + it.status } }})") {
            engine.audioRouter.pendingServiceStart?.takeIf { it.isActive }?.complete(true)
            synchronized(server.store) { server.store.calls[second]!!.acceptedAt != null }
        }
        screen.frames(30)
        screen.shot("call-accepted")
        screen.tap("call_end")
        screen.waitUntil("the server ends the answered call") { state(second) == "ended" }
        assertEquals("completed", synchronized(server.store) { server.store.calls[second]!!.status })

        // Alice calls Bob back from their chat's header; he answers (plain HTTP) and she hangs up.
        screen.waitUntil("the ended call is cleared") { engine.state.value.phase == CallDirection.IDLE }
        screen.tap("Bob")
        // The header's call button: its round button inside the tagged column takes the tap.
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::clickable)
        clickable(screen.await("chat_call_audio"))!!.config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitUntil("the server holds Alice's call to Bob") {
            engine.audioRouter.pendingServiceStart?.takeIf { it.isActive }?.complete(true)
            synchronized(server.store) { server.store.calls.values.any { it.callerId == alice.userId } }
        }
        val third = synchronized(server.store) { server.store.calls.values.single { it.callerId == alice.userId }.id }
        screen.await("call_end")
        jsonOk("api/calls/$third/accept", "{}", bob)
        screen.frames(30)
        screen.shot("call-outgoing")
        screen.tap("call_end")
        screen.waitUntil("the server ends Alice's call") { state(third) == "ended" }
        assertEquals("completed", synchronized(server.store) { server.store.calls[third]!!.status })

        // A video call from the header: the camera flipped to the back and to the front again, mute,
        // speaker and camera on its screen, then she hangs up. The phone has a front and a back
        // camera (as android.hardware.Camera reports them to the WebRTC stand-in).
        screen.waitUntil("the ended call is cleared") { engine.state.value.phase == CallDirection.IDLE }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        listOf(Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK).forEachIndexed { i, facing ->
            ShadowCamera.addCameraInfo(i, Camera.CameraInfo().also { it.facing = facing })
        }
        clickable(screen.await("chat_call_video"))!!.config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitUntil("the server holds Alice's video call") {
            engine.audioRouter.pendingServiceStart?.takeIf { it.isActive }?.complete(true)
            synchronized(server.store) { server.store.calls.values.any { it.callerId == alice.userId && it.kind == "video" } }
        }
        val video = synchronized(server.store) { server.store.calls.values.single { it.kind == "video" }.id }
        // Bob's phone answers with its own call engine (the program's CallManager over his session;
        // a second app cannot run in this JVM), so the two connect through offer, answer and candidates.
        val bobScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val context = RuntimeEnvironment.getApplication()
        val bobHttp = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $bob").build()) }.build()
        val bobApi = CallApiClient(bobHttp, ServerConfig(emptySet()), Json { ignoreUnknownKeys = true; explicitNulls = false }, "and-" + CallApiClient.newClientSuffix())
        val bobEngine = CallManager(bobApi, WebRtcCallSession(context), CallAudioManager(context, CallHub(context)), bobScope) {}
        bobEngine.setLocalUser(idOf("bob"))
        bobEngine.poll()
        screen.waitUntil("Bob's phone rings") { bobEngine.state.value.phase == CallDirection.INCOMING }
        bobEngine.accept(video)
        var polls = 0
        screen.waitUntil("the video call connects with the front camera on") {
            bobEngine.audioRouter.pendingServiceStart?.takeIf { it.isActive }?.complete(true)
            if (bobEngine.state.value.phase != CallDirection.CONNECTED && ++polls % 20 == 0) bobEngine.poll()
            engine.state.value.let { it.phase == CallDirection.CONNECTED && it.cameraEnabled && it.frontCamera } && screen.find("call_flip") != null
        }
        screen.tap("call_flip")
        screen.waitUntil("the back camera films") { !engine.state.value.frontCamera }
        screen.frames(30)
        screen.shot("call-video-back-camera")
        screen.tap("call_flip")
        screen.waitUntil("the front camera films again") { engine.state.value.frontCamera }
        assertTrue("the call goes on", engine.state.value.phase == CallDirection.CONNECTED && state(video) == "active")
        screen.tap("call_mute")
        // The mute button now offers to unmute.
        screen.await("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0643\u062a\u0645")
        // Under Robolectric no audio route can be had: it is tapped and the call goes on; the camera goes off.
        screen.tap("call_speaker")
        screen.tap("call_camera")
        screen.waitUntil("the camera is off") { !engine.state.value.cameraEnabled }
        screen.frames(30)
        screen.shot("call-video")
        screen.tap("call_end")
        screen.waitUntil("the server ends the video call") { state(video) == "ended" }
        assertEquals("completed", synchronized(server.store) { server.store.calls[video]!!.status })
        screen.waitUntil("Bob's phone ends the call") { bobEngine.state.value.phase != CallDirection.CONNECTED }
        bobScope.cancel()
        ShadowCamera.clearCameraInfo()

        // The calls tab lists them.
        screen.waitUntil("the ended call is cleared") { engine.state.value.phase == CallDirection.IDLE }
        screen.tap("chat_back")
        screen.tap("المكالمات")
        screen.await("calls_list")
        screen.waitUntil("the call log holds the three calls with Bob") {
            screen.nodes().any { n -> "Bob (3)" in screen.words(n) && generateSequence(n) { it.parent }.any { screen.tagOf(it) == "calls_list" } }
        }
        screen.frames(20)
        screen.shot("calls-log")
        // Its search: Bob's name keeps his calls, a name nobody has leaves none.
        val inLog = { screen.nodes().any { n -> "Bob (3)" in screen.words(n) && generateSequence(n) { it.parent }.any { screen.tagOf(it) == "calls_list" } } }
        screen.type("calls_search", "Bob")
        screen.waitUntil("the search for Bob keeps his calls") { inLog() }
        screen.type("calls_search", "Zed")
        screen.await("calls_no_results")
        assertFalse(inLog())
        screen.shot("calls-search")
    }

    /** Bob called Alice three times and gave up each time (as the server holds them): her log's row opens its quick view, which counts the two other calls in Arabic's dual. */
    @Test
    fun theQuickViewCountsTheOtherCalls() {
        val bob = signUpOverHttp("bob")
        val alice = signUpInApp()
        repeat(3) { jsonOk("api/calls/${ring(bob, alice.userId)}/cancel", "{}", bob) }
        assertEquals(listOf("canceled", "canceled", "canceled"), synchronized(server.store) { server.store.calls.values.map { it.status } })
        screen = startPastPrimer()
        screen.tap("المكالمات")
        screen.tap("Bob (3)")
        screen.await("call_details")
        screen.await("ومكالمتان أخريان مع Bob")
        screen.frames(20)
        screen.shot("calls-quick-view")
    }
}
