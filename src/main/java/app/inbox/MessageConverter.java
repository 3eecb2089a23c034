/*
 * Maps stored conversation and message rows to the app's model objects, and maps conversation
 * payloads from the network to storage rows. Message mapping turns the kind and status strings
 * into enums. Unless the message is deleted, it also derives rich-text format, a story reference,
 * media metadata and voice metadata from the row's threadId text, parsing the voice JSON inline.
 * Network conversation mapping parses the last-message time and clamps the unread count before
 * building the row.
 */
package app.inbox;

import app.dispatch.Bits;
import app.media.ui.AppUtils;
import app.media3.MediaMeta;
import app.media3.MediaUtils;
import app.media3.VoiceMeta;
import app.media3.WaveformUtils;
import app.network.ConversationDto;
import app.network.LazySerializers;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.retry.Roles;
import app.story.Conversation;
import app.story.DeliveryStatus;
import app.story.Message;
import app.story.MessageType;
import app.story.StoryCodec;
import app.story.WhisperRef;
import app.sync4.ConversationEntity;
import app.sync4.MessageEntity;
import app.text.IsoTimestamps;
import app.util4.AppUtilsKt;
import kotlin.Result;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class MessageConverter {
    /**
     * Raw kind strings whose threadId text is parsed with MediaUtils.parseMedia; the test uses the
     * raw string, so an unknown kind still becomes MessageType.MEDIA but gets no MediaMeta.
     */
    public static final Set MEDIA_TYPES = ArraysKt.toSet(new String[]{"image", "video", "file", "sticker"});

    public static final Conversation toChatMessage(ConversationEntity conversationEntity) {
        Intrinsics.checkNotNullParameter(conversationEntity, "<this>");
        // Copies the row's fields positionally into Conversation, with no conversion or defaults.
        return new Conversation(conversationEntity.conversationId, conversationEntity.peerId, conversationEntity.peerHandle, conversationEntity.peerName, conversationEntity.preview, conversationEntity.lastMessageAtMs, conversationEntity.lastMessageMine, conversationEntity.unread, conversationEntity.pinned, conversationEntity.peerAvatar, conversationEntity.peerDeliveredUpTo, conversationEntity.peerReadUpTo, conversationEntity.peerOnline, conversationEntity.peerLastSeenAt, conversationEntity.peerJoinedAt, conversationEntity.isRequest, conversationEntity.peerVerified, conversationEntity.oneWay);
    }

    public static final Message toMessageModel(MessageEntity messageEntity) {
        MessageType messageType;
        Intrinsics.checkNotNullParameter(messageEntity, "<this>");
        String str = messageEntity.threadId;
        boolean z = messageEntity.deleted;
        // The model id joins senderId and msgId through Bits.join with ":" between them, while
        // msgId is also passed on by itself.
        String strJoin = Bits.join(messageEntity.senderId, ":", messageEntity.msgId);
        String str2 = messageEntity.conversationId;
        String str3 = messageEntity.senderId;
        String str4 = messageEntity.body;
        String str5 = messageEntity.kind;
        Intrinsics.checkNotNullParameter(str5, "raw");
        // Only voice, text, call and system have their own types; every other string, including
        // image, video, file and sticker, maps to MEDIA.
        switch (str5) {
            case "voice":
                messageType = MessageType.VOICE;
                break;
            case "text":
                messageType = MessageType.TEXT;
                break;
            case "call":
                messageType = MessageType.CALL;
                break;
            case "system":
                messageType = MessageType.SYSTEM;
                break;
            default:
                messageType = MessageType.MEDIA;
                break;
        }
        MessageType messageType2 = messageType;
        long j = messageEntity.timestamp;
        boolean z2 = messageEntity.deleted;
        boolean z3 = messageEntity.edited;
        String str6 = messageEntity.status;
        // Status uses null-safe equality: pending and failed map to their own values, and anything
        // else, null included, counts as SENT.
        DeliveryStatus deliveryStatus = Intrinsics.areEqual(str6, "pending") ? DeliveryStatus.PENDING : Intrinsics.areEqual(str6, "failed") ? DeliveryStatus.FAILED : DeliveryStatus.SENT;
        String str7 = messageEntity.msgId;
        String peaksContent = null;
        VoiceMeta voiceMeta = null;
        // Rich-text format and the story wrapper are parsed only for undeleted TEXT messages; both
        // read threadId, and parseFormat is also given body.
        RichFmt richFmtParseFormat = (z || !messageType2.equals(MessageType.TEXT)) ? null : RichText.parseFormat(str, messageEntity.body);
        WhisperRef whisperRefDecodeWrapper = (z || !messageType2.equals(MessageType.TEXT)) ? null : StoryCodec.decodeWrapper(str);
        // Deleted rows always get false here without calling isOfTrue.
        boolean zIsOfTrue = !z && AppUtils.isOfTrue(str);
        MediaMeta mediaMetaParseMedia = (z || !MEDIA_TYPES.contains(str5)) ? null : MediaUtils.parseMedia(str);
        // Voice metadata is built only for undeleted VOICE rows with non-blank threadId text; a
        // missing field, or a non-numeric or non-positive duration, at any step leaves voiceMeta
        // null.
        if (!z && messageType2.equals(MessageType.VOICE) && str != null && !StringsKt.isBlank(str)) {
            Object obj;
            // Any Throwable from parsing is caught; a failure, or a JSON value that is not an
            // object, ends the voice path with no metadata.
            try {
                obj = LazySerializers.serializers.parseToJsonElement(str);
            } catch (Throwable th) {
                obj = AppUtilsKt.toFailure(th);
            }
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            JsonObject jsonObject = obj instanceof JsonObject ? (JsonObject) obj : null;
            if (jsonObject != null) {
                // Long form: a "voice" object holding "durationMs" and "peaks". When "voice" is
                // absent or not an object, the short form below is tried instead.
                Object voiceElement = jsonObject.get("voice");
                JsonObject voiceObject = voiceElement instanceof JsonObject ? (JsonObject) voiceElement : null;
                if (voiceObject != null) {
                    Object durationElement = voiceObject.get("durationMs");
                    JsonPrimitive durationPrimitive = durationElement instanceof JsonPrimitive ? (JsonPrimitive) durationElement : null;
                    if (durationPrimitive != null) {
                        // The duration is read from the primitive's text, so both 1500 and "1500"
                        // work; it is truncated toward zero, so 1500.9 becomes 1500, and 0 or a
                        // negative value yields no metadata.
                        Double doubleOrNull = StringsKt.toDoubleOrNull(durationPrimitive.getContent());
                        if (doubleOrNull != null) {
                            long j2 = (long) doubleOrNull.doubleValue();
                            Long l = j2 > 0 ? Long.valueOf(j2) : null;
                            if (l != null) {
                                long jLongValue = l.longValue();
                                Object peaksElement = voiceObject.get("peaks");
                                JsonArray peaksArray = peaksElement instanceof JsonArray ? (JsonArray) peaksElement : null;
                                Iterable peaks;
                                if (peaksArray != null) {
                                    ArrayList arrayList = new ArrayList();
                                    // Each peak is parsed from its text and truncated to int;
                                    // non-numeric entries are dropped, so [3, "x", 7.8] yields [3,
                                    // 7].
                                    for (JsonElement element : (List<JsonElement>) peaksArray) {
                                        JsonPrimitive peakPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                                        Double doubleOrNull2 = peakPrimitive != null ? StringsKt.toDoubleOrNull(peakPrimitive.getContent()) : null;
                                        Integer num = doubleOrNull2 != null ? Integer.valueOf((int) doubleOrNull2.doubleValue()) : null;
                                        if (num != null) {
                                            arrayList.add(num);
                                        }
                                    }
                                    peaks = arrayList;
                                } else {
                                    // When "peaks" is a string it is handed to
                                    // WaveformUtils.parseDigits; JSON null, an object or a missing
                                    // key gives an empty list.
                                    Object peaksElement2 = voiceObject.get("peaks");
                                    JsonPrimitive peaksPrimitive = peaksElement2 instanceof JsonPrimitive ? (JsonPrimitive) peaksElement2 : null;
                                    if (peaksPrimitive != null) {
                                        if (!(peaksPrimitive instanceof JsonNull)) {
                                            peaksContent = peaksPrimitive.getContent();
                                        }
                                        if (peaksContent != null) {
                                            peaks = WaveformUtils.parseDigits(peaksContent);
                                        } else {
                                            peaks = EmptyList.INSTANCE;
                                        }
                                    } else {
                                        peaks = EmptyList.INSTANCE;
                                    }
                                }
                                // At most the first 32 peaks are kept.
                                List peakList = CollectionsKt.take(peaks, 32);
                                voiceMeta = new VoiceMeta(jLongValue, peakList);
                            }
                        }
                    }
                } else {
                    // Short form: "d" holds the duration and "w" the encoded peaks.
                    Object durationElement = jsonObject.get("d");
                    JsonPrimitive durationPrimitive = durationElement instanceof JsonPrimitive ? (JsonPrimitive) durationElement : null;
                    // The same duration rules as the long form apply: the value is parsed from
                    // text, truncated, and must be above zero.
                    if (durationPrimitive != null) {
                        Double doubleOrNull = StringsKt.toDoubleOrNull(durationPrimitive.getContent());
                        if (doubleOrNull != null) {
                            long j2 = (long) doubleOrNull.doubleValue();
                            Long l = j2 > 0 ? Long.valueOf(j2) : null;
                            if (l != null) {
                                long jLongValue = l.longValue();
                                Object waveformElement = jsonObject.get("w");
                                JsonPrimitive waveformPrimitive = waveformElement instanceof JsonPrimitive ? (JsonPrimitive) waveformElement : null;
                                // The "w" string goes through parseDigits and is capped at 32
                                // values; when "w" is missing or JSON null, peaksContent, still
                                // null in this branch, is passed instead.
                                List peakList = CollectionsKt.take(WaveformUtils.parseDigits(waveformPrimitive != null && !(waveformPrimitive instanceof JsonNull) ? waveformPrimitive.getContent() : peaksContent), 32);
                                voiceMeta = new VoiceMeta(jLongValue, peakList);
                            }
                        }
                    }
                }
            }
        }
        String str8 = messageEntity.legacyId;
        String str9 = messageEntity.replyToId;
        String str10 = messageEntity.mediaUrl;
        String str11 = messageEntity.mediaKey;
        // Slots with no source in the row get an empty map or null.
        return new Message(strJoin, str2, str3, str4, messageType2, j, z2, z3, deliveryStatus, str7, richFmtParseFormat, mediaMetaParseMedia, str8, str9, str10, str11, MapsKt.emptyMap(), null, voiceMeta, null, whisperRefDecodeWrapper, zIsOfTrue);
    }

    public static final ConversationEntity toRecord(ConversationDto conversationDto, boolean z) {
        String normalizeRole;
        Intrinsics.checkNotNullParameter(conversationDto, "<this>");
        String id = conversationDto.getConversationId();
        String str = conversationDto.getPeerAccount().getId();
        String peerHandle = conversationDto.getPeerAccount().getHandle();
        String peerName = conversationDto.getPeerAccount().getName();
        String peerAvatar = conversationDto.getPeerAccount().getAvatar();
        String previewText = conversationDto.getPreviewText();
        String lastMessageTime = conversationDto.getLastMessageTime();
        // When parseTimestamp returns null, the raw string is still stored and the millisecond
        // time becomes 0.
        Long lParseTimestamp2 = IsoTimestamps.parseTimestamp(conversationDto.getLastMessageTime());
        long jLongValue = lParseTimestamp2 != null ? lParseTimestamp2.longValue() : 0L;
        boolean zHasLastMessageMine = conversationDto.hasLastMessageMine();
        int unreadCount = conversationDto.getUnreadCount();
        // Negative unread counts are clamped, so -2 is stored as 0.
        int iMax = unreadCount < 0 ? 0 : unreadCount;
        boolean zHasPinned = conversationDto.hasPinned();
        String peerDeliveredAt = conversationDto.getPeerDeliveredAt();
        String peerReadAt = conversationDto.getPeerReadAt();
        boolean zHasPeerOnline = conversationDto.hasPeerOnline();
        String peerLastSeenAt = conversationDto.getPeerAccount().getLastSeenAt();
        String peerJoinedAt = conversationDto.getPeerAccount().getJoinedAt();
        // The peer's verified value goes through Roles.normalizeRole before storage; the caller's
        // flag z is stored unchanged in the slot after pinned.
        normalizeRole = Roles.normalizeRole(conversationDto.getPeerAccount().getVerified());
        return new ConversationEntity(id, str, peerHandle, peerName, peerAvatar, previewText, lastMessageTime, jLongValue, zHasLastMessageMine, iMax, zHasPinned, z, peerDeliveredAt, peerReadAt, zHasPeerOnline, peerLastSeenAt, peerJoinedAt, normalizeRole, conversationDto.component11(), 24578);
    }
}
