// Stand-in: Compose's Key values of the composer's shortcuts for the compiled Java code, as their
// packed key codes (Key.keyCode, which CommonUtils.packIntToLong makes of a native key code).
package app.groupchat.ui

import androidx.compose.ui.input.key.Key

object KeyCodeSets {
    @JvmField val UNDO = Key.Z.keyCode
    @JvmField val REDO = Key.Y.keyCode
    @JvmField val BOLD = Key.B.keyCode
    @JvmField val ITALIC = Key.I.keyCode
    @JvmField val UNDERLINE = Key.U.keyCode

    /** Key equality on the packed codes. */
    @JvmStatic fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
