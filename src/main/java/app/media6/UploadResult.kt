package app.media6

/**
 * What one pass over a media job came to. The drain moves on after [ResultSuccess],
 * [ResultFailure] and [UploadSkipped], sends the job again after [ResultNeedsUpload] (once per
 * pass), and stops with the verdict of a [Halted].
 */
interface UploadResult

/** The job was delivered (or needed no send) and left the queue. */
object ResultSuccess : UploadResult {
    override fun toString(): String = "Success"
}

/** The job failed for good: its message is marked failed. */
object ResultFailure : UploadResult {
    override fun toString(): String = "Failure"
}

/** The job stays queued: its upload is opened, sent or sealed again on the next pass. */
object ResultNeedsUpload : UploadResult {
    override fun toString(): String = "NeedsUpload"
}

/** The job was cancelled, or was gone by the time its pre-upload had finished. */
object UploadSkipped : UploadResult {
    override fun toString(): String = "Skipped"
}
