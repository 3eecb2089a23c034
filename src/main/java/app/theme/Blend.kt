@file:JvmName("Blend")

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * [color] laid over [background] at [fraction] (clamped to 0..1), by [ColorPalettes.blend]: 0
 * gives the background, 1 the color at its own alpha.
 */
fun blend(fraction: Float, color: Color, background: Color): Color =
    Color(ColorPalettes.blend(fraction, color.value.toLong(), background.value.toLong()).toULong())
