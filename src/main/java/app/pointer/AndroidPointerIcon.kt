/*
 * Defines a pointer icon value that carries only an integer type.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

data class AndroidPointerIcon(val type: Int) : PointerIcon
