package app.actions

import app.chat.ContactNameRepository
import kotlin.coroutines.Continuation

/**
 * The contact names the push resolver labels senders with: the names cached on disk fill an
 * empty state first (a push may start the process cold), then the current map is returned.
 */
class CacheRefresh(private val names: ContactNameRepository) : suspend () -> Map<String, @JvmSuppressWildcards String> {
    /** As the component graph builds it: the continuation slot is always null. */
    constructor(names: ContactNameRepository, continuation: Continuation<*>?, kind: Int) : this(names)

    override suspend fun invoke(): Map<String, String> {
        names.syncNames()
        return names.namesFlow.value
    }
}
