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

/**
 * The launched effect's block that clears a state after its delay: kind 0 a pair (the video
 * page's seek feedback, resetPlaybackSpeeds), any other kind a string (the chat's highlighted
 * message, resetVoiceFlag). The continuation argument of the compiled callers is not used.
 */
class DelayedStateReset(
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            resetPlaybackSpeeds(state as MutableState<Pair<Any?, Any?>?>)
        } else {
            resetVoiceFlag(state as MutableState<String?>)
        }
    }
}
