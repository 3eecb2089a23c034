@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.register.ForgotUiState
import app.register.ForgotViewModel
import app.retry.ApiResult
import kotlin.coroutines.Continuation

/**
 * Suspending bodies that the program hands on as values, selected by [kind]; [first], [second]
 * and [third] are the captured values. Callers build it as (first, continuation, kind), (first,
 * second, continuation, kind) or (first, second, third, continuation, kind); the continuation is
 * the compiled lambda's and is unused. The kinds are launched bodies of view models, invoked with
 * the launched scope. (Kind 18, the outbox's read-receipt sender, a function of two arguments, is
 * app.actions.ReceiptSender.)
 *
 * - 20: the forgot-password screen's request: the reset link for the typed e-mail or handle; the
 *   state leaves busy with the server's text, or with the error's.
 *
 * Still to be written from their view models, as the other parts' names they need come in: 1 and
 * 4 (the group member search and invitation of the whisper picker), 2 (a group member's chat), 6
 * (the groups list's snapshot), 7 and 8 (the QR link's pending request and scanned code), 14 (the
 * voice player's seek), 19 (the appeal), 21 (the sign-up ticket), 22 (the password reset), 23 (the
 * add-email request), 24 (the call details' load) and the group screen's refresh form (action,
 * group id, view model); those kinds fail loudly rather than do nothing.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, null, completion, kind)
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)
    /** The group screen's refresh form (action, group id, view model); its body is still to be written. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) : this(first, second, third, completion, -1)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            20 -> {
                val vm = first as ForgotViewModel
                val input = second as String
                // Bit 1 clears busy; bits 2 and 4 drop the sent text or the error.
                vm.state.value = when (val result = vm.repo.sendResetLink(input)) {
                    is ApiResult.Success -> ForgotUiState(5, result.value, null)
                    is ApiResult.Failure -> ForgotUiState(3, null, result.error.message)
                }
            }
            else -> throw IllegalStateException("SuspendTask kind $kind has no body yet")
        }
    }
}
