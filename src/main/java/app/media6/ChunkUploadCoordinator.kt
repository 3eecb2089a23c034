/*
 * Uploads the chunks of one file that the tracker does not yet list as done, running up to two
 * ChunkUploadWorker coroutines over one shared work list. run reads the recorded chunk numbers
 * under a lock on tracker, then works out the missing chunks and the bytes already sent. It
 * publishes a starting progress, then starts the workers and waits for all of them. The workers
 * share an index counter for claiming chunks, a byte counter for progress and a stop reference
 * holding the first send error. run returns that error, or null when every chunk succeeded.
 */
package app.media6

import app.retry.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

class ChunkUploadCoordinator(
    private val tracker: PersistentIndex,
    private val fileId: String,
    private val chunkCount: Int,
    private val uploader: MediaQueue,
    private val nameSupplier: () -> String,
    private val totalSize: Long,
    private val fileSupplier: () -> RandomAccessFile,
    private val flag: Boolean
) {

    suspend fun CoroutineScope.run(): NetworkError? {
        val uploaded =
            synchronized(tracker) {
                // Recorded entries count only when the tracker belongs to this fileId; otherwise
                // every chunk is treated as missing.
                if (tracker.name == fileId) (tracker.entries as Set<*>).filterIsInstance<Int>().toSet() else emptySet()
            }
        val missing =
            (0 until chunkCount).filter { it !in uploaded }
        // Bytes already uploaded, with 960 KiB per chunk and a shorter last chunk.
        val uploadedBytes =
            uploaded.filter { it < chunkCount }
                .sumOf { min(983040L, totalSize - it.toLong() * 983040L) }
        val counter = AtomicLong(uploadedBytes)
        // When nothing is missing it returns null before touching progress or starting workers.
        if (missing.isEmpty()) return null
        val name = nameSupplier()
        // Progress is capped at 0.99, and max(1, totalSize) avoids dividing by zero for an empty
        // file.
        val progress = min(
            1f - 0.01f,
            counter.get().toFloat() / max(1L, totalSize)
        )
        uploader.setProgress(
            name,
            progress
        )
        val index = AtomicInteger(0)
        val stop = AtomicReference<NetworkError?>(null)
        // missing is non-empty here, so at least one worker starts.
        val concurrency = min(2, missing.size)
        val workers = buildList(concurrency) {
            repeat(concurrency) {
                val worker = ChunkUploadWorker(
                    nameSupplier = nameSupplier,
                    stopSignal = stop,
                    nextIndex = index,
                    chunkIdList = missing,
                    totalSize = totalSize,
                    uploaderRef = uploader,
                    trackerRef = tracker,
                    fileKey = fileId,
                    bytesRemaining = counter,
                    fileSupplier = fileSupplier,
                    flag = flag
                )
                with(worker) {
                    add(
                        async {
                            upload()
                        }
                    )
                }
            }
        }
        // Waits for every worker before reading stop, so the returned value is the first error any
        // worker stored.
        workers.forEach { it.await() }
        return stop.get()
    }
}
