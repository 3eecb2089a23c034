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
