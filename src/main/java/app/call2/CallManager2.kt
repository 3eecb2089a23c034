/*
 * Builds the call stack and routes push payloads into it. The init block creates the WebRTC
 * session, an API client with a persisted client id, the hub, the audio manager and a CallManager
 * bound to a main-thread scope. It then starts collectors that apply call settings, clear the
 * local user on sign-out and mirror ringing state into showIncoming. handleMessage runs
 * CallActionLambda on the main dispatcher. setAppVisible rechecks permissions whenever the app
 * comes forward while signed in.
 */
package app.call2

import android.content.Context
import app.call.CallHub
import app.chat.prefs.ProcessorTask
import app.network.ServerConfig
import app.session.SessionManager
import app.session.SignedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * يستقبل حمولات دفع المكالمات ويوصلها إلى مدير المكالمة.
 */
class CallManager2(
    context: Context,
    client: OkHttpClient,
    config: ServerConfig,
    json: Json,
    val sessionManager: SessionManager,
    prefs: ProcessorTask,
    scope: CoroutineScope,
) {
    val engine: WebRtcCallSession
    val api: CallApiClient
    val hub: CallHub
    val audio: CallAudioManager
    val callManager: CallManager

    val appVisible: MutableStateFlow<Boolean>
    val pendingCallId: MutableStateFlow<String?>
    val showIncoming: MutableStateFlow<Boolean>
    /** The user answered the ringing call from its notification (MainActivity's "answer"); the call screen accepts it. */
    val answerRequested = MutableStateFlow(false)
    /** Whether the activity is in picture-in-picture; MainActivity publishes each change. */
    val pipActive = MutableStateFlow(false)

    init {
        // Main.immediate is added to the caller's context, so collectors and CallManager work run
        // on the main thread without a re-dispatch when already there.
        val mainScope = CoroutineScope(scope.coroutineContext + Dispatchers.Main.immediate)
        engine = WebRtcCallSession(context)
        // معرّف العميل المحفوظ إن كان صالحاً، وإلا نولّد واحداً جديداً ونحفظه.
        val callPrefs = context.getSharedPreferences("hams_calls", Context.MODE_PRIVATE)
        // A stored id is reused only if it has 8 to 64 letters, digits, underscores or hyphens.
        // Otherwise a fresh "and-" id is generated and saved asynchronously with apply().
        val clientId = callPrefs.getString("client", null)
            ?.takeIf { Regex("[A-Za-z0-9_-]{8,64}").matches(it) }
            ?: ("and-" + CallApiClient.newClientSuffix()).also {
                callPrefs.edit().putString("client", it).apply()
            }
        api = CallApiClient(client, config, json, clientId)
        hub = CallHub(context)
        audio = CallAudioManager(context, hub)
        callManager = CallManager(api, engine, audio, mainScope) { sessionManager.ensureSession() }
        appVisible = MutableStateFlow(false)
        pendingCallId = MutableStateFlow(null)
        showIncoming = MutableStateFlow(false)
        mainScope.launch {
            prefs.callSettings.collect { callManager.applySettings(it) }
        }
        audio.routeListener = callManager::routeChanged
        // Each audio callback re-applies the current visibility, which reruns the permission
        // checks and the poll in setAppVisible.
        audio.callback = { setAppVisible(appVisible.value) }
        mainScope.launch {
            sessionManager.stateView.collect { if (it !is SignedIn) callManager.setLocalUser(null) }
        }
        mainScope.launch {
            callManager.state.collect {
                showIncoming.value = it.isRinging
                // answerRequested is reset every time the state leaves ringing, so an answer
                // request is only kept while a call rings.
                if (!it.isRinging) answerRequested.value = false
            }
        }
        // The call user follows the signed-in user, and the ongoing-call notification follows
        // the call state.
        mainScope.launch { ServiceStartCoroutine(this@CallManager2).collectSession() }
        mainScope.launch { ServiceStartCoroutine(this@CallManager2).collectCallService() }
    }

    fun setAppVisible(visible: Boolean) {
        appVisible.value = visible
        // Work happens only when becoming visible with a SignedIn session; hiding the app just
        // records the flag.
        if (visible && sessionManager.stateView.value is SignedIn) {
            val hasMic = audio.hasPermission("android.permission.RECORD_AUDIO")
            val hasCamera = audio.hasPermission("android.permission.CAMERA")
            val calls = callManager
            val state = calls.state
            if (state.value.isActive) {
                // Losing the mic on a connected active call hangs it up as failed. Losing the
                // camera with video on only turns video off, passing the callEpoch read before
                // launching.
                if (!hasMic && calls.connected) {
                    calls.hangUp(
                        "failed",
                        "\u062a\u0648\u0642\u0641\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0628\u0639\u062f \u0633\u062d\u0628 \u0625\u0630\u0646 \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646.",
                    )
                } else if (!hasCamera && state.value.cameraEnabled && calls.connected) {
                    val peer = state.value.call
                    if (peer != null) {
                        val epoch = calls.callEpoch
                        calls.scope.launch { toggleVideo(epoch, calls, peer, false) }
                    }
                }
            }
            // Poll runs on every visible, signed-in transition, whether or not a call is active.
            calls.poll()
        }
    }

    suspend fun handleMessage(data: Map<String, String>): Boolean {
        val hamsCall = data["call_event"]
        val isHamsCall = data["hams_call"] == "1"
        // False is returned only for payloads without hams_call "1". Every call payload returns
        // true even when dropped, for example for an invalid call_id or when no session is signed
        // in.
        if (!isHamsCall) return false

        when (hamsCall) {
            "invite", "answer", "end" -> {
                val callId = data["call_id"] ?: ""
                if (!CallApiClient.isValidId(callId)) return true

                // Session initialisation is awaited before stateView is read, so the SignedIn
                // check sees the initialised state.
                sessionManager.initializeOnce()
                val signed = sessionManager.stateView.value as? SignedIn ?: return true
                withContext(Dispatchers.Main.immediate) {
                    CallActionLambda(this@CallManager2, signed, hamsCall, callId).invoke()
                }
            }
        }
        return true
    }
}
