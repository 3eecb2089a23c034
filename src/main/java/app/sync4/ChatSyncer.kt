package app.sync4

import app.story.MessagePreview
import app.story.StoryCodec
import app.richtext.RichText
import app.sync.DecodedEnvelope
import app.sync.DeleteEvent
import app.sync.EditMessage
import app.sync.EnvelopeDecoder
import app.sync.EnvelopeEvent
import app.sync.HydratedItem
import app.sync.MessageEvent
import app.sync.ReactionEvent
import app.sync.ReceiptEvent
import app.sync.SelfClearEvent
import app.sync.TombstoneEvent
import app.text.IsoTimestamps
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The relay data of the signed-in account: messages as they arrive from the inbox, the history
 * pages of hydration and the group archive, the imports of a device link, and the tables that
 * keep their bookkeeping (applied, parked and pending events, tombstones, gaps, reactions,
 * hydration progress, the device state). Each transaction method runs its body (in the
 * companion) inside one database transaction in the implementation.
 */
abstract class ChatSyncer {
    /** The conversation ids that have messages, each once. */
    abstract suspend fun insertArticle(): List<String>

    /** The gaps, newest first, again whenever the table changes. */
    abstract fun observeChanges(): Flow<List<GapEntity>>

    /** Transaction: [processEntries]. */
    abstract suspend fun updateItems(envelopes: ArrayList<DecodedEnvelope>, context: ApplyContext): ApplyReport

    /** Up to 200 parked envelopes of group conversations, oldest first. */
    abstract suspend fun deleteRecord(): List<ParkedEnvelopeEntity>

    /** The events waiting for a message that has not arrived, oldest first. */
    abstract suspend fun updateFeedTitle(refSenderId: String, refMsgId: String): List<PendingEventEntity>

    /** Deletes the media downloads whose message is gone or deleted. */
    abstract suspend fun fetchAll(): Int

    abstract suspend fun loadFeedState(refSenderId: String, refMsgId: String, reactorId: String, emoji: String): ReactionMarkEntity?

    /** The reactions of the message with this legacy id. */
    abstract suspend fun loadGroupState(legacyId: String): ReactionEntity?

    /** Sets a conversation's unread count to the others' messages after [afterLegacyId]. */
    abstract suspend fun saveSettings(conversationId: String, meId: String, afterLegacyId: String): Int

    /** One more unread message in the conversation. */
    abstract suspend fun insertItem(conversationId: String): Int

    /** Gives a message a new msgId. */
    abstract suspend fun upsertLink(senderId: String, msgId: String, newMsgId: String): Int

    /** Transaction: [runCleanupSteps]. */
    abstract suspend fun loadFromArchive(): Int

    /** Blanks a message and marks it deleted. */
    abstract suspend fun removeTag(senderId: String, msgId: String): Int

    /** Moves a conversation's cleared mark forward to [upTo]. */
    abstract suspend fun renameTag(conversationId: String, upTo: String): Int

    abstract suspend fun loadFeed(conversationId: String): ConversationEntity?

    /** Whether the group archive has more pages to fetch. */
    abstract suspend fun setFlag(groupId: String, archiveMore: Boolean): Int

    /** Moves a group's cleared mark forward to [upTo]. */
    abstract suspend fun fetchBy(groupId: String, upTo: String): Int

    /** Deletes every gap. */
    abstract suspend fun insertSource(): Int

    abstract suspend fun markRead(conversationId: String, deliveredUpTo: String?, readUpTo: String?): Int

    /** Deletes every parked envelope. */
    abstract suspend fun updateSource(): Int

    abstract suspend fun findByKey(senderId: String, msgId: String): TombstoneEntity?

    /** Deletes every pending event. */
    abstract suspend fun deleteSource(): Int

    abstract suspend fun updateTimestamp(first: String, second: String, third: String, timestamp: Long): Int

    /** Deletes every reaction mark. */
    abstract suspend fun upsertSource(): Int

    /** The conversation's preview, unless it already shows a later message. */
    abstract suspend fun updateStatus(conversationId: String, preview: String, lastMessageAt: String, lastMessageAtMs: Long, mine: Boolean): Int

