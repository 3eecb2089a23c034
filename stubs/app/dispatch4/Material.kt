// Stand-in: the material3 composables and colour-scheme reads that the compiled Java code calls
// (Icon, IconButton, progress indicators, HorizontalDivider, Slider, Surface, MaterialTheme). Their JVM
// names cannot be called from Java (Icon-ww6aTOc: they take Color and Dp value classes), and the
// minifier dropped the parameters that its callers never set. This thin layer takes colours as
// packed longs and dp as floats, applies the callers' default flags (bit i set: parameter i of the
// real composable keeps its default, by the real composable's own parameter numbers) and runs the
// real composable with the caller's composer, as TextComponent.Text does.
package app.dispatch4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object Material {
    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0
    private fun color(value: Long) = Color(value.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A composable lambda (a ComposableLambda, or any Function2 of composer and flags) as the composable it is. */
    @Suppress("UNCHECKED_CAST")
    private fun composable(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

    /** Icon(imageVector, contentDescription, modifier, tint); bits 2-3 of defaults: modifier, tint (LocalContentColor). */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (d(defaults, 2)) Modifier else modifier ?: Modifier,
                tint = if (d(defaults, 3)) LocalContentColor.current else color(tint),
            )
        }

    /** Icon(painter, contentDescription, modifier, tint); bits 2-3 of defaults: modifier, tint. */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (d(defaults, 2)) Modifier else modifier ?: Modifier,
                tint = if (d(defaults, 3)) LocalContentColor.current else color(tint),
            )
        }

    /**
     * The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
     * strokeCap, gapSize); bits 0-5 of defaults. strokeCap is StrokeCap's raw value.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        CircularProgressIndicator(
            modifier = if (d(defaults, 0)) Modifier else modifier ?: Modifier,
            color = if (d(defaults, 1)) ProgressIndicatorDefaults.circularColor else color(color),
            strokeWidth = if (d(defaults, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (d(defaults, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            strokeCap = if (d(defaults, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
            gapSize = if (d(defaults, 5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }

    private fun strokeCap(value: Int) = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

    /** HorizontalDivider(modifier, thickness, color); bits 0-2 of defaults. */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            HorizontalDivider(
                modifier = if (d(defaults, 0)) Modifier else modifier ?: Modifier,
                thickness = if (d(defaults, 1)) DividerDefaults.Thickness else thickness.dp,
                color = if (d(defaults, 2)) DividerDefaults.color else color(color),
            )
        }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
     * colors, interactionSource) without steps (always 0); bits 0-8 of defaults.
     */
    @JvmStatic
    fun Slider(
        value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?, onValueChangeFinished: (() -> Unit)?, colors: SliderColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = if (d(defaults, 2)) Modifier else modifier ?: Modifier,
            enabled = d(defaults, 3) || enabled,
            valueRange = if (d(defaults, 4) || valueRange == null) 0f..1f else valueRange,
            onValueChangeFinished = if (d(defaults, 6)) null else onValueChangeFinished,
            colors = if (d(defaults, 7) || colors == null) SliderDefaults.colors() else colors,
            interactionSource = (if (d(defaults, 8)) null else interactionSource) ?: remember { MutableInteractionSource() },
        )
    }

    /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor), the others at their defaults. */
    @JvmStatic
    fun sliderColors(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer): SliderColors {
        var colors: SliderColors? = null
        run(composer) {
            colors = SliderDefaults.colors(
                thumbColor = color(thumbColor),
                activeTrackColor = color(activeTrackColor),
                inactiveTrackColor = color(inactiveTrackColor),
            )
        }
        return colors!!
    }

    /**
     * Surface(modifier, shape, color, contentColor, border, content) with no tonal or shadow
     * elevation (the minified callers never set them).
     */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int,
    ) = run(composer) {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = color(color),
            contentColor = color(contentColor),
            border = border,
            content = composable(content),
        )
    }

    /** IconButton(onClick, modifier, content) with the default colours, interaction source and shape. */
    @JvmStatic
    fun IconButton(onClick: () -> Unit, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
        run(composer) {
            IconButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                content = composable(content),
            )
        }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null takes the theme's current value. */
    @JvmStatic
    fun MaterialTheme(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: Composer, changed: Int) =
        run(composer) {
            MaterialTheme(
                colorScheme = colorScheme ?: MaterialTheme.colorScheme,
                shapes = shapes ?: MaterialTheme.shapes,
                typography = typography ?: MaterialTheme.typography,
                content = composable(content),
            )
        }

    /** ColorScheme's colours as packed values. */
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
}
