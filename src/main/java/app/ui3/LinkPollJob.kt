package app.ui3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import link.ApprovedResult
import link.Claimed
import link.EndedState
import link.Keys
import link.Shown
import link.Waiting

/**
 * The poll of the link code this device shows ([QrViewModel.startPolling]). Without a pending
 * code it first has one made (LinkManager.createLink), shown as [QrShowing]; then it asks the
 * server for the code's status every two seconds while the code is pending. The keys derived
 * from the scanner's public key are kept between polls. An expired code (which the server drops)
 * shows [QrExpired], an ended link its text as [QrError]; once the scanner's approval checks out
 * the transfer is queued and the code is no longer pending (so leaving the screen does not cancel
 * it), and the code goes back to [QrIdle] while the transfer's progress shows. A claimed code
 * keeps polling until the scanner approves; meanwhile its [Claimed] (the number both screens show,
 * the other device's name) stands in the view model's uiState, which goes back to [Appeal] when
 * the code is done. The continuation is the compiled lambda's and is
 * unused.
 */
class LinkPollJob(
    private val viewModel: QrViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        var keys: Keys? = null
        if (viewModel.pendingRequest == null) {
            when (val created = viewModel.repo.createLink()) {
                is Shown -> {
                    viewModel.pendingRequest = created.showing
                    viewModel.qrState.value = QrShowing(created.showing.expiresAtMs, created.showing.qrText)
                }
                is EndedState -> {
                    viewModel.qrState.value = QrError(created.text)
                    return
                }
                else -> return
            }
        }
        while (true) {
            val show = viewModel.pendingRequest ?: return
            val (outcome, derived) = viewModel.repo.pollStatus(show, keys)
            keys = derived
            when (outcome) {
                null -> Unit
                // The other device has the code: the number both screens show is put where the
                // screen reads it, until the approval comes.
                is Claimed -> viewModel.uiState.value = outcome
                Waiting -> {
                    viewModel.pendingRequest = null
                    viewModel.uiState.value = Appeal.INSTANCE
                    viewModel.qrState.value = QrExpired.INSTANCE
                    return
                }
                is EndedState -> {
                    viewModel.pendingRequest = null
                    viewModel.uiState.value = Appeal.INSTANCE
                    viewModel.qrState.value = QrError(outcome.text)
                    return
                }
                ApprovedResult -> {
                    viewModel.pendingRequest = null
                    viewModel.uiState.value = Appeal.INSTANCE
                    viewModel.qrState.value = QrIdle.INSTANCE
                    return
                }
                else -> Unit
            }
            delay(2000)
        }
    }
}