    abstract suspend fun deleteHydrationForConversations(conversationIds: List<String>): Int

    abstract suspend fun upsertDeviceState(state: DeviceStateEntity)

    /** Deletes a parked envelope. */
    abstract suspend fun applyEntryUpdate(senderId: String, eventId: String): Int

    abstract suspend fun upsertSnapshot(hydration: HydrationEntity)

    /** Deletes the events that waited for a message. */
    abstract suspend fun applyKeyUpdate(refSenderId: String, refMsgId: String): Int

    abstract suspend fun upsertReaction(reaction: ReactionEntity)

    /** Deletes the pending events received before [cutoffMs]. */
    abstract suspend fun updateByTime(cutoffMs: Long): Int

    abstract suspend fun upsertReactionMark(mark: ReactionMarkEntity)

    /** Deletes the reactions of the message with this legacy id. */
    abstract suspend fun resetById(legacyId: String): Int

    /** Deletes every confirmed message. */
    abstract suspend fun clearSource(): Int

    /** Deletes the conversation's messages up to and including [upTo]. */
    abstract suspend fun applyPairUpdate(conversationId: String, upTo: String): Int

    /** The device state row, if the device was ever set up. */
    abstract suspend fun readAllRows(): DeviceStateEntity?

    /** An edit of a text message, applied only when it is later than the stored one. */
    abstract suspend fun writeMessageRecord(senderId: String, msgId: String, body: String, editedAtMs: Long, meta: String?): Int

    abstract suspend fun updateRange(first: Long, second: Long): Int

    abstract suspend fun fetchMessages(): List<ConversationEntity>

    abstract suspend fun fetchMarks(): List<GapEntity>

    abstract suspend fun readPendingRows(): List<GroupEntity>

    /** 500 confirmed messages of a conversation from [offset], oldest first. */
    abstract suspend fun fetchPage(conversationId: String, offset: Int): List<MessageEntity>

    abstract suspend fun fetchGaps(): List<ReactionMarkEntity>

    /** Confirms an own message; the first acceptance wins. */
    abstract suspend fun writeMessageUpdate(senderId: String, msgId: String, legacyId: String?, acceptedAtMs: Long, createdAt: String): Int

    abstract suspend fun fetchHydration(): List<ReactionEntity>

    abstract suspend fun lookupById(groupId: String): GroupEntity?

    abstract suspend fun fetchConversations(): List<TombstoneEntity>

    abstract suspend fun lookupLatest(conversationId: String): HydrationEntity?

    /** 1 when the event was applied before, else 0. */
    abstract suspend fun findForQuery(senderId: String, eventId: String): Int

    abstract suspend fun insertFolder(applied: AppliedEventEntity): Long

    /** Inserts a conversation unless one with its id exists (-1 then). */
    abstract suspend fun insertGroup(conversation: ConversationEntity): Long

    /** Transaction: [applyInboxPage]. */
    abstract suspend fun syncItems(envelopes: ArrayList<DecodedEnvelope>, context: ApplyContext, cursor: Long): ApplyReport

    abstract suspend fun insertConversationSummary(download: MediaDownloadEntity): Long

    /** Transaction: [clearConversation]. */
    abstract suspend fun runFeedLookup(conversationId: String, upTo: String): Int

    abstract suspend fun insertGap(gap: GapEntity): Long

    abstract suspend fun insertHydration(group: GroupEntity): Long

    /** Inserts a message; one with its key is left as it is. */
    abstract suspend fun insertMessage(message: MessageEntity)

    abstract suspend fun insertParkedEnvelope(envelope: ParkedEnvelopeEntity): Long

    abstract suspend fun insertPendingEvent(event: PendingEventEntity): Long

    /** Transaction: [syncConversations]. */
    abstract suspend fun fetchMedia(groupId: String, items: ArrayList<GroupArchiveItem>, hasMore: Boolean?, context: ApplyContext): ApplyReport

    abstract suspend fun insertTombstone(tombstone: TombstoneEntity): Long

    /** Transaction: [clearGroup]. */
    abstract suspend fun runFeedUpdate(groupId: String, upTo: String): Int

