/*
 * Immutable snapshot of what the call screen shows: the phase, the session, local and remote
 * microphone and camera flags, the audio route and the routes offered, a connection time, and
 * optional status and message text. Changes are made by copying: copy$default takes a bit mask
 * whose set bits keep the old value, one bit per constructor argument in order. isActive,
 * isConnected and isRinging each classify the phase, and the no-argument constructor gives the
 * idle state.
 */
package app.call2;

import app.dispatch.Bits;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/** الحالة التي تُعرض للمستخدم. */
public final class CallUiState {
    public final String message;
    public final String status;
    public final Long connectedAt;
    public final Set<AudioRoute> routes;
    public final AudioRoute audioRoute;
    public final boolean remoteMicrophoneEnabled;
    public final boolean remoteCameraEnabled;
    public final boolean frontCamera;
    public final boolean cameraEnabled;
    public final boolean microphoneEnabled;
    public final CallSession call;
    public final CallDirection phase;
    public final boolean expanded;
    /**
     * IDLE is not listed, so a freshly built state reports isActive false.
     */
    public static final Set<CallDirection> activePhases = ArraysKt.toSet(new CallDirection[]{CallDirection.OUTGOING, CallDirection.INCOMING, CallDirection.RINGING, CallDirection.CONNECTING, CallDirection.CONNECTED, CallDirection.RECONNECTING});
    /** The audio routes a call starts with: earpiece and speaker. */
    public static final Set<AudioRoute> DEFAULT_ROUTES = ArraysKt.toSet(new AudioRoute[]{AudioRoute.EARPIECE, AudioRoute.SPEAKER});

    public CallUiState(CallDirection phase, CallSession call, boolean microphoneEnabled, boolean cameraEnabled, boolean frontCamera, boolean remoteCameraEnabled, boolean remoteMicrophoneEnabled, AudioRoute audioRoute, Set<AudioRoute> routes, Long connectedAt, String status, String message, boolean expanded) {
        // Only phase is checked here; call, audioRoute, routes and the other reference fields are
        // stored unchecked, while copy$default checks audioRoute and routes before calling.
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.call = call;
        this.microphoneEnabled = microphoneEnabled;
        this.cameraEnabled = cameraEnabled;
        this.frontCamera = frontCamera;
        this.remoteCameraEnabled = remoteCameraEnabled;
        this.remoteMicrophoneEnabled = remoteMicrophoneEnabled;
        this.audioRoute = audioRoute;
        this.routes = routes;
        this.connectedAt = connectedAt;
        this.status = status;
        this.message = message;
        this.expanded = expanded;
    }

    /**
     * Bits of i pick defaults: 1 sets phase to IDLE, 2 clears call and 8 turns the camera off; bit
     * 4 is not read. Every other field is fixed: microphone, front camera and both remote flags
     * on, route EARPIECE with earpiece and speaker offered, no connection time, status or message,
     * and expanded true.
     */
    public CallUiState(CallDirection phase, CallSession call, boolean cameraEnabled, int i) {
        CallDirection initialPhase = (i & 1) != 0 ? CallDirection.IDLE : phase;
        CallSession initialCall = (i & 2) != 0 ? null : call;
        boolean initialCamera = (i & 8) != 0 ? false : cameraEnabled;
        AudioRoute audioRoute = AudioRoute.EARPIECE;
        // A new set equal to DEFAULT_ROUTES by content, so equals and hashCode treat the two
        // alike.
        Set<AudioRoute> defaultRoutes = ArraysKt.toSet(new AudioRoute[]{AudioRoute.EARPIECE, AudioRoute.SPEAKER});
        Intrinsics.checkNotNullParameter(initialPhase, "phase");
        this.phase = initialPhase;
        this.call = initialCall;
        this.microphoneEnabled = true;
        this.cameraEnabled = initialCamera;
        this.frontCamera = true;
        this.remoteCameraEnabled = true;
        this.remoteMicrophoneEnabled = true;
        this.audioRoute = audioRoute;
        this.routes = defaultRoutes;
        this.connectedAt = null;
        this.status = null;
        this.message = null;
        this.expanded = true;
    }

    /** The state with no call: IDLE, and every other field at its default. */
    public CallUiState() {
        // 11 is 1 + 2 + 8, so phase, call and camera all take their defaults and the null and
        // false arguments are ignored.
        this(null, null, false, 11);
    }

    /** An incoming call is on screen and waits for an answer. */
    public final boolean isRinging() {
        // Only INCOMING counts; a RINGING phase returns false here.
        return this.phase == CallDirection.INCOMING;
    }

