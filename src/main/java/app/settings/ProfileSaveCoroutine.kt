package app.settings

import app.retry.ApiResult
import app.retry.retryable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Saves a changed name and/or handle (null: unchanged). The account repository publishes the
 * updated user; saving ends either way, and a failure puts the fields back through onRevert and
 * says why.
 */
class ProfileSaveCoroutine(
    private val viewModel: SettingsViewModel,
    private val onRevert: () -> Any?,
    private val name: String?,
    private val handle: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.account.updateProfile(handle, name)
        // 4194301 clears only bit 1, profileSaving.
        viewModel.state.update {
            SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194301)
        }
        if (result is ApiResult.Failure) {
            onRevert()
            viewModel.emitMessage(
                if (result.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629"
                else result.error.message
            )
        }
    }
}
