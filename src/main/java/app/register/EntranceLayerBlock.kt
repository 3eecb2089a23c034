package app.register

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/**
 * The layer of UiComponents.entrance: at progress 0 the content is transparent and offset down by
 * offset (dp), at 1 it is fully shown in place; in between both follow the progress.
 * variant is the number the call site hands on; this block has no other form.
 */
class EntranceLayerBlock(private val progress: Function0<*>, private val offset: Float, private val variant: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val value = (progress.invoke() as Number).toFloat()
        scope.alpha = value
        scope.translationY = (1f - value) * with(scope) { offset.dp.toPx() }
    }
}
