/*
 * Runs one of five fixed tween animations on a single float Animatable, chosen by kind and
 * launched through the suspend-lambda form. run suspends until the chosen animateTo ends, so the
 * caller's coroutine resumes only once the value reaches its target or the job is cancelled.
 */
package app.register

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FadeAnimation(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form an effect launches it in: the animation, the completion (unused) and kind. */
    constructor(animation: Animatable<Float, AnimationVector1D>, completion: Continuation<*>?, kind: Int) : this(animation, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each tween starts from the Animatable's current value, not from 0 or 1, and keeps its
        // fixed duration, so a kind-2 run begun at 0.6 covers only 0.6 to 0, still over 200 ms.
        when (kind) {
            0 -> animation.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 1_400,
                    easing = LinearOutSlowInEasing,
                ),
            )
            1 -> animation.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 240,
                    easing = CubicBezierEasing(0.2f, 0.9f, 0.3f, 1f),
                ),
            )
            // Kind 2 is the only kind that drives the value down to 0; every other kind, unknown
            // ones included, drives it to 1.
            2 -> animation.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutLinearInEasing,
                ),
            )
            3 -> animation.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing,
                ),
            )
            else -> animation.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 320,
                    easing = FastOutSlowInEasing,
                ),
            )
        }
    }
}
