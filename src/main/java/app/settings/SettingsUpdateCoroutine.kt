/*
 * Saves the request-mode setting with retries and mirrors the outcome in SettingsUi. The retried
 * call is account.getRequestMode with notifyUser; on success its value goes into state, and on
 * failure enabledState is written back and the error is shown.
 */
package app.settings

import app.retry.ApiResult
import app.retry.RetryDelayMs
import app.retry.retryable
import app.retry.retryWithDelays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SettingsUpdateCoroutine(
    private val viewModel: SettingsViewModel,
    private val notifyUser: Boolean,
    private val enabledState: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The lambda is the call repeated with the RetryDelayMs waits.
        retryWithDelays(RetryDelayMs) {
            viewModel.account.getRequestMode(notifyUser)
        }.let { result ->
            when (result) {
                is ApiResult.Success -> {
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, result.value, null, null, false, null, null, false, null, false, 4186111)
                    }
                    // The message appears only when notifyUser is false; with notifyUser true a
                    // success just updates state.
                    if (!notifyUser) viewModel.emitMessage("الطلبات المعلّقة انتقلت إلى محادثاتك")
                }

                is ApiResult.Failure -> {
                    // Restore the previous value when the change could not be saved.
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, enabledState, null, null, false, null, null, false, null, false, 4186111)
                    }
                    // A retryable error gets a generic retry prompt; any other error shows its own
                    // message.
                    viewModel.emitMessage(
                        if (result.error.retryable) "تعذّر الحفظ، أعد المحاولة"
                        else result.error.message
                    )
                }
            }
        }
    }
}
