package app.register

import app.model.EmptyResult
import app.model.Unavailable
import app.model.UnknownError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StatusRefresher(
    private val owner: AuthProvider,
    private val handle: String,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Waits 350 ms before the lookup, so the handle may have changed by the time the
                // result arrives.
                delay(timeMillis = 350L)
                // The when is exhaustive over the three results, so every lookup yields a hint.
                val hint = when (val result = owner.repo.checkAccount(handle)) {
                    EmptyResult -> HandleHint(handle, AudienceState.Available)
                    is Unavailable -> HandleHint(
                        handle,
                        AudienceState.Unavailable,
                        result.reason,
                        result.suggestions,
                    )
                    is UnknownError -> HandleHint(handle, AudienceState.Unknown)
                }
                // Only apply the result while the handle is still the current one.
                if (owner.mutableState.value.hint.handle == handle) {
                    // update retries against the latest state, so concurrent changes to other
                    // fields are kept.
                    owner.mutableState.update { state -> state.copy(hint = hint) }
                }
            }
            else -> {
                // Looks up at once and touches the state only when unavailable, changing just
                // message and suggestions while keeping the handle and audience state.
                val result = owner.repo.checkAccount(handle)
                if (result is Unavailable) {
                    owner.mutableState.update { state ->
                        state.copy(
                            hint = state.hint.copy(
                                message = result.reason,
                                suggestions = result.suggestions,
                            ),
                        )
                    }
                }
            }
        }
    }
}
