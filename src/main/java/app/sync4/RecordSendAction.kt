package app.sync4

import kotlin.coroutines.Continuation

/**
 * The transaction block of [MessagesRepositoryImpl.recordSend]: deletes a message of this account
 * and queues [event] with what it held (SyncRepository.applyLabelChange). The completion argument
 * is the compiled lambda's and [variant] is always 0; neither is read.
 */
class RecordSendAction(
    private val store: MessagesRepositoryImpl,
    private val event: EventOutboxEntity,
    private val msgId: String,
    private val atMs: Long,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = SyncRepository.applyLabelChange(store, event, msgId, atMs)
}
