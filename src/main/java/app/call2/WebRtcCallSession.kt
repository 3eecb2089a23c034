/*
 * Owns one WebRTC peer connection together with its audio and video sources and tracks, the camera
 * capturer and the renderers attached to the video track. Remote signaling comes in through
 * handleRemoteDescription and addIceCandidate, and local offers and answers go out through
 * sendDescription to the listener's postCallSignal. createSdp and setDescription turn SdpObserver
 * callbacks into suspending calls and record each pending continuation in waiters. Each suspending
 * step captures generation first and drops its result if reset has bumped the counter in the
 * meantime. reset cancels the waiters, detaches the sinks and disposes the media objects in
 * dependency order.
 */
package app.call2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dispatch3.long
import app.dispatch3.string
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

class WebRtcCallSession(val context: Context) {
    var factory: PeerConnectionFactory? = null
    var audioModule: JavaAudioDeviceModule? = null
    var peerConnection: PeerConnection? = null
    var audioSource: org.webrtc.AudioSource? = null
    var audioTrack: AudioTrack? = null
    var videoSource: VideoSource? = null
    var videoTrack: VideoTrack? = null
    var capturer: CameraVideoCapturer? = null
    var surfaceHelper: SurfaceTextureHelper? = null
    var capturing = false
    var listener: AccountSession? = null
    @JvmField var frontFacing = true
    /**
     * Only reset increments this counter; async work compares a captured copy against it after
     * every await, and CameraEventsListener also receives the value that was current when it was
     * created.
     */
    @JvmField @Volatile var generation = 0L
    /**
     * Decides whether addIceCandidate applies a candidate at once or queues it; it is set only
     * after a remote description succeeds in the current generation, and reset clears it.
     */
    var remoteDescriptionSet = false
    /**
     * The EglBase is created on the first eglContext() call and shared by the capture helper;
     * reset does not release it.
     */
    val eglBaseLazy = lazy { EglBase.create() }
    /**
     * reset restores this same initial value.
     */
    @JvmField val stateFlow = MutableStateFlow(CallVideoTracks(null, 1))
    val videoTracks: StateFlow<CallVideoTracks> = stateFlow.asStateFlow()
    @JvmField val handler = Handler(Looper.getMainLooper())

    // ICE candidates that arrive before the remote description is set.
    val pendingCandidates = ArrayDeque<IceCandidate>()
    /**
     * Guards only the sinks map, which maps each renderer to the track it is attached to.
     */
    @JvmField val lock = Any()
    @JvmField val sinks = mutableMapOf<VideoSink, VideoTrack>()

    // Pending SDP continuations, cancelled on reset.
    @JvmField val waiters = ConcurrentHashMap.newKeySet<CancellableContinuation<*>>()

    fun eglContext(): EglBase.Context = eglBaseLazy.value.eglBaseContext

    /**
     * Detaches the renderer only if it is in the map; an unknown renderer is a no-op.
     */
    fun removeSink(sink: SurfaceViewRenderer) {
        synchronized(lock) {
            sinks.remove(sink)?.removeSink(sink)
        }
    }

    /**
     * Returns whether video is live after the call. Disabling always returns false, and enabling
     * while already capturing returns the track's current flag. The first enable builds the
     * capturer, which is kept and restarted on later enables.
     */
    fun setVideoEnabled(enabled: Boolean): Boolean {
        val track = videoTrack ?: return false
        if (!enabled) {
            track.setEnabled(false)
            if (capturing) runCatching { capturer?.stopCapture() }
            capturing = false
            return false
        }
        if (capturing) return track.enabled()
        try {
            if (capturer == null) {
                val enumerator = if (Camera2Enumerator.isSupported(context)) {
                    Camera2Enumerator(context)
                } else {
                    Camera1Enumerator(true)
                }
                // Prefers a front camera: with devices [back, front] it picks front, and with only
                // [back] it picks back. An empty list returns false with the track left as it was.
                val name = enumerator.deviceNames.firstOrNull(enumerator::isFrontFacing) ?: enumerator.deviceNames.firstOrNull() ?: return false
                frontFacing = enumerator.isFrontFacing(name)

                val createdCapturer = enumerator.createCapturer(name, CameraEventsListener(this, generation)) ?: return false
                capturer = createdCapturer
                // The helper is created together with the capturer, so it exists exactly when a
                // capturer exists.
                surfaceHelper = SurfaceTextureHelper.create("HamsCamera", eglContext())
                // Requires videoSource to be set; any exception here, including a null source,
                // lands in the catch below.
                createdCapturer.initialize(surfaceHelper, context, videoSource!!.capturerObserver)
            }
            // Capture runs at 640x480 and 24 fps.
            capturer!!.startCapture(640, 480, 24)
            capturing = true
            track.setEnabled(true)
        } catch (e: Exception) {
            track.setEnabled(false)
            capturing = false
            listener?.postCallError()
            return false
        }
        return true
    }

