package app.playback

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import app.chat2.VoiceNoteRecorder
import app.chat2.VoiceRecorderState
import app.chat2.VoiceStopAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer-input coroutine shared by three gestures, picked by [mode]:
 * 0 drags from a menu handle, 1 tracks a tap-and-press, any other value drives hold-to-record.
 * The gesture block of awaitEachGesture (PointerTapHandler builds it): each call runs one gesture
 * on the pointer scope handed in. Modes 0 and 1 stand in the piece RecordingSessionContinuation.2.kt
 * (out of the build, built by no file of it).
 *
 * Hold-to-record: [service] is the VoiceNoteRecorder, [context] the Context, [callback] the
 * RECORD_AUDIO permission launcher and [dispatcher] the screen's Density.
 */
class RecordingSessionContinuation(
    val service: Any?,
    val context: Any?,
    val callback: Any?,
    val dispatcher: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val mode: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { record() }
        return block.startCoroutineUninterceptedOrReturn(p1 as AwaitPointerEventScope, p2 as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun AwaitPointerEventScope.record() {
        check(mode != 0 && mode != 1) { "RecordingSessionContinuation mode $mode is in the piece, out of the build" }
        val recorder = service as VoiceNoteRecorder
        // The lock's progress (up) and the cancel's (sideways).
        val peakAmplitude = recorder.gain
        val slideProgress = recorder.peak
        val down: PointerInputChange = awaitFirstDown(requireUnconsumed = false)
        down.consume()
        // Only ordinal 0 begins a recording. Any other ordinal ignores the press,
        // except ordinal 2 while locked, which sends.
        val ordinal = recorder.phase().ordinal
        if (ordinal != 0) {
            if (ordinal != 2 || !recorder.isHold()) {
                return
            }
            recorder.stop(VoiceStopAction.SEND)
            return
        }
        recorder.active = true
        // A result of 0 starts recording at once. Any other result moves IDLE to
        // ARMING and requests the permission, and the slide is still tracked.
        if (ContextCompat.checkSelfPermission(context as Context, "android.permission.RECORD_AUDIO") == 0) {
            recorder.start(false)
        } else {
            if (recorder.phase() == VoiceRecorderState.IDLE) {
                recorder.state.value = VoiceRecorderState.ARMING
            }
            (callback as ActivityResultLauncher<String>).launch("android.permission.RECORD_AUDIO")
        }
        // The first down is kept so every slide distance is measured from where the
        // press began.
        var event = awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            // Only the change whose id matches the first down's pointer counts. If no
            // change matches, the loop ends as a release without consuming anything.
            val matching = event.changes.firstOrNull { it.id == down.id }
            if (matching != null) {
                val position = matching.position
                if (matching.pressed) {
                    matching.consume()
                    val density = dispatcher as Density
                    // Deltas are converted to dp before the thresholds apply.
                    val dx = with(density) { (position.x - down.position.x).toDp() }.value
                    val dy = with(density) { (position.y - down.position.y).toDp() }.value
                    // While recording unlocked, a sideways slide arms cancelling and an upward slide locks.
                    if (recorder.phase() == VoiceRecorderState.RECORDING && !recorder.isHold()) {
                        // Moving left or down clamps to 0. For example, 46 dp right gives
                        // slideProgress 0.5, and 92 dp or more gives 1, which arms
                        // cancelling. Likewise 33 dp up gives peakAmplitude 0.5, and 66 dp
                        // locks.
                        val sideways = Math.max(0.0f, dx)
                        val upwards = Math.max(0.0f, -dy)
                        slideProgress.floatValue = Math.min(1.0f, sideways / 92.0f)
                        peakAmplitude.floatValue = Math.min(1.0f, upwards / 66.0f)
                        val cancelArmed = slideProgress.floatValue >= 1.0f
                        // State and feedback change only on a transition, and feedback
                        // fires only when entering the armed state, with false.
                        if (cancelArmed != recorder.isCancelArmed()) {
                            recorder.hold.value = cancelArmed
                            if (cancelArmed) {
                                recorder.onAutoSend.invoke(false)
                            }
                        }
                        // When both values reach 1, cancelling wins and no lock happens.
                        // Locking resets slideProgress, pins peakAmplitude at 1 and fires
                        // feedback with true.
                        if (peakAmplitude.floatValue >= 1.0f && !cancelArmed) {
                            val locked = recorder.holdToTalk
                            val lockedValue = true
                            locked.value = lockedValue
                            slideProgress.floatValue = 0.0f
                            peakAmplitude.floatValue = 1.0f
                            recorder.onAutoSend.invoke(lockedValue)
                        }
                    }
                    event = awaitPointerEvent(PointerEventPass.Main)
                    continue
                }
                // A matching change that is no longer pressed is consumed, and the loop
                // falls through to the release handling.
                matching.consume()
            }
            recorder.active = false
            // Read before slideProgress is reset. Nothing is sent while locked or when not
            // RECORDING; otherwise an armed cancel sends CANCEL and anything else sends
            // SEND.
            val cancel = recorder.isCancelArmed()
            slideProgress.floatValue = 0.0f
            if (recorder.isHold() ||
                recorder.phase() == VoiceRecorderState.ARMING ||
                recorder.phase() != VoiceRecorderState.RECORDING
            ) {
                return
            }
            recorder.stop(if (cancel) VoiceStopAction.CANCEL else VoiceStopAction.SEND)
            return
        }
    }
}
