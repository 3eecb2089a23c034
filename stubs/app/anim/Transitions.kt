// Stand-in: Compose's infiniteRepeatable for the compiled Java code of the call screen. Its JVM
// name (infiniteRepeatable-9IiC70o: it takes the StartOffset value class) cannot be called from
// Java, and the overload without the offset is hidden. This thin layer applies the callers'
// default flags (bit 1: the repeat mode keeps its default, Restart; bit 2: no start offset) and
// hands the work to the real function. The call screen's other transition calls go straight to
// InfiniteTransitionKt and AnimationSpecKt (tools/mend/calls.tsv).
package app.anim

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

object Transitions {
    /** infiniteRepeatable(animation, repeatMode), the spec of the call screen's looping animations. */
    @JvmStatic
    fun <T> repeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (defaults and 2 != 0) RepeatMode.Restart else repeatMode!!)
}
