package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.register.OnboardingColors
import app.register.Particle
import app.register.UiComponents
import kotlin.math.PI
import kotlin.math.sin

/**
 * The onboarding night sky drawn behind its content: two soft glows (a warm one high on the end
 * side, a cool one low on the start side) and the sparkles of UiComponents.sparkles, each drifting
 * sideways at its own speed and twinkling at its own rate as time runs from 0 to 1. glow (1, or
 * 0.62 when dimmed) scales all of it. variant is the number the call site hands on.
 */
class NightSkyDrawer(private val variant: Int, private val glow: State<*>, private val time: State<*>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val g = (glow.value as Number).toFloat()
        val t = (time.value as Number).toFloat()
        val w = scope.size.width
        val h = scope.size.height
        UiComponents.drawGradientLine(scope, g, OnboardingColors.gold, 0.22f, w * 0.82f, h * 0.14f, w * 0.7f)
        UiComponents.drawGradientLine(scope, g, OnboardingColors.highlight, 0.12f, w * 0.15f, h * 0.78f, w * 0.8f)
        for (item in UiComponents.sparkles) {
            val p = item as Particle
            val x = ((p.x + t * p.speed * 0.05f) % 1f) * w
            val y = p.y * h * 0.75f
            val twinkle = (sin(2f * PI.toFloat() * (t * p.twinkle * 6f + p.phase)) + 1f) / 2f
            val alpha = (0.25f + 0.65f * twinkle) * g
            scope.drawCircle(Color.White.copy(alpha = alpha.coerceIn(0f, 1f)), with(scope) { p.size.dp.toPx() }, Offset(x, y))
        }
    }
}
