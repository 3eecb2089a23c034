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
