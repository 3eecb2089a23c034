// Stand-in: Compose's Modifier.shadow for the compiled Java code of the call screen. Its JVM name
// (shadow-s4CzXII: it takes Dp and Color value classes) cannot be called from Java, and the
// minifier dropped the clip argument that its callers never set. This thin layer takes the
// elevation in dp as a float and the colours as packed longs, applies the callers' default flags
// (bit 2: clip keeps its default, elevation above zero) and hands the work to the real modifier.
package app.design

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surface {
    /** modifier.shadow(elevation, shape, clip, ambientColor, spotColor), as the call screen's glows draw it. */
    @JvmStatic
    fun glowShadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            elevation = elevation.dp,
            shape = shape,
            clip = if (defaults and 4 != 0) elevation > 0f else false,
            ambientColor = Color(ambientColor.toULong()),
            spotColor = Color(spotColor.toULong()),
        )
}
