package app.story;

import app.media3.MediaMeta;
import app.media3.UploadView;
import app.media3.VoiceMeta;
import app.richtext.RichFmt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One message of a conversation as the chat shows it.
 *
 * @param id Stable key in the chat: the sender id and the message id joined by ":".
 * @param conversationId Conversation the message belongs to.
 * @param senderId Author of the message.
 * @param body Text of the message (the caption of media).
 * @param type What the message is.
 * @param createdAtMs Send time in epoch milliseconds.
 * @param deleted Deleted for everyone; no body or extras are shown.
 * @param edited The body was changed after sending.
 * @param status How far an outgoing message got.
 * @param messageId The message's id (the client id until the server confirms it).
 * @param fmt Rich-text spans of the body, for text messages.
 * @param media The attached media, for media messages.
 * @param legacyId The server's numeric id of the message, once known.
 * @param replyToId Id of the message this one replies to.
 * @param mediaUrl Where the media is downloaded from.
 * @param mediaKey Key that decrypts the media.
 * @param reactions Reactions by emoji.
 * @param reply Snapshot of the message replied to, once resolved.
 * @param voice Duration and waveform of a voice note.
 * @param upload Progress of the media upload of an outgoing message.
 * @param whisperRef The whisper that a reply to a whisper quotes.
 * @param official Sent by the app's official account.
 */
public final class Message2 {
    public final String id;
    public final String conversationId;
    public final String senderId;
    public final String body;
    public final MessageType type;
    public final long createdAtMs;
    public final boolean deleted;
    public final boolean edited;
    public final DeliveryStatus status;
    public final String messageId;
    public final RichFmt fmt;
    public final MediaMeta media;
    public final String legacyId;
    public final String replyToId;
    public final String mediaUrl;
    public final String mediaKey;
    public final Map reactions;
    public final ReplyPreview reply;
    public final VoiceMeta voice;
    public final UploadView upload;
    public final WhisperRef whisperRef;
    public final boolean official;

