package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private object Config {
    const val SPEED_RESET_DELAY_MS: Long = 700
    const val VOICE_RESET_DELAY_MS: Long = 2200
}

/**
 * Clears a non-null state after the delay. Cancellation during the delay leaves the value set.
 */
suspend fun <A, B> resetPlaybackSpeeds(state: MutableState<Pair<A, B>?>) {
    val guard = { state.value != null }
    if (!guard()) {
        return
    }
    delay(Config.SPEED_RESET_DELAY_MS)
    state.value = null
}

suspend fun resetVoiceFlag(state: MutableState<String?>) {
    if (state.value == null) {
        return
    }
    delay(Config.VOICE_RESET_DELAY_MS)
    state.value = null
}
