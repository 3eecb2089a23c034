package app.sync4

import app.story.StoryCodec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The event outbox (event_outbox): edits, deletes, reactions and receipts this account sends,
 * each applied locally at once and kept, with what it changed (its undo), until the relay takes
 * or refuses it; and the message, reaction and preview rows those events touch. Each transaction
 * method runs its body (in the companion) inside one database transaction in the implementation.
 */
abstract class SyncRepository {
    /** Blanks a message and marks it deleted. */
    abstract suspend fun applyUpdate(senderId: String, msgId: String): Int

    /** Transaction: [applyReaction]. */
    abstract suspend fun cancelTransfer(eventId: String, nowMs: Long): Int

    /** The receipts of a conversation not tried yet. */
    abstract suspend fun loadChat(conversationId: String): List<EventOutboxEntity>

    abstract suspend fun updateOutbox(event: EventOutboxEntity): Int

    abstract suspend fun insertReaction(reaction: ReactionEntity)

    abstract suspend fun insertReactionMark(mark: ReactionMarkEntity)

    /** Puts back a message's text, meta and edit state. */
    abstract suspend fun saveSearchContent(senderId: String, msgId: String, body: String, meta: String?, edited: Boolean, editedAtMs: Long?): Int

    /** Transaction: [applyLabelChange]. */
    abstract suspend fun recordSend(event: EventOutboxEntity, msgId: String, atMs: Long): Boolean

    /** Transaction: [processTextEdit]. */
    abstract suspend fun retryTransfer(event: EventOutboxEntity, msgId: String, bodyText: String, fmtJson: String?, editTsMs: Long): Boolean

    /** Transaction: [applyMessageLabels]. */
    abstract suspend fun submit(event: EventOutboxEntity, senderId: String, msgId: String, emoji: String, add: Boolean): Boolean

    /** Transaction: [updateReadState]. */
    abstract suspend fun runAction(event: EventOutboxEntity, delivered: Boolean, cursor: String): Boolean

    /** Deletes an event. */
    abstract suspend fun removeChat(eventId: String): Int

    /** Deletes the reactions of the message with this legacy id. */
    abstract suspend fun resetChat(legacyId: String): Int

    /** Deletes one reaction mark. */
    abstract suspend fun clearGroup(refSenderId: String, refMsgId: String, reactorId: String, emoji: String): Int

    abstract suspend fun findChat(eventId: String): EventOutboxEntity?

    abstract suspend fun insertOutbox(event: EventOutboxEntity)

    abstract suspend fun insertTombstone(tombstone: TombstoneEntity): Long

    /** Marks an event tried. */
    abstract suspend fun removeEntry(eventId: String): Int

    /** A group's preview says its message was deleted, unless it shows a later one. */
    abstract suspend fun removeGroupEvent(groupId: String, createdAtMs: Long): Int

    /** A conversation's preview says its message was deleted, unless it shows a later one. */
    abstract suspend fun removeLegacyEvent(conversationId: String, createdAtMs: Long): Int

    /** Deletes the inbox events that waited for this message. */
    abstract suspend fun applyDelete(refSenderId: String, refMsgId: String): Int

    /** Every event, oldest first. */
    abstract suspend fun loadOutbox(): List<EventOutboxEntity>

    abstract suspend fun findReactionMark(refSenderId: String, refMsgId: String, reactorId: String, emoji: String): ReactionMarkEntity?

    /** The reactions of the message with this legacy id. */
    abstract suspend fun lookupChat(legacyId: String): ReactionEntity?

    abstract suspend fun findByAccount(senderId: String, msgId: String): MessageEntity?

    /** Transaction: [incrementVersion]. */
    abstract suspend fun toggleTransfer(eventId: String): EventOutboxEntity?

    /** Transaction: [applyMediaUpdate]. */
    abstract suspend fun resetTransfer(eventId: String): EventOutboxEntity?

