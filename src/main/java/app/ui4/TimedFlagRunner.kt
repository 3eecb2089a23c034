package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.theme.BrandColors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Mode 0 animates to 0 and then sets the flag; any other mode waits and animates to 1 while the flag is set.
class TimedFlagRunner(
    private val mode: Int,
    private val flow: Animatable<Float, AnimationVector1D>,
    private val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The form a dismiss drag launches it in (SearchHit: settle the offset back): the completion is unused. */
    constructor(flow: Animatable<Float, AnimationVector1D>, flag: MutableState<Boolean>, completion: Continuation<*>?, mode: Int) : this(mode, flow, flag)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        when (mode) {
            0 -> {
                flow.animateTo(0f, tween(durationMillis = 260))
                // The flag is set only after the animation to 0 finishes; cancelling mid-animation
                // leaves it unchanged.
                flag.value = true
            }
            else -> {
                // The flag is checked once, before the 480 ms wait, so clearing it during the wait
                // does not stop the animation.
                if (flag.value) {
                    delay(480)
                    flow.animateTo(1f, tween(durationMillis = 1250, easing = BrandColors.BRAND))
                }
            }
        }
    }
}
