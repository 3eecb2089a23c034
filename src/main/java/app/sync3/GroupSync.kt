/*
 * Mirrors the server's groups into local storage: a list refresh replaces the stored group set and
 * purges messages of groups the server stopped listing, a details call stores a group with its
 * ordered roster and admin set, and archive calls turn message DTOs into archive items plus
 * reaction pairs. Each server call goes through caller.executeRequest and branches on Success or
 * Failure. Failures pass through logFailure, and most then return a user message built from the
 * error with a fixed fallback string. A Forbidden archive fetch removes the group and its messages
 * locally. startSync cancels any running job and launches replayAll, which resets list and admin
 * state, replays parked envelopes and then refreshes the list.
 */
package app.sync3

import app.richtext.RichText
import app.mapping.toEntity
import app.mapping.userMessage
import app.network.ErrorMapper
import app.network.LazySerializers
import app.network.PinRequest
import app.network.GroupDetailsResponse
import app.network.GroupMessageDto
import app.network.GroupMessagesResponse
import app.network.GroupsApi
import app.chat.SyncRepository
import app.retry.NetworkError
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.Forbidden
import app.retry.Roles
import app.retry.ApiResult.Success
import app.retry.Unauthenticated
import app.session.SessionManager
import app.storage.hasArchive
import app.sync.ArchiveFreezeState
import app.sync.DecodedEnvelope
import app.sync.EnvelopeDecoder
import app.network.CreateGroupRequest
import app.sync.UnknownEvent
import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.EntryProcessor
import app.sync4.GroupEntity
import app.sync4.GroupArchiveItem
import app.sync4.GroupMemberEntity
import app.sync4.RoutingMessagingService
import app.text.IsoTimestamps
import app.actions.DispatchFunction
import app.actions.StorageValueSupplier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import retrofit2.Response

/**
 * Keeps the local groups, their rosters and their message archives in step with the server.
 */