    public Message2(String id, String conversationId, String senderId, String body, MessageType type, long createdAtMs,
            boolean deleted, boolean edited, DeliveryStatus status, String messageId, RichFmt fmt, MediaMeta media,
            String legacyId, String replyToId, String mediaUrl, String mediaKey, Map reactions, ReplyPreview reply,
            VoiceMeta voice, UploadView upload, WhisperRef whisperRef, boolean official) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.body = body;
        this.type = type;
        this.createdAtMs = createdAtMs;
        this.deleted = deleted;
        this.edited = edited;
        this.status = status;
        this.messageId = messageId;
        this.fmt = fmt;
        this.media = media;
        this.legacyId = legacyId;
        this.replyToId = replyToId;
        this.mediaUrl = mediaUrl;
        this.mediaKey = mediaKey;
        this.reactions = reactions;
        this.reply = reply;
        this.voice = voice;
        this.upload = upload;
        this.whisperRef = whisperRef;
        this.official = official;
    }

    /**
     * A copy with some fields replaced: bit i of mask set keeps field i (in constructor order) of
     * message. body (3), status (8), fmt (10), reactions (16), reply (17) and upload (19) come from
     * the arguments when their bit is clear; a clear edited bit (7) marks the copy edited.
     */
    public static Message2 copy(Message2 message, String body, DeliveryStatus status, RichFmt fmt, Map reactions,
            ReplyPreview reply, UploadView upload, int mask) {
        return new Message2(
                message.id,
                message.conversationId,
                message.senderId,
                (mask & (1 << 3)) != 0 ? message.body : body,
                message.type,
                message.createdAtMs,
                message.deleted,
                (mask & (1 << 7)) != 0 ? message.edited : true,
                (mask & (1 << 8)) != 0 ? message.status : status,
                message.messageId,
                (mask & (1 << 10)) != 0 ? message.fmt : fmt,
                message.media,
                message.legacyId,
                message.replyToId,
                message.mediaUrl,
                message.mediaKey,
                (mask & (1 << 16)) != 0 ? message.reactions : reactions,
                (mask & (1 << 17)) != 0 ? message.reply : reply,
                message.voice,
                (mask & (1 << 19)) != 0 ? message.upload : upload,
                message.whisperRef,
                message.official);
    }

    /** Still waiting to be sent. */
    public final boolean isPending() {
        return this.status == DeliveryStatus.PENDING;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        Message2 m = (Message2) other;
        return Intrinsics.areEqual(this.id, m.id) && Intrinsics.areEqual(this.conversationId, m.conversationId)
                && Intrinsics.areEqual(this.senderId, m.senderId) && Intrinsics.areEqual(this.body, m.body)
                && this.type == m.type && this.createdAtMs == m.createdAtMs && this.deleted == m.deleted
                && this.edited == m.edited && this.status == m.status && Intrinsics.areEqual(this.messageId, m.messageId)
                && Intrinsics.areEqual(this.fmt, m.fmt) && Intrinsics.areEqual(this.media, m.media)
                && Intrinsics.areEqual(this.legacyId, m.legacyId) && Intrinsics.areEqual(this.replyToId, m.replyToId)
                && Intrinsics.areEqual(this.mediaUrl, m.mediaUrl) && Intrinsics.areEqual(this.mediaKey, m.mediaKey)
                && Intrinsics.areEqual(this.reactions, m.reactions) && Intrinsics.areEqual(this.reply, m.reply)
                && Intrinsics.areEqual(this.voice, m.voice) && Intrinsics.areEqual(this.upload, m.upload)
                && Intrinsics.areEqual(this.whisperRef, m.whisperRef) && this.official == m.official;
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode() * 31;
        h = (h + this.conversationId.hashCode()) * 31;
        h = (h + this.senderId.hashCode()) * 31;
        h = (h + (this.body == null ? 0 : this.body.hashCode())) * 31;
        h = (h + this.type.hashCode()) * 31;
        h = (h + Long.hashCode(this.createdAtMs)) * 31;
        h = (h + Boolean.hashCode(this.deleted)) * 31;
        h = (h + Boolean.hashCode(this.edited)) * 31;
        h = (h + this.status.hashCode()) * 31;
        h = (h + (this.messageId == null ? 0 : this.messageId.hashCode())) * 31;
        h = (h + (this.fmt == null ? 0 : this.fmt.hashCode())) * 31;
        h = (h + (this.media == null ? 0 : this.media.hashCode())) * 31;
        h = (h + (this.legacyId == null ? 0 : this.legacyId.hashCode())) * 31;
        h = (h + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 31;
        h = (h + (this.mediaUrl == null ? 0 : this.mediaUrl.hashCode())) * 31;
        h = (h + (this.mediaKey == null ? 0 : this.mediaKey.hashCode())) * 31;
        h = (h + this.reactions.hashCode()) * 31;
        h = (h + (this.reply == null ? 0 : this.reply.hashCode())) * 31;
        h = (h + (this.voice == null ? 0 : this.voice.hashCode())) * 31;
        h = (h + (this.upload == null ? 0 : this.upload.hashCode())) * 31;
        h = (h + (this.whisperRef == null ? 0 : this.whisperRef.hashCode())) * 31;
        return h + Boolean.hashCode(this.official);
    }

    @Override
    public final String toString() {
        return "Message2(id=" + this.id + ", conversationId=" + this.conversationId + ", senderId=" + this.senderId
                + ", body.length=" + (this.body == null ? 0 : this.body.length()) + ", type=" + this.type + ", createdAtMs=" + this.createdAtMs
                + ", deleted=" + this.deleted + ", edited=" + this.edited + ", status=" + this.status
                + ", messageId=" + this.messageId + ", legacyId=" + this.legacyId + ", replyToId=" + this.replyToId
                + ", reactions=" + this.reactions.size() + ", official=" + this.official + ")";
    }
}
