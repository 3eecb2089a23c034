package app.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import app.register.OnboardingColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Blocks of the sign-up widgets (app.register.UiComponents). variant is the number each call site
// hands on; none of these blocks has another form.

private fun color(value: Long) = Color(value.toULong())

/** The gold button's semantics: while it is loading it reports an indeterminate progress. */
class LoadingSemantics(private val loading: Boolean, private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (loading) receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}

/** The step indicator's semantics: which of the three sign-up steps is the current one. */
class StepSemantics(private val step: Int, private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "الخطوة $step من 3"
    }
}

/**
 * Drawn behind the medal badge: a gold halo that swells and brightens with the pulse (0 to 1), and
 * with sparkle six small glints that circle it once per wave cycle.
 */
class MedalDrawer(
    private val sparkle: Boolean, private val pulse: State<*>, private val wave: State<*>, private val variant: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val p = (pulse.value as Number).toFloat()
        val radius = scope.size.minDimension / 2f
        val center = scope.center
        val gold = color(OnboardingColors.gold)
        val halo = radius * (1.08f + 0.08f * p)
        scope.drawCircle(
            Brush.radialGradient(listOf(gold.copy(alpha = 0.28f + 0.14f * p), Color.Transparent), center, halo),
            halo, center,
        )
        if (sparkle) {
            val turn = (wave.value as Number).toFloat() * 2f * PI.toFloat()
            val highlight = color(OnboardingColors.highlight)
            for (i in 0 until 6) {
                val angle = turn + i * (PI.toFloat() / 3f)
                val at = Offset(center.x + cos(angle) * radius * 1.02f, center.y + sin(angle) * radius * 1.02f)
                val alpha = 0.35f + 0.45f * ((sin(angle * 2f) + 1f) / 2f)
                scope.drawCircle(highlight.copy(alpha = alpha), radius * 0.035f, at)
            }
        }
    }
}
