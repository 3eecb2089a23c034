package app.privacy

import app.chat.prefs.NotificationSettings
import app.common.CommonUtils
import app.loader.CursorLambda
import app.ui.MediaLoader
import app.ui6.SelectionMode
import app.whisper2.MediaPickerViewModel
import concurrency.ConcurrencyUtils
import conversion.DataConverter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import text.RangeUtils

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
            try { ConcurrencyUtils.update((v.prefs as NotificationSettings).store) { it.setPreviewEnabled(!enabled) } }
            catch (e: Exception) {
                // Cancellation is rethrown so a cancelled save is not reported as a failure.
                if (e is CancellationException) throw e
                // Saving failed: restore the previous value and tell the user.
                v.state.update { (it as PrivacyUiState).let { s -> PrivacyUiState(s.state, s.loadError, s.open, s.picker, s.hub, enabled) } }
                v._events.trySend("تعذّر الحفظ، أعد المحاولة")
            }
        }
        1 -> {
            val dl = target as CursorLambda
            // An empty end range does nothing.
            if (dl.currentRange().end.isEmptyRange()) {} else {
                val source = dl.source
                if (source != null) {
                    val req = DataConverter.toRequest(CommonUtils.getSelectedText(dl.currentRange()))
                    (source as MediaLoader).load(req)
                }
                if (enabled) {
                    // The selection collapses to a caret at the end range's size, e.g. size 5
                    // gives range (5, 5).
                    val x = dl.currentRange().end.rangeSize()
                    val r = CursorLambda.withRange(dl.currentRange().start, RangeUtils.of(x, x))
                    dl.listener.setPosition(r); dl.position = r.end; dl.updateMode(SelectionMode.None)
                }
            }
        }
        else -> {
            val vm = target as MediaPickerViewModel; val cfg = vm.uiState
            // Turning reporting on waits 2 s first. Turning it off applies at once.
            if (enabled) { delay(2000) }
            cfg.update { it.copy(reporting = enabled) }
        }
    }
}
