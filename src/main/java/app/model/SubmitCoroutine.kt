package app.model

import app.sync4.EventOutboxEntity
import app.sync4.MessagesRepositoryImpl
import app.sync4.applyMessageLabels
import kotlin.coroutines.Continuation

/**
 * The transaction block of [MessagesRepositoryImpl.submit]: adds or removes a reaction on a
 * message and queues [event] for the relay (SyncRepository.applyMessageLabels). The completion
 * argument is the compiled lambda's and is unused. (The minifier had also merged the sign-up
 * request lambda of the session into this class; nothing builds it in that form, and it is gone.)
 */
class SubmitCoroutine(
    private val store: MessagesRepositoryImpl,
    private val event: EventOutboxEntity,
    private val senderId: String,
    private val msgId: String,
    private val emoji: String,
    private val add: Boolean,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = applyMessageLabels(store, event, senderId, msgId, emoji, add)
}
