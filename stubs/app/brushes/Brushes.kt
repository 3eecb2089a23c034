package app.brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for Compose's gradient factory as the decompiled screens call it (Brush.verticalGradient
 * with its defaults folded in): the colours from top to bottom over the whole height.
 */
object Brushes {
    @JvmStatic fun gradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
