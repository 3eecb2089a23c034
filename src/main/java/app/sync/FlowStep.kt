package app.sync

import app.sync4.EntryProcessor
import app.sync4.GroupEntity
import app.sync4.SyncBackend
import app.sync4.ConversationEntity
import app.sync4.TransferStore2
import kotlin.coroutines.Continuation

/**
 * The body of one DAO transaction, run by Room's performInTransactionSuspending; [kind] tells
 * which: 18 stores the remote conversation list ([SyncBackend.syncEntries]), 19 saves the remote
 * group list and removes the groups it no longer holds ([EntryProcessor.filterKnown]), 20 puts an
 * outbox item back in the queue ([TransferStore2.markPending]). [owner] is the DAO and [arg] the
 * transaction's argument; the continuation slot of the compiled lambda is not used. Kind 25 stores
 * the reactions of a live message upsert (none for a deleted one; owner the ChatEventHandler, arg
 * the MessageDto). Kind 26 is the
 * live chat events' receipt task: the peer's delivered and read marks raised on the conversation
 * (owner the ChatEventHandler, arg the ReceiptEvent).
 */
class FlowStep(
    private val owner: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        18 -> SyncBackend.syncEntries(owner as SyncBackend, arg as ArrayList<ConversationEntity>)
        19 -> (owner as EntryProcessor).filterKnown(arg as ArrayList<GroupEntity>)
        20 -> (owner as TransferStore2).markPending(arg as String)
        25 -> (arg as app.network.MessageDto).let { (owner as app.chat.ChatEventHandler).sync.send(it.id, if (it.isDeleted) emptyMap() else it.reactions) }
        26 -> (arg as app.sse.ReceiptEvent).let { (owner as app.chat.ChatEventHandler).routing.storeRecord(it.conversationId, it.deliveredUpTo, it.readUpTo) }
        else -> throw IllegalStateException("FlowStep kind $kind")
    }
}
