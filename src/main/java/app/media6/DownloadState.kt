package app.media6

/**
 * Where the download of a message's media stands, as its bubble draws it: waiting, running with
 * a fraction ([PartialProgress]), done, or [DownloadIdle] when the file is already on the device
 * and nothing needs fetching.
 */
interface DownloadState

/** The file is already on the device: nothing to fetch. */
object DownloadIdle : DownloadState {
    override fun toString(): String = "Idle"
}

/** Not on the device yet and not being fetched: the bubble offers the download. */
object DownloadPending : DownloadState {
    override fun toString(): String = "Pending"
}

/** The server no longer has the media: the bubble says it expired and offers nothing. */
object DownloadDone : DownloadState {
    override fun toString(): String = "Expired"
}

/** Being fetched now; a null [fraction] is a download of unknown size (a spinner). */
class DownloadProgressState(@JvmField val fraction: Float?) : DownloadState {
    override fun equals(other: Any?): Boolean = other is DownloadProgressState && other.fraction == fraction

    override fun hashCode(): Int = fraction?.hashCode() ?: 0

    override fun toString(): String = "Downloading(fraction=$fraction)"
}
