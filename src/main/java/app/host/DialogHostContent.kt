package app.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.dialog.DialogHostState

/** The dialogs a DialogHost shows, each under its call site's key, in the order they came. */
@Composable
fun DialogHostContent(state: DialogHostState) {
    for ((id, content) in state.dialogs.entries.toList()) {
        key(id) {
            @Suppress("UNCHECKED_CAST")
            (content.value as (@Composable () -> Unit))()
        }
    }
}
