/*
 * Checks an account handle through the owner's repository and writes the outcome into the owner's
 * RegisterUi state. Kind 0 waits 350 ms, turns each result into a full HandleUi and applies it
 * only for the still-current handle. Any other kind checks at once and only adds the reason and
 * suggestions from an Unavailable result. Both kinds cast the state to RegisterUi.
 */
package app.register

import app.model.EmptyResult
import app.model.Unavailable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StatusRefresher(
    private val owner: CodeEntryViewModel,
    private val handle: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form CodeEntryViewModel launches it in: captures, the completion (unused) and kind. */
    constructor(owner: CodeEntryViewModel, handle: String, completion: Continuation<*>?, kind: Int) : this(owner, handle, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                // If the launching job is cancelled during this pause, checkAccount is never
                // called.
                delay(timeMillis = 350L)
                // EmptyResult means Available with no reason or suggestions, and any result other
                // than Unavailable becomes CheckFailed.
                val hint = when (val result = owner.repo.checkAccount(handle)) {
                    EmptyResult -> HandleUi(handle, AudienceState.Available, null, emptyList<Any>())
                    is Unavailable -> HandleUi(
                        handle,
                        AudienceState.Taken,
                        result.reason,
                        result.suggestions,
                    )
                    else -> HandleUi(handle, AudienceState.CheckFailed, null, emptyList<Any>())
                }
                // Only apply the result while the handle is still the current one.
                if ((owner.state.value as RegisterUi).check.handle == handle) {
                    owner.state.update { state -> (state as RegisterUi).let { RegisterUi(hint, it.busy, it.error, it.backToHandle) } }
                }
            }
            else -> {
                // Other results leave the state as it is. An Unavailable result keeps the current
                // check's handle and state, whichever handle that is.
                val result = owner.repo.checkAccount(handle)
                if (result is Unavailable) {
                    owner.state.update { state ->
                        (state as RegisterUi).let {
                            RegisterUi(
                                HandleUi(it.check.handle, it.check.state, result.reason, result.suggestions),
                                it.busy,
                                it.error,
                                it.backToHandle,
                            )
                        }
                    }
                }
            }
        }
    }
}
