/*
 * Runs one of two suspend loading paths picked by mode and writes results into two caller-owned
 * Compose states. Mode 0 renders the region held in listState to a bitmap on the holder's
 * dispatcher and stores it, paired with that region, in loadingState. Other modes fetch a list
 * through the service, skipping the fetch when a recent cache entry exists.
 */
package app.ui4

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntRect
import app.chat.ListService
import app.chat2.ConfigWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThumbnailLoader(
    private val mode: Int,
    private val sizeA: Int,
    private val sizeB: Int,
    private val source: Any,
    private val loadOnly: Boolean,
    private val listState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
) {
    suspend fun run() {
        if (mode == 0) {
            loadThumbnail()
        } else {
            loadList()
        }
    }

    private suspend fun loadThumbnail() {
        val holder = source as PdfRendererHolder
        val shown = listState.value as IntRect?
        if (!loadOnly || shown == null || shown.right - shown.left <= 0 || shown.height <= 0) {
            loadingState.value = null
            return
        }
        val loading = loadingState.value as Pair<IntRect, *>?
        if (loading?.first == shown) return

        // delay is a cancellation point, so a call cancelled during the wait never renders.
        delay(120L)

        val rect = Rect(shown.left, shown.top, shown.right, shown.bottom)
        val bitmap: Bitmap? = withContext(holder.dispatcher) {
            holder.renderRegion(rect, sizeA, sizeB)
        }
        // A null bitmap leaves the earlier pair in place.
        if (bitmap != null) loadingState.value = Pair(shown, bitmap.asImageBitmap())
    }

    private suspend fun loadList() {
        val config = source as ConfigWrapper
        val service = config.config
        val current = listState.value as List<*>?
        if (current != null && sizeA == sizeB) {
            val now = System.currentTimeMillis()
            val loaded = service.cache.loadEntry(ListService.cacheKey)
            // A cached list younger than ten minutes is used instead of fetching again
            if (loaded != null && !service.loading.get() && now - loaded.savedAtMs < 600000L) {
                if (loadOnly) {
                    val l = service.cachedList()
                    service.cacheList(l ?: emptyList())
                }
                return
            }
        }

        // Without loadOnly, an existing list is kept and no fetch happens.
        if (!loadOnly && current != null) return
        val loaded = service.fetchList()
        // A failed fetch sets loadingState to true only when no list exists yet; otherwise both
        // states stay unchanged.
        when {
            loaded != null -> {
                listState.value = loaded
                loadingState.value = false
            }
            current == null -> loadingState.value = true
        }
    }
}
