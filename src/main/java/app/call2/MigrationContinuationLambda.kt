package app.call2

import app.session.AccountStore
import app.sync4.ChatSyncer
import kotlin.coroutines.Continuation

/**
 * The suspend block whose bodies MigrationContinuation.kt holds as functions, chosen by [kind] in
 * the order they stand there. The program builds kind 4, the legacy owner's loader that
 * ServiceFactory2 hands to SessionRepository (fetchAccounts: the AccountStore's accounts), and
 * kind 5, the transaction of SyncDaoImpl.loadFromArchive (runCleanup: ChatSyncer's cleanup steps);
 * they call what those one-line functions call, so that the DAO does not wait on the rest of that
 * file. T is the result type the caller expects of that kind (SessionRepository's loader gives a
 * String). The completion argument is the compiled lambda's; it is not read.
 */
class MigrationContinuation<T>(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): T = when (kind) {
        4 -> (owner as AccountStore).loadAccounts()
        5 -> ChatSyncer.runCleanupSteps(owner as ChatSyncer)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
