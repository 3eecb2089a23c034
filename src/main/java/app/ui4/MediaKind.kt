package app.ui4

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.media3.ViewerItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The media viewer's actions on the shown item. Kind 1 (the save-to-downloads button, offered
 * from API 29) waits for the item's file through the view model's loader and copies it into the
 * shared Downloads collection under the item's name; the entry stays pending until the copy is
 * whole and is removed again when the copy fails. Other kinds are built by nothing.
 */
class MediaKind(
    private val viewModel: ConversationViewModel,
    private val item: ViewerItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.imageLoader.requestLoadThen(item) { file ->
                if (file != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { saveToDownloads(file) }
                }
            }
            else -> throw IllegalStateException("MediaKind kind $kind is built by nothing")
        }
    }

    private fun saveToDownloads(file: File): Boolean {
        if (Build.VERSION.SDK_INT < 29) return false
        val resolver = viewModel.media.context.contentResolver
        val meta = item.media
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, meta.name ?: file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, meta.mime)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            val output = resolver.openOutputStream(uri) ?: throw IllegalStateException("no stream")
            output.use { out -> file.inputStream().use { it.copyTo(out) } }
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            false
        }
    }
}