    companion object {
        private val reactionsSerializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

        @Suppress("UNCHECKED_CAST")
        private val undoSerializer: KSerializer<EventUndo>
            get() = EventUndo.Companion.serializer() as KSerializer<EventUndo>

        /**
         * Deletes a message of this account: the message is blanked and the conversation's
         * preview says so, and [event] is queued with what the message held, to put it back if
         * the relay refuses. False when there is nothing to delete.
         */
        @JvmStatic
        suspend fun applyLabelChange(store: SyncRepository, event: EventOutboxEntity, msgId: String, atMs: Long): Boolean {
            val message = store.findByAccount(event.senderId, msgId) ?: return false
            if (message.deleted) return false
            // MessageEntity's fields in table order: threadId is the meta, timestamp
            // created_at_ms and readAt edited_at_ms.
            val undo = EditUndo(message.senderId, message.msgId, message.body, message.threadId, message.edited, message.readAt, atMs)
            store.applyUpdate(message.senderId, message.msgId)
            if (event.convKind == "group") {
                store.removeGroupEvent(message.conversationId, message.timestamp)
            } else {
                store.removeLegacyEvent(message.conversationId, message.timestamp)
            }
            store.insertOutbox(withUndo(event, EventUndo(undo, null)))
            return true
        }

        /**
         * Edits a text message of this account: the new text shows at once, and [event] is
         * queued with the old text to put back if the relay refuses. False when the message is
         * gone, deleted or not text.
         */
        @JvmStatic
        suspend fun processTextEdit(
            store: SyncRepository,
            event: EventOutboxEntity,
            msgId: String,
            body: String,
            fmtJson: String?,
            editTsMs: Long,
        ): Boolean {
            val message = store.findByAccount(event.senderId, msgId) ?: return false
            if (message.deleted || message.kind != "text") return false
            val undo = EditUndo(message.senderId, message.msgId, message.body, message.threadId, message.edited, message.readAt, editTsMs)
            // A whisper reference of the message stays with the new text.
            val meta = StoryCodec.encodeWrapper(fmtJson, StoryCodec.decodeWrapper(message.threadId))
            store.saveSearchContent(message.senderId, message.msgId, body, meta, true, editTsMs)
            store.insertOutbox(withUndo(event, EventUndo(undo, null)))
            return true
        }

        /**
         * Turns this account's reaction on a message on or off: the reaction shows at once, and
         * [event] is queued with the former choice to put back if the relay refuses. False when
         * the message is unknown or the reaction is already so.
         */
        @JvmStatic
        suspend fun applyMessageLabels(
            store: SyncRepository,
            event: EventOutboxEntity,
            senderId: String,
            msgId: String,
            emoji: String,
            add: Boolean,
        ): Boolean {
            val message = store.findByAccount(senderId, msgId) ?: return false
            val me = event.senderId
            val legacyId = message.legacyId
            val reactions = legacyId?.let { readReactions(store, it) } ?: LinkedHashMap()
            val mark = store.findReactionMark(senderId, msgId, me, emoji)
            val was = mark?.active ?: (reactions[emoji]?.contains(me) == true)
            if (was == add) return false
            store.insertReactionMark(ReactionMarkEntity(senderId, msgId, me, emoji, event.createdAt, event.eventId, add))
            if (legacyId != null) writeReaction(store, legacyId, reactions, emoji, me, add)
            store.insertOutbox(withUndo(event, EventUndo(null, ReactUndo(senderId, msgId, emoji, was))))
            return true
        }

        /**
         * Queues a delivered or read receipt of a conversation up to [cursor]. Receipts of the
         * same kind not tried yet and not further are replaced; false when one already goes as
         * far.
         */
        @JvmStatic
        suspend fun updateReadState(store: SyncRepository, event: EventOutboxEntity, read: Boolean, cursor: String): Boolean {
            // The flag marks a read receipt: MessageRepository's markRead passes true, markDelivered false.
            val type = if (read) "READ" else "DELIVERED"
            for (queued in store.loadChat(event.conversationId)) {
                val queuedPayload = runCatching { Json.parseToJsonElement(queued.payload) as? JsonObject }.getOrNull() ?: continue
                if ((queuedPayload["type"] as? JsonPrimitive)?.content != type) continue
                val upTo = (queuedPayload["upToLegacyId"] as? JsonPrimitive)?.content ?: continue
                if (upTo >= cursor) return false
                store.removeChat(queued.eventId)
            }
            val payload = JsonObject(mapOf("type" to JsonPrimitive(type), "upToLegacyId" to JsonPrimitive(cursor))).toString()
            store.insertOutbox(EventOutboxEntity.copy(event, payload, 0, null, 0x700))
            return true
        }

        /** The relay took the event: it leaves the outbox. Null when it was not there. */
        @JvmStatic
        suspend fun incrementVersion(store: SyncRepository, eventId: String): EventOutboxEntity? {
            val event = store.findChat(eventId) ?: return null
            store.removeChat(eventId)
            return event
        }

        /**
         * The relay refused the event: what it changed is put back and it leaves the outbox.
         * Null when it was not there.
         */
        @JvmStatic
        suspend fun applyMediaUpdate(store: SyncRepository, eventId: String): EventOutboxEntity? {
            val event = store.findChat(eventId) ?: return null
            // EventOutboxEntity's last field holds the undo column.
            val undo = event.lastError?.let { json -> runCatching { Json.decodeFromString(undoSerializer, json) }.getOrNull() }
            undo?.edit?.let { edit ->
                store.saveSearchContent(edit.senderId, edit.msgId, edit.body, edit.meta, edit.edited, edit.editedAtMs)
            }
            undo?.react?.let { react ->
                val senderId = react.senderIdText
                val msgId = react.msgIdText
                val emoji = react.emojiText
                if (react.wasText) {
                    store.insertReactionMark(ReactionMarkEntity(senderId, msgId, event.senderId, emoji, event.createdAt, event.eventId, true))
                } else {
                    store.clearGroup(senderId, msgId, event.senderId, emoji)
                }
                val legacyId = store.findByAccount(senderId, msgId)?.legacyId
                if (legacyId != null) {
                    writeReaction(store, legacyId, readReactions(store, legacyId), emoji, event.senderId, react.wasText)
                }
            }
            store.removeChat(eventId)
            return event
        }

        /**
         * One more failed try of an event: the count goes up and it counts as tried. Returns the
         * new count, or 0 when the event is gone.
         */
        @JvmStatic
        suspend fun applyReaction(store: SyncRepository, eventId: String, nowMs: Long): Int {
            val event = store.findChat(eventId) ?: return 0
            // The copy keeps payload (0x40) and the undo column (0x400) and sets tried.
            val attempts = event.attempts + 1
            store.updateOutbox(EventOutboxEntity.copy(event, event.payload, attempts, null, 0x440))
            return attempts
        }

        private fun withUndo(event: EventOutboxEntity, undo: EventUndo): EventOutboxEntity =
            EventOutboxEntity(
                event.eventId, event.senderId, event.kind, event.convKind, event.conversationId, event.eventClass,
                event.payload, event.createdAt, event.attempts, event.tried, Json.encodeToString(undoSerializer, undo),
            )

        private suspend fun readReactions(store: SyncRepository, legacyId: String): LinkedHashMap<String, List<String>> {
            val reactions = LinkedHashMap<String, List<String>>()
            val stored = store.lookupChat(legacyId) ?: return reactions
            runCatching { Json.decodeFromString(reactionsSerializer, stored.map) }.getOrNull()?.let { reactions.putAll(it) }
            return reactions
        }

        private suspend fun writeReaction(
            store: SyncRepository,
            legacyId: String,
            reactions: LinkedHashMap<String, List<String>>,
            emoji: String,
            userId: String,
            on: Boolean,
        ) {
            val users = reactions[emoji].orEmpty().filter { it != userId }
            val updated = if (on) users + userId else users
            if (updated.isEmpty()) reactions.remove(emoji) else reactions[emoji] = updated
            if (reactions.isEmpty()) {
                store.resetChat(legacyId)
            } else {
                store.insertReaction(ReactionEntity(legacyId, Json.encodeToString(reactionsSerializer, reactions)))
            }
        }
    }
}

/** [SyncRepository.updateReadState] on this store. */
suspend fun SyncRepository.updateReadState(event: EventOutboxEntity, delivered: Boolean, cursor: String): Boolean =
    SyncRepository.updateReadState(this, event, delivered, cursor)

/** [SyncRepository.applyMessageLabels] on [store]. */
suspend fun applyMessageLabels(
    store: SyncRepository,
    event: EventOutboxEntity,
    senderId: String,
    msgId: String,
    emoji: String,
    add: Boolean,
): Boolean = SyncRepository.applyMessageLabels(store, event, senderId, msgId, emoji, add)
