package app.whisper2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * A layout modifier's measure block; kind picks it.
 * Kind 12: the whispers rail runs edge to edge: it is measured 12 dp wider on each side than the
 * grid's padded width and placed 12 dp to the start, so it scrolls under the grid's side padding.
 */
class LayoutCallback(private val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        when (kind) {
            12 -> with(scope) {
                val side = 12.dp.roundToPx()
                val width = if (constraints.hasBoundedWidth) constraints.maxWidth + 2 * side else constraints.maxWidth
                val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
                layout(constraints.maxWidth, placeable.height) { placeable.place(-side, 0) }
            }
            else -> throw IllegalStateException("LayoutCallback kind $kind has no body")
        }
}
