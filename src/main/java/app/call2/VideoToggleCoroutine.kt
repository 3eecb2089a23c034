package app.call2

/**
 * Turns the camera on or off and stores the outcome if the call is still the current one.
 */
internal suspend fun toggleVideo(generation: Long, manager: CallManager, peer: CallSession, enabled: Boolean) {
    // Any exception counts as camera off.
    val enabled = runCatching { manager.peerClient.setVideoEnabled(enabled) }.getOrDefault(false)
    // Store and renegotiate only if the call is still current.
    if (manager.isCurrent(generation, peer.id)) {
        manager.state.value = manager.state.value.copy(cameraEnabled = enabled)
        manager.sendMediaState()
    }
}
