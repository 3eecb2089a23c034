package app.insets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * The chat header's size callback (ChatComponents.ChatHeader hands it the header's measured
 * height in pixels): [state] takes that height in dp, with [density], so the list and the menu
 * start below the header. Only [kind] 4 (this callback) is built by the program.
 */
class InsetsCallback(
    private val density: Density,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(heightPx: Any?) {
        val px = (heightPx as Number).toInt()
        state.value = with(density) { px.toDp() }
    }
}