    /**
     * Sends a new offer only when signaling is STABLE; in any other state it returns without doing
     * anything. With restartIce the offer carries the IceRestart constraint.
     */
    suspend fun renegotiate(restartIce: Boolean) {
        val connection = peerConnection ?: throw IllegalStateException("No peer")
        // Capture this generation to ensure the peer connection is alive.
        val callGeneration = generation
        val offer =
            if (connection.signalingState() == PeerConnection.SignalingState.STABLE) {
                createSdp(
                    connection,
                    true,
                    MediaConstraints().apply {
                        if (restartIce) mandatory += MediaConstraints.KeyValuePair("IceRestart", "true")
                    }
                )
            } else return
        // If a reset happened while the offer was being created, it is dropped before being
        // applied or sent.
        if (callGeneration != generation) return
        setDescription(connection, offer, true)

        if (callGeneration == generation) sendDescription(offer)
    }

    suspend fun handleRemoteDescription(type: String, sdp: String) {
        // Accepts only "offer" or "answer" with 1 to 60,000 characters of SDP; anything else
        // throws IllegalArgumentException.
        require(type in listOf("offer", "answer") && sdp.length in 1..60_000)
        val connection = peerConnection ?: throw IllegalStateException("No peer")

        // Capture this generation to ensure the peer connection is alive.
        val callGeneration = generation
        // An answer that arrives when no local offer is outstanding, such as a duplicate, is
        // ignored. An offer that arrives outside STABLE means both sides offered, and it throws.
        when {
            type == "answer" && connection.signalingState() != PeerConnection.SignalingState.HAVE_LOCAL_OFFER -> return
            type == "offer" && connection.signalingState() != PeerConnection.SignalingState.STABLE -> throw IllegalStateException("SDP collision")
        }
        setDescription(connection, SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp), false)
        if (callGeneration != generation) return
        remoteDescriptionSet = true
        // Buffered candidates are applied in arrival order, only after the remote description
        // exists.
        while (!pendingCandidates.isEmpty()) {
            connection.addIceCandidate(pendingCandidates.removeFirst())
        }

        // An answer needs no reply, so only an offer continues to create and send an answer.
        if (type != "offer") return
        val answer = createSdp(connection, false, MediaConstraints())

