package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * A DisposableEffect body over one captured callback; kind picks it.
 * Kind 3: the profile card's edits are kept when the card leaves the screen: on dispose the save
 * request runs as a leave (true), which saves unless that would cost the verification badge
 * (there is no one left to ask).
 */
class EffectLambda(
    private val kind: Int,
    private val captured: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val requestSave = captured as (Any?) -> Any?
            object : DisposableEffectResult {
                override fun dispose() {
                    requestSave(true)
                }
            }
        }
        else -> throw IllegalStateException("EffectLambda kind $kind has no body")
    }
}
