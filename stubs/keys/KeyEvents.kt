// Stand-in: Compose's KeyEvent.type for the compiled Java code, which cannot call the value
// class's members; the type is handed on as its raw value.
package keys

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEvents {
    /** The event's KeyEventType: KeyDown 2, KeyUp 1, Unknown 0. */
    @JvmStatic fun getActionType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
