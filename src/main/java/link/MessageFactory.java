/*
 * Turns a stored MessageEntity into the JSON object sent for a message, and also supplies the
 * media kind set and a message key. buildMessage returns a minimal object for deleted messages.
 * Otherwise it parses the entity's metadata JSON leniently, copies voice, media and call from it
 * and builds replyTo. It then adds fmt and whisperRef for text messages only, and finally marks
 * official messages and appends legacyId.
 */
package link;

import app.dispatch.Bits;
import kotlin.collections.ArraysKt;
import app.meta.MetaChecks;
import app.util4.AppUtilsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.sync4.MessageEntity;

public abstract class MessageFactory {
    public static final Set<String> mediaTypes;

    static {
        // A fixed set of five kind strings, built once when the class loads and shared through
        // getMediaTypes.
        mediaTypes = ArraysKt.toSet(new String[]{"image", "video", "file", "voice", "sticker"});
    }

    public static final Set<String> getMediaTypes() {
        return mediaTypes;
    }

    public static final String messageKey(MessageEntity messageEntity) {
        String legacyId = messageEntity.legacyId;
        // legacyId wins when present. Otherwise the key is conversationId, an underscore and
        // msgId, so conversation c1 and message m7 give c1_m7.
        return legacyId == null ? Bits.concat(messageEntity.conversationId, "_", messageEntity.msgId) : legacyId;
    }

    public static final JsonObject buildMessage(MessageEntity messageEntity) {
        String kind = messageEntity.kind;
        // threadId is read as the metadata JSON text, both for parsing below and for the official
        // check.
        String metaJson = messageEntity.threadId;
        String legacyId = messageEntity.legacyId;
        String msgId = messageEntity.msgId;
        // A deleted message carries only type, msgId, deleted=true and, when present, legacyId.
        // Kind, body and all metadata fields are left out.
        if (messageEntity.deleted) {
            JsonObjectBuilder deletedBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(deletedBuilder, "type", "MESSAGE");
            JsonElementBuildersKt.put(deletedBuilder, "msgId", msgId);
            deletedBuilder.put("deleted", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (legacyId != null) {
                JsonElementBuildersKt.put(deletedBuilder, "legacyId", legacyId);
            }
            return deletedBuilder.build();
        }
        // Metadata is parsed leniently: anything that fails or is not an object counts as absent.
        JsonObject jsonObject = null;
        if (metaJson != null) {
            Object parsed;
            try {
                JsonElement element = LinkCodec.json.parseToJsonElement(metaJson);
                if (element instanceof JsonObject) {
                    parsed = (JsonObject) element;
                } else {
                    parsed = null;
                }
            } catch (Throwable th) {
                // A parse error becomes a Result.Failure value, which the check below turns into
                // no metadata.
                parsed = AppUtilsKt.failure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                jsonObject = (JsonObject) parsed;
            }
        }
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "MESSAGE");
        JsonElementBuildersKt.put(builder, "msgId", msgId);
        JsonElementBuildersKt.put(builder, "kind", kind);
        JsonElementBuildersKt.put(builder, "body", messageEntity.body);
        // voice, media and call are always written. A missing key or missing metadata yields JSON
        // null, so the output keeps the same set of keys.
        JsonElement voice = jsonObject == null ? null : (JsonElement) jsonObject.get("voice");
        if (voice == null) {
            voice = JsonNull.INSTANCE;
        }
        builder.put("voice", voice);
        JsonElement media = jsonObject == null ? null : (JsonElement) jsonObject.get("media");
        if (media == null) {
            media = JsonNull.INSTANCE;
        }
        builder.put("media", media);
        JsonElement call = jsonObject == null ? null : (JsonElement) jsonObject.get("call");
        if (call == null) {
            call = JsonNull.INSTANCE;
        }
        builder.put("call", call);
        String replySenderUserId = messageEntity.replyToId;
        String replyMsgId = messageEntity.mediaUrl;
        JsonElement replyTo;
        // replyTo is an object only when both replyToId and mediaUrl are set, with replyToId
        // written as senderUserId and mediaUrl as msgId. If either is null, replyTo is JSON null.
        if (replySenderUserId != null && replyMsgId != null) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            map.put("senderUserId", JsonElementKt.JsonPrimitive(replySenderUserId));
            map.put("msgId", JsonElementKt.JsonPrimitive(replyMsgId));
            replyTo = new JsonObject(map);
        } else {
            replyTo = JsonNull.INSTANCE;
        }
        builder.put("replyTo", replyTo);
        // fmt, and wr written under the name whisperRef, are copied only for kind text and only
        // when present in the metadata. Other kinds never carry them.
        if (Intrinsics.areEqual(kind, "text")) {
            if (jsonObject != null) {
                JsonElement fmt = (JsonElement) jsonObject.get("fmt");
                if (fmt != null) {
                    builder.put("fmt", fmt);
                }
            }
            if (jsonObject != null) {
                JsonElement whisperRef = (JsonElement) jsonObject.get("wr");
                if (whisperRef != null) {
                    builder.put("whisperRef", whisperRef);
                }
            }
        }
        // official=true is added only when MetaChecks.isOfTrue accepts the raw metadata string.
        // Otherwise the key is left out rather than written as false.
        if (MetaChecks.isOfTrue(metaJson)) {
            builder.put("official", JsonElementKt.JsonPrimitive(Boolean.TRUE));
        }
        // legacyId is appended last, and only when non-null, as in the deleted branch.
        if (legacyId != null) {
            JsonElementBuildersKt.put(builder, "legacyId", legacyId);
        }
        return builder.build();
    }
}
