/*
 * Runs three kinds of history rounds against the relay. A gap-fill round covers direct and group
 * conversations from a given time. A one-time full download of direct conversations checks counts
 * per conversation before confirming completion to the server. A group round re-verifies every
 * group and forgets settled groups the server no longer lists. Each round reads the manifest first
 * and stops early on a missing device id or a frozen archive, and the full and group rounds share
 * hydrateConversation, which keeps a per-conversation snapshot, resumes from its saved cursor and
 * compares server, received and local counts.
 */
package app.sync

import app.actions.StorageValueSupplier
import app.groups.isGroupSettled
import app.network.ErrorMapper
import app.network.HydrateItemDto
import app.network.GroupsCompleteRequest
import app.network.HydrateCompleteRequest
import app.network.HydratePageResponse
import app.network.RelayApi
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.NetworkError
import app.retry.ApiResult.Success
import app.retry.Unauthenticated
import app.retry.Unexpected
import app.session.SessionManager
import app.sync4.ApplyContext
import app.sync4.ConversationEntity
import app.sync4.DaoDispatcher
import app.sync4.ChatSyncer
import app.sync4.DeviceStateEntity
import app.sync4.HydrationEntity
import app.text.IsoTimestamps
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

// Downloads conversation and group history from the relay and checks the
// stored counts against the server manifest. All rounds share one lock.

