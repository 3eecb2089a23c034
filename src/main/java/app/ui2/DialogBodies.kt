package app.ui2

import androidx.compose.ui.graphics.Color
import app.theme.HamsPalette

internal fun HamsPalette.color(value: Long) = Color(value.toULong())
