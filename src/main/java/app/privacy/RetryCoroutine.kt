package app.privacy

import app.chat.prefs.NotificationSettings
import app.whisper2.MediaPickerViewModel
import app.whisper2.with
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Its other role (a text field's copy of the selection to the clipboard, with the caret moved to
// its end) was Compose foundation's own, which nothing in the program calls; the library carries it.
class RetryCoroutine(
    private val variant: Int,
    private val target: Any,
    private var enabled: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() = when (variant) {
        0 -> {
            val v = target as PrivacyViewModel
            // The store gets the opposite of `enabled`, so `enabled` holds the previous value used
            // for the rollback below.
            try { (v.prefs as NotificationSettings).setPreviewEnabled(!enabled) }
            catch (e: Exception) {
                // Cancellation is rethrown so a cancelled save is not reported as a failure.
                if (e is CancellationException) throw e
                // Saving failed: restore the previous value and tell the user.
                v.state.update { (it as PrivacyUiState).let { s -> PrivacyUiState(s.state, s.loadError, s.open, s.picker, s.hub, enabled) } }
                v._events.trySend("تعذّر الحفظ، أعد المحاولة")
            }
        }
        else -> {
            val vm = target as MediaPickerViewModel; val cfg = vm.uiState
            // Turning reporting on waits 2 s first. Turning it off applies at once.
            if (enabled) { delay(2000) }
            // WhispersUi holds the whisper being reported, not a flag: off clears it, on keeps it.
            cfg.update { it.with(reporting = if (enabled) it.reporting else null) }
        }
    }
}
