package app.sync

import app.sync4.ConversationDaoImpl
import app.sync4.SyncBackend
import kotlin.coroutines.Continuation

/**
 * The transaction block of [ConversationDaoImpl.storeRecord] (kind 2): raises a conversation's
 * peer delivered/read markers through SyncBackend.validateAndRefresh. The completion argument is
 * the compiled lambda's and is unused. The minifier had merged more lambdas into this class (the
 * hydration page fetch, the login request, the voice upload, the message edit, DataStore's retry
 * and write steps, the privacy list edit); each of those classes holds its own lambda or is the
 * library's, nothing builds those kinds, and they are gone.
 */
class DispatchSuspendLambda(
    private val owner: ConversationDaoImpl,
    private val conversationId: String,
    private val deliveredUpTo: String?,
    private val readUpTo: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        2 -> SyncBackend.validateAndRefresh(owner, conversationId, deliveredUpTo, readUpTo)
        else -> throw IllegalStateException("DispatchSuspendLambda kind $kind")
    }
}
