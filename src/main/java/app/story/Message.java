package app.story;

import java.util.Map;

import app.dispatch.Bits;


import app.media3.MediaMeta;
import app.media3.UploadView;
import app.media3.VoiceMeta;

import app.richtext.RichFmt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * A single message.
 *
 * @param id Message id.
 * @param conversationId Parent conversation id.
 * @param senderId User id of the message author.
 * @param body Message body text.
 * @param kind Message type.
 * @param createdAtMs Epoch millis timestamp.
 * @param deleted True for deleted messages.
 * @param edited True if the body has been edited.
 * @param status Delivery state.
 * @param clientId Client id, or null.
 * @param fmt Rich-text formatting, or null.
 * @param media Attached media metadata, or null.
 * @param legacyId Legacy id.
 * @param replySenderId Sender of the replied-to message.
 * @param replyMsgId Id of the replied-to message.
 * @param replyLegacyId Legacy id of the replied-to message.
 * @param reactions Reactions on the message.
 * @param reply Reply target, or null.
 * @param voice Voice-note metadata, or null.
 * @param upload Upload-in-flight state, or null.
 * @param whisperRef Carried whisper reference, or null.
 * @param official True for official messages.
 */
public final class Message {
    public final String clientId;
    public final String conversationId;
    public final long createdAtMs;
    public final boolean deleted;
    public final boolean edited;
    public final RichFmt fmt;
    public final String id;
    public final MessageType kind;
    public final String legacyId;
    public final MediaMeta media;
    public final boolean official;
    public final String body;
    public final Map reactions;
    public final ReplyPreview reply;
    public final String replyLegacyId;
    public final String replyMsgId;
    public final String replySenderId;
    public final String senderId;
    public final DeliveryStatus status;
    public final UploadView upload;
    public final VoiceMeta voice;
    public final WhisperRef whisperRef;

