// Stand-in: Compose animation's scaleIn and scaleOut, for the compiled Java callers. Their JVM names
// carry a mangled suffix (they take a TransformOrigin, an inline class) that Java cannot write; this
// layer keeps the default transform origin and hands the rest to the real functions.
package ui.visibility

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn as composeScaleIn
import androidx.compose.animation.scaleOut as composeScaleOut

object ScaleTransitions {
    /** scaleIn(animationSpec, initialScale) about the center. */
    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        composeScaleIn(animationSpec = animationSpec, initialScale = initialScale)

    /** scaleOut(animationSpec, targetScale) about the center. */
    @JvmStatic
    fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
        composeScaleOut(animationSpec = animationSpec, targetScale = targetScale)
}
