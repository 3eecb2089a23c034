/*
 * Runs a PositionUpdate in a child coroutine scope only when owner is enabled and has a non-null
 * source, suspending until it completes.
 */
package app.media2

import app.playback.PlaybackPosition
import kotlinx.coroutines.coroutineScope

suspend fun updatePosition(input: PlaybackPosition, position: Long, owner: AudienceState) {
    if (owner.enabled) {
        owner.source?.let { positions ->
            coroutineScope(PositionUpdate(input, position, positions, owner, null))
        }
    }
}
