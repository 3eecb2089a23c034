/*
 * Turns an image file into a saved sticker. The image is compressed on Dispatchers.Default, then
 * sent through owner.caller.executeRequest using StickerConvertJob. Success bumps the pending
 * count, and failure emits an error. sendingState stays true for the whole run, and the finally
 * block clears it on every exit.
 */
package app.chat2

import app.retry.ApiResult
import app.retry.ApiResult.Failure
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StickerAddJob(
    private val owner: ChatMediaViewModel, private val file: File, private val width: Int,
    private val height: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers launch it: the continuation is the compiled lambda's slot, unused. */
    constructor(owner: ChatMediaViewModel, file: File, width: Int, height: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, file, width, height)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.sendingState.value = true
        try {
            // A null pair means the image could not be compressed. The pair's first and second
            // values are what StickerConvertJob sends.
            val pair = withContext(Dispatchers.Default, ImageCompressor(file, null, 0) as suspend CoroutineScope.() -> Pair<ByteArray, String>?)
            // Deleting here, before the null check, removes the file on both the success and
            // failure branches.
            file.delete()
            if (pair == null) { owner.emitError("تعذّر تحويل هذه الصورة إلى ملصق"); return }
            when (val result = owner.caller.executeRequest { StickerConvertJob(owner, pair, width, height)() }) {
                is ApiResult.Success -> owner.pendingCountState.update { it + 1 }
                is Failure -> {
                    val err = result.error.message
                    // A blank server message falls back to a generic save-failed text.
                    owner.emitError(if (err.isBlank()) "تعذّر حفظ الملصق" else err)
                }
            }
        } finally {
            owner.sendingState.value = false
        }
    }
}
