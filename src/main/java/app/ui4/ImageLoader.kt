package app.ui4

import app.auth.ui.getStateMessage
import app.media3.ViewerItem
import app.media6.DownloadStatus
import app.media6.Failed
import app.media6.FileDone
import app.media6.MediaCache2
import app.media6.MediaDisplayType
import java.io.File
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
        // Skips intermediate statuses and resumes on the first FileDone or Failed; it stays
        // suspended if neither ever arrives.
        val result = repo.observeItem(item).first { it is FileDone || it is Failed }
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
}
