/*
 * Wraps a chunked file read as a suspend lambda. The shared atomics, file details and policy go
 * unchanged to CoroutineHelper.readChunks, and any non-null listener that read yields is published
 * into the shared result reference.
 */
package app.whisper

import app.ui2.LambdaDispatch
import app.ui5.z_2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class LazyInitializer(
    private val result: AtomicReference<CommunicationDeviceListener?>,
    private val started: AtomicBoolean,
    private val counter: AtomicInteger,
    private val attempts: Int,
    private val backoff: Int,
    private val cache: PhotoUploader,
    private val file: File,
    private val size: Long,
    private val name: String,
    private val total: AtomicLong,
    private val policy: LambdaDispatch,
) : suspend (z_2) -> CommunicationDeviceListener? {
    override suspend fun invoke(scope: z_2): CommunicationDeviceListener? {
        val listener = CoroutineHelper.readChunks(
            result,
            started,
            counter,
            attempts,
            backoff,
            cache,
            file,
            size,
            name,
            total,
            policy,
        )
        if (listener != null) {
            // Store the listener unless another one has already been stored.
            while (!result.compareAndSet(null, listener)) {
                // A failed compareAndSet with a non-null value here means another caller published
                // first. This call still returns its own listener, while a null read repeats the
                // attempt.
                if (result.get() != null) {
                    return listener
                }
            }
            return listener
        }
        return null
    }
}
