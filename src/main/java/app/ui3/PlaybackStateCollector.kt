/*
 * Starts a link from the session's link state with the muted and looping flags, then maps the
 * outcome to a state written to source's uiState.
 */
package app.ui3

import link.PlayerEnded
import link.PlayerIdle
import link.Refused

class PlaybackStateCollector(
    private val source: QrViewModel,
    private val session: EglFactory,
    private val muted: Boolean,
    private val looping: Boolean
) {
    suspend fun collect() {
        val flow = source.uiState
        val repo = source.repo
        val state = session.linkState
        val result = repo.startLink(state, muted, looping)
        // A Refused passes its text on to a Candidate, and any other result throws.
        val emitTarget = when (result) {
            PlayerIdle -> CallViewModel
            PlayerEnded -> EmptyLinkDtoCompanion
            is Refused -> Candidate(result.text)
            else -> throw NoWhenBranchMatchedException()
        }
        flow.value = emitTarget
    }
}
