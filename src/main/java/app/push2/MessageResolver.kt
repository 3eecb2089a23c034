/*
 * Turns a push route into notification text by loading the stored message and then screening it.
 * MessageResolver drives the flow: it reads the message through PushPipeline, ends early with
 * Missing, Deleted or Suppressed, and otherwise builds a preview with collapsed whitespace and a
 * length cap. Sender labels come from the cache lookup first, then from the conversation or group
 * stored names. Blank names count as absent.
 */
package app.push2

import app.story.MessagePreview
import app.sync4.DaoDispatcher
import app.sync4.ConversationEntity
import app.sync4.DelegatingMessageDao
import app.sync4.GroupEntity
import app.sync4.GroupMemberEntity
import app.sync4.MessageEntity
import app.sync4.RoutingMessagingService

class PushPipeline(
    val messageDao: DaoDispatcher,
    private val conversationDao: RoutingMessagingService,
    private val groupDao: DelegatingMessageDao,
) {

    suspend fun findTitle(groupId: String): String? =
        (groupDao.updateRecord(groupId) as GroupEntity?)?.name?.takeIf(String::isNotBlank)

    suspend fun findDescription(groupId: String, senderId: String): String? =
        (groupDao.loadItems(groupId) as List<GroupMemberEntity>).firstOrNull { it.userId == senderId }?.name?.takeIf(String::isNotBlank)

    suspend fun findCaption(conversationId: String): String? =
        (conversationDao.checkEntry(conversationId) as ConversationEntity?)?.peerName?.takeIf(String::isNotBlank)

    suspend fun findCount(conversationId: String): Int? =
        (conversationDao.checkEntry(conversationId) as ConversationEntity?)?.unread
}

class MessageResolver(private val parent: PushPipeline, private val cacheLookup: suspend () -> Map<String, String>, private val pageSource: suspend () -> Any?) {

    suspend fun buildMessage(route: PushRoute, selfId: String, receivedSentAt: Long): ResolutionOutcome {
        val id = route.id
        val message = parent.messageDao.observeEvents(id, selfId) as MessageEntity? ?: return ResolutionOutcome.Missing
        // A stored message older than the pushed send time (minus 15 s of slack) counts as missing
        val isStale = receivedSentAt > 0L && (message.serverId ?: message.timestamp) < receivedSentAt - 15000L
        if (isStale) return ResolutionOutcome.Missing
        if (message.deleted) return ResolutionOutcome.Deleted
        // findCount gives null for an unknown conversation, which is not 0, so only a known direct
        // conversation with zero unread is suppressed.
        if (route.kind == RouteType.DIRECT && parent.findCount(id) == 0) {
            return ResolutionOutcome.Suppressed
        }

        val senderName = resolveLabel(route, message.senderId)?.trim().orEmpty()
        // Asking for one character beyond the cap lets the check below see that the preview was
        // longer.
        var body = MessagePreview.previewWithLimit(message.kind, message.body, message.threadId, false, PUSH_PREVIEW_MAX_LENGTH + 1)
            .replace(Regex("\\s+"), " ").trim()
        // For example, a collapsed preview of 141 characters keeps its first 140, trimmed, and
        // gains an ellipsis.
        if (body.length > PUSH_PREVIEW_MAX_LENGTH) {
            body = body.take(PUSH_PREVIEW_MAX_LENGTH).trim() + "…"
        }
        // An empty preview falls back to fixed text, which includes the sender label when one was
        // found.
        if (body.isEmpty()) {
            body = if (senderName.isNotEmpty()) "رسالة جديدة من $senderName" else "رسالة جديدة"
        }

        return FoundResult(
            NotificationText(
                senderName.ifEmpty { "همس" },
                body,
                message.legacyId,
            ),
            message.kind,
        )
    }

    /**
     * A non-blank cached name wins. For groups, the member's name falls back to the group name.
     */
    suspend fun resolveLabel(route: PushRoute, senderId: String): String? {
        val id = route.id
        val remembered = cacheLookup()[senderId]?.takeIf(String::isNotBlank)
        if (remembered != null) return remembered
        return if (route.kind == RouteType.GROUP) {
            parent.findDescription(id, senderId) ?: parent.findTitle(id)
        } else {
            // With no peer name, pageSource runs, its result is ignored, and the caption is read
            // once more.
            parent.findCaption(id) ?: pageSource().let { parent.findCaption(id) }
        }
    }
}

private const val PUSH_PREVIEW_MAX_LENGTH = 140
