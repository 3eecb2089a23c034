@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat2.Wallpaper

/** SettingsScreenKt.settingsOption (a wallpaper tile) again, with its last arguments, when what it read changes. */
class SettingsOptionRestart(
    private val wallpaper: Wallpaper,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SettingsScreenKt.settingsOption(wallpaper, selected, onClick, composer, updateChangedFlags(changed or 1))
    }
}
