package app.chat2

import android.view.ViewConfiguration
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The long press of a swipe gesture: after the platform's long-press timeout, unless the pointer
 * has [moved] past the slop meanwhile (the gesture cancels this job then too), it marks the
 * gesture [longPressed], gives haptic feedback and runs [action]. The continuation is the
 * compiled lambda's and is unused; its only caller builds it with kind 7.
 */
internal class LongPressJob(
    private val moved: Ref.BooleanRef,
    private val longPressed: Ref.BooleanRef,
    private val hapticFeedback: HapticFeedback,
    private val action: State<() -> Unit>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        if (moved.element) return
        longPressed.element = true
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        action.value()
    }
}
