package app.ui4

import android.content.Intent
import app.auth.ui.getStateMessage
import app.media3.MediaTypes
import app.media3.ViewerItem
import app.media6.DownloadStatus
import app.media6.Failed
import app.media6.FileDone
import app.media6.KeepEntry
import app.media6.MediaCache2
import app.media6.MediaDisplayType
import app.ui2.SuspendActionRunner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ImageLoader(
    private val repo: MediaCache2,
    private val scope: CoroutineScope
) {

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val errorFlow = errorState.asStateFlow()

    // Waits for the item's download result; when no file came back, publishes an error message.
    suspend fun loadFile(item: ViewerItem): File? {
        // The item's download result (FileDone or Failed), fetched when its file is not on disk yet.
        val result = repo.fetchItem(KeepEntry(item.serverId, false, MediaTypes.extensionOf(item.media), item.media.bytes), false)
        val file = (result as? FileDone)?.file
        if (file == null) {
            // A FileDone without a file has no Failed reason, so it is reported as SERVER.
            val reason = (result as? Failed)?.reason ?: DownloadStatus.SERVER
            // Mapped by ordinal, so the kind enum's constant order must stay in step with this
            // list; any fifth constant throws.
            val type = when (item.media.kind.ordinal) {
                0 -> MediaDisplayType.IMAGE
                1 -> MediaDisplayType.VIDEO
                2 -> MediaDisplayType.FILE
                3 -> MediaDisplayType.STICKER
                else -> throw NoWhenBranchMatchedException()
            }
            errorState.value = getStateMessage(reason, type)
        }
        return file
    }

    fun requestLoad(item: ViewerItem) {
        // Nothing is launched while loadingState is true.
        if (!loadingState.value) scope.launch { loadFile(item) }
    }

    fun requestLoadThen(item: ViewerItem, action: (File?) -> Unit) {
        if (!loadingState.value) scope.launch { action(loadFile(item)) }
    }

    /**
     * Shares the item's file: once it is on the device, [onIntent] gets the chooser of apps to
     * send it to (MediaCache2.shareIntent); without a file the reason is published instead.
     */
    fun share(item: ViewerItem, onIntent: (Intent) -> Unit) {
        requestLoadThen(item) { file ->
            val media = item.media
            if (file != null && media != null) onIntent(repo.shareIntent(file, media))
        }
    }

    /**
     * Saves a copy of the item's file in the device's Downloads (MediaStore, API 29 and later),
     * while the loading flag is up, and publishes how it went.
     */
    fun saveToDownloads(item: ViewerItem) {
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            try {
                val file = loadFile(item)
                val media = item.media
                if (file != null && media != null) {
                    val saved = withContext(Dispatchers.IO, SuspendActionRunner(repo, media, file, null, 14) as suspend CoroutineScope.() -> Boolean)
                    errorState.value = if (saved) "\u062d\u064f\u0641\u0638 \u0641\u064a \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u0627\u062a" else "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638"
                }
            } finally {
                loadingState.value = false
            }
        }
    }

    /** The published message was shown; it is cleared. */
    fun clearMessage() {
        errorState.value = null
    }
}
