package app.sync

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import app.session.SessionManager
import app.retry.ApiError
import app.retry.ApiFailure
import app.retry.ApiSuccess
import app.retry.AuthError
import app.retry.LocalError
import app.retry.NetworkError
import app.retry.ServerError
import app.retry.TimeoutError
import app.text.IsoTimestamps
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.sync4.BatchMeta
import app.sync4.DeviceState
import app.sync4.InboxGap
import app.sync4.InboxStore
import app.network.ApiCaller
import app.network.InboxApi

/**
 * Pulls the device inbox page by page, applies each batch to the local store
 * and dispatches the notification side effects of every applied batch.
 * Only one pass runs at a time; concurrent callers wait on [mutex].
 */
class InboxSyncer(
    val api: InboxApi,
    val caller: ApiCaller,
    val store: InboxStore,
    val device: DeviceRegistrar,
    val accountId: () -> String?,
    val deviceId: () -> String,
    val session: SessionManager,
    val effects: () -> InboxEffects,
    val freeze: ArchiveFreeze,
    val onArchiveLifted: () -> Unit,
) {
    /** Wall clock used for gap, freeze and entry timestamps. */
    val clock: () -> Long = { System.currentTimeMillis() }

    /** Single-flight guard: passes never overlap. */
    val mutex = Mutex()

    /** Acknowledges a deferred cursor; failures are only logged. */
    suspend fun ackDeferred(cursor: Long) {
        // The outcome never changes the pass result.
        val result = caller.call { api.ackDeferred(cursor) }
        if (result is ApiFailure) {
            val error = result.error
            log("N7c INBOX ack-deferred http=${error.httpCode} code=${error.code ?: "-"}")
        }
    }

    /** Maps an API error to the pass result; an auth error invalidates the session. */
    suspend fun handleFailure(error: ApiError): SyncResult {
        // Only AuthError signs the session out. Network, timeout and server errors become
        // retryable results, and everything else is a logged failure.
        return when (error) {
            is AuthError -> {
                session.invalidate()
                SyncSignedOut
            }
            is NetworkError, is TimeoutError, is ServerError -> SyncRetry(error)
            else -> {
                log("N7c INBOX failed ${error::class.simpleName} http=${error.httpCode} code=${error.code ?: "-"}")
                SyncFailed(error)
            }
        }
    }

    /**
     * Record a client-local INBOX gap between the last seen cursor and the
     * newest entry of this page (both fall back to now).
     */
    suspend fun recordGap(state: DeviceState, lastMs: Long?) {
        val now = clock()
        val from = IsoTimestamps.format(state.lastSeenMs ?: now)
        val to = IsoTimestamps.format(lastMs ?: now)
        // The id is built from the window bounds, so the same window always yields the same id.
        val gap = InboxGap(
            id = "$from|$to",
            fromIso = from,
            toIso = to,
            reason = "gap",
            createdAtMs = now,
        )
        store.insertGap(gap)
    }

    /** Stamps the relay-off time once, keeping an existing stamp. */
    suspend fun onRelayOff(): SyncResult {
        val state = store.deviceState()
        // An existing stamp is kept, so repeated relay-off results preserve the first time. With
        // no device state, nothing is stored.
        if (state != null && state.relayOffAtMs == null) {
            store.saveDeviceState(state.copy(relayOffAtMs = clock()))
        }
        return SyncRelayOff
    }

    /**
     * Applies the server's active flag to the archive freeze: an inactive
     * device gets frozen, an active one lifts an existing freeze and restores
     * the archived state when the freeze caused it.
     */
    suspend fun applyActiveFlag(active: Boolean?) {
        // A null flag changes nothing, and an inactive device that is already frozen keeps its
        // original freeze time.
        if (active == false && !freeze.isFrozen()) {
            freeze.freeze(clock())
            return
        }
        if (active != true || !freeze.isFrozen()) return
        val state = store.deviceState()
        val deviceId = state?.deviceId
        // Read before the keys are removed below, otherwise the flag would always be lost.
        val rehydrate = deviceId != null && freeze.prefs.getBoolean("archive.byFreeze.$deviceId", false)
        freeze.frozen = false
        val editor = freeze.prefs.edit().remove("archive.frozenAt")
        if (deviceId != null) {
            editor.remove("archive.byFreeze.$deviceId")
        }
        editor.apply()
        // Un-archives only when the freeze itself caused the archive and the device is still
        // archived. Archives set by other means stay.
        if (rehydrate && state != null && state.archived) {
            store.saveDeviceState(state.copy(archived = false))
        }
        log("L11b ARCHIVE lifted rehydrate=$rehydrate")
        onArchiveLifted()
    }

    /** Mirrors the server's event/media feature flags into the device state. */
    suspend fun syncFeatures(events: Boolean, media: Boolean) {
        val state = store.deviceState() ?: return
        // Skips the write and the log when both flags are unchanged.
        if (state.eventsEnabled == events && state.mediaEnabled == media) return
        store.saveDeviceState(state.copy(eventsEnabled = events, mediaEnabled = media))
        log("N7e INBOX features events=$events media=$media")
    }

    /** Records a stale window as a local gap and stores the server's cursor. */
    suspend fun recordStale(from: String?, to: String?, cursor: Long, lastMs: Long) {
        val now = clock()
        val fromIso = from ?: IsoTimestamps.format(now)
        val toIso = to ?: IsoTimestamps.format(now)
        val gap = InboxGap(
            id = "$fromIso|$toIso",
            fromIso = fromIso,
            toIso = toIso,
            reason = "stale",
            createdAtMs = now,
        )
        store.insertGap(gap)
        store.saveCursor(cursor, lastMs)
        log("N7c INBOX stale cursor=$cursor")
    }

    /** Runs one pass under [mutex]; unexpected errors end the pass as a failure. */
    suspend fun sync(): SyncResult = try {
        mutex.withLock { runPass() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log("N7c INBOX apply-failed ${e::class.simpleName} acked=false")
        SyncFailed(LocalError("\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u062f\u064a\u062b \u0631\u0633\u0627\u0626\u0644\u0643\u060c \u0633\u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."))
    }

    /** Pulls and applies up to 50 pages, stopping once the server has no more. */
    suspend fun runPass(): SyncResult {
        val account = accountId() ?: return SyncNoAccount
        when (val status = device.ensure()) {
            DeviceRevoked -> return SyncRevoked
            DeviceRelayOff -> return onRelayOff()
            DevicePending -> return SyncPending
            is DeviceFailed -> return handleFailure(status.error)
            is DeviceReady -> Unit
        }
        val initial = store.deviceState()
            ?: return SyncFailed(LocalError("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
        // Non-null only when a relay-off stamp exists. The last-seen time is preferred and the
        // stamp is the fallback. For example, lastSeenMs=null and relayOffAtMs=1000 gives 1000.
        // With no stamp it is always null, whatever lastSeenMs holds.
        val cursor = initial.relayOffAtMs?.let { initial.lastSeenMs ?: it }
        var applied = 0
        // A missing device is re-registered at most once per pass.
        var reregistered = false
        var page = 0
        while (page < 50) {
            page++
            val state = store.deviceState()
                ?: return SyncFailed(LocalError("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
            when (val result = caller.call { api.poll(state) }) {
                is ApiSuccess -> {
                    val inbox = result.value
                    // Absent features count as disabled.
                    val events = inbox.features?.events == true
                    val media = inbox.features?.media == true
                    syncFeatures(events, media)
                    applyActiveFlag(inbox.features?.active)

                    val now = clock()
                    // Falls back to the device clock when the server time is missing or
                    // unparsable.
                    val serverTime = inbox.serverTime?.let { IsoTimestamps.parse(it) } ?: now
                    if (inbox.status == "stale") {
                        recordStale(inbox.staleFrom, inbox.staleTo, inbox.cursor, serverTime)
                        // A stale page still uses one of the 50 page slots, so a server that keeps
                        // answering "stale" ends the loop at the cap. It also skips the hasMore
                        // check.
                        continue
                    }

                    // An entry whose ids fail the header check is still stored, but its body is
                    // not decoded and it carries RejectedPayload("bad-header").
                    val entries = inbox.items.map { item ->
                        val validHeader = EnvelopeCodec.isValidHeader(item.conversationId) &&
                            EnvelopeCodec.isValidHeader(item.messageId) &&
                            EnvelopeCodec.isValidHeader(item.sender.deviceId)
                        InboxEntry(
                            item.id,
                            item.conversationId,
                            item.messageId,
                            item.kind,
                            item.sender.userId,
                            item.sender.deviceId,
                            item.clientTag,
                            IsoTimestamps.parse(item.createdAt) ?: clock(),
                            item.priority,
                            item.body?.toString(),
                            if (validHeader) EnvelopeCodec.decode(item.body, item.nonce) else RejectedPayload("bad-header"),
                        )
                    }
                    val meta = BatchMeta(now, serverTime, account, deviceId())
                    // The batch is applied before the ack, so the server is only told to advance
                    // after local storage succeeded. An empty batch is never acked.
                    val report = store.applyBatch(entries, meta, inbox.cursor)
                    if (inbox.gap) {
                        // Uses the createdAt of the last entry, or now when the page is empty.
                        // Call it only after the batch has been applied.
                        recordGap(state, entries.lastOrNull()?.receivedAtMs)
                    }
                    if (entries.isNotEmpty()) {
                        ackDeferred(inbox.cursor)
                    }

                    applied += entries.size
                    log(
                        "N7c INBOX applied=${entries.size} inserted=${report.inserted} confirmed=${report.confirmed}" +
                            " edited=${report.edited} deleted=${report.deletedIds.size} parked=${report.parked}" +
                            " cleared=${report.clearedConversations.size} reactions=${report.reactions}" +
                            " receipts=${report.receipts} readElsewhere=${report.readElsewhere.size}" +
                            " cursor=${inbox.cursor}"
                    )

                    val inboxEffects = effects()
                    val notifier = inboxEffects.notifier
                    val alertTargets = report.alertTargets
                    val receiptUpdates = report.receiptUpdates
                    val cleared = report.clearedConversations
                    val conversationIds = report.deletedConversationIds
                    if (conversationIds.isNotEmpty()) {
                        // Cancel a conversation's notification when it shows a deleted
                        // message or carries no message id.
                        val legacyIds = report.deletedIds
                        val context = notifier.context
                        val manager = context.getSystemService(NotificationManager::class.java)
                        if (manager != null) {
                            val legacy = legacyIds.toHashSet()
                            // Each conversation's notification uses its id as tag and 1 as id. It
                            // is cancelled when it has no "hams_msg" extra or when that message id
                            // was deleted.
                            for (notification in manager.activeNotifications) {
                                val tag = notification.tag
                                if (tag != null && conversationIds.contains(tag) && notification.id == 1) {
                                    val messageId = notification.notification.extras?.getString("hams_msg")
                                    if (messageId == null || legacy.contains(messageId)) {
                                        NotificationManagerCompat.from(context).cancel(tag, 1)
                                    }
                                }
                            }
                        }
                    }
                    for (tag in cleared) {
                        NotificationManagerCompat.from(notifier.context).cancel(tag, 1)
                    }
                    for (tag in report.readElsewhere) {
                        NotificationManagerCompat.from(notifier.context).cancel(tag, 1)
                    }
                    if (report.conversationsToRefresh.isNotEmpty()) {
                        // Launched without waiting, so a slow refresh does not hold the pass or
                        // the mutex.
                        inboxEffects.scope.launch { inboxEffects.refreshConversations() }
                    }
                    if (receiptUpdates.isNotEmpty()) {
                        inboxEffects.receipts.apply(receiptUpdates)
                    }
                    if (report.newGroups.isNotEmpty()) {
                        inboxEffects.groups.refresh()
                        inboxEffects.announce("new-group")
                    }
                    if (report.noticeCount > 0) {
                        inboxEffects.notices.refresh()
                    }
                    if (conversationIds.isNotEmpty() || cleared.isNotEmpty()) {
                        inboxEffects.badges.refresh()
                    }
                    if (alertTargets.isNotEmpty()) {
                        inboxEffects.alerts.show(alertTargets, report.alertContext)
                    }

                    // A page without more data ends the pass right after its side effects.
                    if (!inbox.hasMore) {
                        return SyncDone(applied, cursor)
                    }
                }
                is ApiFailure -> {
                    val error = result.error
                    // Only the first NO_DEVICE in a pass triggers re-registration. A second one
                    // falls through to handleFailure. The retry after re-registering also uses a
                    // page slot.
                    if (error.code == "NO_DEVICE" && !reregistered) {
                        reregistered = true
                        when (val status = device.reregister()) {
                            DeviceRevoked -> return SyncRevoked
                            DeviceRelayOff -> return onRelayOff()
                            DevicePending -> return SyncPending
                            is DeviceFailed -> return handleFailure(status.error)
                            is DeviceReady -> Unit
                        }
                        continue
                    }
                    if (error.code == "DEVICE_REVOKED") {
                        return SyncRevoked
                    }
                    if (error.code == "RELAY_DISABLED") {
                        return onRelayOff()
                    }
                    return handleFailure(error)
                }
            }
        }
        // Reached only after 50 pages while the server still reports more. The result is the same
        // SyncDone as a finished pull.
        return SyncDone(applied, cursor)
    }

    /** Diagnostic log sink; messages are discarded in this build. */
    @Suppress("UNUSED_PARAMETER")
    private fun log(message: String) {
    }
}
