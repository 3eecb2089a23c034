/*
 * Runs one of three drag-detection loops on pointerScope, chosen by kind, and each loop feeds the
 * same DragObserver.
 */
package app.ui6

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class StoreTask(
    private val kind: Int,
    private val pointerScope: PointerInputScope,
    private val observer: DragObserver,
) {
    suspend fun run(scope: CoroutineScope) {
        // Any kind other than 0 or 1 falls back to Compose's detectDragGestures.
        when (kind) {
            0 -> {
                pointerScope.detectDragWithObserver(observer)
            }
            1 -> {
                // awaitEachGesture repeats the block once per gesture and waits for all pointers
                // to lift between gestures.
                pointerScope.awaitEachGesture { awaitObservedGesture(observer) }
            }
            else -> {
                // onDrag drops the pointer change and forwards only the offset delta.
                pointerScope.detectDragGestures(
                    onDragStart = { observer.onStart(it) },
                    onDragEnd = { observer.onStop() },
                    onDragCancel = { observer.onCancel() },
                    onDrag = { _, delta -> observer.onDrag(delta) },
                )
            }
        }
    }
}
