package app.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's surface modifiers (colours as packed Compose colour values). */
object AppModifiers {
    /** A shadow of elevation dp in the given colours, clipping to shape when clip is set. */
    @JvmStatic
    fun tintedShadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    /**
     * A glass surface: a soft shadow of radius dp in shadowColor, the translucent background in
     * shape, and a hairline border that fades from the highlight at the top into the border colour.
     */
    @JvmStatic
    fun glassSurface(modifier: Modifier, background: Long, shape: Shape, border: Long, highlight: Long, radius: Float, shadowColor: Long): Modifier {
        val shadow = Color(shadowColor.toULong()).copy(alpha = 0.18f)
        return modifier.shadow(radius.dp, shape, false, shadow, shadow)
            .clip(shape)
            .background(Color(background.toULong()), shape)
            .border(1.dp, Brush.verticalGradient(listOf(Color(highlight.toULong()), Color(border.toULong()))), shape)
    }
}