    /**
     * Fields are declared alphabetically, but equals, hashCode and toString follow this parameter
     * order. Only id, conversationId, senderId, body, status and reactions go through k_2.g; the
     * other reference fields are stored as given.
     */
    public Message(String id, String conversationId, String senderId, String body, MessageType kind, long createdAtMs, boolean deleted, boolean edited, DeliveryStatus status, String clientId, RichFmt fmt, MediaMeta media, String legacyId, String replySenderId, String replyMsgId, String replyLegacyId, Map reactions, ReplyPreview reply, VoiceMeta voice, UploadView upload, WhisperRef whisperRef, boolean official) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.body = body;
        this.kind = kind;
        this.createdAtMs = createdAtMs;
        this.deleted = deleted;
        this.edited = edited;
        this.status = status;
        this.clientId = clientId;
        this.fmt = fmt;
        this.media = media;
        this.legacyId = legacyId;
        this.replySenderId = replySenderId;
        this.replyMsgId = replyMsgId;
        this.replyLegacyId = replyLegacyId;
        this.reactions = reactions;
        this.reply = reply;
        this.voice = voice;
        this.upload = upload;
        this.whisperRef = whisperRef;
        this.official = official;
    }

    // Fields whose bit is set in mask keep the current value; an unset edited bit marks the copy as edited.
    public static Message copy$default(Message message, String body, DeliveryStatus status, RichFmt fmt, Map reactions, ReplyPreview reply, UploadView upload, int mask) {
        // Bit n of mask stands for constructor parameter n: 8 is body (3), 128 edited (7), 256
        // status (8), 1024 fmt (10), 65536 reactions (16), 131072 reply (17), 524288 upload (19).
        // Parameters with no bit here are always copied unchanged.
        String id = message.id;
        String conversationId = message.conversationId;
        String senderId = message.senderId;
        String newBody = (mask & 8) != 0 ? message.body : body;
        MessageType kind = message.kind;
        long createdAtMs = message.createdAtMs;
        boolean deleted = message.deleted;
        // To keep the current edited flag the caller must set 128. For example, mask 128 | 256 |
        // 65536 = 65920 keeps edited, status and reactions and takes body, fmt, reply and upload
        // from the arguments.
        boolean edited = (mask & 128) != 0 ? message.edited : true;
        DeliveryStatus newStatus = (mask & 256) != 0 ? message.status : status;
        String clientId = message.clientId;
        RichFmt newFmt = (mask & 1024) != 0 ? message.fmt : fmt;
        MediaMeta media = message.media;
        String legacyId = message.legacyId;
        String replySenderId = message.replySenderId;
        String replyMsgId = message.replyMsgId;
        String replyLegacyId = message.replyLegacyId;
        Map newReactions = (mask & 65536) != 0 ? message.reactions : reactions;
        ReplyPreview newReply = (mask & 131072) != 0 ? message.reply : reply;
        VoiceMeta voice = message.voice;
        UploadView newUpload = (mask & 524288) != 0 ? message.upload : upload;
        WhisperRef whisperRef = message.whisperRef;
        boolean official = message.official;
        // These run on the values chosen above, so a replaced body, status or reactions passes
        // through k_2.g just as a kept one does.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(newBody, "body");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newReactions, "reactions");
        return new Message(id, conversationId, senderId, newBody, kind, createdAtMs, deleted, edited, newStatus, clientId, newFmt, media, legacyId, replySenderId, replyMsgId, replyLegacyId, newReactions, newReply, voice, newUpload, whisperRef, official);
    }

    // Without a client id, falls back to a value derived from the message id.
    public final String getClientId() {
        String clientId = this.clientId;
        return clientId == null ? StringsKt.substringAfter(this.id, ':', this.id) : clientId;
    }

    /** The message's media (image, video or file), as the gallery screen reads it. */
    public final MediaMeta getAttachment() {
        return this.media;
    }

    /**
     * The key the media cache knows the message's media and voice by: its server (legacy) id, or
     * null while it has none.
     */
    public final String getMediaKey() {
        return this.legacyId;
    }

    /** Still waiting to be sent. */
    public final boolean isPending() {
        return this.status == DeliveryStatus.PENDING;
    }

    /**
     * Compares all twenty-two fields; deleted, edited, status, reactions and upload all take part,
     * so a message whose delivery state or reactions change is no longer equal to its earlier
     * copy.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        if (!Intrinsics.areEqual(this.id, message.id) || !Intrinsics.areEqual(this.conversationId, message.conversationId) || !Intrinsics.areEqual(this.senderId, message.senderId) || !Intrinsics.areEqual(this.body, message.body) || this.kind != message.kind || this.createdAtMs != message.createdAtMs || this.deleted != message.deleted || this.edited != message.edited || this.status != message.status || !Intrinsics.areEqual(this.clientId, message.clientId) || !Intrinsics.areEqual(this.fmt, message.fmt) || !Intrinsics.areEqual(this.media, message.media) || !Intrinsics.areEqual(this.legacyId, message.legacyId) || !Intrinsics.areEqual(this.replySenderId, message.replySenderId) || !Intrinsics.areEqual(this.replyMsgId, message.replyMsgId) || !Intrinsics.areEqual(this.replyLegacyId, message.replyLegacyId) || !Intrinsics.areEqual(this.reactions, message.reactions) || !Intrinsics.areEqual(this.reply, message.reply) || !Intrinsics.areEqual(this.voice, message.voice) || !Intrinsics.areEqual(this.upload, message.upload) || !Intrinsics.areEqual(this.whisperRef, message.whisperRef) || this.official != message.official) {
            return false;
        }
        return true;
    }

    /**
     * Kept in step with equals and folded in constructor order with multiplier 31; each nullable
     * field adds 0 when null before the multiply.
     */
    @Override
    public final int hashCode() {
        int kindHash = (this.kind.hashCode() + Bits.hashString(this.body, Bits.hashString(this.senderId, Bits.hashString(this.conversationId, this.id.hashCode() * 31, 31), 31), 31)) * 31;
        // createdAtMs, deleted and edited are folded before status, matching their order in the
        // constructor.
        int statusHash = (this.status.hashCode() + Bits.hashBoolean(Bits.hashBoolean(Bits.hashLong(this.createdAtMs, kindHash, 31), 31, this.deleted), 31, this.edited)) * 31;
        String clientId = this.clientId;
        int afterClientId = (statusHash + (clientId == null ? 0 : clientId.hashCode())) * 31;
        RichFmt fmt = this.fmt;
        int afterFmt = (afterClientId + (fmt == null ? 0 : fmt.spans.hashCode())) * 31;
        MediaMeta media = this.media;
        int afterMedia = (afterFmt + (media == null ? 0 : media.hashCode())) * 31;
        String legacyId = this.legacyId;
        int afterLegacyId = (afterMedia + (legacyId == null ? 0 : legacyId.hashCode())) * 31;
        String replySenderId = this.replySenderId;
        int afterReplySenderId = (afterLegacyId + (replySenderId == null ? 0 : replySenderId.hashCode())) * 31;
        String replyMsgId = this.replyMsgId;
        int afterReplyMsgId = (afterReplySenderId + (replyMsgId == null ? 0 : replyMsgId.hashCode())) * 31;
        String replyLegacyId = this.replyLegacyId;
        // reactions goes through a Bits hash step rather than an inline step, but it keeps
        // its position right after replyLegacyId.
        int afterReactions = Bits.hashCombine(this.reactions, (afterReplyMsgId + (replyLegacyId == null ? 0 : replyLegacyId.hashCode())) * 31, 31);
        ReplyPreview reply = this.reply;
        int afterReply = (afterReactions + (reply == null ? 0 : reply.hashCode())) * 31;
        VoiceMeta voice = this.voice;
        int afterVoice = (afterReply + (voice == null ? 0 : voice.hashCode())) * 31;
        UploadView upload = this.upload;
        int afterUpload = (afterVoice + (upload == null ? 0 : upload.hashCode())) * 31;
        WhisperRef whisperRef = this.whisperRef;
        // official closes the chain with no further multiply; Boolean.hashCode adds 1231 for true
        // or 1237 for false.
        return Boolean.hashCode(this.official) + ((afterUpload + (whisperRef != null ? whisperRef.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field in constructor order as Message(id=..., official=...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = Bits.builderOf("Message(id=", this.id, ", conversationId=", this.conversationId, ", senderId=");
        Bits.appendParts(builder, this.senderId, ", body=", this.body, ", kind=");
        builder.append(this.kind);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", edited=");
        builder.append(this.edited);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", fmt=");
        builder.append(this.fmt);
        builder.append(", media=");
        builder.append(this.media);
        Bits.appendParts(builder, ", legacyId=", this.legacyId, ", replySenderId=", this.replySenderId);
        Bits.appendParts(builder, ", replyMsgId=", this.replyMsgId, ", replyLegacyId=", this.replyLegacyId);
        builder.append(", reactions=");
        builder.append(this.reactions);
        builder.append(", reply=");
        builder.append(this.reply);
        builder.append(", voice=");
        builder.append(this.voice);
        builder.append(", upload=");
        builder.append(this.upload);
        builder.append(", whisperRef=");
        builder.append(this.whisperRef);
        builder.append(", official=");
        builder.append(this.official);
        builder.append(")");
        return builder.toString();
    }
}
