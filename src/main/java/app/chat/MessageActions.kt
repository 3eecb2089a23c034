/*
 * Turns message actions (delete, edit, reaction, receipt) into outbox events and hands each to one
 * SyncDaoDelegate call, then notifies listeners when that call returns true. Every action first
 * reads the user id from userIdProvider and returns false when none is stored. Delete and edit
 * also return false unless that user sent the message. newRequest builds each EventOutboxEntity
 * with a generated id and the current clock reading, and messageRef supplies the shared
 * sender/message reference inside the JSON payload. isLoggedIn separately checks the stored user
 * id and the device state row.
 */
package app.chat

import app.actions.StorageValueSupplier
import app.network.LazySerializers
import app.engine.IdGenerator
import app.sync4.DelegatingStore
import app.sync4.DeviceStateEntity
import app.sync4.EventOutboxEntity
import app.sync4.SyncDaoDelegate
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.richtext.RichFmt
import app.richtext.RichText
import app.dispatch.Notifier

class MessageActions(
    private val api: SyncDaoDelegate,
    private val messageApi: DelegatingStore,
    private val notifier: Notifier,
    private val userIdProvider: StorageValueSupplier,
) {
    /**
     * Reads the shared ClockRef on each call and casts the result to Long, so every timestamp in
     * this class comes from that one source.
     */
    private val clock: () -> Long = { ClockRef.INSTANCE.invoke() as Long }
    private val idGenerator: () -> String = IdGenerator::generateId

    // تسجيل الدخول مكتمل: userId محفوظ وحالة الجهاز المحلية مفعّلة.
    suspend fun isLoggedIn(): Boolean {
        if (userIdProvider.get() == null) return false
        // The device row must exist and its state must be exactly "active"; a missing row or any
        // other state counts as logged out.
        val dev = messageApi.readAllRows() as DeviceStateEntity?
        if (dev == null || dev.state != "active") return false
        return true
    }

    // حذف رسالة (للمرسل فقط). يُرجع true عند القيد.
    suspend fun deleteMessage(msg: MessageRef): Boolean {
        val userId = userIdProvider.get() ?: return false
        if (userId != msg.senderId) return false
        // ref + legacyId إن وُجد.
        val ref = messageRef(msg)
        // The entity's own timestamp is set inside newRequest, so it and the clock() passed here
        // are two separate reads.
        val ok = api.recordSend(
            newRequest(userId, "delete", msg.convKind, msg.conversationId, "content", JsonObject(buildMap<String, JsonElement> {
                put("type", JsonPrimitive("MESSAGE_DELETE")); put("ref", ref)
                // When the message has no legacyId, the key is left out of the payload rather than
                // written as null.
                msg.legacyId?.let { put("legacyId", JsonPrimitive(it)) }
            })),
            msg.msgId,
            clock(),
        ) as Boolean
        notifyResult("delete", ok)
        return ok
    }

    // تعديل جسم رسالة (للمرسل فقط). يُرجع true عند القيد.
    // يحافظ على التنسيق: يُضاف fmt إلى الحمولة إن وُجد.
    suspend fun editMessage(msg: MessageRef, newBody: String, fmt: RichFmt?): Boolean {
        val userId = userIdProvider.get() ?: return false
        if (userId != msg.senderId) return false
        // The format is serialized to a string and parsed back into a JsonElement so it nests as a
        // JSON object in the payload, not as a quoted string. A null fmt leaves fmtEl null and the
        // "fmt" key absent.
        val fmtEl: JsonElement? = fmt?.let { RichText.serializeFormat(it) }?.let { LazySerializers.serializers.parseToJsonElement(it) }
        // The format travels twice: once as the payload's fmt field and once as
        // RichText.formatToJson(fmt) next to the new body.
        val ok = api.retryTransfer(
            newRequest(userId, "edit", msg.convKind, msg.conversationId, "content", JsonObject(buildMap<String, JsonElement> {
                put("type", JsonPrimitive("MESSAGE_EDIT")); put("ref", messageRef(msg)); put("body", JsonPrimitive(newBody))
                if (fmtEl != null) put("fmt", fmtEl)
            })),
            msg.msgId,
            newBody,
            RichText.formatToJson(fmt),
            clock(),
        ) as Boolean
        notifyResult("edit", ok)
        return ok
    }

    // إضافة تفاعل (emoji) أو إزالته. يُرجع true عند القيد.
    suspend fun reactToMessage(msg: MessageRef, emoji: String, add: Boolean): Boolean {
        // Unlike delete and edit, there is no sender check here, so any logged-in user can react;
        // the sender id is passed as a separate argument.
        val userId = userIdProvider.get() ?: return false
        // add=true gives REACTION_ADD and add=false gives REACTION_REMOVE; the same emoji is sent
        // either way.
        val type = if (add) "REACTION_ADD" else "REACTION_REMOVE"
        val ok = api.submit(
            newRequest(userId, "react", msg.convKind, msg.conversationId, "reaction", JsonObject(mapOf(
                "type" to JsonPrimitive(type),
                "ref" to messageRef(msg),
                "emoji" to JsonPrimitive(emoji),
            ))),
            msg.senderId,
            msg.msgId,
            emoji,
            add,
        ) as Boolean
        notifyResult("react", ok)
        return ok
    }

    // يسجّل إيصال قراءة/تسليم للمحادثة، ويُرجع true بعد التسجيل أياً كانت نتيجته.
    suspend fun sendReceipt(conversationId: String, delivered: Boolean, cursor: String): Boolean {
        val userId = userIdProvider.get() ?: return false
        // Receipts always use convKind "direct" and an empty payload, with delivered and cursor
        // passed as separate arguments. A false result returns true early and skips the
        // notification.
        api.runAction(
            newRequest(userId, "receipt", "direct", conversationId, "receipt", JsonObject(emptyMap())),
            delivered, cursor,
        ).let { it as Boolean }.let { if (!it) return true }
        notifier.notifyUpdate()
        return true
    }

    // يُشعِر عند نجاح التسجيل، وإلا يسجّل رسالة تشخيص.
    fun notifyResult(kind: String, ok: Boolean) {
        if (ok) {
            notifier.notifyUpdate()
            return
        }
        // logDebug does nothing, so a failed action is visible only through the false return
        // value.
        logDebug("N7e EVENTS not-composed kind=$kind")
    }

    // ينشئ حدثاً جديداً بهوية فريدة وطابع زمني حالي.
    fun newRequest(senderId: String, kind: String, convKind: String, conversationId: String, eventClass: String, payload: JsonObject) =
        EventOutboxEntity(
            idGenerator(),
            senderId,
            kind,
            convKind,
            conversationId,
            eventClass,
            payload.toString(),
            clock(),
            0,
            false,
            null,
        )

    /**
     * messageRef needs no instance state. Delete, edit and react all embed its object under "ref".
     */
    companion object {
        // حقل ref المشترك: المُرسِل (senderUserId) ومعرّف الرسالة (msgId).
        fun messageRef(msg: MessageRef) = JsonObject(mapOf(
            "senderUserId" to JsonPrimitive(msg.senderId),
            "msgId" to JsonPrimitive(msg.msgId),
        ))
    }
}

// نقطة تسجيل تشخيصية لا تُخرج شيئاً.
private fun logDebug(message: String) = Unit
