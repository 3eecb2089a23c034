// Stand-in: the foundation modifiers and shapes that take a Dp or a Color, for the compiled Java
// composables. Their JVM names (padding-qDBjuR0, background-bw27NRU, ...) cannot be called from
// Java; this thin layer takes dp as a float and colours as packed longs and calls the real ones.
// Where the minified callers pass default flags, bit i set means parameter i keeps its default.
package app.layout

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Modifiers {
    private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

    /** blur(radius): the content blurred by radius dp (drawn only from Android 12, API 31, on). */
    @JvmStatic fun blur(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)

    /** padding(all). */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom); bits 0-3 of mask take 0 for that side. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (bit(mask, 0)) 0.dp else start.dp,
            top = if (bit(mask, 1)) 0.dp else top.dp,
            end = if (bit(mask, 2)) 0.dp else end.dp,
            bottom = if (bit(mask, 3)) 0.dp else bottom.dp,
        )

    /** padding(horizontal, vertical); bits 0-1 of mask take 0. */
    @JvmStatic fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(
            horizontal = if (bit(mask, 0)) 0.dp else horizontal.dp,
            vertical = if (bit(mask, 1)) 0.dp else vertical.dp,
        )

    /** Modifier.offset(x, y) with Dp values given as floats; bits 0-1 of mask take 0. */
    @JvmStatic fun offset(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.offset(if (bit(mask, 0)) 0.dp else x.dp, if (bit(mask, 1)) 0.dp else y.dp)

    /** PaddingValues(horizontal, vertical) of a lazy list's content; bits 0-1 of mask take 0. */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(
            horizontal = if (bit(mask, 0)) 0.dp else horizontal.dp,
            vertical = if (bit(mask, 1)) 0.dp else vertical.dp,
        )

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); bits 0-1 of mask leave that bound unspecified. */
    @JvmStatic fun heightIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(if (bit(mask, 0)) Dp.Unspecified else min.dp, if (bit(mask, 1)) Dp.Unspecified else max.dp)

    /** widthIn(min, max); bits 0-1 of mask leave that bound unspecified. */
    @JvmStatic fun widthIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.widthIn(if (bit(mask, 0)) Dp.Unspecified else min.dp, if (bit(mask, 1)) Dp.Unspecified else max.dp)

    /** background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** background(color). */
    @JvmStatic fun background(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()))

    /** background(brush, shape, alpha); bit 1 of mask takes the rectangle, bit 2 full alpha. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (bit(mask, 1) || shape == null) RectangleShape else shape)

    /**
     * clickable(interactionSource, indication, enabled, role, onClick); bit 2 of mask takes
     * enabled, bit 3 no label, bit 4 no role. role is Role's raw value.
     */
    @JvmStatic fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = bit(mask, 2) || enabled,
        role = if (bit(mask, 4)) null else roleOf(role),
        onClick = onClick,
    )

    /** clickable(enabled, label, role, onClick); bits 0-2 of mask take enabled, no label, no role. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = bit(mask, 0) || enabled,
            onClickLabel = if (bit(mask, 1)) null else label,
            role = if (bit(mask, 2)) null else roleOf(role),
            onClick = onClick,
        )

    private fun roleOf(value: Any?): Role? = when (value) {
        is Role -> value
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> null
    }

    /** RoundedCornerShape(radius). */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** Rounded top corners, square bottom. */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = bottomEnd.dp, bottomStart = bottomStart.dp)

    @JvmField val CIRCLE: RoundedCornerShape = CircleShape

    @JvmStatic fun circle(): RoundedCornerShape = CircleShape

    /** border(width, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape ?: RectangleShape)

    /** A graphics layer drawn off screen first (CompositingStrategy.Offscreen), so that blend modes
     * drawn into it apply to its own content only. */
    @JvmStatic fun offscreenLayer(modifier: Modifier): Modifier =
        modifier.graphicsLayer(compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen)

    /** border(width, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    /** shadow(elevation, shape, clip, ambientColor, spotColor). */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    /**
     * shadow(elevation, shape) with the clip at its default (elevation above zero); bits 3 and 4 of
     * defaults keep the ambient and spot colours at theirs.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, elevation > 0f,
            if (bit(defaults, 3)) DefaultShadowColor else Color(ambientColor.toULong()),
            if (bit(defaults, 4)) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
