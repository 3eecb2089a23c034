/*
 * Runs one voice or video call at a time. It turns server signals and user actions into a
 * published CallUiState, sets up audio focus and the WebRTC peer, and sends matching signals back
 * through api. Every call start, end or user change bumps callEpoch, and each launched coroutine
 * captures that epoch with the call id and checks isCurrent before touching state, so work left
 * from an earlier call does nothing. onSignal drops duplicate signals per call by sequence number
 * and queues SDP, ICE and accept signals in pendingOffers until setUpCall marks the peer connected
 * and drains them. Ending paths such as hangUp, failCall and the timeouts go through finishCall,
 * which tears everything down, shows the ended state and clears it two seconds later.
 */
package app.call2

import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import app.dispatch3.SnapshotLock
import app.dispatch3.bool
import app.dispatch3.jsonOf
import app.dispatch3.long
import app.dispatch3.obj
import app.dispatch3.string
import com.ixsator.hams.R
import com.ixsator.hams.calls.HamsCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters
import org.webrtc.RtpSender
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import java.util.concurrent.CancellationException

class CallManager(
    val api: CallApiClient,
    val peerClient: WebRtcCallSession,
    val audioRouter: CallAudioManager,
    val scope: CoroutineScope,
    private val refreshSession: suspend () -> Unit,
) {
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Published UI state, exposed read-only as stateReader. Writers copy from state.value, so each
     * update keeps the fields it does not name.
     */
    val state = MutableStateFlow(CallUiState())
    /**
     * Set by setLocalUser. While it is null, onSignal, poll, refreshIceServers and startCall do
     * nothing.
     */
    private var localUserId: String? = null
    /**
     * Bumped whenever a call starts or ends, or the user changes. Coroutines compare the value
     * they captured with this one to tell whether their call is still the current one.
     */
    var callEpoch = 0L
    /**
     * True once setUpCall has built the peer for the current call. Until then, SDP, ICE and accept
     * signals wait in pendingOffers.
     */
    var connected = false
    /**
     * Set by accept on an incoming call. It blocks a second answer and keeps a later remote accept
     * from being read as an answer on another device.
     */
    var answered = false
    /**
     * Makes the caller act on the peer's accept only once, whether the accept arrives live or is
     * replayed from pendingOffers.
     */
    private var acceptSent = false
    private var ended = false
    private var reconnecting = false
    /**
     * The jobs are held so that resetCallState can cancel them when the call changes.
     */
    var ringJob: Job? = null
    var timeoutJob: Job? = null
    private var restartJob: Job? = null
    private var dismissJob: Job? = null
    private var iceJob: Job? = null
    var heartbeatJob: Job? = null
    var reconnectJob: Job? = null
    var pollJob: Job? = null
    /** One ICE restart per call, by the side that placed it. */
    var iceRestartRequested = false
    /** "connected" goes to the server once per call. */
    var connectedNotified = false
    /**
     * Holds per-call sequence trackers and the set of closed call ids. onSignal uses them to drop
     * repeated, stale or finished-call signals.
     */
    val seenSignals = SnapshotLock(5)
    /**
     * The ICE server list last fetched by refreshIceServers. setUpCall reads it when it builds the
     * peer configuration.
     */
    var iceServers: List<IceConfig> = emptyList()
    /**
     * Signals of the current call that arrived before the peer existed. drainPendingSignals
     * replays them in order, and the SDP/ICE path in onSignal caps the queue at 256.
     */
    val pendingOffers = ArrayDeque<JsonObject>()
    /**
     * Events for an outgoing call that arrived before the server gave it an id, at most 256.
     */
    val pendingCandidates = ArrayDeque<JsonObject>()
    /**
     * Keeps applySignal calls from interleaving, so descriptions and candidates reach the peer one
     * at a time, in arrival order.
     */
    private val signalMutex = Mutex()

    val stateReader: StateFlow<CallUiState> = state.asStateFlow()

    // Only one restart runs at a time.
    private fun restartIce(callId: String, epoch: Long, reason: String) {
        // A restart already in flight wins, and later requests return without queueing.
        val running = restartJob
        if (running != null && running.isActive) {
            return
        }
        restartJob = scope.launch {
            // Checked inside the coroutine because the call may have ended between launch and
            // start.
            if (!isCurrent(epoch, callId)) return@launch
            state.value = state.value.copy(phase = CallDirection.RECONNECTING)
            // A failed renegotiation ends the call with the given reason, but only if it is still
            // the same call.
            runCatching { peerClient.renegotiate(true) }
                .onFailure { if (isCurrent(epoch, callId)) hangUp(reason, "تعذّر إتمام الاتصال.") }
        }
    }

    /**
     * The deprecated AudioManager calls serve devices below API 26 and API 31.
     */
    @Suppress("DEPRECATION")
    suspend fun setUpCall(call: CallSession, withVideo: Boolean, epoch: Long) {
        val audio = audioRouter
        val video = call.kind == CallKind.VIDEO
        val handler = audio.mainHandler
        val focusListener = audio.audioFocusListener
        val audioManager = audio.audioManager
        val focused: Boolean
        // Focus and routing are taken only while started is false. Once started is true, the whole
        // block is skipped and focus counts as held.
        if (!audio.started) {
            // The prior mode and speaker state are stored on audioRouter before anything changes
            // them.
            audio.previousMode = audioManager.mode
            audio.wasSpeakerOn = audioManager.isSpeakerphoneOn
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val sdk = Build.VERSION.SDK_INT
            // API 26 and later use an AudioFocusRequest, which is kept on audioRouter; older
            // versions use the stream-based request.
            val result = if (sdk >= 26) {
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(focusListener, handler)
                    .build()
                audio.audioFocusRequest = request
                audioManager.requestAudioFocus(request)
            } else {
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
            }
            // A refused request leaves started false, and setup ends with the audio-focus
            // exception before any WebRTC object is built.
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focused = false
            } else {
                audio.started = true
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.registerAudioDeviceCallback(audio.deviceCallback, handler)
                // From API 31 the route is chosen as a communication device, and a listener tracks
                // changes to it.
                if (sdk >= 31) {
                    val listener = CommunicationDeviceListener(audio)
                    audio.communicationDeviceListener = listener
                    audioManager.addOnCommunicationDeviceChangedListener(audio.context.mainExecutor, listener)
                    val devices = audioManager.availableCommunicationDevices
                    // Prefer a headset, else the speaker for video and the earpiece for audio.
                    val device = devices.firstOrNull {
                        setOf(AudioRoute.BLUETOOTH, AudioRoute.WIRED).contains(audio.routeOf(it))
                    } ?: devices.firstOrNull {
                        audio.routeOf(it) == if (video) AudioRoute.SPEAKER else AudioRoute.EARPIECE
                    }
                    // If no device matches either rule, the system default route stays.
                    if (device != null) {
                        audioManager.setCommunicationDevice(device)
                    }
                } else {
                    // Below API 31 only the speakerphone flag is set, and only when no headset is
                    // attached: on for video, off for audio.
                    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    val hasHeadset = devices.any {
                        setOf(AudioRoute.BLUETOOTH, AudioRoute.WIRED).contains(audio.routeOf(it))
                    }
                    if (!hasHeadset) {
                        audioManager.isSpeakerphoneOn = video
                    }
                }
                audio.updateAvailableRoutes()
                focused = true
            }
        } else {
            focused = true
        }
        // Thrown to the caller; setUpCall does not end the call itself.
        if (!focused) {
            throw IllegalStateException("audio-focus")
        }

        val peer = peerClient
        val servers = iceServers
        val startCamera = withVideo && call.kind == CallKind.VIDEO
        val listener = AccountSession(this, call, epoch)
        // The previous connection is torn down and the generation bumped, and the observer of the
        // new connection is handed this generation number.
        peer.reset()
        peer.generation += 1
        val generation = peer.generation
        peer.listener = listener
        val context = peer.context
        // Double-checked under initLock so that PeerConnectionFactory.initialize runs once per
        // process, even if two setups race.
        if (!WebRtcCallSession.ready) {
            synchronized(WebRtcCallSession.initLock) {
                if (!WebRtcCallSession.ready) {
                    PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                            .createInitializationOptions(),
                    )
                    WebRtcCallSession.ready = true
                }
            }
        }
        // A new audio device module and factory are built for each call and stored on peerClient.
        val module = JavaAudioDeviceModule.builder(peer.context).createAudioDeviceModule()
        peer.audioModule = module
        val factory = PeerConnectionFactory.builder().setAudioDeviceModule(module)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(peer.eglContext(), true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(peer.eglContext())).createPeerConnectionFactory()
        peer.factory = factory
        val rtcServers = servers.map {
            PeerConnection.IceServer.builder(it.urls).setUsername(it.username).setPassword(it.credential)
                .createIceServer()
        }
        // Unified plan with one bundled transport and mandatory RTCP mux. Continual gathering
        // keeps collecting candidates as networks change.
        val configuration = PeerConnection.RTCConfiguration(rtcServers)
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        // createPeerConnection can return null, and that becomes an exception for the caller.
        val connection = factory.createPeerConnection(configuration, CallPeerObserver(peer, generation, listener))
            ?: throw IllegalStateException("Unable to create peer")
        peer.peerConnection = connection
        val audioSource = factory.createAudioSource(MediaConstraints())
        peer.audioSource = audioSource
        val track: AudioTrack = factory.createAudioTrack("hams-audio", audioSource)
        track.setEnabled(true)
        connection.addTrack(track, listOf("hams"))
        peer.audioTrack = track
        // Video calls always get a video track, created disabled. The camera is started here only
        // when startCamera is true.
        if (call.kind == CallKind.VIDEO) {
            val videoSource = factory.createVideoSource(false)
            peer.videoSource = videoSource
            val videoTrack: VideoTrack = factory.createVideoTrack("hams-video", videoSource)
            videoTrack.setEnabled(false)
            peer.videoTrack = videoTrack
            // Each encoding of the video sender is capped at 900 kbps and 24 frames per second.
            // Under pressure, resolution drops before frame rate.
            val sender: RtpSender? = connection.addTrack(videoTrack, listOf("hams"))
            if (sender != null) {
                val parameters = sender.parameters
                if (parameters != null) {
                    for (encoding in parameters.encodings) {
                        encoding.maxBitrateBps = 900000
                        encoding.maxFramerate = 24
                    }
                    parameters.degradationPreference = RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE
                    sender.setParameters(parameters)
                }
            }
            // Publishes the local track and keeps whatever remote track is already there.
            peer.stateFlow.value = CallVideoTracks(peer.videoTrack, peer.stateFlow.value.remote)
            if (startCamera) {
                peer.setVideoEnabled(true)
            }
        }

        // Setup can outlast the call. If the call ended or another began, the method stops before
        // marking connected or draining queued signals.
        if (!isCurrent(epoch, call.id)) {
            return
        }
        connected = true
        // cameraOn takes what setVideoEnabled reports. A camera that could not start therefore
        // shows as off, with a message, while audio goes on.
        val cameraOn = if (call.kind != CallKind.VIDEO || !withVideo) {
            false
        } else {
            peerClient.setVideoEnabled(true)
        }
        state.value = state.value.copy(
            cameraEnabled = cameraOn,
            message = if (call.kind == CallKind.VIDEO && !cameraOn) "الكاميرا متوقفة — المكالمة تعمل بالصوت." else null,
        )
        // The peer is told the camera and mic state now only if the UI already counts as
        // connected.
        if (state.value.isConnected) {
            sendMediaState()
        }
        // Replays the signals that arrived while the peer was being built.
        drainPendingSignals(call.id, epoch)
    }

    /**
     * Maps a server error code to a user message. Unknown or null codes get the generic message.
     */
    fun errorMessageFor(error: String?): String {
        return when (error) {
            "busy-peer" -> "المستخدم مشغول في مكالمة أخرى."
            "busy-self" -> "أنت في مكالمة بالفعل."
            "blocked" -> "لا يمكن الاتصال بهذا المستخدم."
            "not-member" -> "لست طرفاً في هذه المحادثة."
            else -> "تعذّر بدء المكالمة."
        }
    }

    /**
     * Bumping callEpoch invalidates every job captured under the old epoch before the state is
     * reset.
     */
    fun finishCall(callId: String?, message: String?, failed: Boolean = false, status: String? = null) {
        if (callId != null) {
            seenSignals.close(callId)
        }
        callEpoch += 1
        resetCallState()
        val current = state.value
        val phase = if (failed) CallDirection.FAILED else CallDirection.ENDED
        // An explicit status wins, then failed when failed is set, else the previous status.
        // Example: failed = true with status "missed" shows phase FAILED with status missed.
        val endStatus = status ?: if (failed) "failed" else state.value.status
        state.value = current.copy(
            phase = phase,
            microphoneEnabled = true,
            cameraEnabled = false,
            status = endStatus,
            message = message,
            expanded = true,
        )
        // The ended state stays visible for two seconds. It is cleared only if no newer call or
        // end has bumped the epoch meanwhile, so a call started in that window keeps its state.
        val epoch = callEpoch
        dismissJob?.cancel()
        dismissJob = scope.launch {
            delay(2_000L)
            if (callEpoch == epoch) {
                state.value = CallUiState()
            }
        }
    }

    /**
     * Feeds one SDP or ICE signal to the peer under signalMutex. A non-cancellation error fails
     * the call if it is still current, and cancellation is rethrown so the coroutine stops
     * normally.
     */
    suspend fun applySignal(signal: JsonObject, callId: String, epoch: Long) {
        signalMutex.withLock {
            // Checked inside the lock because the call can end while this coroutine waits for it.
            if (!isCurrent(epoch, callId)) {
                return
            }
            try {
                val type = signal.string("t")
                // Any other type, or a signal whose payload is missing, is ignored.
                if (type == "sdp") {
                    val sdp = signal.obj("sdp")
                    if (sdp != null) {
                        peerClient.handleRemoteDescription(sdp.string("type"), sdp.string("sdp"))
                    }
                } else if (type == "ice") {
                    val candidate = signal.obj("candidate")
                    if (candidate != null) {
                        peerClient.addIceCandidate(candidate)
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (isCurrent(epoch, callId)) {
                    failCall(error)
                }
            }
        }
    }

    /**
     * Works only during a connected video call with a built peer. When available is false, a
     * message is shown and the camera is left as it is.
     */
    fun toggleCamera(available: Boolean) {
        val call = state.value.call
        if (call != null && state.value.isConnected && call.kind == CallKind.VIDEO && connected) {
            if (!available) {
                state.value = state.value.copy(message = "الكاميرا غير متاحة — المكالمة تعمل بالصوت.")
                return
            }
            val epoch = callEpoch
            // The target is read now, but the state takes whatever setVideoEnabled reports, so a
            // camera that fails to start leaves cameraEnabled false.
            val enable = !state.value.cameraEnabled
            scope.launch {
                val enabled = peerClient.setVideoEnabled(enable)
                if (!isCurrent(epoch, call.id)) return@launch
                state.value = state.value.copy(cameraEnabled = enabled)
                sendMediaState()
            }
        }
    }

    /**
     * Cancels the call's jobs, clears the per-call flags and queues, and releases the alert, peer,
     * audio and service. dismissJob, iceJob and pollJob are not cancelled here.
     */
    fun resetCallState() {
        val audio = audioRouter
        ringJob?.cancel()
        ringJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        restartJob?.cancel()
        restartJob = null
        connected = false
        answered = false
        acceptSent = false
        ended = false
        reconnecting = false
        iceRestartRequested = false
        connectedNotified = false
        heartbeatJob?.cancel()
        heartbeatJob = null
        reconnectJob?.cancel()
        reconnectJob = null
        pendingOffers.clear()
        pendingCandidates.clear()
        // Each teardown step is wrapped on its own, so one that throws does not skip the rest.
        runCatching { audio.stopAlert() }
        runCatching { peerClient.reset() }
        runCatching { audio.stop() }
        runCatching {
            val context = audio.context
            val wasRunning = audio.serviceRunning
            audio.serviceRunning = false
            // Whoever awaits the service start is completed with false before the handle is
            // dropped.
            audio.pendingServiceStart?.complete(false)
            audio.pendingServiceStart = null
            if (wasRunning) {
                context.stopService(Intent(context, HamsCallService::class.java))
            }
        }
        // The incoming notification is tagged with the call id, so a call with a blank id has no
        // notification to cancel.
        val call = state.value.call
        if (call != null) {
            val callId = call.id.takeUnless { it.isBlank() }
            if (callId != null) {
                audio.listener.manager.cancel(callId, INCOMING_NOTIFICATION_ID)
            }
        }
    }

    /**
     * Handles a server report that a call ended. The id is closed to later signals and its
     * notification removed even when it is not the call on screen.
     */
    fun onCallEnded(id: String) {
        seenSignals.close(id)
        audioRouter.listener.manager.cancel(id, INCOMING_NOTIFICATION_ID)
        val call = state.value.call
        if (call?.id == id && state.value.isActive) {
            finishCall(id, "انتهت المكالمة.")
        }
    }

    /**
     * Entry point for each stream or poll event. It buffers early outgoing signals, drops
     * duplicates, handles invite and end (which may concern other calls), and only then handles
     * signals of the current active call.
     */
    suspend fun onSignal(event: JsonObject) {
        val signal = event.obj("signal") ?: return
        val id = signal.string("id")
        val type = signal.string("t")
        // Events with an invalid id, and any event while no user is set, are dropped.
        if (!CallApiClient.isValidId(id) || localUserId == null) {
            return
        }
        val current = state.value
        val phase = current.phase
        val call = current.call
        if (phase == CallDirection.OUTGOING) {
            val currentId = call?.id
            // Signals can arrive before the outgoing call has its id.
            if ((currentId == null || currentId.isBlank()) && SIGNAL_TYPES.contains(type)) {
                // Once 256 events are buffered, further ones are dropped silently.
                if (pendingCandidates.size < 256) {
                    pendingCandidates.addLast(event)
                }
                return
            }
        }

        // Drop duplicate or stale signals per call.
        val seq = event.long("seq")
        // A signal is accepted only if its id is non-blank and not closed, its seq is positive and
        // above the tracker's floor, the seq has not been seen, and fewer than 512 seqs are
        // stored. Example: with floor 3 and seen {5}, seq 6 is accepted, while a repeated 5 or a
        // seq of 2 is dropped.
        val cursors = seenSignals.cursors
        val accepted = if (!id.isBlank() && !seenSignals.closed.contains(id) && seq > 0L) {
            val tracker = cursors.getOrPut(id) { SeqTracker() }
            val seen = tracker.seen
            // When more than 16 calls are tracked, the tracker whose key comes first in iteration
            // is evicted.
            if (cursors.size > 16) {
                cursors.remove(cursors.keys.first())
            }
            // accepted takes the result of seen.add.
            if (seq > tracker.floor && !seen.contains(seq) && seen.size < 512) {
                seen.add(seq)
            } else {
                false
            }
        } else {
            false
        }
        if (!accepted) {
            return
        }

        // Invites addressed to another user are ignored.
        if (type == "invite") {
            val inviteId = signal.string("id")
            if (signal.string("to") != localUserId) {
                return
            }
            val now = state.value
            // While a call is active, an invite for a different call is closed and rejected as
            // busy in the background. A repeat of the current call's invite does nothing.
            if (now.isActive) {
                if (now.call?.id != inviteId) {
                    seenSignals.close(inviteId)
                    scope.launch {
                        runCatching { api.sendSignal(inviteId, "reject", jsonOf("reason" to "busy")) }
                    }
                }
                return
            }
            val from = signal.obj("from")
            if (from != null) {
                // An invite whose sender does not decode as a CallPeer is dropped.
                val peer = runCatching {
                    Json.decodeFromJsonElement(CallPeer.Companion.serializer(), from)
                }.getOrNull() as? CallPeer ?: return
                val kind = if (signal.string("kind") == "video") CallKind.VIDEO else CallKind.AUDIO
                showIncomingCall(CallSession(inviteId, signal.string("convId"), kind, peer, false))
            }
            return
        }

        val audio = audioRouter
        // End signals are handled for any call id, and the notification goes even when the id is
        // not the call shown.
        if (type == "end") {
            seenSignals.close(id)
            audio.listener.manager.cancel(id, INCOMING_NOTIFICATION_ID)
            if (call != null) {
                val outgoing = call.outgoing
                if (call.id == id && current.isActive) {
                    val status = signal.string("status")
                    val bySelf = signal.string("by") == localUserId
                    // The message follows the status. Example: status missed gives the no-answer
                    // text on an outgoing call and no message on an incoming one.
                    val message = if (status == "busy") {
                        "المستخدم مشغول في مكالمة أخرى."
                    } else if (status == "rejected" && outgoing) {
                        "رُفضت المكالمة."
                    } else if (status == "missed") {
                        if (outgoing) "لم يُردّ على المكالمة." else null
                    } else if (status == "failed") {
                        "تعذّر إتمام الاتصال."
                    } else if (!bySelf && signal.string("reason") == "left") {
                        "غادر الطرف الآخر."
                    } else {
                        null
                    }
                    finishCall(id, message, status = signal.string("status"))
                }
            }
            return
        }

        // From here on, only signals of the active current call are handled.
        if (call == null || call.id != id || !current.isActive) {
            return
        }
        val epoch = callEpoch
        when (type) {
            "accept" -> {
                // On the callee side, an accept means another device of the same user answered. It
                // ends the call here unless this device answered.
                if (!call.outgoing) {
                    // Answered on another device of the same user.
                    if (!answered && phase == CallDirection.INCOMING) {
                        seenSignals.close(id)
                        finishCall(id, "رُدّ على المكالمة من جهازك الآخر.", status = "answered")
                    }
                    return
                }
                if (acceptSent) {
                    return
                }
                // On the caller side the peer answered. If the peer is not built yet, the accept
                // is queued for drainPendingSignals. Either way, a 30 s timeout runs until the
                // connection is up.
                audio.stopAlert()
                state.value = current.copy(phase = CallDirection.CONNECTING)
                if (!connected) {
                    pendingOffers.addLast(signal)
                    scheduleTimeout(30_000L, id, false)
                    return
                }
                acceptSent = true
                peerClient.renegotiate(false)
                sendMediaState()
                scheduleTimeout(30_000L, id, false)
                return
            }
            "ice", "sdp" -> Unit
            "ring" -> {
                // Ring moves only an outgoing call to RINGING; in other phases it changes nothing.
                if (phase != CallDirection.OUTGOING) {
                    return
                }
                state.value = current.copy(phase = CallDirection.RINGING)
                return
            }
            "media" -> {
                // A missing cam or mic flag counts as on.
                state.value = current.copy(
                    remoteCameraEnabled = signal.bool("cam", true),
                    remoteMicrophoneEnabled = signal.bool("mic", true),
                )
                return
            }
            else -> return
        }
        // SDP and ICE that arrive before the peer exists are queued. A full queue of 256 ends the
        // call as failed.
        if (!connected) {
            if (pendingOffers.size >= 256) {
                hangUp("failed", "تعذّر استكمال التفاوض.")
                return
            }
            pendingOffers.addLast(signal)
            return
        }
        applySignal(signal, id, epoch)
    }

    /**
     * Clears an ended or failed call from the UI at once instead of waiting for the two-second
     * dismiss.
     */
    fun dismiss() {
        if (!state.value.isActive) {
            dismissJob?.cancel()
            state.value = CallUiState()
        }
    }

    /**
     * Replays queued signals in order until the queue is empty, the call changed or the peer is no
     * longer marked connected. applySignal can suspend, so the checks repeat on each turn.
     */
    suspend fun drainPendingSignals(callId: String, epoch: Long) {
        while (true) {
            if (pendingOffers.isEmpty() || !isCurrent(epoch, callId) || !connected) {
                return
            }
            val signal = pendingOffers.removeFirst()
            // A queued accept starts the caller's negotiation once; duplicates are skipped.
            if (signal.string("t") == "accept") {
                if (acceptSent) {
                    continue
                }
                acceptSent = true
                peerClient.renegotiate(false)
                sendMediaState()
            } else {
                applySignal(signal, callId, epoch)
            }
        }
    }

    /**
     * Ends the active call locally first, then tells the server in the background. The status
     * comes from how far the call got; the signal is reject for a call in INCOMING phase and end
     * otherwise.
     */
    fun hangUp(reason: String, message: String?) {
        val current = state.value
        val active = current.isActive
        val call = current.call
        if (active) {
            val callId = call?.id?.takeUnless { it.isBlank() }
            val phase = current.phase
            val incoming = phase == CallDirection.INCOMING
            // Example: an outgoing call hung up while RINGING is canceled, one hung up while
            // CONNECTING is failed, and any call with connectedAt set is completed.
            var status = "rejected"
            if (!incoming) {
                if (current.connectedAt != null) {
                    status = "completed"
                } else if (phase != CallDirection.CONNECTING && phase != CallDirection.RECONNECTING) {
                    if (call != null && call.outgoing) {
                        status = "canceled"
                    }
                } else {
                    status = "failed"
                }
            }
            finishCall(callId, message, status = status)
            // A blank id means the server never issued one, so nothing is sent.
            if (callId != null) {
                scope.launch {
                    runCatching {
                        api.sendSignal(callId, if (incoming) "reject" else "end", jsonOf("reason" to reason))
                    }
                }
            }
        }
    }

    /**
     * Like hangUp, but it awaits the server call in the caller's coroutine and ends without a
     * message or a derived status.
     */
    suspend fun hangUpAndNotify(reason: String?) {
        val current = state.value
        val call = current.call
        val callId = call?.id?.takeUnless { it.isBlank() }
        if (!current.isActive) {
            return
        }
        finishCall(callId, null)
        if (callId == null) {
            return
        }
        try {
            val type = if (current.phase == CallDirection.INCOMING) "reject" else "end"
            api.sendSignal(callId, type, jsonOf("reason" to reason))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The call is already ended locally.
        }
    }

    fun setExpanded(expanded: Boolean) {
        state.value = state.value.copy(expanded = expanded)
    }

    /**
     * Ends the current call as failed. Statuses 401, 403 and 410 are shown as an expired session
     * or call, and a 401 also refreshes the session before the end signal is sent.
     */
    suspend fun failCall(error: Exception) {
        val callId = state.value.call?.id?.takeUnless { it.isBlank() }
        val http = error as? HttpException
        val expired = http != null && setOf(401, 403, 410).contains(http.statusCode)
        val message = if (expired) {
            "انتهت صلاحية الجلسة أو المكالمة."
        } else {
            "تعذّر الاتصال، حاول مجدداً."
        }
        finishCall(callId, message, failed = true)
        refreshIfUnauthorized(error)
        if (callId == null) {
            return
        }
        // Best effort: a failing end signal is swallowed.
        runCatching { api.sendSignal(callId, "end", jsonOf("reason" to "failed")) }
    }

    suspend fun refreshIfUnauthorized(error: Throwable) {
        if (error is HttpException && error.statusCode == 401) {
            refreshSession()
        }
    }

    /**
     * Starts the ringtone from a coroutine that first checks the call is still current.
     */
    fun startRinging(callId: String) {
        ringJob?.cancel()
        val epoch = callEpoch
        ringJob = scope.launch {
            if (isCurrent(epoch, callId)) {
                audioRouter.startAlert(true)
            }
        }
    }

    /**
     * True only when the epoch is unchanged since capture, the call id still matches and the call
     * is active.
     */
    fun isCurrent(epoch: Long, callId: String): Boolean {
        if (callEpoch == epoch) {
            val call = state.value.call
            if (call?.id == callId && state.value.isActive) {
                return true
            }
        }
        return false
    }

    /**
     * Tells the caller this device is ringing, but only while the call is still incoming.
     */
    fun sendRinging(callId: String) {
        val call = state.value.call
        if (call?.id == callId && state.value.phase == CallDirection.INCOMING) {
            scope.launch {
                runCatching { api.sendSignal(callId, "ring", jsonOf()) }
            }
        }
    }

    /**
     * Fetches ICE servers, one request at a time. The result is kept only if the same user is
     * still set and no call started or ended meanwhile.
     */
    fun refreshIceServers() {
        val userId = localUserId
        if (userId != null) {
            val running = iceJob
            if (running == null || !running.isActive) {
                val epoch = callEpoch
                iceJob = scope.launch {
                    val servers = runCatching { api.iceServers() }.getOrNull()
                    if (servers != null && localUserId == userId && callEpoch == epoch) {
                        iceServers = servers
                    }
                }
                return
            }
        }
    }

    /**
     * The legacy speakerphone and SCO calls serve devices below API 31.
     */
    @Suppress("DEPRECATION")
    fun selectAudioRoute(route: AudioRoute) {
        // Only routes reported as available can be chosen, and only while connected.
        if (state.value.routes.contains(route) && state.value.isConnected) {
            val audio = audioRouter
            val audioManager = audio.audioManager
            val hasFocus = audio.started
            var switched = false
            // Needs audio focus. On API 31 and later, Bluetooth also needs BLUETOOTH_CONNECT.
            if (hasFocus && (route != AudioRoute.BLUETOOTH || Build.VERSION.SDK_INT < 31 ||
                    audio.hasPermission("android.permission.BLUETOOTH_CONNECT"))
            ) {
                if (Build.VERSION.SDK_INT >= 31) {
                    val device = audioManager.availableCommunicationDevices.firstOrNull {
                        audio.routeOf(it) == route
                    }
                    if (device != null) {
                        // switched follows the result of setCommunicationDevice. A route with no
                        // matching device stays unswitched.
                        switched = audioManager.setCommunicationDevice(device)
                        audio.updateAvailableRoutes()
                    }
                } else {
                    // Below API 31 every route is set through the SCO and speakerphone flags and
                    // counted as switched, without checking a result.
                    when (route) {
                        AudioRoute.EARPIECE -> {
                            audioManager.stopBluetoothSco()
                            audioManager.isBluetoothScoOn = false
                            audioManager.isSpeakerphoneOn = false
                        }
                        AudioRoute.SPEAKER -> {
                            audioManager.stopBluetoothSco()
                            audioManager.isBluetoothScoOn = false
                            audioManager.isSpeakerphoneOn = true
                        }
                        AudioRoute.WIRED -> {
                            audioManager.stopBluetoothSco()
                            audioManager.isBluetoothScoOn = false
                            audioManager.isSpeakerphoneOn = false
                        }
                        AudioRoute.BLUETOOTH -> {
                            audioManager.isSpeakerphoneOn = false
                            audioManager.startBluetoothSco()
                            audioManager.isBluetoothScoOn = true
                        }
                    }
                    switched = true
                    audio.updateAvailableRoutes()
                }
            }
            // A failed switch leaves the route as it was and only shows a message.
            if (!switched) {
                state.value = state.value.copy(message = "تعذّر تغيير مخرج الصوت.")
            }
        }
    }

    /**
     * Sends the camera and mic flags as they are when called. The send waits until the call is
     * confirmed current, and failures are dropped.
     */
    fun sendMediaState() {
        val current = state.value
        if (current.isConnected) {
            val call = current.call
            if (call != null) {
                val callId = call.id.takeUnless { it.isBlank() }
                if (callId != null) {
                    val epoch = callEpoch
                    scope.launch {
                        if (!isCurrent(epoch, callId)) return@launch
                        runCatching {
                            api.sendSignal(
                                callId,
                                "media",
                                jsonOf("cam" to current.cameraEnabled, "mic" to current.microphoneEnabled),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Changing the user drops any call without sending end or reject. Only signing out with a call
     * that has a server id tells the server it was canceled.
     */
    fun setLocalUser(userId: String?) {
        if (localUserId == userId) return
        // Read before the state is replaced below.
        val activeCall = state.value.call?.takeIf { state.value.isActive }
        callEpoch += 1
        resetCallState()
        localUserId = userId
        state.value = CallUiState()
        if (activeCall != null && activeCall.id.isNotBlank() && userId == null) {
            scope.launch {
                runCatching { api.endDirect(activeCall.id, "canceled") }
            }
        }
    }

    /**
     * Shows an incoming call: a new epoch and fresh state, then a call-style notification if the
     * notification checks allow it, else the call service.
     */
    fun showIncomingCall(call: CallSession) {
        dismissJob?.cancel()
        callEpoch += 1
        resetCallState()
        val callId = call.id
        var posted = false
        state.value = CallUiState(CallDirection.INCOMING, call, call.kind == CallKind.VIDEO, 0)
        val audio = audioRouter
        val notifier = audio.listener
        val manager = notifier.manager
        val context = notifier.context
        val kind = call.kind
        notifier.ensureChannel()
        // Allowed only with POST_NOTIFICATIONS granted on API 33 and later and notifications
        // enabled. From API 26 the calls channel must also be missing or not set to
        // IMPORTANCE_NONE.
        val sdk = Build.VERSION.SDK_INT
        val allowed = if (sdk >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            false
        } else {
            manager.areNotificationsEnabled()
        }
        if (allowed && (sdk < 26 ||
                context.getSystemService(NotificationManager::class.java)?.getNotificationChannel("hams-calls")
                    .let { it == null || it.importance != NotificationManager.IMPORTANCE_NONE })
        ) {
            // The caller's name is shown only when showCallerName is on, with a generic title when
            // the name is blank.
            val title = if (notifier.showCallerName) {
                call.peer.displayName().let { if (it.isBlank()) "مكالمة واردة" else it }
            } else {
                "مكالمة همس واردة"
            }
            val person = Person.Builder().setName(title).setImportant(true).build()
            val contentIntent = notifier.activityIntent(callId, "open")
            // The notification expires after 47 s, before the 50 s missed-call timeout set below.
            val builder = NotificationCompat.Builder(context, "hams-calls")
                .setSmallIcon(R.drawable.ic_stat_hams)
                .setColor(context.getColor(R.color.hams_notification))
                .setContentTitle(title)
                .setContentText(if (kind == CallKind.VIDEO) "مكالمة فيديو واردة" else "مكالمة صوتية واردة")
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTimeoutAfter(47000L)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true)
            val declineIntent = notifier.actionIntent(callId, "reject")
            val answerIntent = notifier.activityIntent(callId, "answer")
            val style = NotificationCompat.CallStyle.forIncomingCall(person, declineIntent, answerIntent)
                .setIsVideo(kind == CallKind.VIDEO)
            builder.setStyle(style)
            try {
                // Posting can throw SecurityException or IllegalArgumentException; either one
                // counts as not posted.
                manager.notify(callId, INCOMING_NOTIFICATION_ID, builder.build())
                posted = true
            } catch (error: SecurityException) {
            } catch (error: IllegalArgumentException) {
            }
        }
        // Without a notification the call service has to present the call.
        if (!posted) {
            scope.launch { audio.startCallService(true) }
        }
        if (posted) {
            sendRinging(callId)
        }
        // Ringing and the 50 s missed-call timer start whether or not the notification was posted.
        startRinging(callId)
        scheduleTimeout(50_000L, callId, true)
    }

    /**
     * Keeps one timeout per manager, so a new one replaces the old. When it fires on a call still
     * current and not connected, an incoming call ends as missed and any other call is hung up
     * with reason timeout.
     */
    fun scheduleTimeout(delayMs: Long, callId: String, incoming: Boolean) {
        timeoutJob?.cancel()
        val epoch = callEpoch
        timeoutJob = scope.launch {
            delay(delayMs)
            if (!isCurrent(epoch, callId) || state.value.isConnected) return@launch
            if (incoming) {
                finishCall(callId, "اتصال فائت.", status = "missed")
            } else {
                hangUp("timeout", "تعذّر إتمام الاتصال.")
            }
        }
    }

    /**
     * Places a call in the given conversation. Nothing happens while another call is active or
     * no user is set. The outgoing state is published at once; without the microphone it ends
     * straight away with a message, otherwise callEndRoutine asks the server for the call.
     */
    fun startCall(conversationId: String, peer: CallPeer, kind: CallKind) {
        val microphoneGranted = audioRouter.hasPermission("android.permission.RECORD_AUDIO")
        val cameraGranted = audioRouter.hasPermission("android.permission.CAMERA")
        if (localUserId == null || state.value.isActive) return
        dismissJob?.cancel()
        callEpoch += 1
        val epoch = callEpoch
        resetCallState()
        // The outgoing call has a blank id until the server assigns one. The camera flag starts on
        // only for a video call with camera permission.
        state.value = CallUiState(CallDirection.OUTGOING, CallSession("", conversationId, kind, peer, true), kind == CallKind.VIDEO && cameraGranted, 0)
        if (!microphoneGranted) {
            // Called with a null id, so no signal is sent and the state ends at once; finishCall
            // bumps the epoch again.
            finishCall(null, "يلزم السماح باستخدام الميكروفون.")
        } else {
            // epoch was captured after the bump, so the routine's later checks match this call.
            scope.launch { callEndRoutine(this@CallManager, kind, cameraGranted, epoch, conversationId, peer) }
        }
    }

    /**
     * Answers the current incoming call. Without the microphone it is declined with a message.
     * answered is set before the work starts, so a second answer for the same call does nothing.
     */
    fun accept(callId: String) {
        val current = state.value
        val call = current.call
        if (call == null || call.id != callId || current.phase != CallDirection.INCOMING || answered) return
        if (!audioRouter.hasPermission("android.permission.RECORD_AUDIO")) {
            hangUp("declined", "يلزم السماح باستخدام الميكروفون.")
            return
        }
        val cameraGranted = audioRouter.hasPermission("android.permission.CAMERA")
        answered = true
        val epoch = callEpoch
        audioRouter.stopAlert()
        audioRouter.listener.manager.cancel(callId, INCOMING_NOTIFICATION_ID)
        // The 30 s timeout covers connecting after the answer. If the call is not connected by
        // then, hangUp runs with reason timeout.
        scheduleTimeout(30_000L, callId, false)
        scope.launch { AcceptCallCoroutine(epoch, this@CallManager, call, cameraGranted).acceptCall() }
    }

    /** Turns the microphone track off or on while in call and tells the peer. */
    fun mute() {
        val current = state.value
        if (!current.isConnected || !connected) return
        val enable = !current.microphoneEnabled
        val track = peerClient.audioTrack ?: return
        // The state changes and the peer is told only when the track accepts the change.
        if (track.setEnabled(enable)) {
            state.value = current.copy(microphoneEnabled = enable)
            sendMediaState()
        }
    }

    /** Switches between the front and back camera of a video call whose camera is on. */
    fun switchCamera() {
        val call = state.value.call
        if (call != null && connected && state.value.cameraEnabled) {
            val epoch = callEpoch
            scope.launch { with(ReconnectHandler(this@CallManager, call, epoch, 2)) { invoke() } }
        }
    }

    /** The peer connection of this call reached CONNECTED. */
    fun onPeerConnected(call: CallSession, epoch: Long) {
        scope.launch { with(ConnectedHandler(this@CallManager, call, epoch)) { invoke() } }
    }

    /** The peer connection was interrupted (kind 0) or failed (kind 1). */
    fun onPeerInterrupted(call: CallSession, epoch: Long, kind: Int) {
        scope.launch { with(ReconnectHandler(this@CallManager, call, epoch, kind)) { invoke() } }
    }

    /** An SDP ({"sdp": ...}) or ICE ({"candidate": ...}) signal of this call's connection goes to the peer. */
    fun sendPeerSignal(call: CallSession, epoch: Long, signal: JsonObject) {
        // Any signal without an sdp key is sent as ice.
        val type = if (signal.containsKey("sdp")) "sdp" else "ice"
        scope.launch {
            if (!isCurrent(epoch, call.id)) return@launch
            runCatching { api.sendSignal(call.id, type, signal) }
                .onFailure { error -> if (error is CancellationException) throw error else refreshIfUnauthorized(error) }
        }
    }

    /**
     * The camera failed or was taken away: the call goes on with audio, the state shows the camera
     * off with a message, and the peer is told.
     */
    fun onCameraStopped(call: CallSession, epoch: Long) {
        scope.launch {
            if (!isCurrent(epoch, call.id)) return@launch
            state.value = state.value.copy(cameraEnabled = false, message = "توقفت الكاميرا — المكالمة تعمل بالصوت.")
            sendMediaState()
        }
    }

    /** Polls the call's events until it ends, stops being current or the server is unreachable. */
    fun startHeartbeat(callId: String) {
        // Replaces any earlier heartbeat, and the loop gets the epoch current at start.
        heartbeatJob?.cancel()
        val epoch = callEpoch
        heartbeatJob = scope.launch { with(ConnectRetryLoop(this@CallManager, callId, epoch)) { invoke() } }
    }

    /**
     * While reconnecting, the call ends with message unless it is connected again within
     * RECONNECT_TIMEOUT_MS.
     */
    fun startReconnectTimeout(callId: String, epoch: Long, message: String) {
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            // Waits 15 s. If the phase leaves RECONNECTING in that time, the hang-up is skipped.
            delay(RECONNECT_TIMEOUT_MS)
            if (isCurrent(epoch, callId) && state.value.phase == CallDirection.RECONNECTING) {
                hangUp("failed", message)
            }
        }
    }

    /**
     * Fetches what the stream may have missed: the calls ringing for this user, and the current
     * call's events after its cursor. Only one poll runs at a time.
     */
    fun poll() {
        if (localUserId == null) return
        val running = pollJob
        if (running != null && running.isActive) return
        pollJob = scope.launch {
            runCatching {
                // Each event goes through onSignal, so events already seen on the stream are
                // dropped there as duplicates.
                for (event in api.pendingCalls()) {
                    onSignal(event)
                }
                val call = state.value.call
                val callId = call?.id?.takeUnless { it.isBlank() }
                if (callId != null && state.value.isActive) {
                    // Fetching starts at the stored cursor position, or at 0 when the call has no
                    // tracker.
                    val page = api.getCallEvents(callId, seenSignals.cursors[callId]?.position ?: 0L, false)
                    for (event in page.events) {
                        onSignal(event)
                    }
                    seenSignals.rememberCursor(page.cursor, callId)
                    if (page.ended) onCallEnded(callId)
                }
            }.onFailure { error -> if (error is CancellationException) throw error else refreshIfUnauthorized(error) }
        }
    }

    /** Call settings: whether call notifications name the caller. */
    fun applySettings(showCallerName: Boolean) {
        audioRouter.listener.showCallerName = showCallerName
    }

    /** The audio route in use and the routes available now. */
    fun routeChanged(route: AudioRoute, routes: Set<AudioRoute>) {
        state.value = state.value.copy(audioRoute = route, routes = routes)
    }

    companion object {
        /**
         * Signal types buffered in pendingCandidates while an outgoing call still has a blank id.
         */
        val SIGNAL_TYPES = setOf("ring", "accept", "sdp", "ice", "media", "end")
        /**
         * Used with the call id as the tag, so each call's notification is posted and cancelled on
         * its own.
         */
        private const val INCOMING_NOTIFICATION_ID = 4201
        private const val RECONNECT_TIMEOUT_MS = 15_000L
    }
}
