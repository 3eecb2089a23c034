/*
 * Uploads a file in fixed-size chunks on up to two IO coroutines that claim chunk indices from one
 * shared atomic counter. Each worker reads its byte range, uploads it with retries and adds its
 * size to a shared total that drives progress. A stored fault or the cancel flag stops the other
 * worker before its next chunk; the caller gets the first fault or null.
 */
package app.whisper

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun chunkReadCoroutine(
    chunkCount: Int,
    chunkSize: Int,
    uploader: PhotoUploader,
    file: File,
    fileLength: Long,
    path: String,
    progressListener: (Float) -> Unit
): PublishFault? = coroutineScope {
    // Next unclaimed chunk index; getAndIncrement gives each index to exactly one worker.
    val counter = AtomicInteger(0)
    val uploaded = AtomicLong(0L)
    val outcome = AtomicReference<PublishFault?>(null)
    val cancelled = AtomicBoolean(false)

    // At most two workers pull chunk indices from the shared counter.
    val workers = (0 until minOf(2, chunkCount)).map {
        async(Dispatchers.IO) {
            val fault = primary(
                outcome = outcome,
                cancelled = cancelled,
                counter = counter,
                chunkCount = chunkCount,
                chunkSize = chunkSize,
                uploader = uploader,
                source = file,
                size = fileLength,
                token = path,
                uploadedBytes = uploaded,
                progress = progressListener
            )
            if (fault != null) {
                // compareAndSet keeps only the first fault, so a later fault from the other worker
                // is dropped.
                outcome.compareAndSet(null, fault)
            }
        }
    }
    // With chunkCount of zero no worker starts and the result is null.
    workers.awaitAll()
    outcome.get()
}

private suspend fun primary(
    outcome: AtomicReference<PublishFault?>,
    cancelled: AtomicBoolean,
    counter: AtomicInteger,
    chunkCount: Int,
    chunkSize: Int,
    uploader: PhotoUploader,
    source: File,
    size: Long,
    token: String,
    uploadedBytes: AtomicLong,
    progress: (Float) -> Unit
): PublishFault? {
    while (true) {
        // Checked only between chunks, so an upload already in progress still finishes.
        if (outcome.get() != null || cancelled.get()) {
            return null
        }
        val index = counter.getAndIncrement()
        if (index >= chunkCount) {
            return null
        }
        val offset = index * chunkSize.toLong()
        // The last chunk may be shorter: with size 10 and chunkSize 4, index 2 starts at 8 and
        // reads 2 bytes.
        val length = minOf(chunkSize.toLong(), size - offset).toInt()
        val bytes = runCatching {
            // Each chunk opens its own handle, so the two workers never share a file position.
            RandomAccessFile(source, "r").use { raf ->
                val buffer = ByteArray(length)
                raf.seek(offset)
                raf.readFully(buffer)
                buffer
            }
        }.getOrNull()
            ?: return PublishFault(
                "\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0645\u0644\u0641\u0651",
                AudioFocusListener.REFUSED,
                null
            )

        val fault = uploader.uploadPartWithRetry(token, index, bytes)
        if (fault != null) {
            // A conflict stops the remaining workers without reporting a fault.
            if (fault.http != 409) {
                return fault
            }
            cancelled.set(true)
            return null
        }
        // Capped at 0.99, so 6 of 10 bytes gives 0.6 but a full upload reports 0.99, and a zero
        // size divides by 1.
        val fraction = minOf(
            0.99f,
            uploadedBytes.addAndGet(bytes.size.toLong()).toFloat() / (if (size < 1L) 1L else size)
        )
        progress(fraction)
    }
}
