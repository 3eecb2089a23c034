@file:JvmName("Brushes")

package app.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.HamsPalette

/**
 * The palette's brand gradient: brandLift at the top start to brand at the bottom end, as on the
 * rail's plus badge.
 */
fun brandBrush(palette: HamsPalette): Brush =
    Brush.linearGradient(listOf(Color(palette.brandLift.toULong()), Color(palette.brand.toULong())))
