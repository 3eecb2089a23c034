package image.editor

import editor.EditDoc
import app.render.DocumentRenderer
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
                renderFiltered(original, overlay, overlayScale, isPortrait, faceBoxes)
            }
        } catch (e: OutOfMemoryError) {
            owner.setStatusMessage("الذاكرة لا تتّسع — جرّب صورة أصغر")
            return
        }
        val slot = owner.resultFlow
        // Checked after rendering because the key or load state can change while the render runs.
        // A result that no longer applies is recycled here, not published.
        if (editorKey != owner.editorKey || owner.loadStarted) {
            rendered.recycleAll()
            return
        }
        // The new result is published before the old one is recycled, so the slot never holds a
        // recycled result.
        val previous = slot.value
        slot.value = rendered
        previous?.recycleAll()
    }
}
