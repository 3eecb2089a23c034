package app.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.layout.SubcomposeLayout
import app.dialog.DialogHostState

/**
 * The dialogs a DialogHost shows, each under its call site's key, in the order they came. Each is
 * composed in a composition of its own (a SubcomposeLayout's), made and applied at once as it is
 * measured: composed within the host's recomposition, a dialog was not yet applied when its call site,
 * in another composition (a pager's page), updated its content in that same frame, and Compose drops
 * an update to content not yet applied, so the dialog kept its first state.
 */
@Composable
fun DialogHostContent(state: DialogHostState) {
    for ((id, content) in state.dialogs.entries.toList()) {
        key(id) {
            @Suppress("UNCHECKED_CAST")
            val dialog: @Composable () -> Unit = { (content.value as (@Composable () -> Unit))() }
            SubcomposeLayout { constraints ->
                val placeables = subcompose(Unit, dialog).map { it.measure(constraints) }
                layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
                    placeables.forEach { it.place(0, 0) }
                }
            }
        }
    }
}
