/*
 * Turns one envelope payload into a typed EnvelopeEvent. decodeEvent returns early for system
 * envelopes, then switches on the string "type" field. Each branch reads fields through
 * stringField and checks ids with isValidId, or with legacyIdPattern for receipts. It returns an
 * UnknownEvent tagged with a short reason when a required part is missing or malformed. Optional
 * parts such as legacy ids, reply refs, media ids and sizes are dropped or zeroed instead of
 * failing the event.
 */
package app.sync;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.network.LazySerializers;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.story.StoryCodec;
import app.text.IsoTimestamps;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Pure decoding of one envelope payload into a typed event, with fail-closed structural validation.
 */
public abstract class EnvelopeDecoder {

    /**
     * Matches exactly 26 characters drawn from digits and upper-case letters. A single lower-case
     * letter fails it.
     */
    public static final Regex ulidPattern = new Regex("^[0-9A-Z]{26}$");
    /**
     * Kinds for which a mediaId is kept. For any other kind, including the default "text", mediaId
     * becomes null.
     */
    public static final Set mediaKinds = ArraysKt.toSet(new String[]{"image", "video", "file", "voice", "sticker"});

    /**
     * Each return builds a new event or yields the SystemMessage singleton. A failed check ends in
     * an UnknownEvent whose reason names it, such as "no-type" or "bad-ref".
     */
    public static EnvelopeEvent decodeEvent(JsonElement payload, boolean isSystem) {
        // The payload is not inspected here, so even an absent or malformed payload decodes to
        // SystemMessage.
        if (isSystem) return SystemMessage.INSTANCE;
        JsonObject obj = payload instanceof JsonObject ? (JsonObject) payload : null;
        if (obj == null) return new UnknownEvent("no-payload");
        // A non-string type, such as the number 3, counts as missing because stringField returns
        // null for it.
        String type = stringField(obj, "type");
        if (type == null) return new UnknownEvent("no-type");
        switch (type) {
            case "READ":
            case "DELIVERED": {
                String upTo = stringField(obj, "upToLegacyId");
                // Receipts test upToLegacyId against legacyIdPattern: 1 to 40 letters, digits, '_'
                // or '-'. That is looser than the 26-character rule used elsewhere, so "msg_42"
                // passes here but would fail isValidId.
                if (upTo == null || !legacyIdPattern.matches(upTo)) {
                    return new UnknownEvent("bad-receipt");
                }
                return new ReceiptEvent(type.equals("READ"), upTo);
            }
            case "REACTION_ADD":
            case "REACTION_REMOVE": {
                Object ref = obj.get("ref");
                JsonObject r = ref instanceof JsonObject ? (JsonObject) ref : null;
                if (r == null) return new UnknownEvent("bad-reaction");
                String refSender = stringField(r, "senderUserId");
                String refMsg = stringField(r, "msgId");
                String emoji = stringField(obj, "emoji");
                // Emoji length counts UTF-16 units, so 1 to 16 pass. An empty string or 17 units
                // rejects the whole reaction.
                if (!isValidId(refSender) || !isValidId(refMsg)
                        || emoji == null || emoji.length() == 0 || emoji.length() > 16) {
                    return new UnknownEvent("bad-reaction");
                }
                String legacyId = stringField(obj, "legacyId");
                // An invalid legacyId becomes null instead of failing the event. The edit, delete
                // and message branches follow the same rule.
                String legacy = (legacyId == null || !isValidId(legacyId)) ? null : legacyId;
                return new ReactionEvent(refSender, refMsg, emoji, type.equals("REACTION_ADD"), legacy);
            }
            case "MESSAGE_EDIT": {
                Object ref = obj.get("ref");
                JsonObject r = ref instanceof JsonObject ? (JsonObject) ref : null;
                if (r == null) return new UnknownEvent("bad-ref");
                String refSender = stringField(r, "senderUserId");
                String refMsg = stringField(r, "msgId");
                String s = stringField(obj, "editedAt");
                // A null from parseTimestamp reaches the check below and ends in "bad-edit", the
                // same as an absent editedAt.
                Long editedAt = s != null ? IsoTimestamps.parseTimestamp(s) : null;
                String body = stringField(obj, "body");
                if (!isValidId(refSender) || !isValidId(refMsg) || editedAt == null || body == null) {
                    return new UnknownEvent("bad-edit");
                }
                long editedAtMs = editedAt;
                String legacyId = stringField(obj, "legacyId");
                String legacy = (legacyId == null || !isValidId(legacyId)) ? null : legacyId;
                RichFmt fmt = RichText.parseFormatJson(body, (JsonElement) obj.get("fmt"));
                return new EditMessage(refSender, refMsg, body, editedAtMs, legacy, fmt);
            }
            case "MESSAGE_DELETE": {
                Object ref = obj.get("ref");
                JsonObject r = ref instanceof JsonObject ? (JsonObject) ref : null;
                if (r == null) return new UnknownEvent("bad-ref");
                String refSender = stringField(r, "senderUserId");
                String refMsg = stringField(r, "msgId");
                // Both reference ids must pass isValidId; the legacy id is read only after that.
                if (isValidId(refSender) && isValidId(refMsg)) {
                    String legacyId = stringField(obj, "legacyId");
                    String legacy = (legacyId == null || !isValidId(legacyId)) ? null : legacyId;
                    return new DeleteEvent(refSender, refMsg, legacy);
                }
                return new UnknownEvent("bad-ref");
            }
            case "SELF_CLEAR": {
                String upTo = stringField(obj, "upToLegacyId");
                // Unlike receipts, the clear boundary must be a 26-character id. The accepted-at
                // timestamp is optional and stays null when absent.
                if (!isValidId(upTo)) return new UnknownEvent("bad-clear");
                String s = stringField(obj, "upToAcceptedAt");
                return new SelfClearEvent(upTo, s != null ? IsoTimestamps.parseTimestamp(s) : null);
            }
            default: {
                if (!type.equals("MESSAGE")) {
                    // At most 32 characters of the type go into the reason, so "PIN_MESSAGE"
                    // becomes "type:PIN_MESSAGE".
                    return new UnknownEvent("type:".concat(StringsKt.take(type, 32)));
                }
                String msgId = stringField(obj, "msgId");
                // This is the only rejection in the MESSAGE branch. Every later problem degrades a
                // single field instead.
                if (!isValidId(msgId)) return new UnknownEvent("bad-msgId");
                // A missing or malformed legacyId is dropped; the event stays valid.
                String legacyId = stringField(obj, "legacyId");
                if (legacyId == null || !isValidId(legacyId)) legacyId = null;

                Object deleted = obj.get("deleted");
                JsonPrimitive deletedFlag = deleted instanceof JsonPrimitive ? (JsonPrimitive) deleted : null;
                Object deletedValue = deletedFlag != null ? JsonElementKt.getBooleanOrNull(deletedFlag) : null;
                // deleted:true returns a tombstone before kind, body or media are read. false, a
                // non-boolean or a missing flag carries on.
                if (Intrinsics.areEqual(deletedValue, Boolean.TRUE)) return new TombstoneEvent(msgId, legacyId);

                String kind = stringField(obj, "kind");
                // An absent kind becomes "text". That also selects the rich-text branch below and
                // excludes mediaId.
                if (kind == null) kind = "text";

                // The first present, non-null attachment key wins.
                Pair media = null;
                // Keys are tried in the order voice, media, call, and an explicit JSON null is
                // skipped. If media and call are both present, only media is kept.
                for (Object entry : CollectionsKt.listOf(new String[]{"voice", "media", "call"})) {
                    String key = (String) entry;
                    JsonElement element = obj.get(key);
                    JsonElement present = element != null ? (element instanceof JsonNull ? null : element) : null;
                    if (present != null) {
                        media = new Pair(key, present);
                        break;
                    }
                }
                String voice = null;
                if (media != null) {
                    String k = (String) media.getFirst();
                    JsonElement v = (JsonElement) media.getSecond();
                    // The chosen attachment is re-serialized alone under its own key, as in
                    // {"call":{...}}; the other attachment keys are discarded.
                    voice = LazySerializers.serializers.encodeToString(JsonElement.Companion.serializer(), new JsonObject(MapsKt.mapOf(new Pair(k, v))));
                } else if (kind.equals("text")) {
                    // A text message with no attachment gets a wrapper built from its parsed body
                    // format and optional whisperRef, with a missing body counting as "". Other
                    // kinds without an attachment leave voice null.
                    RichFmt fmt = RichText.parseFormatJson(stringField(obj, "body") != null ? stringField(obj, "body") : "", (JsonElement) obj.get("fmt"));
                    voice = StoryCodec.encodeWrapper(RichText.formatToJson(fmt), StoryCodec.parseStory((JsonElement) obj.get("whisperRef")));
                }
                Object officialElement = obj.get("official");
                JsonPrimitive official = officialElement instanceof JsonPrimitive ? (JsonPrimitive) officialElement : null;
                if (Intrinsics.areEqual(official != null ? JsonElementKt.getBooleanOrNull(official) : null, Boolean.TRUE)) {
                    JsonObject arr = null;
                    // voice is parsed back into an object so the marker can be merged in. A null,
                    // unparsable or non-object value falls back to {}.
                    if (voice != null) {
                        // An unparsable payload is treated like an empty object.
                        try {
                            JsonElement parsed = LazySerializers.serializers.parseToJsonElement(voice);
                            arr = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                        } catch (Throwable e) {
                            arr = null;
                        }
                    }
                    if (arr == null) arr = new JsonObject(MapsKt.emptyMap());
                    // The merge overwrites any existing "of" key: {"media":{...}} becomes
                    // {"media":{...},"of":1}, and a null voice becomes {"of":1}.
                    voice = LazySerializers.serializers.encodeToString(JsonObject.Companion.serializer(), new JsonObject(MapsKt.plus(arr, new Pair("of", JsonElementKt.JsonPrimitive(Integer.valueOf(1))))));
                }

                String replyTo;
                Object rt = obj.get("replyTo");
                JsonObject replyObj = rt instanceof JsonObject ? (JsonObject) rt : null;
                String senderUserId = replyObj != null ? stringField(replyObj, "senderUserId") : null;
                replyTo = senderUserId != null && isValidId(senderUserId) ? senderUserId : null;
                String refMsgId = replyObj != null ? stringField(replyObj, "msgId") : null;
                refMsgId = refMsgId != null && isValidId(refMsgId) ? refMsgId : null;

                String body = stringField(obj, "body");
                if (body == null) body = "";

                // A reply is kept only when both ids are valid. A valid sender with a bad msgId
                // clears both replyId and replyMsgId.
                String replyId = replyTo != null && refMsgId != null ? replyTo : null;
                String replyMsgId = replyTo != null && refMsgId != null ? refMsgId : null;

                String mediaId = stringField(obj, "mediaId");
                // mediaId is kept only if it is a valid id and kind is in mediaKinds. Kind
                // "sticker" keeps it; kind "text" drops it.
                String validMediaId = (mediaId != null && isValidId(mediaId) && mediaKinds.contains(kind)) ? mediaId : null;

                // Size is read from media.bytes even when voice or call was the attachment chosen
                // above.
                Object mediaElement = obj.get("media");
                JsonObject mediaObj = mediaElement instanceof JsonObject ? (JsonObject) mediaElement : null;
                JsonElement bytes = mediaObj != null ? mediaObj.get("bytes") : null;
                JsonPrimitive bytesPrimitive = bytes instanceof JsonPrimitive ? (JsonPrimitive) bytes : null;
                long sizeBytes = 0L;
                if (bytesPrimitive != null) {
                    Long result;
                    try {
                        // A non-numeric bytes value throws JsonDecodingException, which is caught,
                        // so sizeBytes stays 0.
                        result = JsonElementKt.parseLongImpl(bytesPrimitive);
                    } catch (JsonDecodingException unused) {
                        result = null;
                    }
                    if (result != null) {
                        long value = result;
                        // Negative sizes clamp to 0: -512 becomes 0, while 2048 is kept.
                        sizeBytes = value < 0 ? 0 : value;
                    }
                }
                return new MessageEvent(msgId, kind, body, voice, replyId, replyMsgId, legacyId, validMediaId, sizeBytes);
            }
        }
    }

    // --- field readers ---

    /** True for a 26-character id of digits and upper-case letters, false otherwise. */
    public static boolean isValidId(String id) {
        // A null id is rejected before the pattern runs, so stringField results can be passed in
        // directly.
        return id != null && ulidPattern.matches(id);
    }

    /**
     * Reads a field as a string: an absent field, JSON null or a non-string value gives null.
     */
    public static String stringField(JsonObject obj, String k) {
        JsonElement element = obj.get(k);
        // Only string primitives count. A number, a boolean, an object or the literal null under k
        // all give null.
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null && primitive.isString()) return primitive instanceof JsonNull ? null : primitive.getContent();
        return null;
    }

    public static final Regex legacyIdPattern = new Regex("^[0-9A-Za-z_-]{1,40}$");
}
