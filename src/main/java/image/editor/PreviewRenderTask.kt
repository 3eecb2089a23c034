package image.editor

import app.render.DocumentRenderer
import app.render.RenderResult
import editor.EditDoc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A base render the stage asked for (PreviewUpdater): the document is prepared at the display
 * scale with its effects off the main thread, then shown in place of the previous result, which is
 * recycled. [force] makes no difference to the work; a newer request cancels this one.
 */
class PreviewRenderTask(
    private val viewModel: EditorViewModel,
    private val key: String,
    private val renderer: DocumentRenderer,
    private val doc: EditDoc,
    private val displayScale: Float,
    private val force: Boolean,
    private val effectKinds: Set<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val next: RenderResult = withContext(viewModel.dispatcher) { renderer.prepare(doc, displayScale, effectKinds) }
            @Suppress("UNCHECKED_CAST")
            val results = viewModel.resultFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            val previous = results.value as RenderResult?
            results.value = next
            if (previous != null && previous !== next) previous.recycle()
        } finally {
            if (viewModel.requestedPreviewKey == key) viewModel.requestedPreviewKey = null
        }
    }
}
