package app.settings

import app.network.VerificationDto
import app.retry.ApiResult
import app.retry.retryable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A verification request sent for the account type and note (SettingsViewModel.requestVerification,
 * which has set verifyBusy): on success verifySent is set and the verification read again, so the
 * card shows the pending request; on failure verifyError says why. verifyBusy is cleared either way.
 */
class VerificationRequestJob(
    private val viewModel: SettingsViewModel,
    private val type: String,
    private val note: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.account.requestVerification(type, note)
        val error = (result as? ApiResult.Failure)?.let {
            if (it.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644" else it.error.message
        }
        viewModel.state.update {
            val ui = it as SettingsUi
            // 524287 takes verifyBusy, verifyError and verifySent (bits 19 to 21) from the arguments.
            SettingsUi.`copy$default`(ui, null, false, null, false, null, false, null, null, null, false,
                null, null, null, null, null, null, false, null, null as VerificationDto?, false, error, error == null, 524287)
        }
        if (error == null) CacheActionCoroutine(viewModel, 10).invoke(scope)
    }
}
