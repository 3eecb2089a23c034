package app.call2

/**
 * CallUiState's copy for Kotlin callers: every field not named keeps its value, as a data class
 * copy does (the Java class has only copy$default with its mask).
 */
fun CallUiState.copy(
    phase: CallDirection = this.phase,
    call: CallSession? = this.call,
    microphoneEnabled: Boolean = this.microphoneEnabled,
    cameraEnabled: Boolean = this.cameraEnabled,
    frontCamera: Boolean = this.frontCamera,
    remoteCameraEnabled: Boolean = this.remoteCameraEnabled,
    remoteMicrophoneEnabled: Boolean = this.remoteMicrophoneEnabled,
    audioRoute: AudioRoute = this.audioRoute,
    routes: Set<AudioRoute> = this.routes,
    connectedAt: Long? = this.connectedAt,
    status: String? = this.status,
    message: String? = this.message,
    expanded: Boolean = this.expanded,
): CallUiState = CallUiState(
    phase, call, microphoneEnabled, cameraEnabled, frontCamera, remoteCameraEnabled, remoteMicrophoneEnabled,
    audioRoute, routes, connectedAt, status, message, expanded,
)
