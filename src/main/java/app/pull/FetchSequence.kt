package app.pull

/** Gives the id of the message a push is about, or null when there is none to look up. */
interface FetchSequence {
    suspend fun getAccessToken(): String?
}
