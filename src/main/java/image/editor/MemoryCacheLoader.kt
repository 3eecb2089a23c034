package image.editor

import editor.EditDoc
import app.render.DocumentRenderer
import app.render.RenderResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Renders [original] on the owner's dispatcher, then publishes the result while
 * the editor key still matches and no load is running. A result that is dropped
 * or displaced is recycled. An out-of-memory render only shows a message.
 */
internal class MemoryCacheLoader(
    private val owner: EditorViewModel,
    private val editorKey: String,
    private val original: DocumentRenderer,
    private val overlay: EditDoc,
    private val overlayScale: Float,
    private val isPortrait: Boolean,
    private val faceBoxes: Set<String>,
) {

    suspend fun run(scope: CoroutineScope) {
        val rendered = try {
            withContext(owner.dispatcher) {
                original.prepare(overlay, overlayScale, faceBoxes)
            }
        } catch (e: OutOfMemoryError) {
            owner.setStatusMessage("الذاكرة لا تتّسع — جرّب صورة أصغر")
            return
        }
        val slot = owner.resultFlow
        // Checked after rendering because the key or load state can change while the render runs.
        // A result that no longer applies is recycled here, not published.
        if (editorKey != owner.lastSource || owner.loadStarted) {
            rendered.recycle()
            return
        }
        // The new result is published before the old one is recycled, so the slot never holds a
        // recycled result.
        val previous = slot.value
        slot.value = rendered
        (previous as RenderResult?)?.recycle()
    }
}
