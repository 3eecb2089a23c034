/*
 * Turns a queued media job into the pending outgoing MessageEntity that stands for it in a
 * conversation. The job's fields are split between the message's own columns and a JSON payload.
 * Voice jobs get a "voice" object holding the duration and waveform peaks. Every other kind gets a
 * "media" object describing the file. The payload is encoded to a string through LazySerializers,
 * and an optional reply pair supplies the quoted message's id and text.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import app.media3.WaveformUtils
import app.network.LazySerializers
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import app.text.IsoTimestamps
import kotlin.collections.collectionSizeOrDefault
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun MediaJobEntity.toOutgoingMessage(replyTo: Pair<*, *>?): MessageEntity {
    val attachment = this
    val kind = attachment.kind
    // MessageEntity takes the sender first and the conversation third, as these two locals hold.
    val conversationId = attachment.senderId
    val clientMessageId = attachment.msgId
    val senderId = attachment.conversationId
    // Voice notes and stickers send an empty text, so their content lives only in the payload.
    val text = if (attachment.isVoice() || kind == "sticker") {
        ""
    } else {
        attachment.caption
    }
    val type = attachment.kind
    val height = attachment.height
    val durationMs = attachment.durationMs
    val payload = if (attachment.isVoice()) {
        // A missing duration is written as 0 rather than left out, so the voice object always
        // carries durationMs.
        val duration = JsonPrimitive(if (durationMs != null) durationMs.toLong() else 0L)
        val durationEntry = Pair("durationMs", duration)
        // For voice jobs, thumbName is parsed as the waveform peaks, and each parsed peak is cast
        // to Number and stored as an Int.
        val peaks = WaveformUtils.parseDigits(attachment.thumbName)
        val capacity = peaks.collectionSizeOrDefault(10)
        val peakValues = ArrayList<JsonElement>(capacity)
        val size = peaks.size
        var index = 0
        while (index < size) {
            val peak = peaks[index]
            index++
            peakValues.add(JsonPrimitive((peak as Number).toInt()))
        }
        val peaksArray = JsonArray(peakValues)
        val entries = arrayOf(durationEntry, Pair("peaks", peaksArray))
        val voice = JsonObject(mapOf(*entries))
        JsonObject(mapOf(Pair("voice", voice)))
    } else {
        val map = LinkedHashMap<String, JsonElement>()
        map["kind"] = JsonPrimitive(kind)
        map["name"] = JsonPrimitive(attachment.name)
        map["bytes"] = JsonPrimitive(attachment.bytes)
        map["mime"] = JsonPrimitive(attachment.mime)
        val width = attachment.width
        // Dimensions are written only as a pair, so a job missing either width or height gets
        // neither.
        if (width != null && height != null) {
            map["width"] = JsonPrimitive(width)
            map["height"] = JsonPrimitive(height)
        }
        if (durationMs != null) {
            map["durationMs"] = JsonPrimitive(durationMs.toLong())
        }
        val thumbnail = attachment.thumbPath
        if (thumbnail != null) {
            map["thumb"] = JsonPrimitive(thumbnail)
        }
        // poster is a boolean that is true whenever thumbMime is set; the mime text itself is not
        // sent.
        map["poster"] = JsonPrimitive(attachment.thumbMime != null)
        val stickerLibrary = if (kind == "sticker") {
            // removePrefix leaves a path without "sticker:" unchanged, so that whole path becomes
            // lib. For example, "sticker:cats" gives "cats", while "sticker:" alone gives an empty
            // string and lib is omitted.
            val library = attachment.path.removePrefix("sticker:")
            if (library.length > 0) library else null
        } else {
            null
        }
        if (stickerLibrary != null) {
            map["lib"] = JsonPrimitive(stickerLibrary)
        }
        val media = JsonObject(map)
        JsonObject(mapOf(Pair("media", media)))
    }
    val encodedPayload = LazySerializers.serializers.encodeToString(JsonObject.serializer(), payload)
    val createdAtText = IsoTimestamps.formatTimestamp(attachment.createdAt)
    val createdAt = attachment.createdAt
    // replyTo is read as (id, text), and each part is cast to String?, so a non-string element
    // throws ClassCastException.
    val replyToId = if (replyTo != null) replyTo.first as String? else null
    val replyToText = if (replyTo != null) {
        replyTo.second as String?
    } else {
        null
    }
    // createdAt is passed both as formatted ISO text and as the raw value, and the message starts
    // as "pending" and "local".
    return MessageEntity(
        conversationId,
        clientMessageId,
        senderId,
        null,
        text,
        type,
        encodedPayload,
        createdAtText,
        createdAt,
        null,
        false,
        false,
        null,
        replyToId,
        replyToText,
        null,
        "pending",
        "local"
    )
}
