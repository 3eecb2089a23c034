package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Snaps the animatable to its current value plus delta.
class FloatFlowAdder(
    private val flow: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
) {

    suspend fun run() {
        val current = flow.value
        // snapTo cancels any animation running on this animatable and jumps without animating.
        flow.snapTo(current + delta)
    }
}