        if (callGeneration != generation) return
        setDescription(connection, answer, true)
        // Send the answer only if the call has not been reset meanwhile.
        if (callGeneration == generation) sendDescription(answer)
    }

    /**
     * An empty candidate string is ignored, and a string over 8,000 characters throws. An empty
     * sdpMid becomes null.
     */
    fun addIceCandidate(candidate: JsonObject) {
        val sdp = candidate.string("candidate")
        if (sdp.isEmpty()) return
        require(sdp.length <= 8_000)
        val mid = candidate.string("sdpMid").ifEmpty { null }
        val mlineIndex = candidate.long("sdpMLineIndex").toInt()

        val value = IceCandidate(mid, mlineIndex, sdp)
        // Without a connection, the already validated candidate is silently dropped.
        val connection = peerConnection ?: return
        if (remoteDescriptionSet) {
            connection.addIceCandidate(value)
        } else {
            // At most 256 candidates are queued; the 257th throws IllegalStateException.
            check(pendingCandidates.size < 256)
            pendingCandidates.addLast(value)
        }
    }

    fun reset() {
        // Results still arriving for the previous generation are dropped.
        generation++
        listener = null
        remoteDescriptionSet = false
        pendingCandidates.clear()
        // Cancelling the waiters makes suspended createSdp and setDescription callers resume with
        // cancellation instead of hanging.
        waiters.forEach { it.cancel(null) }
        waiters.clear()
        synchronized(lock) {
            sinks.forEach { (renderer, track) ->
                runCatching { track.removeSink(renderer) }
            }
            sinks.clear()
        }
        stateFlow.value = CallVideoTracks(null, 1)
        runCatching { audioTrack?.setEnabled(false) }
        runCatching { videoTrack?.setEnabled(false) }
        // Capture is stopped before the capturer and its helper are disposed.
        runCatching { if (capturing) capturer?.stopCapture() }
        capturing = false
        runCatching { capturer?.dispose() }
        capturer = null
        runCatching { surfaceHelper?.dispose() }
        surfaceHelper = null
        // The connection is closed and disposed before the tracks and sources it used, and the
        // factory goes after everything created from it.
        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }
        peerConnection = null
        runCatching { audioTrack?.dispose() }
        audioTrack = null
        runCatching { audioSource?.dispose() }
        audioSource = null
        runCatching { videoTrack?.dispose() }
        videoTrack = null
        runCatching { videoSource?.dispose() }
        videoSource = null
        runCatching { factory?.dispose() }
        factory = null
        // Each release is wrapped in runCatching so one failure does not stop the rest of the
        // teardown.
        runCatching { audioModule?.release() }
        audioModule = null
    }

    /**
     * Resumes with the created offer or answer, or throws IllegalStateException with WebRTC's
     * error text; the set callbacks are no-ops here.
     */
    suspend fun createSdp(connection: PeerConnection, offer: Boolean, constraints: MediaConstraints): SessionDescription =
        suspendCancellableCoroutine { continuation ->
            waiters += continuation
            continuation.invokeOnCancellation { waiters.remove(continuation) }
            val observer = object : SdpObserver {
                override fun onCreateSuccess(sdp: SessionDescription) {
                    waiters.remove(continuation)
                    continuation.resume(sdp)
                }

                override fun onCreateFailure(error: String?) {
                    waiters.remove(continuation)
                    continuation.resumeWithException(IllegalStateException(error))
                }

                override fun onSetSuccess() {}

                override fun onSetFailure(error: String?) {}
            }
            if (offer) connection.createOffer(observer, constraints) else connection.createAnswer(observer, constraints)
        }

    /**
     * Applies a local or remote description and suspends until WebRTC reports success or failure;
     * the create callbacks are unused here.
     */
    suspend fun setDescription(connection: PeerConnection, description: SessionDescription, local: Boolean): Unit =
        suspendCancellableCoroutine<Unit> { continuation ->
            waiters += continuation
            continuation.invokeOnCancellation { waiters.remove(continuation) }
            val observer = object : SdpObserver {
                override fun onCreateSuccess(sdp: SessionDescription) {}

                override fun onCreateFailure(error: String?) {}

                override fun onSetSuccess() {
                    waiters.remove(continuation)
                    continuation.resume(Unit)
                }

                override fun onSetFailure(error: String?) {
                    waiters.remove(continuation)
                    continuation.resumeWithException(IllegalStateException(error))
                }
            }
            if (local) connection.setLocalDescription(observer, description)
            else connection.setRemoteDescription(observer, description)
        }

    /**
     * When no listener is set, as after reset, nothing is sent. The payload shape is
     * {"sdp":{"type":"offer","sdp":"..."}}.
     */
    fun sendDescription(description: SessionDescription) {
        val listener = listener ?: return
        val sdp = JsonObject(
            linkedMapOf<String, JsonElement>(
                "type" to JsonPrimitive(description.type.canonicalForm()),
                "sdp" to JsonPrimitive(description.description)
            )
        )
        listener.postCallSignal(JsonObject(linkedMapOf<String, JsonElement>("sdp" to sdp)))
    }

    companion object {
        @Volatile
        var ready = false
        /** Guards the one PeerConnectionFactory.initialize of the process. */
        val initLock = Any()
    }
}
