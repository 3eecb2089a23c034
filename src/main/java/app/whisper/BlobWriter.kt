/*
 * Runs one of two deferred writes chosen by caseIndex, with casts done only on invocation. Case 0
 * wraps the payload byte array in a request body and posts it with name and mode. Any other value
 * submits the payload's device id with name and mode to the repository's store.
 */
package app.whisper

import app.sync5.DeviceInfo
import app.sync5.SyncRepository
import ui.b_2
import ui.c0_2

internal class BlobWriter(
    private val caseIndex: Int,
    private val owner: Any,
    private val name: String,
    private val mode: Int,
    private val payload: Any,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val cache = owner as PhotoUploader
                val chunkTag = c0_2.a_3
                val body = b_2.f(
                    6,
                    PhotoUploader.octetStreamType,
                    payload as ByteArray,
                )
                cache.api.postWhisperSeq(name, mode, body)
            }
            else -> {
                val store = (owner as SyncRepository).store
                val deviceId = (payload as DeviceInfo).deviceId
                store.submit(deviceId, name, mode)
            }
        }
    }
}
