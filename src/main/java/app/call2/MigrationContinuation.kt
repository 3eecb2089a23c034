package app.call2

import app.contacts.ClientHolder
import app.engine.OutboxProcessor
import result.ChatRepository
import app.session.AccountManager
import app.session.AccountStore
import app.status.AppStatusRepository
import app.sync.DispatchSuspendLambda
import app.sync4.ChatSyncer
import app.sync4.SyncDaoImpl
import app.sync5.SyncRepository
import java.io.IOException
import kotlin.coroutines.Continuation
import link.CreateLinkRequest
import link.LinkManager
import x5.a_2
import x5.c_2

suspend fun ensureSession(callManager: CallManager2) { callManager.sessionManager.ensureSession() }

suspend fun loadAppConfig(statusRepository: AppStatusRepository) = statusRepository.api.getAppConfig()

suspend fun readFromReader(clientHolder: ClientHolder) = clientHolder.reader.getContacts()

suspend fun createPairLink(linkManager: LinkManager) =
    linkManager.authStore.createLink(CreateLinkRequest("pair", "receive", null, null))

/**
 * Throws ClassCastException when the manager is not an AccountStore.
 */
suspend fun fetchAccounts(accountManager: AccountManager) = (accountManager as AccountStore).loadAccounts()

suspend fun runCleanup(syncDao: SyncDaoImpl) = ChatSyncer.runCleanupSteps(syncDao)

suspend fun fetchNotices(chatRepository: result.ChatRepository) = chatRepository.appealsApi.fetchNotices()

suspend fun clearMigratedPrefs(migration: c_2) {
    val editor = migration.e.value.edit()
    val keys = migration.f
    // Without a key set every entry is removed.
    if (keys == null) {
        editor.clear()
    } else {
        for (key in keys) {
            editor.remove(key)
        }
    }

    // commit() writes synchronously and reports failure as false; throwing here keeps the keys
    // below from being cleared after a failed write.
    if (!editor.commit()) {
        throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }

    // Nothing left to keep: delete the preferences file as well.
    val remaining = migration.e.value.all
    if (remaining.isEmpty()) {
        val appContext = migration.c
        val fileName = migration.d
        // Without both a context and a file name, the empty file stays in place.
        if (appContext != null && fileName != null) {
            a_2.a(appContext, fileName)
        }
    }

    // Runs only after a successful commit, so a failed attempt leaves the key set intact for
    // another try.
    keys?.clear()
}

suspend fun DispatchSuspendLambda.createDispatch() = invoke()

suspend fun OutboxProcessor.loadOutboxEntries() = outbox.listAll().firstOrNull()

suspend fun SyncRepository.flushStore() = store.getPrivacy()

/**
 * The merged suspend lambda that callers build as MigrationContinuation(target, completion, kind):
 * [kind] picks which of the steps above runs on [target], in their order in this file.
 * SessionRepository takes kind 4 as its loader of the signed-in user id, SyncDaoImpl.loadFromArchive
 * runs kind 5 as its transaction; T is the result type the caller expects of that kind. The completion argument is the compiled lambda's and is unused.
 */
class MigrationContinuation<T>(
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): T = when (kind) {
        0 -> ensureSession(target as CallManager2)
        1 -> loadAppConfig(target as AppStatusRepository)
        2 -> readFromReader(target as ClientHolder)
        3 -> createPairLink(target as LinkManager)
        4 -> fetchAccounts(target as AccountManager)
        5 -> runCleanup(target as SyncDaoImpl)
        6 -> fetchNotices(target as ChatRepository)
        7 -> clearMigratedPrefs(target as c_2)
        8 -> (target as DispatchSuspendLambda).createDispatch()
        9 -> (target as OutboxProcessor).loadOutboxEntries()
        10 -> (target as SyncRepository).flushStore()
        else -> throw IllegalStateException("MigrationContinuation kind $kind")
    } as T
}