    abstract suspend fun runFeedCleanup(first: String, second: String): Any?

    abstract suspend fun updateSyncTime(id: String, timestamp: Long): Int

    abstract suspend fun updateReadTime(id: String, timestamp: Long): Int

    /** Transaction: [hydrateEntries]. */
    abstract suspend fun search(
        conversationId: String,
        items: ArrayList<HydratedItem>,
        cursor: String?,
        context: ApplyContext,
        kind: String,
        counted: Boolean,
    ): ApplyReport

    abstract suspend fun findByPair(senderId: String, msgId: String): MessageEntity?

    abstract suspend fun findByKeys(senderId: String, legacyId: String): MessageEntity?

    /** Transaction: [syncAll]. */
    abstract suspend fun importPart(part: ImportedPart, context: ApplyContext): ApplyReport

    /** The message with this legacy id. */
    abstract suspend fun lookupForFile(legacyId: String): MessageEntity?

    companion object {
        /** Pending events that found no message within this time are dropped. */
        const val PENDING_TTL_MS: Long = 7L * 24 * 60 * 60 * 1000

        /** The stored form of a message's reactions: each emoji with the ids of the users who chose it. */
        private val reactionsSerializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

        /**
         * Applies envelopes (inbox pages and replayed parked envelopes): each event once, in
         * order. Envelopes of a group this device does not know yet are parked; events about a
         * message that has not arrived wait as pending events until it does.
         */
        @JvmStatic
        suspend fun processEntries(dao: ChatSyncer, envelopes: List<DecodedEnvelope>, context: ApplyContext): ApplyReport {
            val report = ConversationSummaryBuilder()
            for (envelope in envelopes) {
                dao.applyEnvelope(envelope, context, report)
            }
            return report.build()
        }

        /**
         * One inbox page: its envelopes, then the cursor the relay gave for it and the time of
         * the pull, so a crash never leaves the page applied with the cursor behind it (or the
         * reverse). Pending events too old to find their message go at the same time.
         */
        @JvmStatic
        suspend fun applyInboxPage(dao: ChatSyncer, envelopes: List<DecodedEnvelope>, context: ApplyContext, cursor: Long): ApplyReport {
            val report = processEntries(dao, envelopes, context)
            val state = dao.readAllRows()
            if (state != null) {
                // The cursor only moves forward.
                dao.upsertDeviceState(
                    DeviceStateEntity(
                        state.id, state.deviceId, state.secret, maxOf(state.ackedSeq, cursor), state.state, state.hydrated,
                        state.lastSeenMs, context.pullOkAtMs, state.paused, state.flagged,
                    ),
                )
            }
            dao.updateByTime(context.nowMs - PENDING_TTL_MS)
            return report
        }

        /**
         * A page of history for one conversation (hydration): its messages and tombstones. With
         * [counted], the conversation's hydration row takes the page's cursor and counts, which
         * the caller compares with the relay's manifest afterwards.
         */
        @JvmStatic
        suspend fun hydrateEntries(
            dao: ChatSyncer,
            conversationId: String,
            items: List<HydratedItem>,
            cursor: String?,
            context: ApplyContext,
            kind: String,
            counted: Boolean,
        ): ApplyReport {
            val report = ConversationSummaryBuilder()
            var messages = 0
            var tombstones = 0
            for (item in items) {
                when (val event = item.event) {
                    is MessageEvent -> {
                        messages++
                        dao.storeMessage(
                            item.senderUserId, event, conversationId, kind, item.legacyId, item.acceptedAtMs,
                            item.editedAtMs, "hydrate", context, report, incoming = false,
                        )
                    }
                    is TombstoneEvent -> {
                        tombstones++
                        dao.deleteMessage(item.senderUserId, event.msgId, conversationId, kind, item.legacyId, context, report)
                    }
                    else -> report.countSkipped()
                }
            }
            if (counted) {
                val hydration = dao.lookupLatest(conversationId)
                if (hydration != null) {
                    dao.upsertSnapshot(
                        HydrationEntity(
                            hydration.conversationId, cursor, hydration.expected, hydration.expectedTombstones, hydration.maxLegacyId,
                            hydration.received + messages, hydration.receivedTombstones + tombstones, hydration.done,
                        ),
                    )
                }
            }
            return report.build()
        }

        /**
         * A page of a group's archive. [hasMore] (when given) says whether older pages remain.
         */
        @JvmStatic
        suspend fun syncConversations(
            dao: ChatSyncer,
            groupId: String,
            items: List<GroupArchiveItem>,
            hasMore: Boolean?,
            context: ApplyContext,
        ): ApplyReport {
            val report = ConversationSummaryBuilder()
            for (item in items) {
                // The archive item's fields in the order GroupSync gives them: the flag in
                // "edited" says deleted, the one in "deleted" says edited, "replyTo" holds the
                // replied message id and "threadId" its sender.
                val deleted = item.edited
                val edited = item.deleted
                if (deleted) {
                    dao.deleteMessage(item.senderId, item.msgId, groupId, "group", item.legacyId, context, report)
                    continue
                }
                val event = MessageEvent(item.msgId, item.kind, item.body, item.meta, item.threadId, item.replyTo, item.legacyId, null, 0L)
                dao.storeMessage(
                    item.senderId, event, groupId, "group", item.legacyId, item.timestampMs,
                    if (edited) item.timestampMs else null, "archive", context, report, incoming = false,
                )
            }
            if (hasMore != null) {
                dao.setFlag(groupId, hasMore)
            }
            return report.build()
        }

        /**
         * What a device link brings over: conversations with their marks, messages with their
         * reactions, reaction marks and gaps.
         */
        @JvmStatic
        suspend fun syncAll(dao: ChatSyncer, part: ImportedPart, context: ApplyContext): ApplyReport {
            val report = ConversationSummaryBuilder()
            for (row in part.convs) {
                val conversation = row as ImportedConversation
                if (conversation.kind == "group") {
                    // Groups come from the server with their members; an unknown one is fetched.
                    if (dao.lookupById(conversation.importId) == null) {
                        report.readIds.add(conversation.importId)
                        continue
                    }
                    conversation.clearedUpTo?.let { clearGroup(dao, conversation.importId, it) }
                    continue
                }
                val created = dao.insertGroup(
                    placeholderConversation(
                        conversation.importId, conversation.peerId ?: "", conversation.peerHandle ?: "",
                        conversation.peerName ?: "", context.nowMs, listed = true,
                    ),
                )
                if (created != -1L) report.removedIds.add(conversation.importId)
                conversation.clearedUpTo?.let { clearConversation(dao, conversation.importId, it, context.meId) }
                if (conversation.peerDelivered != null || conversation.peerRead != null) {
                    val stored = dao.loadFeed(conversation.importId)
                    dao.markRead(
                        conversation.importId,
                        later(stored?.peerDeliveredUpTo, conversation.peerDelivered),
                        later(stored?.peerReadUpTo, conversation.peerRead),
                    )
                }
            }
            for (row in part.messages) {
                val message = row as ImportedMessage
                val legacyId = (message.event as? MessageEvent)?.forwardedFrom
                    ?: (message.event as? TombstoneEvent)?.legacyId
                when (val event = message.event) {
                    is MessageEvent -> dao.storeMessage(
                        message.senderId, event, message.conversationId, message.kind, legacyId, message.sentAt,
                        message.deliveredAt, "link", context, report, incoming = false,
                    )
                    is TombstoneEvent -> dao.deleteMessage(
                        message.senderId, event.msgId, message.conversationId, message.kind, legacyId, context, report,
                    )
                    else -> report.countSkipped()
                }
                @Suppress("UNCHECKED_CAST")
                val reactions = message.attributes as Map<String, List<String>>
                if (legacyId != null && reactions.isNotEmpty()) {
                    dao.upsertReaction(ReactionEntity(legacyId, Json.encodeToString(reactionsSerializer, reactions)))
                }
            }
            for (row in part.marks) {
                dao.upsertReactionMark(row as ReactionMarkEntity)
            }
            for (row in part.gaps) {
                dao.insertGap(row as GapEntity)
            }
            return report.build()
        }

        /**
         * Drops what the relay gave this device so it can be fetched again from the archive:
         * confirmed messages (unsent ones stay), parked and pending events, gaps, reaction marks,
         * the hydration progress of every conversation and the downloads of removed messages; the
         * device counts as not hydrated afterwards. Returns the number of rows removed.
         */
        @JvmStatic
        suspend fun runCleanupSteps(dao: ChatSyncer): Int {
            // Read before the messages go, so their hydration rows can be found.
            val conversationIds = dao.insertArticle()
            var removed = 0
            removed += dao.clearSource()
            removed += dao.updateSource()
            removed += dao.insertSource()
            removed += dao.deleteSource()
            removed += dao.upsertSource()
            if (conversationIds.isNotEmpty()) {
                removed += dao.deleteHydrationForConversations(conversationIds)
            }
            removed += dao.fetchAll()
            val state = dao.readAllRows()
            if (state != null && state.hydrated) {
                dao.upsertDeviceState(
                    DeviceStateEntity(
                        state.id, state.deviceId, state.secret, state.ackedSeq, state.state, false,
                        state.lastSeenMs, state.updatedMs, state.paused, state.flagged,
                    ),
                )
            }
            return removed
        }

        /**
         * Clears a direct conversation up to [upTo]: the mark moves forward and the messages up
         * to it go. The unread count is taken again from what is left.
         */
        @JvmStatic
        suspend fun clearConversation(dao: ChatSyncer, conversationId: String, upTo: String, meId: String?): Int {
            dao.renameTag(conversationId, upTo)
            val removed = dao.applyPairUpdate(conversationId, upTo)
            if (meId != null) dao.saveSettings(conversationId, meId, upTo)
            return removed
        }

        /** Clears a group up to [upTo]: the mark moves forward and the messages up to it go. */
        @JvmStatic
        suspend fun clearGroup(dao: ChatSyncer, groupId: String, upTo: String): Int {
            dao.fetchBy(groupId, upTo)
            return dao.applyPairUpdate(groupId, upTo)
        }

        // ---- applying one envelope ----

        private suspend fun ChatSyncer.applyEnvelope(envelope: DecodedEnvelope, context: ApplyContext, report: ConversationSummaryBuilder) {
            val senderId = envelope.senderUserId
            val eventId = envelope.eventId
            // An event is applied once; a parked copy of an applied one is dropped.
            if (findForQuery(senderId, eventId) > 0) {
                applyEntryUpdate(senderId, eventId)
                report.countSkipped()
                return
            }
            val group = envelope.convKind == "group"
            if (group) {
                if (lookupById(envelope.convId) == null) {
                    // Kept until the group is known; the caller fetches the new group.
                    insertParkedEnvelope(
                        ParkedEnvelopeEntity(
                            senderId, eventId, envelope.seq, envelope.convKind, envelope.convId, envelope.eventClass,
                            envelope.version, envelope.payload, envelope.timestampMs, context.nowMs,
                        ),
                    )
                    report.failedCount++
                    report.readIds.add(envelope.convId)
                    return
                }
            } else if (envelope.event is MessageEvent && loadFeed(envelope.convId) == null) {
                // A first message of a conversation this device has not seen: a placeholder until
                // the conversation list is fetched again.
                val peerId = if (senderId != context.meId) senderId else ""
                if (insertGroup(placeholderConversation(envelope.convId, peerId, "", "", envelope.timestampMs, listed = false)) != -1L) {
                    report.removedIds.add(envelope.convId)
                }
            }
            applyEvent(
                envelope.event, senderId, eventId, envelope.convId, envelope.convKind, envelope.legacyId,
                envelope.timestampMs, envelope.payload, context, report,
            )
            insertFolder(AppliedEventEntity(senderId, eventId, context.nowMs))
            applyEntryUpdate(senderId, eventId)
        }

        private suspend fun ChatSyncer.applyEvent(
            event: EnvelopeEvent?,
            senderId: String,
            eventId: String,
            conversationId: String,
            convKind: String,
            legacyId: String?,
            acceptedAtMs: Long,
            payload: String?,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
        ) {
            when (event) {
                is MessageEvent -> storeMessage(
                    senderId, event, conversationId, convKind, event.forwardedFrom ?: legacyId, acceptedAtMs, null,
                    "relay", context, report, incoming = senderId != context.meId,
                )
                is TombstoneEvent -> deleteMessage(senderId, event.msgId, conversationId, convKind, event.legacyId ?: legacyId, context, report)
                is EditMessage -> {
                    val message = findByPair(event.senderId, event.ref)
                    if (event.senderId != senderId) {
                        report.countSkipped()
                    } else if (message == null) {
                        waitForMessage(senderId, eventId, event.senderId, event.ref, "MESSAGE_EDIT", payload, acceptedAtMs, context, report)
                    } else {
                        editMessage(message, event, convKind, report)
                    }
                }
                is DeleteEvent -> deleteMessage(event.refSenderId, event.refMsgId, conversationId, convKind, event.legacyId, context, report)
                is ReactionEvent -> {
                    val legacy = event.legacyId ?: findByPair(event.refSenderId, event.refMsgId)?.legacyId
                    if (legacy == null) {
                        waitForMessage(senderId, eventId, event.refSenderId, event.refMsgId, "REACTION", payload, acceptedAtMs, context, report)
                    } else {
                        react(event, senderId, eventId, legacy, acceptedAtMs, report)
                    }
                }
                is ReceiptEvent -> receipt(event, senderId, conversationId, convKind, acceptedAtMs, context, report)
                is SelfClearEvent -> {
                    // Only this account's own devices clear its copy of a conversation.
                    if (senderId != context.meId) {
                        report.countSkipped()
                    } else {
                        if (convKind == "group") clearGroup(this, conversationId, event.upToLegacyId)
                        else clearConversation(this, conversationId, event.upToLegacyId, context.meId)
                        report.groupIds.add(conversationId)
                    }
                }
                // Unknown and unreadable events are recorded as applied so they are not read again.
                else -> report.countSkipped()
            }
        }

        /**
         * Stores one message. A message that was deleted before it arrived stays away; an own
         * message sent from this device is confirmed instead of stored twice.
         */
        private suspend fun ChatSyncer.storeMessage(
            senderId: String,
            event: MessageEvent,
            conversationId: String,
            convKind: String,
            legacyId: String?,
            acceptedAtMs: Long,
            editedAtMs: Long?,
            origin: String,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
            incoming: Boolean,
        ) {
            // MessageEvent's fields in decode order: senderId is the meta, chatId and parentId
            // the replied sender and message, forwardedFrom the legacy id, relayMedia the media
            // id and timestampMs the media's size.
            val msgId = event.msgId
            if (findByKey(senderId, msgId) != null) {
                report.countSkipped()
                return
            }
            val createdAt = IsoTimestamps.formatTimestamp(acceptedAtMs)
            val existing = findByPair(senderId, msgId)
            if (existing != null) {
                if (senderId == context.meId && existing.status != "sent") {
                    writeMessageUpdate(senderId, msgId, legacyId, acceptedAtMs, createdAt)
                    report.appliedCount++
                } else {
                    report.countSkipped()
                }
                return
            }
            val replySenderId = event.chatId
            val replyMsgId = event.parentId
            val replyLegacyId = if (replySenderId != null && replyMsgId != null) findByPair(replySenderId, replyMsgId)?.legacyId else null
            val message = MessageEntity(
                senderId, msgId, conversationId, legacyId, event.body, event.kind, event.senderId, createdAt, acceptedAtMs,
                acceptedAtMs, false, editedAtMs != null, editedAtMs, replySenderId, replyMsgId, replyLegacyId, "sent", origin,
            )
            // Looked up above in the same transaction, so the insert adds the row.
            insertMessage(message)
            report.receivedCount++
            val mine = senderId == context.meId
            // A message no later than the conversation's last message is in its unread count
            // already when the list brought the row (the server's count); a placeholder (no peer
            // yet) counts each one until the list fills it.
            val counted = incoming && !mine && convKind != "group" &&
                loadFeed(conversationId)?.let { it.peerHandle.isNotEmpty() && it.lastMessageAtMs >= acceptedAtMs } == true
            if (convKind != "group") {
                val preview = MessagePreview.previewText(event.kind, event.body, event.senderId, false)
                updateStatus(conversationId, preview, createdAt, acceptedAtMs, mine)
            }
            if (incoming && !mine) {
                if (convKind != "group" && conversationId != context.viewingConversationId && !counted) insertItem(conversationId)
                @Suppress("UNCHECKED_CAST")
                (report.receipts as MutableMap<String, Long>).putIfAbsent(conversationId, acceptedAtMs)
                @Suppress("UNCHECKED_CAST")
                if (legacyId != null) (report.cursors as MutableMap<String, String>)[conversationId] = legacyId
            }
            val mediaId = event.relayMedia
            if (mediaId != null && !mine) {
                val queued = insertConversationSummary(
                    MediaDownloadEntity(senderId, msgId, mediaId, legacyId, conversationId, event.kind, event.timestampMs, "queued", 0, false, context.nowMs),
                )
                if (queued != -1L) report.mediaCount++
            }
            replayPending(senderId, msgId, conversationId, convKind, context, report)
        }

        /** Applies the events that waited for this message, then forgets them. */
        private suspend fun ChatSyncer.replayPending(
            senderId: String,
            msgId: String,
            conversationId: String,
            convKind: String,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
        ) {
            val pending = updateFeedTitle(senderId, msgId)
            if (pending.isEmpty()) return
            applyKeyUpdate(senderId, msgId)
            for (entry in pending) {
                // PendingEventEntity's fields in table order: createdAtMs is the accepted time.
                val element = runCatching { Json.parseToJsonElement(entry.payload) }.getOrNull()
                val event = EnvelopeDecoder.decodeEvent(element, false)
                applyEvent(event, entry.senderId, entry.eventId, conversationId, convKind, null, entry.createdAtMs, entry.payload, context, report)
            }
        }

        /**
         * Keeps an event whose message has not arrived. An event about a deleted message is
         * dropped instead.
         */
        private suspend fun ChatSyncer.waitForMessage(
            senderId: String,
            eventId: String,
            refSenderId: String,
            refMsgId: String,
            type: String,
            payload: String?,
            acceptedAtMs: Long,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
        ) {
            if (payload == null || findByKey(refSenderId, refMsgId) != null) {
                report.countSkipped()
                return
            }
            insertPendingEvent(PendingEventEntity(senderId, eventId, refSenderId, refMsgId, type, payload, acceptedAtMs, context.nowMs, null))
        }

        private suspend fun ChatSyncer.editMessage(message: MessageEntity, event: EditMessage, convKind: String, report: ConversationSummaryBuilder) {
            // EditMessage's fields: ref is the message id, timestampMs the edit time and media the
            // formatting. A whisper reference of the message stays with the new text.
            val meta = StoryCodec.encodeWrapper(RichText.formatToJson(event.media), StoryCodec.decodeWrapper(message.threadId))
            if (writeMessageRecord(message.senderId, message.msgId, event.body, event.timestampMs, meta) > 0) {
                report.skippedCount++
                if (convKind != "group") {
                    updateStatus(
                        message.conversationId, MessagePreview.previewText(message.kind, event.body, meta, false),
                        message.createdAt, message.timestamp, message.origin == "local",
                    )
                }
            }
        }

        /**
         * Deletes a message for good: blanked, remembered as a tombstone (so a late copy stays
         * away) and without the events and reactions that were about it.
         */
        private suspend fun ChatSyncer.deleteMessage(
            senderId: String,
            msgId: String,
            conversationId: String,
            convKind: String,
            legacyId: String?,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
        ) {
            val message = findByPair(senderId, msgId)
            val legacy = legacyId ?: message?.legacyId
            insertTombstone(TombstoneEntity(senderId, msgId, message?.conversationId ?: conversationId, legacy, context.nowMs))
            applyKeyUpdate(senderId, msgId)
            if (message == null || message.deleted) {
                report.countSkipped()
                return
            }
            removeTag(senderId, msgId)
            if (legacy != null) resetById(legacy)
            report.addConversation(message.conversationId, legacy)
            if (convKind != "group") {
                updateStatus(
                    message.conversationId, MessagePreview.previewText(message.kind, "", null, true),
                    message.createdAt, message.timestamp, senderId == context.meId,
                )
            }
        }

        /**
         * A reaction turned on or off. Each reactor's latest choice per emoji wins, so a late
         * older event changes nothing.
         */
        private suspend fun ChatSyncer.react(
            event: ReactionEvent,
            reactorId: String,
            eventId: String,
            legacyId: String,
            atMs: Long,
            report: ConversationSummaryBuilder,
        ) {
            val mark = loadFeedState(event.refSenderId, event.refMsgId, reactorId, event.emoji)
            if (mark != null && mark.atMs > atMs) {
                report.countSkipped()
                return
            }
            upsertReactionMark(ReactionMarkEntity(event.refSenderId, event.refMsgId, reactorId, event.emoji, atMs, eventId, event.on))
            val stored = loadGroupState(legacyId)
            val reactions = LinkedHashMap<String, List<String>>()
            if (stored != null) {
                runCatching { Json.decodeFromString(reactionsSerializer, stored.map) }.getOrNull()?.let { reactions.putAll(it) }
            }
            val users = reactions[event.emoji].orEmpty().filter { it != reactorId }
            val updated = if (event.on) users + reactorId else users
            if (updated.isEmpty()) reactions.remove(event.emoji) else reactions[event.emoji] = updated
            if (reactions.isEmpty()) {
                resetById(legacyId)
            } else {
                upsertReaction(ReactionEntity(legacyId, Json.encodeToString(reactionsSerializer, reactions)))
            }
            report.editedCount++
        }

        /**
         * A receipt. From the peer of a direct conversation it moves the peer's delivered and
         * read marks forward; from another device of this account it means the conversation was
         * read there.
         */
        private suspend fun ChatSyncer.receipt(
            event: ReceiptEvent,
            senderId: String,
            conversationId: String,
            convKind: String,
            atMs: Long,
            context: ApplyContext,
            report: ConversationSummaryBuilder,
        ) {
            if (senderId == context.meId) {
                if (event.read) {
                    saveSettings(conversationId, context.meId, event.upTo)
                    report.reactionIds.add(conversationId)
                }
                report.reactionCount++
                return
            }
            if (convKind == "group") {
                report.countSkipped()
                return
            }
            val conversation = loadFeed(conversationId)
            if (conversation == null) {
                report.countSkipped()
                return
            }
            // Reading a message also delivers it.
            val delivered = later(conversation.peerDeliveredUpTo, event.upTo)
            val read = if (event.read) later(conversation.peerReadUpTo, event.upTo) else conversation.peerReadUpTo
            markRead(conversationId, delivered, read)
            report.reactionCount++
            @Suppress("UNCHECKED_CAST")
            (report.cursors as MutableMap<String, String>)[conversationId] = event.upTo
        }

        /** The later of two legacy ids (they sort by time); null only when both are. */
        private fun later(a: String?, b: String?): String? = when {
            a == null -> b
            b == null -> a
            else -> if (b > a) b else a
        }

        /**
         * A direct conversation known only by its id (and what a link brought of its peer). One
         * first seen in the inbox stays unlisted until the conversation list comes from the
         * server, as it may be a request.
         */
        private fun placeholderConversation(id: String, peerId: String, peerHandle: String, peerName: String, atMs: Long, listed: Boolean) =
            ConversationEntity(
                id, "direct", peerId, peerHandle, peerName, null, null, IsoTimestamps.formatTimestamp(atMs), atMs, false, 0,
                false, false, listed, null, null, null, false, null, null, null, false,
            )

        // ConversationSummaryBuilder hands its fields to ApplyReport in constructor order:
        // receivedCount is inserted, appliedCount confirmed, skippedCount edited, failedCount
        // parked, deletedCount skipped, previews/conversationIds the deleted legacy ids and
        // their conversations (addConversation), groupIds cleared, removedIds new
        // conversations, cursors deliveredUpTo, readIds new groups, editedCount reactions,
        // reactionCount receipts, reactionIds read elsewhere, mediaCount media queued and
        // receipts incomingFirstAt.
        private fun ConversationSummaryBuilder.countSkipped() {
            deletedCount++
        }
    }
}