    /** نسخة تأخذ من الحالة الحالية كل حقل لم يُعلَّم في القناع. */
    public static CallUiState copy$default(CallUiState state, CallDirection phase, CallSession call, boolean microphoneEnabled, boolean cameraEnabled, boolean frontCamera, boolean remoteCameraEnabled, boolean remoteMicrophoneEnabled, AudioRoute audioRoute, Set<AudioRoute> routes, Long connectedAt, String status, String message, boolean expanded, int i) {
        // Bit map: 0x1 phase, 0x2 call, 0x4 microphone, 0x8 camera, 0x10 front camera, 0x20 remote
        // camera, 0x40 remote microphone, 0x80 audio route, 0x100 routes, 0x200 connectedAt, 0x400
        // status, 0x800 message, 0x1000 expanded. E.g. 6135 is 0x17F7, every bit but 0x8 and
        // 0x800, so only the camera flag and message take the arguments.
        CallDirection newPhase = (i & 1) != 0 ? state.phase : phase;
        CallSession newCall = (i & 2) != 0 ? state.call : call;
        boolean newMicrophone = (i & 4) != 0 ? state.microphoneEnabled : microphoneEnabled;
        boolean newCamera = (i & 8) != 0 ? state.cameraEnabled : cameraEnabled;
        boolean newFrontCamera = (i & 0x10) != 0 ? state.frontCamera : frontCamera;
        boolean newRemoteCamera = (i & 0x20) != 0 ? state.remoteCameraEnabled : remoteCameraEnabled;
        boolean newRemoteMicrophone = (i & 0x40) != 0 ? state.remoteMicrophoneEnabled : remoteMicrophoneEnabled;
        AudioRoute newAudioRoute;
        if ((i & 0x80) != 0) {
            newAudioRoute = state.audioRoute;
        } else {
            newAudioRoute = audioRoute;
        }
        Set<AudioRoute> newRoutes;
        if ((i & 0x100) != 0) {
            newRoutes = state.routes;
        } else {
            newRoutes = routes;
        }
        Long newConnectedAt = (i & 0x200) != 0 ? state.connectedAt : connectedAt;
        String newStatus = (i & 0x400) != 0 ? state.status : status;
        String newMessage = (i & 0x800) != 0 ? state.message : message;
        boolean newExpanded = (i & 0x1000) != 0 ? state.expanded : expanded;
        // These checks run after the choice, so a null argument is fine when its bit keeps the old
        // value and throws otherwise.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newAudioRoute, "audioRoute");
        Intrinsics.checkNotNullParameter(newRoutes, "routes");
        return new CallUiState(newPhase, newCall, newMicrophone, newCamera, newFrontCamera, newRemoteCamera, newRemoteMicrophone, newAudioRoute, newRoutes, newConnectedAt, newStatus, newMessage, newExpanded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallUiState)) {
            return false;
        }
        CallUiState callUiState = (CallUiState) obj;
        if (this.phase != callUiState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.call, callUiState.call)) {
            return false;
        }
        if (this.microphoneEnabled != callUiState.microphoneEnabled) {
            return false;
        }
        if (this.cameraEnabled != callUiState.cameraEnabled) {
            return false;
        }
        if (this.frontCamera != callUiState.frontCamera) {
            return false;
        }
        if (this.remoteCameraEnabled != callUiState.remoteCameraEnabled) {
            return false;
        }
        if (this.remoteMicrophoneEnabled != callUiState.remoteMicrophoneEnabled) {
            return false;
        }
        if (this.audioRoute != callUiState.audioRoute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routes, callUiState.routes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectedAt, callUiState.connectedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, callUiState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, callUiState.message)) {
            return false;
        }
        return this.expanded == callUiState.expanded;
    }

    /**
     * Membership in activePhases decides; any phase outside that set, IDLE among them, is
     * inactive.
     */
    public final boolean isActive() {
        return activePhases.contains(this.phase);
    }

    public final boolean isConnected() {
        CallDirection callDirection = this.phase;
        // A call still being set up or recovering counts as connected, not only CONNECTED.
        return callDirection == CallDirection.CONNECTING || callDirection == CallDirection.CONNECTED || callDirection == CallDirection.RECONNECTING;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int phaseHash = this.phase.hashCode() * 31;
        CallSession session = this.call;
        if (session == null) {
            hashCode = 0;
        } else {
            hashCode = session.hashCode();
        }
        // Each boolean is folded in through Bits.step in field order after phase and call, keeping
        // the hash in step with equals.
        int flagsHash = Bits.step(Bits.step(Bits.step(Bits.step(Bits.step((phaseHash + hashCode) * 31, 31, this.microphoneEnabled), 31, this.cameraEnabled), 31, this.frontCamera), 31, this.remoteCameraEnabled), 31, this.remoteMicrophoneEnabled);
        Long connectedAt = this.connectedAt;
        // routes is hashed by content, so equal sets give equal hashes whatever their instance.
        int connectedHash = (((this.routes.hashCode() + ((this.audioRoute.hashCode() + flagsHash) * 31)) * 31) + (connectedAt == null ? 0 : connectedAt.hashCode())) * 31;
        String status = this.status;
        int statusHash = (connectedHash + (status == null ? 0 : status.hashCode())) * 31;
        String message = this.message;
        return Boolean.hashCode(this.expanded) + ((statusHash + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        CallDirection callDirection = this.phase;
        CallSession session = this.call;
        boolean microphoneEnabled = this.microphoneEnabled;
        boolean cameraEnabled = this.cameraEnabled;
        boolean frontCamera = this.frontCamera;
        boolean remoteCameraEnabled = this.remoteCameraEnabled;
        boolean remoteMicrophoneEnabled = this.remoteMicrophoneEnabled;
        AudioRoute audioRoute = this.audioRoute;
        Set<AudioRoute> set = this.routes;
        Long connectedAt = this.connectedAt;
        String status = this.status;
        String message = this.message;
        boolean expanded = this.expanded;
        StringBuilder sb = new StringBuilder("CallUiState(phase=");
        sb.append(callDirection);
        sb.append(", call=");
        sb.append(session);
        sb.append(", microphoneEnabled=");
        sb.append(microphoneEnabled);
        sb.append(", cameraEnabled=");
        sb.append(cameraEnabled);
        sb.append(", frontCamera=");
        sb.append(frontCamera);
        sb.append(", remoteCameraEnabled=");
        sb.append(remoteCameraEnabled);
        sb.append(", remoteMicrophoneEnabled=");
        sb.append(remoteMicrophoneEnabled);
        sb.append(", audioRoute=");
        sb.append(audioRoute);
        sb.append(", routes=");
        sb.append(set);
        sb.append(", connectedAt=");
        sb.append(connectedAt);
        sb.append(", status=");
        Bits.appendFour(sb, status, ", message=", message, ", expanded=");
        return Bits.finish(sb, expanded, ")");
    }
}
