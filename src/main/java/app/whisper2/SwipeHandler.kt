package app.whisper2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.whisper.WhisperKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * One gesture on the whisper viewer's zones, for awaitEachGesture (ViewerPointerInput builds it as
 * kotlinc builds a suspend lambda, with a null completion): a tap on the left half goes to the
 * previous whisper ([onPrevious]), on the right half to the next ([onNext]); a sideways swipe
 * longer than [swipeDistance] goes to the previous author (toward the right) or the next
 * ([onAuthor] with -1 or 1); a video is paused while it is held ([togglePlay] on the hold and again
 * when the finger lifts).
 */
class SwipeHandler(
    private val touchSlop: Float,
    private val swipeDistance: Float,
    private val onAuthor: Function1<Any?, Any?>,
    private val kind: WhisperKind?,
    private val togglePlay: Function0<Any?>,
    private val onNext: Function0<Any?>,
    private val onPrevious: Function0<Any?>,
    unused: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    private var moved = false
    private var dx = 0f
    private var dy = 0f

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { track() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }

    private suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown()
        moved = false
        dx = 0f
        dy = 0f
        // A video held still past the long-press time is paused until the finger lifts.
        val lifted = if (kind == WhisperKind.VIDEO) {
            withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { follow(down, stopOnMove = true) }
        } else {
            follow(down, stopOnMove = false)
        }
        if (lifted == null) {
            togglePlay.invoke()
            follow(down, stopOnMove = false)
            togglePlay.invoke()
            return
        }
        if (!lifted) follow(down, stopOnMove = false)
        if (!moved) {
            if (down.position.x < size.width / 2f) onPrevious.invoke() else onNext.invoke()
        } else if (abs(dx) > swipeDistance && abs(dx) > abs(dy)) {
            onAuthor.invoke(if (dx > 0) -1 else 1)
        }
    }

    /** Follows [down]'s finger until it lifts (true), or until it first moves past the slop (false). */
    private suspend fun AwaitPointerEventScope.follow(down: PointerInputChange, stopOnMove: Boolean): Boolean {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return true
            val offset = change.position - down.position
            dx = offset.x
            dy = offset.y
            if (offset.getDistance() > touchSlop) moved = true
            if (!change.pressed) {
                change.consume()
                return true
            }
            if (stopOnMove && moved) return false
        }
    }
}
