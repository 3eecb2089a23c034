package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Moves a swipe's offset animation straight to the finger's current [offset] (no animation, so
 * the row follows the drag). The continuation is the compiled lambda's and is unused; its only
 * caller builds it with kind 2.
 */
internal class OffsetUpdateJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: Ref.FloatRef,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(offset.element)
    }
}
