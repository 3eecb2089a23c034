/*
 * Draws three small circles in a row whose opacity pulses on one shared infinite transition, each
 * dot starting later than the one before, so the pulse travels along the row. The single entry
 * point takes a Composer directly and runs its composable body through a cast that hands that
 * composer over.
 */
package app.chat2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.StartOffset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The three dots after "is typing…" in the chat header: they fade in and out one after the other
 * in [color] (a packed Compose colour). Called from the compiled Java code with its composer and
 * change flags.
 */
object TypingIndicator {

    /**
     * Casting the composable lambda to its two-argument form lets code that already holds a
     * Composer run the body directly; the body receives that composer and 1 as its change flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    fun f(color: Long, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        // One transition drives all three dots, so their animations share a clock and their
        // offsets stay fixed relative to each other.
        val transition = rememberInfiniteTransition(label = "typing")
        Row(
            (modifier ?: Modifier).testTag("typing_dots"),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each dot runs 450 ms from alpha 0.25 up to 1 and then back in reverse, so one round
            // trip takes 900 ms. StartOffset delays dot i by i times 150 ms, giving 0, 150 and 300
            // ms, and the 0.25 floor keeps every dot faintly visible.
            for (i in 0 until 3) {
                val alpha = transition.animateFloat(
                    initialValue = 0.25f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(tween(450), RepeatMode.Reverse, StartOffset(i * 150)),
                    label = "dot$i",
                ).value
                // Three 5 dp circles with 3 dp gaps make the row 21 dp wide. The Long's bits are
                // read back as a packed Compose Color through toULong.
                Box(Modifier.size(5.dp).alpha(alpha).background(Color(color.toULong()), CircleShape))
            }
        }
    }
}
