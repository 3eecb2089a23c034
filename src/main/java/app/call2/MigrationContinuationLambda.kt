package app.call2

import app.session.AccountManager
import app.sync4.SyncDaoImpl
import kotlin.coroutines.Continuation

/**
 * The suspend block whose bodies are the functions of MigrationContinuation.kt, chosen by [kind]
 * in the order they stand there. The program builds kind 4, the legacy owner's loader that
 * ServiceFactory2 hands to SessionRepository (fetchAccounts), and kind 5, the transaction of
 * SyncDaoImpl.loadFromArchive (runCleanup). The completion argument is the compiled lambda's; it
 * is not read.
 */
class MigrationContinuation(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> fetchAccounts(owner as AccountManager)
        5 -> runCleanup(owner as SyncDaoImpl)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
