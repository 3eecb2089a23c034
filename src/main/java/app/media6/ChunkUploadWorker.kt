/*
 * Runs one upload loop that claims the next entry of chunkIdList through the shared nextIndex,
 * reads that chunk's bytes from the file and sends them through uploaderRef. Several workers run
 * this loop against the same counters, so each list position is taken by one worker only. After
 * each successful send the worker records the chunk in trackerRef and adds its length to the
 * shared byte counter to publish progress. The first failed send is stored in stopSignal, which
 * stops every worker before it claims another chunk. The file from fileSupplier is closed when the
 * loop ends.
 */
package app.media6

import app.retry.NetworkError
import kotlinx.coroutines.CoroutineScope
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

class ChunkUploadWorker(
    private val fileSupplier: () -> RandomAccessFile,
    private val stopSignal: AtomicReference<NetworkError?>,
    private val nextIndex: AtomicInteger,
    private val chunkIdList: List<Int>,
    private val totalSize: Long,
    private val uploaderRef: MediaQueue,
    private val trackerRef: PersistentIndex,
    private val fileKey: String,
    private val bytesRemaining: AtomicLong,
    private val nameSupplier: () -> String,
    private val flag: Boolean
) {

    suspend fun CoroutineScope.upload() {
        val fileId = fileKey
        fileSupplier().apply {
            use { file ->

                while (true) {
                    // Checked before claiming, so no new chunk is taken after any worker has
                    // failed; chunks already being sent still finish.
                    if (stopSignal.get() != null) break
                    val index = nextIndex.getAndIncrement()
                    if (index >= chunkIdList.size) break
                    val chunkNumber = chunkIdList[index]
                    // Chunks are 960 KiB each; the last one may be shorter.
                    val pos = chunkNumber.toLong() * 983040L
                    // Chunk 0 reads 983,040 bytes; with totalSize 2,000,000, chunk 2 reads only
                    // 33,920.
                    val length = Math.min(983040L, totalSize - pos).toInt()
                    val buffer = ByteArray(length)
                    file.seek(pos)
                    file.readFully(buffer)

                    // The notifier is held only around the send and released in finally, so a
                    // throwing sendChunk still releases it.
                    uploaderRef.notifier.acquire()
                    val error =
                        try {
                            uploaderRef.sendChunk(
                                fileId,
                                chunkNumber,
                                buffer,
                                flag
                            )
                        } finally {
                            uploaderRef.notifier.release()
                        }
                    if (error != null) {
                        // Only the first error is kept: if another worker stored one already,
                        // compareAndSet fails and the loop exits.
                        while (!stopSignal.compareAndSet(null, error)) {
                            if (stopSignal.get() != null) break
                        }
                        break
                    }
                    // Recorded only after a successful send, so a failed chunk stays missing for a
                    // later run.
                    trackerRef.record(chunkNumber, fileId)
                    val current = bytesRemaining.addAndGet(length.toLong())
                    val name = nameSupplier()
                    // Uses the same 0.99 cap and zero-size guard as the starting progress.
                    val progress = min(
                        1f - 0.01f,
                        current.toFloat() / max(1L, totalSize)
                    )
                    uploaderRef.setProgress(
                        name,
                        progress
                    )
                }

            }
        }


    }
}
