package app.sync4

import app.sync.DecodedEnvelope
import kotlin.coroutines.Continuation

/**
 * The transaction block of [SyncDaoImpl.syncItems]: applies one inbox page and records its cursor
 * (ChatSyncer.applyInboxPage). The completion argument is the compiled lambda's and [variant] is
 * always 1; neither is read.
 */
class SyncItemsContinuation(
    private val dao: SyncDaoImpl,
    private val envelopes: ArrayList<DecodedEnvelope>,
    private val context: ApplyContext,
    private val cursor: Long,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ChatSyncer.applyInboxPage(dao, envelopes, context, cursor)
}
