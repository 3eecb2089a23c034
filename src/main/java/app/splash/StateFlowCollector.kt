package app.splash

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A gesture block for awaitEachGesture (the Java pointer handlers build it as a suspend lambda:
 * arity, completion, kind; the block runs [run] on the gesture scope).
 */
class StateFlowCollector(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }

    suspend fun AwaitPointerEventScope.run() {
        when (kind) {
            // Consume every event in the initial pass, forever.
            0 -> while (true) {
                // The Initial pass runs ancestor to descendant, so children see these changes
                // already consumed.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                for (change in event.changes) change.consume()
            }
            // Consume the first down only.
            1 -> {
                awaitFirstDown().consume()
            }
            // Wait for a down, then consume main-pass events until every pointer is released.
            else -> {
                // A down that was already consumed still starts the loop.
                awaitFirstDown(requireUnconsumed = false)
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    for (change in event.changes) change.consume()
                    // The release event is consumed before the loop ends.
                    if (!event.changes.any { it.pressed }) break
                }
            }
        }
    }
}
