package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat2.ChatMediaViewModel

/**
 * The tap handler of the scrim behind the chat's attachment panel: a tap anywhere outside the
 * panel closes it ([target] is the chat's media view model). Only [kind] 7 (this handler) is built
 * by the program.
 */
class TapHandler(private val kind: Int, private val target: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { (target as ChatMediaViewModel).setActive(false) })
    }
}
