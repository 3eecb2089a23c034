package app.group

import android.util.Base64
import app.ui2.GroupPhotoCallback
import app.ui2.GroupViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive

/**
 * The chat's group work launched on the group's view model (kind 5): the picture the editor made
 * for the group ([path], of type [mime]) becomes the group's photo, sent as a data URL (the form
 * the groups screen's create form sends); the editor's file is removed once read. The
 * continuation is the compiled lambda's slot, unused.
 */
class GroupTask(
    private val viewModel: GroupViewModel,
    private val mime: String,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val bytes = withContext(Dispatchers.IO) {
                    val file = File(path)
                    try {
                        if (file.isFile) file.readBytes() else null
                    } finally {
                        file.delete()
                    }
                }
                if (bytes == null || bytes.isEmpty()) {
                    viewModel.emitEvent("تعذّرت معالجة الصورة")
                    return
                }
                // The same bound as the create form's picture: 86,000 bytes before Base64.
                if (bytes.size > MAX_BYTES) {
                    viewModel.emitEvent("الصورة كبيرة جداً")
                    return
                }
                val dataUrl = "data:$mime;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
                viewModel.addMember("avatar", mapOf("avatar" to JsonPrimitive(dataUrl)), GroupPhotoCallback(viewModel, 1))
            }
            else -> throw IllegalStateException("GroupTask kind $kind")
        }
    }

    private companion object {
        const val MAX_BYTES = 86_000
    }
}
