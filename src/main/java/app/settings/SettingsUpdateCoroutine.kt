package app.settings

import app.retry.ApiResult
import app.retry.isRetryable
import app.retry.retryDelays
import app.retry.retryWithDelays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * notifyUser is the requested mode; enabledState is the value restored if saving fails.
 */
class SettingsUpdateCoroutine(
    private val viewModel: SettingsViewModel,
    private val notifyUser: Boolean,
    private val enabledState: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        retryWithDelays(retryDelays) {
            viewModel.account.setRequestMode(notifyUser)
        }.let { result ->
            when (result) {
                is ApiResult.Success -> {
                    // This stores the mode the server returned, which may differ from the
                    // requested one.
                    viewModel.state.update {
                        it.copy(
                            requestMode = result.data,
                        )
                    }
                    // The message appears only when the mode is switched off, because pending
                    // requests then move to the chats.
                    if (!notifyUser) viewModel.emitMessage("الطلبات المعلّقة انتقلت إلى محادثاتك")
                }

                is ApiResult.Failure -> {
                    // Restore the previous value when the change could not be saved.
                    viewModel.state.update {
                        it.copy(
                            requestMode = enabledState,
                        )
                    }
                    viewModel.emitMessage(
                        if (result.error.isRetryable) "تعذّر الحفظ، أعد المحاولة"
                        else result.error.message
                    )
                }
            }
        }
    }
}
