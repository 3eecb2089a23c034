package app.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The layer of a step indicator's segment fill: its width scaled by the segment's animated
 * progress (0 empty, 1 full). variant is the number the call site hands on; this block has no
 * other form.
 */
class ProgressLayerBlock(private val progress: State<*>, private val variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = (progress.value as Number).toFloat()
    }
}
