package app.settings

import app.account2.LinkedDevice
import app.retry.ApiResult
import app.retry.retryable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A linked device revoked (the settings' revoke dialog confirmed; the caller has set linkedBusy):
 * on success the device leaves the linked list, onDone runs (the dialog closes) and the sessions
 * are loaded again (the server has ended the device's session); on failure the list stays and a
 * message says why. linkedBusy is cleared either way. Built as (view model,
 * device, onDone, continuation, kind); the continuation is the compiled lambda's and is unused.
 */
class RevokeLinkedDeviceJob(
    private val viewModel: SettingsViewModel,
    private val device: LinkedDevice,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.account.revokeDevice(device.getDeviceId())) {
            is ApiResult.Success -> {
                viewModel.state.update {
                    val ui = it as SettingsUi
                    val linked = ui.linked?.filter { d -> (d as LinkedDevice).getDeviceId() != device.getDeviceId() }
                    // 4193535 takes linked (bit 8) and linkedBusy (bit 9) from the arguments.
                    SettingsUi.`copy$default`(ui, null, false, null, false, null, false, null, null, linked, false,
                        null, null, null, null, null, null, false, null, null, false, null, false, 4193535)
                }
                onDone()
                CacheActionCoroutine(viewModel, 7).invoke(scope)
            }
            is ApiResult.Failure -> {
                viewModel.state.update {
                    // 4193791 takes only linkedBusy (bit 9) from the arguments.
                    SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false,
                        null, null, null, null, null, null, false, null, null, false, null, false, 4193791)
                }
                viewModel.emitMessage(
                    if (result.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644" else result.error.message
                )
            }
        }
    }
}
