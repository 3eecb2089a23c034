package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the thumbnail of one page for the pages grid: renders it 220 px wide on the document's
 * dispatcher and stores it in [bitmapState]. A failed render (a closed document) clears the state.
 */
class PageBitmapLoader(
    private val document: PdfRendererHolder,
    private val index: Int,
    private val bitmapState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(document.dispatcher) { document.renderPage(index, 220) }
        bitmapState.value = bitmap?.asImageBitmap()
    }
}
