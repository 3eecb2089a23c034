package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The palette of the current theme for the composables below it: the light palette unless a
 * theme provides another.
 */
object ThemeLocal {
    @JvmField
    val LocalPalette: ProvidableCompositionLocal<HamsPalette> = staticCompositionLocalOf { ColorPalettes.LIGHT }

    /** Provides the dark or the light palette to content. */
    @JvmStatic
    @Composable
    fun provide(isDark: Boolean, content: @Composable () -> Unit) {
        CompositionLocalProvider(
            LocalPalette provides if (isDark) ColorPalettes.DARK else ColorPalettes.LIGHT,
            content = content,
        )
    }
}
