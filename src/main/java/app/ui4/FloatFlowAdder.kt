package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Snaps the animatable to its current value plus delta.
class FloatFlowAdder(
    private val flow: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
) : suspend (CoroutineScope) -> Unit {
    /** The form in which callers that launch this job build it. */
    constructor(flow: Animatable<Float, AnimationVector1D>, delta: Float, completion: Continuation<*>?) : this(flow, delta)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val current = flow.value
        // snapTo cancels any animation running on this animatable and jumps without animating.
        flow.snapTo(current + delta)
    }
}
