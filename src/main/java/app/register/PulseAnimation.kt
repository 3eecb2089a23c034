/*
 * Plays a single delayed rise of a float Animatable to 1 with the BrandColors.BRAND_LIGHT easing,
 * unless it was built disabled.
 */
package app.register

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.theme.BrandColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PulseAnimation(
    private val enabled: Boolean,
    private val delayMs: Int,
    private val animation: Animatable<Float, AnimationVector1D>,
    private val durationMs: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // When disabled, run returns at once, without waiting and without touching the animation's
        // value.
        if (!enabled) {
            return
        }
        delay(delayMs.toLong())
        animation.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = durationMs,
                easing = BrandColors.BRAND_LIGHT,
            ),
        )
    }
}
