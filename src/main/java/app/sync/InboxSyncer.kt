package app.sync

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import app.session.SessionManager
import app.network.AckRequest
import app.retry.ApiResult.Failure
import app.retry.ApiResult.Success
import app.retry.ConnectTimeout
import app.retry.NetworkError
import app.retry.NetworkUnavailable
import app.retry.ReadTimeout
import app.retry.Server
import app.retry.Unauthenticated
import app.retry.Unexpected
import app.text.IsoTimestamps
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.DeviceStateEntity
import app.sync4.GapEntity
import app.network.ErrorMapper
import app.network.RelayApi

/**
 * Pulls the device inbox page by page, applies each batch to the local store
 * and dispatches the notification side effects of every applied batch.
 * Only one pass runs at a time; concurrent callers wait on [mutex].
 *
 * The device state row's columns under their entity names: lastSeenMs is relay_paused_since_ms
 * (the relay-off stamp), updatedMs last_pull_ok_ms (the last pull), paused events_supported,
 * flagged media_supported, and hydrated the archive (history) state. The side effects go through
 * the coordinator ([effects]); [activeConversation] is the conversation open now, and
 * [onArchiveLifted] resets the coordinator's hydration state.
 */
class InboxSyncer(
    val api: RelayApi,
    val caller: ErrorMapper,
    val store: ChatSyncer,
    val device: DeviceRegistrar,
    val accountId: () -> String?,
    val activeConversation: () -> String?,
    val session: SessionManager,
    val effects: () -> SyncCoordinator,
    val freeze: ArchiveFreezeState,
    val onArchiveLifted: () -> Unit,
) {
    /** Wall clock used for gap, freeze and entry timestamps. */
    val clock: () -> Long = { System.currentTimeMillis() }

    /** Single-flight guard: passes never overlap. */
    val mutex = Mutex()

    /** Acknowledges a deferred cursor; failures are only logged. */
    suspend fun ackDeferred(cursor: Long) {
        // The outcome never changes the pass result.
        val result = caller.executeRequest { api.ackRelay(AckRequest(cursor)) }
        if (result is Failure) {
            val error = result.error
            log("N7c INBOX ack-deferred http=${error.httpCode} code=${error.code ?: "-"}")
        }
    }

    /** Maps an API error to the pass result; an auth error invalidates the session. */
    suspend fun handleFailure(error: NetworkError): SyncOutcome {
        // Only Unauthenticated signs the session out. Network, timeout and server errors become
        // retryable (offline) results, and everything else is a logged failure.
        return when (error) {
            is Unauthenticated -> {
                session.onSessionExpired()
                SyncSignedOut
            }
            is NetworkUnavailable, is ConnectTimeout, is ReadTimeout, is Server -> OfflineStatus(error)
            else -> {
                log("N7c INBOX failed ${error::class.simpleName} http=${error.httpCode} code=${error.code ?: "-"}")
                FailedStatus(error)
            }
        }
    }

    /**
     * Record a client-local INBOX gap between the last seen cursor and the
     * newest entry of this page (both fall back to now).
     */
    suspend fun recordGap(state: DeviceStateEntity, lastMs: Long?) {
        val now = clock()
        val from = IsoTimestamps.formatTimestamp(state.updatedMs ?: now)
        val to = IsoTimestamps.formatTimestamp(lastMs ?: now)
        // The id is built from the window bounds, so the same window always yields the same id.
        val gap = GapEntity(
            "$from|$to",
            from,
            to,
            "gap",
            now,
        )
        store.insertGap(gap)
    }

    /** Stamps the relay-off time once, keeping an existing stamp. */
    suspend fun onRelayOff(): SyncOutcome {
        val state = store.readAllRows()
        // An existing stamp is kept, so repeated relay-off results preserve the first time. With
        // no device state, nothing is stored.
        if (state != null && state.lastSeenMs == null) {
            store.upsertDeviceState(withState(state, relayOffAtMs = clock()))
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
        val state = store.readAllRows()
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
        if (rehydrate && state != null && state.hydrated) {
            store.upsertDeviceState(withState(state, hydrated = false))
        }
        log("L11b ARCHIVE lifted rehydrate=$rehydrate")
        onArchiveLifted()
    }

    /** Mirrors the server's event/media feature flags into the device state. */
    suspend fun syncFeatures(events: Boolean, media: Boolean) {
        val state = store.readAllRows() ?: return
        // Skips the write and the log when both flags are unchanged.
        if (state.paused == events && state.flagged == media) return
        store.upsertDeviceState(withState(state, events = events, media = media))
        log("N7e INBOX features events=$events media=$media")
    }

    /** Records a stale window as a local gap and stores the server's cursor. */
    suspend fun recordStale(from: String?, to: String?, cursor: Long, lastMs: Long) {
        val now = clock()
        val fromIso = from ?: IsoTimestamps.formatTimestamp(now)
        val toIso = to ?: IsoTimestamps.formatTimestamp(now)
        val gap = GapEntity(
            "$fromIso|$toIso",
            fromIso,
            toIso,
            "stale",
            now,
        )
        store.insertGap(gap)
        // The cursor only moves forward, as when a page is applied.
        val state = store.readAllRows()
        if (state != null) {
            store.upsertDeviceState(
                DeviceStateEntity(
                    state.id, state.deviceId, state.secret, maxOf(state.ackedSeq, cursor), state.state, state.hydrated,
                    state.lastSeenMs, lastMs, state.paused, state.flagged,
                ),
            )
        }
        log("N7c INBOX stale cursor=$cursor")
    }

    /** Runs one pass under [mutex]; unexpected errors end the pass as a failure. */
    suspend fun sync(): SyncOutcome = try {
        mutex.withLock { runPass() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log("N7c INBOX apply-failed ${e::class.simpleName} acked=false")
        FailedStatus(Unexpected("\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u062f\u064a\u062b \u0631\u0633\u0627\u0626\u0644\u0643\u060c \u0633\u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."))
    }

    /** Pulls and applies up to 50 pages, stopping once the server has no more. */
    suspend fun runPass(): SyncOutcome {
        val account = accountId() ?: return SyncNoAccount
        when (val status = device.resolve()) {
            DeviceRevoked -> return SyncRevoked
            DeviceRelayOff -> return onRelayOff()
            DevicePending -> return SyncPending
            is HydrateFailure -> return handleFailure(status.error)
            is DeviceReady -> Unit
        }
        val initial = store.readAllRows()
            ?: return FailedStatus(Unexpected("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
        // Non-null only when a relay-off stamp exists. The last-seen time is preferred and the
        // stamp is the fallback. For example, updatedMs=null and lastSeenMs=1000 gives 1000.
        // With no stamp it is always null, whatever updatedMs holds.
        val cursor = initial.lastSeenMs?.let { initial.updatedMs ?: it }
        var applied = 0
        // A missing device is re-registered at most once per pass.
        var reregistered = false
        var page = 0
        while (page < 50) {
            page++
            val state = store.readAllRows()
                ?: return FailedStatus(Unexpected("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
            when (val result = caller.executeRequest { api.getInbox(state.ackedSeq, PAGE_SIZE) }) {
                is Success -> {
                    val inbox = result.value
                    // Absent features count as disabled.
                    val events = inbox.features?.events == true
                    val media = inbox.features?.media == true
                    syncFeatures(events, media)
                    applyActiveFlag(inbox.features?.archive)

                    val now = clock()
                    // Falls back to the device clock when the server time is missing or
                    // unparsable.
                    val serverTime = inbox.serverTime?.let { IsoTimestamps.parseTimestamp(it) } ?: now
                    if (inbox.kind == "stale") {
                        recordStale(inbox.from, inbox.to, inbox.cursor, serverTime)
                        // A stale page still uses one of the 50 page slots, so a server that keeps
                        // answering "stale" ends the loop at the cap. It also skips the hasMore
                        // check.
                        continue
                    }

                    // An entry whose ids fail the header check is still stored, but its body is
                    // not decoded and it carries UnknownEvent("bad-header"). A voided envelope
                    // decodes as a system message, whose payload is not read.
                    val entries = inbox.envelopes.map { item ->
                        val validHeader = EnvelopeDecoder.isValidId(item.conversation.id) &&
                            EnvelopeDecoder.isValidId(item.eventId) &&
                            EnvelopeDecoder.isValidId(item.senderUserId)
                        DecodedEnvelope(
                            item.seq,
                            item.eventId,
                            item.senderUserId,
                            null,
                            item.conversation.kind,
                            item.conversation.id,
                            item.eventClass,
                            IsoTimestamps.parseTimestamp(item.acceptedAt) ?: clock(),
                            item.version,
                            item.payload?.toString(),
                            if (validHeader) EnvelopeDecoder.decodeEvent(item.payload, item.isVoided) else UnknownEvent("bad-header"),
                        )
                    }
                    val meta = ApplyContext(now, serverTime, account, activeConversation())
                    // The batch is applied before the ack, so the server is only told to advance
                    // after local storage succeeded. An empty batch is never acked.
                    val report = store.syncItems(ArrayList(entries), meta, inbox.cursor)
                    if (inbox.gap) {
                        // Uses the createdAt of the last entry, or now when the page is empty.
                        // Call it only after the batch has been applied.
                        recordGap(state, entries.lastOrNull()?.timestampMs)
                    }
                    if (entries.isNotEmpty()) {
                        ackDeferred(inbox.cursor)
                    }
                    // A page applied while a relay-off stamp is stored means the relay is on
                    // again: the stamp goes (this pass still reports where it resumed from), so
                    // later passes do not hydrate from it again.
                    if (state.lastSeenMs != null) {
                        store.readAllRows()?.let { store.upsertDeviceState(withState(it, relayOffAtMs = null)) }
                    }

                    applied += entries.size
                    log(
                        "N7c INBOX applied=${entries.size} inserted=${report.inserted} confirmed=${report.confirmed}" +
                            " edited=${report.edited} deleted=${report.deletedLegacyIds.size} parked=${report.parked}" +
                            " cleared=${report.cleared.size} reactions=${report.reactions}" +
                            " receipts=${report.receipts} readElsewhere=${report.readElsewhere.size}" +
                            " cursor=${inbox.cursor}"
                    )

                    // The side effects are the coordinator's: its notification helper, scope,
                    // inbox refresh, delivery receipts, group sync and media downloads. The report
                    // carries no notice count, badge or alert targets, so those effects are not here.
                    val inboxEffects = effects()
                    val notifier = inboxEffects.notices
                    @Suppress("UNCHECKED_CAST")
                    val receiptUpdates = report.deliveredUpTo as Map<String, Long>
                    @Suppress("UNCHECKED_CAST")
                    val cleared = report.cleared as Set<String>
                    @Suppress("UNCHECKED_CAST")
                    val conversationIds = report.deletedIn as Set<String>
                    if (conversationIds.isNotEmpty()) {
                        // Cancel a conversation's notification when it shows a deleted
                        // message or carries no message id.
                        val legacyIds = report.deletedLegacyIds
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
                    for (tag in report.readElsewhere as Set<String>) {
                        NotificationManagerCompat.from(notifier.context).cancel(tag, 1)
                    }
                    if (report.newConversations.isNotEmpty()) {
                        // Launched without waiting, so a slow refresh does not hold the pass or
                        // the mutex.
                        inboxEffects.scope.launch { inboxEffects.notifier() }
                    }
                    if (receiptUpdates.isNotEmpty()) {
                        inboxEffects.mutations(receiptUpdates)
                    }
                    if (report.newGroups.isNotEmpty()) {
                        inboxEffects.signals()
                        inboxEffects.requestHydration("new-group")
                    }
                    if (report.mediaQueued > 0) {
                        // Media this page queued for download: the download work comes for it
                        // (a run already queued is kept and takes it too).
                        inboxEffects.downloads()
                    }

                    // A page without more data ends the pass right after its side effects.
                    if (!inbox.hasMore) {
                        return DoneResult(applied, cursor)
                    }
                }
                is Failure -> {
                    val error = result.error
                    // Only the first NO_DEVICE in a pass triggers re-registration. A second one
                    // falls through to handleFailure. The retry after re-registering also uses a
                    // page slot.
                    if (error.code == "NO_DEVICE" && !reregistered) {
                        reregistered = true
                        when (val status = device.attach()) {
                            DeviceRevoked -> return SyncRevoked
                            DeviceRelayOff -> return onRelayOff()
                            DevicePending -> return SyncPending
                            is HydrateFailure -> return handleFailure(status.error)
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
        // DoneResult as a finished pull.
        return DoneResult(applied, cursor)
    }

    /** The device state with the given columns replaced; ackedSeq and the last pull stay. */
    private fun withState(
        state: DeviceStateEntity,
        hydrated: Boolean = state.hydrated,
        relayOffAtMs: Long? = state.lastSeenMs,
        events: Boolean = state.paused,
        media: Boolean = state.flagged,
    ) = DeviceStateEntity(
        state.id, state.deviceId, state.secret, state.ackedSeq, state.state, hydrated,
        relayOffAtMs, state.updatedMs, events, media,
    )

    private companion object {
        /** Envelopes asked for per inbox page. */
        const val PAGE_SIZE = 200
    }

    /** Diagnostic log sink; messages are discarded in this build. */
    @Suppress("UNUSED_PARAMETER")
    private fun log(message: String) {
    }
}
