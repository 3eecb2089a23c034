/*
 * Queues outgoing chat messages in a local outbox, resends them on request, streams a
 * conversation's stored messages and marks conversations read through the push API. send trims and
 * checks the text, stores an outbox row together with its pending message, then calls
 * notifier.schedule; requeue calls schedule only when the store reports the message pending again.
 * observe converts each stored list and drops a list equal to the one before it. markRead reports
 * an expired session on an Unauthenticated failure.
 */
package app.inbox

import app.dispatch.Notifier
import app.engine.IdGenerator
import app.groupchat.ui.ChatScreens
import app.network.ErrorMapper
import app.network.PushApi
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.ApiResult.Success
import app.retry.Unauthenticated
import app.retry.Validation
import app.richtext.RichFmt
import app.richtext.RichText
import app.session.SessionManager
import app.story.StoryCodec
import app.story.WhisperRef
import app.sync4.DaoDispatcher
import app.sync4.MessageEntity
import app.sync4.OutboxEntity
import app.sync4.SuspendDaoDelegate
import kotlinx.coroutines.flow.distinctUntilChanged

class OutboxService(
    val pushApi: PushApi,
    val errorMapper: ErrorMapper,
    val dao: DaoDispatcher,
    val store: SuspendDaoDelegate,
    val notifier: Notifier,
    val sessionManager: SessionManager
) {
    /**
     * send takes createdAt from this clock, in milliseconds since the epoch.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /** Error text of a message whose sending failed, or null. */
    suspend fun failureReason(messageId: String): String? {
        // Only a row in state "failed" yields its error; a missing row or any other state gives
        // null.
        val error = (store.findItem(messageId) as OutboxEntity?)?.takeIf { it.state == "failed" }?.error
        // Blank error text also counts as no reason.
        return if (error != null && !error.isBlank()) error else null
    }

    suspend fun markRead(conversationId: String): ApiResult<*> {
        val result = errorMapper.executeRequest { pushApi.markConversationRead(conversationId) }
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> {
                val error = result.error
                trace("N6 READ failed " + error::class.simpleName + " http=" + error.httpCode)
                // Any other failure is returned unchanged without touching the session.
                if (error is Unauthenticated) {
                    sessionManager.onSessionExpired()
                }
                result
            }
        }
    }

    /**
     * distinctUntilChanged runs after conversion, so it compares the converted lists, not the
     * stored entities.
     */
    fun observe(conversationId: String) = FlowWrapper(0, dao.observeMessages(conversationId), this).distinctUntilChanged()

    suspend fun requeue(messageId: String): Boolean {
        val requeued = store.markPending(messageId)
        // A false result means the store did not move the message back to pending, so nothing is
        // scheduled.
        if (requeued) {
            trace("N7 OUTBOX requeued key=" + messageId.take(6))
            notifier.schedule()
        }
        return requeued
    }

    suspend fun send(
        conversationId: String,
        senderId: String,
        text: String,
        rich: RichFmt? = null,
        reference: Pair<String, String>? = null,
        channel: String = "direct",
        whisper: WhisperRef? = null
    ): ApiResult<*> {
        // Both length limits apply to the text after trimText, not to the raw input.
        val prepared = RichText.trimText(text, rich)
        val body = prepared.text
        if (body.length == 0) {
            return Failure(Validation(400,
                    "\u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0641\u0627\u0631\u063a\u0629", null))
        }
        // Length counts UTF-16 units: 4000 passes, 4001 fails.
        if (body.length > 4000) {
            return Failure(Validation(400,
                    "\u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0637\u0648\u064a\u0644\u0629 \u062c\u062f\u0627\u064b",
                    null))
        }
        val id = IdGenerator.generateId()
        val createdAt = clock()
        val richJson = RichText.formatToJson(prepared.fmt)
        // The outbox row starts in state "queued" with no error, and the reference pair fills two
        // fields.
        val outbox = OutboxEntity(id, conversationId, senderId, body, createdAt, 0, false, "queued", null,
                richJson, reference?.first, reference?.second, channel)
        var message = ChatScreens.toPendingMessage(outbox)
        if (whisper != null) {
            // The thread id is replaced by the whisper encoding of itself, and that encoded id
            // becomes the payload stored alongside the row.
            message = MessageEntity.withThreadId(message, StoryCodec.encodeWrapper(message.threadId, whisper))
        }
        val whisperPayload = if (whisper == null) null else message.threadId
        store.queueItemsFor(outbox, whisperPayload)
        trace("N7 OUTBOX enqueued key=" + outbox.clientId.take(6) + " whisper=" + (whisper != null))
        notifier.schedule()
        // The returned model is the pending message, carrying the whisper-wrapped thread id when
        // one was given.
        return Success(MessageConverter.toMessageModel(message))
    }

    // Diagnostic messages are built but not emitted.
    private fun trace(message: String) {}
}