class HydrateRepository(
    private val api: RelayApi,
    private val caller: ErrorMapper,
    private val store: ChatSyncer,
    private val counts: DaoDispatcher,
    private val deviceIds: StorageValueSupplier,
    private val fallback: SessionManager,
    private val applyReactions: suspend (List<Pair<String, Map<String, List<String>>>>) -> Unit,
    private val prefsStore: LaunchBlockTwo,
    private val freeze: ArchiveFreezeState,
) {
    /**
     * Every timestamp in the class comes from here: freeze stamps, apply contexts, the boot-round
     * age check and the synced stamp.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Each public round holds this for its whole run, so rounds never interleave store writes;
     * Mutex is not reentrant, so helpers called inside a round must not take it again.
     */
    private val mutex = Mutex()
    /**
     * Starts idle with zero done and zero total; only downloadAll and the local-failure path of
     * fetchSafely change it.
     */
    private val _state = MutableStateFlow(HydrationProgress(false, 0, 0))
    val state: StateFlow<HydrationProgress> = _state.asStateFlow()

    /**
     * Returns HydrateNoDevice without a device id, HydrateDone when frozen or finished, and the
     * mapped failure for any other error. Unlike downloadAll it compares no counts, sends no
     * completion and leaves the progress state alone.
     */
    suspend fun hydrateConversations(sinceMs: Long): DecodeResult {
        return mutex.withLock {
            val deviceId = deviceIds.get() ?: return HydrateNoDevice
            if (freeze.isFrozen()) return HydrateDone
            // The argument 1 matches the group round, while downloadAll passes null.
            val manifest = caller.executeRequest { api.getHydrateManifest(1) }
            val body = when (manifest) {
                is Success -> manifest.value
                is Failure -> {
                    // An ARCHIVE_FROZEN code is not reported as a failure: the freeze time is
                    // stamped and the round ends as done.
                    if (manifest.error.code != "ARCHIVE_FROZEN") return handleFailure(manifest.error)
                    return recordFreezeTime(HydrateDone)
                }
            }
            if (body.frozen) return recordFreezeTime(HydrateDone)
            // Start one minute early so pages that straddle the boundary are not missed.
            val since = IsoTimestamps.formatTimestamp((sinceMs - 60000L).coerceAtLeast(0L))
            val direct = body.conversations.map {
                ConversationRecord(it.id, "direct", it.count, it.tombstones, it.maxLegacyId, it.clearedUpTo, it.peerId)
            }
            // A null groups list counts as no groups, so the round still covers direct
            // conversations.
            val groups = (body.groups ?: emptyList()).map {
                ConversationRecord(it.id, "group", it.count, it.tombstones, it.maxLegacyId, it.clearedUpTo, "")
            }
            // Entries whose id fails the check are dropped before any store write.
            val validConversations = (direct + groups).filter { EnvelopeDecoder.isValidId(it.id) }
            var filled = 0
            for (conv in validConversations) {
                // Direct conversations get a local row before pages are applied; groups get none
                // here.
                if (conv.kind == "direct") createPlaceholder(conv)
                refreshRecord(conv)
                var cursor: String? = null
                // The label lets the group 404 case leave only this conversation's page loop and
                // move on to the next one.
                pages@ while (true) {
                    val page = caller.executeRequest { fetchPage(conv, since, cursor) }
                    val pageBody = when (page) {
                        is Success -> page.value
                        is Failure -> {
                            // A group the server no longer knows is skipped.
                            if (conv.kind == "group" && page.error.httpCode == 404) break@pages
                            // A freeze found mid-round ends the whole round as done, and
                            // conversations already applied keep their rows.
                            if (page.error.code == "ARCHIVE_FROZEN") return recordFreezeTime(HydrateDone)
                            return handleFailure(page.error)
                        }
                    }
                    val summaries = pageBody.items.mapNotNull { toSummary(it) }
                    val now = clock()
                    // The final false marks this as a gap-fill apply; hydrateConversation passes
                    // true.
                    store.search(conv.id, ArrayList(summaries), pageBody.cursor, ApplyContext(now, now, deviceId, null), conv.kind, false)
                    // Counts raw items, including the ones toSummary dropped.
                    filled += pageBody.items.size
                    cursor = pageBody.cursor
                    // Stops on hasMore false or on a null cursor, so a server that claims more
                    // pages without giving a cursor cannot loop forever.
                    if (!pageBody.hasMore || cursor == null) break
                }
            }
            // The groups figure reads -1 when the manifest had no groups list.
            trace("N7c HYDRATE gap-filled items=" + filled + " groups=" + (body.groups?.size ?: -1))
            HydrateDone
        }
    }

    /**
     * Once the device row is marked hydrated this returns HydrateAlreadyDone without any request.
     * Only the manifest's direct conversations are processed here, and groups are left to
     * hydrateGroups.
     */
    suspend fun downloadAll(): DecodeResult {
        return mutex.withLock {
            val deviceId = deviceIds.get() ?: return HydrateNoDevice
            val device = store.readAllRows()
            if (device != null && device.hydrated) return HydrateAlreadyDone
            // Covers both a missing row and a row without a device id, and returns a fixed
            // user-facing message.
            if (device?.deviceId == null) {
                return DecodeFailure(Unexpected("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
            }
            // A frozen archive goes through markArchiveFrozen, which can update a not-yet-hydrated
            // device row and still returns done.
            if (freeze.isFrozen()) return markArchiveFrozen()
            val manifest = caller.executeRequest { api.getHydrateManifest(null) }
            val body = when (manifest) {
                is Success -> manifest.value
                is Failure -> {
                    if (manifest.error.code == "ARCHIVE_FROZEN") return markArchiveFrozen()
                    return handleFailure(manifest.error)
                }
            }
            if (body.frozen) return markArchiveFrozen()
            val conversations = body.conversations.filter { EnvelopeDecoder.isValidId(it.id) }
            // The total is the count of valid conversations, and progress advances once per
            // conversation whether it matched or not, for example 3 of 5.
            _state.value = HydrationProgress(true, 0, conversations.size)
            trace("N7c HYDRATE start conversations=" + conversations.size)
            try {
                var matched = 0
                var mismatched = 0
                for (d in conversations) {
                    val conv = ConversationRecord(d.id, "direct", d.count, d.tombstones, d.maxLegacyId, d.clearedUpTo, d.peerId)
                    // Frozen or Failed ends the whole download at once; the finally block then
                    // turns the running flag off.
                    when (val outcome = hydrateConversation(conv, deviceId)) {
                        ConversationOutcome.Matched -> matched++
                        ConversationOutcome.Mismatched -> mismatched++
                        ConversationOutcome.Frozen -> return markArchiveFrozen()
                        is ConversationOutcome.Failed -> return handleFailure(outcome.error)
                    }
                    _state.value = HydrationProgress(true, matched + mismatched, conversations.size)
                }
                // Any mismatch returns before the completion call, so the device is not updated
                // and a later call runs again, skipping conversations whose snapshot is already
                // done.
                if (mismatched > 0) {
                    trace("N7c HYDRATE mismatch conversations=" + mismatched + " matched=" + matched)
                    return ConversationMismatch(mismatched)
                }
                // Completion is sent only when every conversation matched.
                when (val completion = caller.executeRequest { api.completeHydrate(HydrateCompleteRequest()) }) {
                    is Failure -> return handleFailure(completion.error)
                    is Success -> {
                        // Reread after completion so the copy starts from the current row, not the
                        // one read at the start.
                        val current = store.readAllRows()
                        if (current != null) {
                            // Writes the same copy that markArchiveFrozen writes; with no row
                            // nothing is written, but the round still returns done.
                            store.upsertDeviceState(DeviceStateEntity.copy(current, null, null, null, true, null, false, false, 2 or 4 or 8 or 16 or 64 or 256 or 512))
                        }
                    }
                }
                trace("N7c HYDRATE complete conversations=" + matched)
                HydrateDone
            } finally {
                // Runs on every exit, including early returns and exceptions, so the running flag
                // never stays true, while done and total keep their last values.
                _state.value = _state.value.let { HydrationProgress(false, it.done, it.total) }
            }
        }
    }

    /**
     * The gap-fill passes its formatted time as since, and hydrateConversation passes null.
     */
    private suspend fun fetchPage(
        conv: ConversationRecord,
        since: String?,
        cursor: String?,
    ): Response<HydratePageResponse> {
        // Each request asks for at most 200 items per page.
        val pageLimit = 200
        return if (conv.kind == "group") {
            api.getGroupHydrate(conv.id, cursor, pageLimit, since)
        } else {
            api.getHydrate(conv.id, cursor, pageLimit, since)
        }
    }

    /**
     * Drops an item when its sender or legacy id fails the check or acceptedAt cannot be parsed;
     * an unparseable deliveredAt only becomes null and the item is kept.
     */
    private fun toSummary(d: HydrateItemDto): HydratedItem? {
        if (EnvelopeDecoder.isValidId(d.senderUserId) && EnvelopeDecoder.isValidId(d.legacyId)) {
            val accepted = IsoTimestamps.parseTimestamp(d.acceptedAt) ?: return null
            val delivered = d.deliveredAt?.let { IsoTimestamps.parseTimestamp(it) }
            return HydratedItem(d.senderUserId, d.legacyId, accepted, delivered, EnvelopeDecoder.decodeEvent(d.attachment, false))
        }
        return null
    }

    /**
     * Reads the clearedUpTo id from the manifest entry; a null or invalid id means nothing is
     * applied, and groups and direct conversations use different store calls.
     */
    private suspend fun refreshRecord(conv: ConversationRecord) {
        val recordId = conv.clearedUpTo
        val processable = recordId != null && EnvelopeDecoder.isValidId(recordId)
        if (!processable) return
        if (conv.kind == "group") {
            // The processable check has already ruled out a null id here.
            store.fetchBy(conv.id, recordId!!)
        } else {
            store.renameTag(conv.id, recordId!!)
        }
    }

    /**
     * Does nothing when a row already exists, so repeated rounds never replace an existing
     * conversation; a new row carries the peer id and a zero time formatted like the other
     * timestamps.
     */
    private suspend fun createPlaceholder(conv: ConversationRecord) {
        if (store.loadFeed(conv.id) != null) return
        val ts = clock()
        val record = ConversationEntity(
            conv.id,
            "direct",
            conv.peerId,
            "",
            "",
            null,
            null,
            IsoTimestamps.formatTimestamp(0L),
            0L,
            false,
            0,
            false,
            false,
            true,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
        )
        store.insertGroup(record)
        // The ts value appears only in this trace message.
        trace("N7c HYDRATE placeholder-conversation now=" + ts)
    }

    // True when every flagged group passes the settled check.
    private suspend fun hasActiveDevices(): Boolean {
        // The boot check calls this, so a single unsettled flagged group forces a full group round
        // even inside the six-hour window.
        val flagged = store.readPendingRows().filter { it.archiveMore }
        if (flagged.isEmpty()) return true
        for (group in flagged) {
            if (!isGroupSettled(store, group.id)) return false
        }
        return true
    }

    /**
     * An Unauthenticated error also notifies the session manager before mapping; RELAY_DISABLED
     * gets its own result, and everything else wraps the error.
     */
    private suspend fun handleFailure(error: NetworkError): DecodeResult {
        val type = error::class.simpleName
        val code = error.code ?: "-"
        trace("N7c HYDRATE failed " + type + " http=" + error.httpCode + " code=" + code)
        if (error is Unauthenticated) {
            fallback.onSessionExpired()
        }
        if (error.code == "RELAY_DISABLED") return HydrateRelayDisabled
        return DecodeFailure(error)
    }

    /**
     * Mirrors handleFailure for group rounds and returns the group result types.
     */
    private suspend fun handleGroupFailure(error: NetworkError): SyncAuth {
        val type = error::class.simpleName
        val code = error.code ?: "-"
        trace("L11b GROUPS failed " + type + " http=" + error.httpCode + " code=" + code)
        if (error is Unauthenticated) {
            fallback.onSessionExpired()
        }
        if (error.code == "RELAY_DISABLED") return GroupsRelayDisabled
        return FailedResult(error)
    }

    /**
     * Stamps the freeze time first, even when the device row is missing and a failure is returned.
     * A device not yet hydrated gets a per-device preference key and a row update, while a
     * hydrated one is left as it is; done is returned in both cases.
     */
    private suspend fun markArchiveFrozen(): DecodeResult {
        freeze.freeze(clock())
        val device = store.readAllRows()
            ?: return DecodeFailure(Unexpected("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u062d\u0633\u0627\u0628\u0643 \u0628\u0639\u062f."))
        if (!device.hydrated) {
            val deviceId = device.deviceId
            if (deviceId != null) {
                freeze.prefs.edit().putBoolean("archive.byFreeze." + deviceId, true).apply()
            }
            store.upsertDeviceState(DeviceStateEntity.copy(device, null, null, null, true, null, false, false, 2 or 4 or 8 or 16 or 64 or 256 or 512))
        }
        trace("L11b ARCHIVE frozen hydrated-by-freeze=" + !device.hydrated)
        return HydrateDone
    }

    /**
     * Generic, so one helper stamps the freeze time and passes back either a download result or a
     * group result.
     */
    private fun <T> recordFreezeTime(value: T): T {
        val now = clock()
        freeze.freeze(now)
        return value
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates; any other exception
     * from block becomes a failure result and clears the running flag.
     */
    suspend fun fetchSafely(block: suspend () -> DecodeResult): DecodeResult {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            trace("N7c HYDRATE local-failure " + e::class.simpleName)
            _state.value = _state.value.let { HydrationProgress(false, it.done, it.total) }
            DecodeFailure(Unexpected("\u062a\u0639\u0630\u0651\u0631 \u0646\u0642\u0644 \u0633\u062c\u0644\u0651\u0643\u060c \u0633\u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."))
        }
    }

    /**
     * A snapshot already marked done returns Matched with no request. Otherwise the snapshot is
     * reset only when the manifest figures differ, so an unchanged conversation keeps its cursor
     * and received counts across interrupted rounds.
     */
    private suspend fun hydrateConversation(conv: ConversationRecord, deviceId: String): ConversationOutcome {
        val existing = store.lookupLatest(conv.id)
        if (existing != null && existing.done) return ConversationOutcome.Matched
        if (conv.kind == "direct") createPlaceholder(conv)
        refreshRecord(conv)
        // For example, a stored expected of 10 with 2 tombstones and the same maxLegacyId is
        // unchanged, and its cursor is kept; an expected of 11 replaces the snapshot with a null
        // cursor and zero received.
        val unchanged = existing != null && existing.expected == conv.messageCount &&
            existing.expectedTombstones == conv.tombstoneCount && existing.maxLegacyId == conv.digest
        if (!unchanged) {
            store.upsertSnapshot(HydrationEntity(conv.id, null, conv.messageCount, conv.tombstoneCount, conv.digest, 0, 0, false))
        }
        // A conversation with a message count of zero skips paging but still goes through the
        // count checks below.
        if (conv.messageCount > 0) {
            // Resume from the cursor stored by an earlier, interrupted round.
            var cursor: String? = store.lookupLatest(conv.id)?.cursor
            while (true) {
                val page = caller.executeRequest { fetchPage(conv, null, cursor) }
                val pageBody = when (page) {
                    is Success -> page.value
                    is Failure -> {
                        // For a group a 404 is reported as a mismatch, not a failure, so the round
                        // goes on with the other conversations.
                        if (conv.kind == "group" && page.error.httpCode == 404) return ConversationOutcome.Mismatched
                        if (page.error.code == "ARCHIVE_FROZEN") return ConversationOutcome.Frozen
                        return ConversationOutcome.Failed(page.error)
                    }
                }
                val summaries = pageBody.items.mapNotNull { toSummary(it) }
                val now = clock()
                store.search(conv.id, ArrayList(summaries), pageBody.cursor, ApplyContext(now, now, deviceId, null), conv.kind, true)
                // Keeps only items that have reactions and a valid legacy id; takeIf turns an
                // empty list into null, so pages without reactions never call applyReactions.
                val reactions = pageBody.items
                    .filter { it.reactions.isNotEmpty() && EnvelopeDecoder.isValidId(it.legacyId) }
                    .map { Pair(it.legacyId, it.reactions) }
                    .takeIf { it.isNotEmpty() }
                if (reactions != null) {
                    try {
                        applyReactions(reactions)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Reaction failures do not stop the page loop.
                    }
                }
                cursor = pageBody.cursor
                if (!pageBody.hasMore || cursor == null) break
            }
        }
        // A missing snapshot after paging counts as a mismatch.
        val hydration = store.lookupLatest(conv.id) ?: return ConversationOutcome.Mismatched
        val digest = conv.digest
        // With a null digest both local counts are 0, so a direct conversation that expects any
        // messages cannot match.
        val localCount = if (digest == null) 0 else counts.removeItem(conv.id, digest) as Int
        val localTombstones = if (digest == null) 0 else counts.updateState(conv.id, digest) as Int
        val expected = conv.messageCount
        val expectedTombstones = conv.tombstoneCount
        val isGroup = conv.kind == "group"
        // For example, a group expecting 10 with 10 received and 12 local rows matches, while a
        // direct conversation with the same numbers does not.
        val serverComplete = hydration.received == expected && hydration.receivedTombstones == expectedTombstones
        // Groups may hold more local rows than the manifest counted; direct chats must match exactly.
        val matches = serverComplete && if (isGroup) {
            localCount >= expected && localTombstones >= expectedTombstones
        } else {
            localCount == expected && localTombstones == expectedTombstones
        }
        val label = if (isGroup) "L11b HYDRATE group" else "N7c HYDRATE conv"
        trace(
            label + "=" + conv.id.takeLast(6) + " expected=" + expected + " received=" + hydration.received +
                " local=" + localCount + " tombstones=" + expectedTombstones + "/" + hydration.receivedTombstones +
                "/" + localTombstones + " match=" + matches
        )
        if (!matches) {
            // A group mismatch resets the snapshot to a null cursor and zero received but keeps
            // its done flag, so the next round pages it again from the start; direct mismatches
            // keep their snapshot.
            if (isGroup) {
                store.upsertSnapshot(HydrationEntity(hydration.conversationId, null, hydration.expected, hydration.expectedTombstones, hydration.maxLegacyId, 0, 0, hydration.done))
            }
            return ConversationOutcome.Mismatched
        }
        // Saves the snapshot as done, so later rounds return Matched at the top with no request.
        store.upsertSnapshot(HydrationEntity(hydration.conversationId, hydration.cursor, hydration.expected, hydration.expectedTombstones, hydration.maxLegacyId, hydration.received, hydration.receivedTombstones, true))
        if (isGroup) {
            store.setFlag(conv.id, false)
        }
        return ConversationOutcome.Matched
    }

    /**
     * Wraps hydrateGroups like fetchSafely does, turning local exceptions into a failure result
     * but leaving the progress state alone.
     */
    suspend fun hydrateGroupsSafely(reason: String): SyncAuth {
        return try {
            hydrateGroups(reason)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            trace("L11b GROUPS local-failure " + e::class.simpleName)
            FailedResult(Unexpected("\u062a\u0639\u0630\u0651\u0631 \u0646\u0642\u0644 \u0633\u062c\u0644\u0651 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a\u060c \u0633\u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629."))
        }
    }

    /**
     * Needs a hydrated device row in state active with a device id; anything else returns
     * GroupsNotActive before any request.
     */
    private suspend fun hydrateGroups(reason: String): SyncAuth {
        return mutex.withLock {
            val deviceId = deviceIds.get() ?: return GroupsNoDevice
            val device = store.readAllRows()
            val stateDeviceId = device?.deviceId
            if (device == null || !device.hydrated || stateDeviceId == null || device.state != "active") {
                return GroupsNotActive
            }
            if (freeze.isFrozen()) return GroupsFrozen
            if (reason == "boot") {
                // A boot round is skipped when the last full round finished less than six hours ago.
                val syncedAt = prefsStore.prefs.getLong("synced." + stateDeviceId, -1L).takeIf { it > 0L }
                val age = syncedAt?.let { clock() - it }
                // For example, a stamp from five hours ago gives an age of 18000000, under
                // 21600000, so the round is skipped if every flagged group is settled; a stamp
                // later than the clock gives a negative age, and a full round runs.
                if (age != null && 0L <= age && age < 21600000L && hasActiveDevices()) {
                    return GroupsUpToDate
                }
            }
            val manifest = caller.executeRequest { api.getHydrateManifest(1) }
            val body = when (manifest) {
                is Success -> manifest.value
                is Failure -> {
                    if (manifest.error.code == "ARCHIVE_FROZEN") return recordFreezeTime(GroupsFrozen)
                    return handleGroupFailure(manifest.error)
                }
            }
            if (body.frozen) return recordFreezeTime(GroupsFrozen)
            val groupList = body.groups
            val token = body.groupsAsOf
            // Without either a groups list or an as-of token the round ends before any store
            // change.
            if (groupList == null || token == null) return GroupsNoGroups
            val groups = groupList.filter { EnvelopeDecoder.isValidId(it.id) }
            val serverIds = HashSet<String>()
            for (group in groups) {
                serverIds.add(group.id)
            }
            // A local group missing from the server list is forgotten only when it is settled; an
            // unsettled one keeps its snapshot.
            val localIds = store.readPendingRows().map { it.id }
            val forgotten = ArrayList<String>()
            for (id in localIds) {
                if (!serverIds.contains(id) && isGroupSettled(store, id)) {
                    forgotten.add(id)
                }
            }
            if (forgotten.isNotEmpty()) {
                store.deleteHydrationForConversations(forgotten)
                trace("L11b GROUPS forgot-left groups=" + forgotten.size)
            }
            var matched = 0
            var mismatched = 0
            for (group in groups) {
                val conv = ConversationRecord(group.id, "group", group.count, group.tombstones, group.maxLegacyId, group.clearedUpTo, "")
                when (val outcome = hydrateConversation(conv, deviceId)) {
                    ConversationOutcome.Matched -> matched++
                    ConversationOutcome.Mismatched -> mismatched++
                    ConversationOutcome.Frozen -> return recordFreezeTime(GroupsFrozen)
                    is ConversationOutcome.Failed -> return handleGroupFailure(outcome.error)
                }
            }
            trace(
                "L11b GROUPS round reason=" + reason + " groups=" + groups.size + " matched=" + matched +
                    " mismatched=" + mismatched
            )
            // A mismatch skips both the completion call and the synced stamp, so the next boot
            // round runs in full.
            if (mismatched > 0) return MismatchResult(mismatched)
            // Sends back the as-of token taken from this round's manifest.
            when (val completion = caller.executeRequest { api.completeGroupsHydrate(GroupsCompleteRequest(token, "groups")) }) {
                is Success -> {
                    val now = clock()
                    // The boot check reads this per-device stamp to decide whether a later round
                    // can be skipped.
                    prefsStore.prefs.edit().putLong("synced." + stateDeviceId, now).apply()
                    trace("L11b GROUPS complete groups=" + groups.size)
                    GroupsDone
                }
                is Failure -> handleGroupFailure(completion.error)
            }
        }
    }

    // Diagnostic messages are not recorded.
    private fun trace(message: String) {
    }
}
