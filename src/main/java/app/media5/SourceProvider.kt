package app.media5

import app.sync4.SessionRepository
import app.sync4.SourceDao

/**
 * The search source of the signed-in account: the account's id and the DAO over its database,
 * read from the session repository on each call, or null while no one is signed in.
 */
class SourceProvider(private val storage: SessionRepository) {

    /** One account's source. */
    class Source(val id: String, val dao: SourceDao)

    fun current(): Source? = storage.stateView.value?.let { Source(it.userId, SourceDao(it.database)) }
}
