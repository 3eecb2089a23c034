package app.ui2

import app.inventory.InventoryViewModel
import app.privacy.PrivacyUiState
import app.privacy.PrivacyViewModel
import app.register.AddEmailViewModel
import app.register.SetupUiState
import app.register.VerificationStatus
import app.retry.ApiResult
import app.ui3.QrError
import app.ui3.QrLoading
import app.ui3.QrShowing
import app.ui3.QrViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import link.EndedState
import link.Shown

/**
 * Bodies the view models launch, selected by [kind]; [owner] is the view model (or the object the
 * body works on). Callers build it as (owner, continuation, kind); the continuation is the
 * compiled lambda's and is unused.
 *
 * - 1: the QR link's code ([QrViewModel.loadQr]): a new code is made and shown, then the poll job
 *   asks about it; a refused request shows its text as [QrError].
 * - 3: the notices inventory's first load: the list the server has, kept as it is when the
 *   request fails.
 * - 9: the add-email screen's start: an address still waiting for its link shows as Sent to it, a
 *   confirmed one as Verified; a failed request leaves the form as it is.
 * - 11: the privacy screen's start ([PrivacyViewModel]'s constructor): the notification preview
 *   switch takes the stored setting.
 *
 * Kinds 16 (Compose's focus request) and 26 (Compose's asynchronous font load) were library
 * internals, which the libraries carry themselves and nothing in the program builds. Kind 24 (the
 * delivery ledger's follow-up when new suspects appear) is built only in the piece
 * app/actions/CommunicationDeviceListener.2.java, whose names (the ledger's state and suspects,
 * FirstSeenMerge) exist nowhere, so nothing in the program builds it; it fails loudly rather than
 * do nothing.
 */
class CoroutineBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val vm = owner as QrViewModel
                vm.qrState.value = QrLoading.INSTANCE
                when (val created = vm.repo.createLink()) {
                    is Shown -> {
                        vm.pendingRequest = created.showing
                        vm.qrState.value = QrShowing(created.showing.expiresAtMs, created.showing.qrText)
                        vm.startPolling()
                    }
                    is EndedState -> vm.qrState.value = QrError(created.text)
                    else -> Unit
                }
            }
            9 -> {
                val vm = owner as AddEmailViewModel
                val result = vm.account.getEmail()
                if (result is ApiResult.Success) {
                    val email = result.value
                    // Mask 51 keeps the photo fields, mailError and needsPassword.
                    val pending = email.pending
                    if (pending != null) {
                        vm.uiState.update { ui -> SetupUiState.copy(ui as SetupUiState, false, null, VerificationStatus.Sent, pending, null, false, 51) }
                    } else if (email.masked != null) {
                        vm.uiState.update { ui -> SetupUiState.copy(ui as SetupUiState, false, null, VerificationStatus.Verified, email.masked, null, false, 51) }
                    }
                }
            }
            11 -> {
                val vm = owner as PrivacyViewModel
                // The preview switch shows nothing (null) until the stored setting is read; mask 31
                // keeps every other field.
                val enabled = vm.prefs.isNotificationPreviewEnabled()
                vm.state.update { PrivacyUiState.`copy$default`(it as PrivacyUiState, null, null, null, null, false, enabled, 31) }
            }
            3 -> {
                val vm = owner as InventoryViewModel
                val notices = vm.repository.loadMessages()
                if (notices != null) {
                    vm.items.value = notices
                }
            }
            else -> throw IllegalStateException("CoroutineBlock kind $kind has no body yet")
        }
    }
}
