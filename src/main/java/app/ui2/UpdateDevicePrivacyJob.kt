package app.ui2

import app.privacy.PrivacyUiState
import app.privacy.PrivacyViewModel
import app.retry.ApiResult
import app.sync5.DeviceInfo
import app.sync5.PrivacyLevel
import app.sync5.PrivacyState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A privacy setting's new level sent to the server (StateAction kind 18, [kind] 4), after the
 * screen already shows it: the server's answer replaces the settings; a failure puts back the
 * settings as they were before the change ([previous]) and says so. The continuation is the
 * compiled lambda's and is unused.
 */
class UpdateDevicePrivacyJob(
    private val viewModel: PrivacyViewModel,
    private val feature: DeviceInfo,
    private val level: PrivacyLevel,
    private val previous: PrivacyState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        if (kind != 4) throw IllegalStateException("UpdateDevicePrivacyJob kind $kind has no body")
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<Any?>
        val settings = when (val result = viewModel.source.fetchDetail(feature, level)) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> {
                viewModel._events.trySend("\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
                previous
            }
        }
        state.update { (it as PrivacyUiState).let { s -> PrivacyUiState(settings, s.loadError, s.open, s.picker, s.hub, s.preview) } }
    }
}
