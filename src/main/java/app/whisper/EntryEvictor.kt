package app.whisper

import app.retry.CompleteUpload
import app.ui5.z_2

/**
 * caseIndex selects the UploaderCall mode. 0 runs mode 2, 1 runs mode 3, and any other value runs
 * mode 4.
 */
internal class EntryEvictor(
    private val cache: PhotoUploader,
    private val key: String,
    private val caseIndex: Int,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        when (caseIndex) {
            0 -> cache.callRunner.execute(UploaderCall(cache, key, 2))
            1 -> {
                val token = cache.callRunner.execute(UploaderCall(cache, key, 3))
                // Forget the key unless the call finished the upload.
                if (token !is CompleteUpload) {
                    cache.uploadedNames.remove(key)
                }
            }
            else -> cache.callRunner.execute(UploaderCall(cache, key, 4))
        }
    }
}
