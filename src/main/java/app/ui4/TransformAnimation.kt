package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.media3.ZoomState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The zoomable page's animated move from [from] to [to] over [durationMs]: the state's lock runs
 * from 0 to 1 and every frame sets the transform between the two (scale and offsets alike). The
 * last two constructor arguments are the launch block's completion and arity (unused).
 */
class TransformAnimation(
    private val state: PageLayoutState,
    private val durationMs: Int,
    private val from: ZoomState,
    private val to: ZoomState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The launch block as Java hands it to launch: runs [animate] under [completion]. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::animate.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun animate() {
        @Suppress("UNCHECKED_CAST")
        val lock = state.lock as Animatable<Float, AnimationVector1D>
        lock.snapTo(0f)
        lock.animateTo(1f, tween(durationMs)) {
            val t = value
            state.stateHolder.value = ZoomState(
                (to.scale - from.scale) * t + from.scale,
                (to.offsetX - from.offsetX) * t + from.offsetX,
                (to.offsetY - from.offsetY) * t + from.offsetY,
            )
        }
    }
}
