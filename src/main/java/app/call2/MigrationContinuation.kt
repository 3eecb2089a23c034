/*
 * Thin suspend wrappers, each forwarding to a single call on a collaborator reached through a
 * property, a cast or a direct function call. They share no state and need no call order among
 * themselves, and any suspension or exception comes straight from the callee.
 */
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
import link.CreateLinkRequest
import link.LinkManager
import androidx.datastore.migrations.SharedPreferencesMigration

/**
 * Any value ensureSession returns is dropped, so callers get Unit.
 */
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

// The migrated keys' clean-up (and the empty file's removal) is the library's own.
suspend fun clearMigratedPrefs(migration: SharedPreferencesMigration<*>) = migration.cleanUp()

suspend fun DispatchSuspendLambda.createDispatch() = invoke()

/**
 * Only the first listed entry is returned, or null when the outbox list is empty.
 */
suspend fun OutboxProcessor.loadOutboxEntries() = outbox.listAll().firstOrNull()

suspend fun SyncRepository.flushStore() = store.getPrivacy()