class GroupSync(
    val api: GroupsApi,
    val caller: ErrorMapper,
    val store: EntryProcessor,
    val db: ChatSyncer,
    val dbHelper: RoutingMessagingService,
    val reactions: SyncRepository,
    val accountProvider: StorageValueSupplier,
    val sessionManager: SessionManager,
    val scope: CoroutineScope,
    val logger: DispatchFunction,
    val freeze: ArchiveFreezeState,
) {
    /**
     * Written only inside the synchronized block of startSync, so only the most recently launched
     * replay is kept here.
     */
    var syncJob: Job? = null
    /**
     * Read once per write, so both timestamps of an ApplyContext get the same value.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val syncDelayMs = 900L
    /**
     * Sharing starts eagerly with a replay of one, so collection begins at construction and a new
     * collector receives the latest stored snapshot at once.
     */
    val groups = store.observeAll().shareIn(scope, SharingStarted.Eagerly, replay = 1)
    /**
     * Reset by replayAll; refreshPages sets it before and after the list request.
     */
    val mutableListState = MutableStateFlow(GroupListState(7))
    val listState = mutableListState.asStateFlow()
    /**
     * Maps a group id to the ids of its members whose role is "admin" in any letter case;
     * storeGroup replaces one group's entry at a time, and replayAll clears the whole map.
     */
    val mutableAdminIds = MutableStateFlow<Map<String, Set<String>>>(emptyMap())
    val adminIds = mutableAdminIds.asStateFlow()
    /**
     * The extra buffer of 16 lets emitters go ahead without suspending while collectors fall up to
     * 16 values behind.
     */
    val mutableEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val events = mutableEvents.asSharedFlow()

    /** Stores a group with its roster and drops messages cleared on the server. */
    suspend fun storeGroup(details: GroupDetailsResponse) {
        val groupId = details.group.id
        val group = GroupEntity.`copy$default`(details.group.toEntity(), null, details.clearedUpTo, false, 1024 or 131072)
        // The index keeps the server's roster order in the stored rows, and the verified value is
        // passed through Roles.normalizeRole before storage.
        val members = details.members.mapIndexed { index, member ->
            GroupMemberEntity(
                groupId,
                member.id,
                member.handle,
                member.name,
                member.avatar,
                member.color,
                member.role,
                member.creator,
                index,
                Roles.normalizeRole(member.verified),
            )
        }
        // The group and its roster are upserted together before any cleared messages are dropped.
        store.upsertGroup(group, ArrayList(members))
        val clearedAt = details.clearedUpTo
        // Only a non-null clearedUpTo triggers runFeedUpdate; a null one leaves stored messages
        // untouched.
        if (clearedAt != null) {
            db.runFeedUpdate(groupId, clearedAt)
        }
        // Recomputed from the full roster and replacing this group's previous set; roles "Admin",
        // "member" and "ADMIN" give a set of two ids.
        mutableAdminIds.update { it + (groupId to details.members.filter { m -> m.role.equals("admin", ignoreCase = true) }.map { m -> m.id }.toSet()) }
    }

    /**
     * Converts one server page into archive items, writes them with the given hasMore, then syncs
     * reactions; without an account id nothing is written.
     */
    suspend fun archivePage(groupId: String, messages: List<GroupMessageDto>, hasMore: Boolean?) {
        val accountId = accountProvider() ?: return
        // Messages with an invalid id or sender id, or with an unparseable timestamp, are skipped
        // without error.
        val items = messages.mapNotNull { message ->
            if (!EnvelopeDecoder.isValidId(message.id) || !EnvelopeDecoder.isValidId(message.senderId)) {
                return@mapNotNull null
            }
            val createdAt = IsoTimestamps.parseTimestamp(message.createdAt) ?: return@mapNotNull null
            // The first attachment that carries a value is stored as the payload. The DTO's getters
            // are named off by one: metadata holds "voice", attachments "media", extras "fmt",
            // nonce "clientId", isEdited "deleted" and isDeleted "edited".
            val deleted = message.isEdited
            // Voice is checked before media, and a JSON null counts as absent; with metadata null
            // and attachments set, the payload becomes an object keyed "media".
            val attachment = listOf("voice" to message.metadata, "media" to message.attachments)
                .firstOrNull { it.second != null && it.second !is JsonNull }
            // Order of precedence: a deleted message has no payload, then an attachment wins, then
            // a text message gets rich-text JSON built from its body and extras; any other kind
            // has no payload.
            val payload = when {
                deleted -> null
                attachment != null -> LazySerializers.serializers.encodeToString(
                    JsonElement.serializer(),
                    JsonObject(mapOf(attachment.first to attachment.second!!)),
                )
                message.kind == "text" -> RichText.formatToJson(RichText.parseFormatJson(message.body ?: "", message.extras))
                else -> null
            }
            // Falls back to the server id when the nonce is missing or not a valid id.
            val clientId = message.nonce?.takeIf { EnvelopeDecoder.isValidId(it) } ?: message.id
            // A deleted message is stored as a text message with empty text, whatever its original
            // kind.
            val type = if (deleted) "text" else message.kind
            val text = if (deleted) "" else message.body ?: ""
            // A message counts as edited only when it is not also deleted.
            val edited = message.isDeleted && !deleted
            // Each reply reference is kept only when it is a valid id, independently of the other.
            val replyMessageId = message.replyTo?.id?.takeIf { EnvelopeDecoder.isValidId(it) }
            val replySenderId = message.replyTo?.senderId?.takeIf { EnvelopeDecoder.isValidId(it) }
            GroupArchiveItem(
                message.senderId,
                clientId,
                message.id,
                createdAt,
                type,
                text,
                payload,
                deleted,
                edited,
                replyMessageId,
                replySenderId,
            )
        }
        val now = clock()
        db.fetchMedia(groupId, ArrayList(items), hasMore, ApplyContext(now, now, accountId, null))
        // Built from the raw list, so messages skipped above still pass their reactions on;
        // deleted messages and those with no reactions are left out.
        val reactionPairs = messages
            .filter { !it.isEdited && it.reactions.isNotEmpty() }
            .map { it.id to it.reactions }
        reactions.syncAll(reactionPairs)
    }

    /** Pulls the archive of a group forward from its newest local message, at most five pages. */
    suspend fun drainArchive(groupId: String): Boolean {
        // While the freeze state is on, every group counts as archived and the call returns true
        // without any network request.
        val archived = if (!freeze.isFrozen()) db.hasArchive(groupId) else true
        if (archived) return true
        logger("open")
        // With no newest local record, a single page is fetched from the start and written with
        // the server's hasMore.
        val newest = store.findRecords(groupId)
        if (newest == null) {
            val response = fetchArchive(groupId, null, null) ?: return false
            archivePage(groupId, response.messageList, response.hasMore)
            return true
        }
        // Cursor loop: each request asks for messages after the highest id seen so far, and
        // hasMore is passed as null because the loop decides whether to continue.
        var after: String = newest
        var page = 0
        while (true) {
            val response = fetchArchive(groupId, null, after) ?: return false
            if (response.messageList.isEmpty()) break
            archivePage(groupId, response.messageList, null)
            // maxOf compares the id strings lexicographically, so the cursor follows string order.
            after = response.messageList.maxOf { it.id }
            // A short page is the last one.
            if (response.messageList.size < 200) break
            // Five full pages of 200 each cap one drain at 1000 messages.
            page++
            if (page >= 5) break
        }
        // With fewer than 30 local records and a listed group, one more syncGroup pull runs, and
        // its failure is the only case that returns false here.
        if (store.countRecords(groupId) >= 30) return true
        val group = store.updateRecord(groupId)
        if (group == null || !group.listed) return true
        return syncGroup(groupId) != null
    }

    /**
     * Returns null on success, including when the server sends no clearedUpTo and nothing local
     * changes, or a user message on failure.
     */
    suspend fun clearMessages(groupId: String): String? {
        when (val result = caller.executeRequest { api.clearGroupMessages(groupId) }) {
            is Success -> {
                val clearedAt = result.value.clearedUpTo ?: return null
                db.runFeedUpdate(groupId, clearedAt)
                return null
            }
            is Failure -> {
                logFailure(result.error, "CLEAR")
                return result.error.userMessage(
                    "\u062a\u0639\u0630\u0651\u0631 \u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0626\u0644"
                )
            }
        }
    }

    /**
     * The list refresh is awaited before the new id is returned, and its outcome does not change
     * the result.
     */
    suspend fun createGroup(name: String, description: String?, avatarId: String?): ApiResult<String> {
        when (val result = caller.executeRequest { api.createGroup(CreateGroupRequest(name, description, avatarId)) }) {
            is Success -> {
                refreshPages()
                return Success(result.value.groupId)
            }
            is Failure -> {
                logFailure(result.error, "CREATE")
                return ApiResult.Failure(result.error)
            }
        }
    }

    /**
     * The group entry is removed locally before the request; on failure the list is reloaded from
     * the server, and messages are purged only on success.
     */
    suspend fun deleteGroup(groupId: String): String? {
        store.removeEntries(listOf(groupId))
        when (val result = caller.executeRequest { api.deleteGroup(groupId) }) {
            is Success -> {
                purgeGroups(listOf(groupId))
                return null
            }
            is Failure -> {
                logFailure(result.error, "DELETE")
                refreshPages()
                return result.error.userMessage(
                    "\u062a\u0639\u0630\u0651\u0631 \u062d\u0630\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"
                )
            }
        }
    }

    /**
     * Shared wrapper for calls that answer with group details; action is the label handed to
     * logFailure.
     */
    suspend fun reloadGroup(action: String, request: suspend () -> Response<GroupDetailsResponse>): String? {
        when (val result = caller.executeRequest(request)) {
            is Success -> {
                storeGroup(result.value)
                return null
            }
            is Failure -> {
                logFailure(result.error, action)
                return result.error.userMessage(
                    "\u062a\u0639\u0630\u0651\u0631 \u0630\u0644\u0643\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b."
                )
            }
        }
    }

    /**
     * Forbidden or HTTP 404 means the group is dropped locally and DetailsGone is returned; any
     * other failure yields JoinFailed with a user message.
     */
    suspend fun fetchDetails(groupId: String): GroupActionResult {
        when (val result = caller.executeRequest { api.getGroup(groupId) }) {
            is Success -> {
                storeGroup(result.value)
                return DetailsLoaded
            }
            is Failure -> {
                logFailure(result.error, "DETAILS")
                val error = result.error
                if (error !is Forbidden && error.httpCode != 404) {
                    return JoinFailed(
                        error.userMessage(
                            "\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"
                        )
                    )
                }
                // The group is gone or no longer ours: drop it locally.
                store.removeEntries(listOf(groupId))
                purgeGroups(listOf(groupId))
                return DetailsGone
            }
        }
    }

    /** Handles a failed groups call; an unauthenticated one is passed to the session. */
    suspend fun logFailure(error: NetworkError, action: String) {
        // Errors other than Unauthenticated have no effect here.
        if (error is Unauthenticated) {
            sessionManager.onSessionExpired()
        }
    }

    /**
     * Returns null on every failure, so callers cannot tell a Forbidden group, which is also
     * removed locally, from any other error.
     */
    suspend fun fetchArchive(groupId: String, since: String?, after: String?): GroupMessagesResponse? {
        when (val result = caller.executeRequest { api.getMessages(groupId, since, after) }) {
            is Success -> return result.value
            is Failure -> {
                logFailure(result.error, "ARCHIVE")
                if (result.error !is Forbidden) return null
                store.removeEntries(listOf(groupId))
                purgeGroups(listOf(groupId))
                return null
            }
        }
    }

    suspend fun purgeGroups(groupIds: List<String>) {
        // An empty list skips the database call.
        if (groupIds.isNotEmpty()) {
            db.deleteHydrationForConversations(groupIds)
        }
    }

    /**
     * A refusal carries whether the server answered Forbidden, along with the user message.
     */
    suspend fun joinGroup(groupId: String): JoinResult {
        when (val result = caller.executeRequest { api.joinGroup(groupId) }) {
            is Success -> {
                refreshPages()
                return Joined(groupId)
            }
            is Failure -> {
                logFailure(result.error, "JOIN")
                return Refused(
                    result.error.userMessage("\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u0646\u0636\u0645\u0627\u0645"),
                    result.error is Forbidden,
                )
            }
        }
    }

    /**
     * The local entry and its messages are removed only after the server accepts the leave.
     */
    suspend fun leaveGroup(groupId: String): String? {
        when (val result = caller.executeRequest { api.leaveGroup(groupId) }) {
            is Success -> {
                store.removeEntries(listOf(groupId))
                purgeGroups(listOf(groupId))
                return null
            }
            is Failure -> {
                logFailure(result.error, "LEAVE")
                return result.error.userMessage(
                    "\u062a\u0639\u0630\u0651\u0631\u062a \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629"
                )
            }
        }
    }

    /** Pulls new messages of one group; null when the server call failed. */
    suspend fun syncGroup(groupId: String): Int? {
        // An archived or frozen group has its flag cleared and reports zero new messages without a
        // request.
        val archived = if (!freeze.isFrozen()) db.hasArchive(groupId) else true
        if (archived) {
            db.setFlag(groupId, false)
            return 0
        }
        // The stored value for this group is passed to the server as the since cursor.
        val since = store.loadMembers(groupId)
        val response = fetchArchive(groupId, since, null) ?: return null
        archivePage(groupId, response.messageList, response.hasMore)
        // Counts the raw page, including messages that archivePage skipped.
        return response.messageList.size
    }

    /**
     * Order matters: state is reset, parked envelopes are replayed with failures dropped, and only
     * then is the list refreshed.
     */
    suspend fun replayAll() {
        mutableListState.value = GroupListState(7)
        mutableAdminIds.value = emptyMap()
        runGuarded("replay") { replayParked() }
        refreshPages()
    }

    /** Sets the mute flag locally first and restores it when the server refuses. */
    suspend fun setMuted(groupId: String, muted: Boolean): Boolean {
        // The flag is changed locally before the request and reverted on any failure; the return
        // value says whether the server accepted.
        store.updateFlag(groupId, muted)
        val result = caller.executeRequest { api.pinMessage(groupId, PinRequest(muted)) }
        val ok = result is Success
        if (!ok) {
            store.updateFlag(groupId, !muted)
        }
        return ok
    }

    suspend fun refreshPages(): Boolean {
        mutableListState.update { GroupListState.copy(it, true, null, 4) }
        when (val result = caller.executeRequest { api.listGroups() }) {
            is Success -> {
                // Listed local ids are read before replaceAll; with local a, b, c and server a, c,
                // only b has its messages purged.
                val localIds = db.readPendingRows().filter { it.listed }.map { it.id }
                store.replaceAll(result.value.groups.mapTo(ArrayList()) { it.toEntity() })
                val serverIds = result.value.groups.mapTo(HashSet()) { it.id }
                // Groups the server no longer lists lose their messages.
                purgeGroups(localIds.filter { it !in serverIds })
                // On success the whole state is replaced rather than copied.
                mutableListState.value = GroupListState(null, false, true)
                return true
            }
            is Failure -> {
                logFailure(result.error, "LIST")
                // On failure the current state is copied with the error's user message.
                mutableListState.update {
                    GroupListState.copy(
                        it,
                        false,
                        result.error.userMessage(
                            "\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"
                        ),
                        0,
                    )
                }
                return false
            }
        }
    }

    /** Replays parked envelopes page by page; returns how many could be decoded. */
    suspend fun replayParked(): Int {
        // Without an account id nothing is replayed and zero is returned.
        val accountId = accountProvider() ?: return 0
        var replayed = 0
        var changed = false
        while (true) {
            // Rows are taken in batches until an empty batch comes back.
            val parked = db.deleteRecord()
            if (parked.isEmpty()) break
            val envelopes = parked.map { p ->
                val element = p.payload?.let { json ->
                    runCatching { LazySerializers.serializers.parseToJsonElement(json) }.getOrNull()
                }
                // The parked row's columns: seq (sentAtMs), payload_version (attempts) and
                // accepted_at_ms (parkedAtMs).
                DecodedEnvelope(
                    p.sentAtMs,
                    p.eventId,
                    p.senderId,
                    null,
                    p.convKind,
                    p.convId,
                    p.eventClass,
                    p.parkedAtMs,
                    p.attempts,
                    p.payload,
                    EnvelopeDecoder.decodeEvent(element, false),
                )
            }
            // Only decodable envelopes are counted, and a batch with none ends the loop; a batch
            // of 200 with 150 decodable adds 150 and continues.
            val decodable = envelopes.count { it.event !is UnknownEvent }
            if (decodable == 0) break
            val now = clock()
            val result = db.updateItems(ArrayList(envelopes), ApplyContext(now, now, accountId, null))
            replayed += decodable
            changed = changed || result.inserted > 0
            // A batch smaller than 200 is taken as the last one.
            if (parked.size < 200) break
        }
        return replayed
    }

    fun startSync() {
        // Locking makes cancel-and-replace atomic, so two concurrent starts cannot both leave a
        // running job.
        synchronized(this) {
            syncJob?.cancel()
            syncJob = scope.launch { replayAll() }
        }
    }

    /** Runs [block]; failures other than cancellation are dropped. */
    suspend fun runGuarded(action: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /**
     * A response without group details gives NotFound, and an unparseable creation time becomes 0.
     */
    suspend fun searchGroups(query: String): FindResult {
        when (val result = caller.executeRequest { api.searchGroups(query) }) {
            is Success -> {
                val response = result.value
                val found = response.groupDetails ?: return NotFound
                val group = FoundGroup(
                    found.id,
                    found.handle,
                    found.name,
                    found.description,
                    found.avatar,
                    IsoTimestamps.parseTimestamp(found.createdAt) ?: 0L,
                    response.hasJoined(),
                    response.hasJoinable(),
                )
                return Found(group)
            }
            is Failure -> {
                logFailure(result.error, "SEARCH")
                return Failed(result.error.userMessage("\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0628\u062d\u062b"))
            }
        }
    }
}
