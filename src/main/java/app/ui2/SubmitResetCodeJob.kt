package app.ui2

import app.register.ResetViewModel
import kotlin.coroutines.Continuation

/**
 * The reset screen's way on to sign-in once the new password is saved (StateAction kind 11), by
 * [kind]: 8, the reset ended every session of the account on the server, so this device's own
 * session, when it was signed in, is ended too (SessionManager.onSessionExpired; it does nothing
 * while signed out). The continuation is the compiled lambda's and is unused.
 */
class SubmitResetCodeJob(
    private val viewModel: ResetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            8 -> viewModel.session.onSessionExpired()
            else -> throw IllegalStateException("SubmitResetCodeJob kind $kind has no body")
        }
    }
}
