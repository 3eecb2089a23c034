package app.actions

import app.chat.MessageRepository
import kotlin.coroutines.Continuation

/**
 * Sends the delivered receipt for one conversation up to one message (the NameSyncStore's
 * syncer): true when the server took it.
 */
class PairInvocation(private val repository: MessageRepository) : suspend (String, String) -> Boolean {
    /** As the component graph builds it: the continuation slot is always null. */
    constructor(repository: MessageRepository, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(conversationId: String, msgId: String): Boolean =
        repository.markDelivered(conversationId, msgId)
}
