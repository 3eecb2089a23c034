/*
 * Immutable value of twenty-five fields for one staged media upload. It holds file and
 * conversation details that copy carries over, plus seven progress fields (uploadId, msgId,
 * attempts, urgent, state, lastError, autoRetry) that copy may replace. The short constructor
 * fills six of those progress fields with starting values and delegates to the full constructor,
 * which stores every argument as given. copy builds each next version of a job, taking the other
 * eighteen fields over unchanged. equals and hashCode cover every field, and toString prints a
 * subset with ids cut short.
 */
package app.sync4;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

/**
 * Immutable record of a staged outbound media upload. New jobs start in the
 * "queued" state with no upload id and no attempts.
 */
public final class MediaJobEntity
{

    /**
     * Carried unchanged by copy and set by both constructors, so it stays the same across every
     * version of a job; equals checks it first.
     */
    @NotNull public final String clientId;

    @NotNull public final String conversationId;
    @NotNull public final String senderId;
    @NotNull public final String kind;
    @NotNull public final String path;
    @NotNull public final String mime;
    @NotNull public final String name;
    public final long bytes;
    /**
     * width, height and durationMs are boxed and may be null. equals compares them by value
     * through areEqual, and hashCode counts a null as 0.
     */
    @Nullable public final Integer width;
    @Nullable public final Integer height;
    @Nullable public final Long durationMs;
    @Nullable public final String thumbPath;
    @Nullable public final String thumbMime;
    @Nullable public final String thumbName;
    @NotNull public final String caption;
    @Nullable public final String localUri;
    /**
     * Starts null from the short constructor; copy takes its argument unless mask bit 0x10000
     * keeps this value.
     */
    @Nullable public final String uploadId;
    /**
     * copy replaces it with its msgId argument unless mask bit 0x20000 is set.
     */
    @NotNull public final String msgId;
    public final long createdAt;
    public final int attempts;
    /**
     * The short constructor starts it false, so an urgent job comes only from the full constructor
     * or from copy keeping an existing true.
     */
    public final boolean urgent;
    /**
     * Any string is accepted; copy replaces it with its argument unless mask bit 0x200000 is set.
     */
    @NotNull public final String state;
    @Nullable public final String lastError;
    @NotNull public final String convKind;
    /**
     * False for jobs from the short constructor; copy takes its argument unless mask bit 0x1000000
     * is set.
     */
    public final boolean autoRetry;

    public MediaJobEntity(@NotNull final String clientId,
                          @NotNull final String conversationId,
                          @NotNull final String senderId,
                          @NotNull final String kind,
                          @NotNull final String path,
                          @NotNull final String mime,
                          @NotNull final String name,
                          final long bytes,
                          @Nullable final Integer width,
                          @Nullable final Integer height,
                          @Nullable final Long durationMs,
                          @Nullable final String thumbPath,
                          @Nullable final String thumbMime,
                          @Nullable final String thumbName,
                          @NotNull final String caption,
                          @Nullable final String localUri,
                          @Nullable final String uploadId,
                          @NotNull final String msgId,
                          final long createdAt,
                          final int attempts,
                          final boolean urgent,
                          @NotNull final String state,
                          @Nullable final String lastError,
                          @NotNull final String convKind,
                          final boolean autoRetry)
    {
        this.clientId = clientId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.kind = kind;
        this.path = path;
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumbPath = thumbPath;
        this.thumbMime = thumbMime;
        this.thumbName = thumbName;
        this.caption = caption;
        this.localUri = localUri;
        this.uploadId = uploadId;
        this.msgId = msgId;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.urgent = urgent;
        this.state = state;
        this.lastError = lastError;
        this.convKind = convKind;
        this.autoRetry = autoRetry;
    }

    /**
     * Copies [job]; each value whose bit is set in [mask] is taken from [job]
     * instead of the argument. The copy is not urgent unless that bit keeps it.
     */
    @NotNull
    public static MediaJobEntity copy(@NotNull final MediaJobEntity job,
                                      @Nullable final String uploadId,
                                      @NotNull final String msgId,
                                      final int attempts,
                                      @NotNull final String state,
                                      @Nullable final String lastError,
                                      final boolean autoRetry,
                                      final int mask)
    {
        // Bits read: 0x10000 uploadId, 0x20000 msgId, 0x80000 attempts, 0x100000 urgent, 0x200000
        // state, 0x400000 lastError, 0x1000000 autoRetry; no other bit is read. Example: with mask
        // 0x20000 | 0x80000 = 0xA0000, the copy keeps job.msgId and job.attempts. It takes
        // uploadId, state, lastError and autoRetry from the arguments and has urgent false.
        final String newUploadId = (mask & 0x10000) != 0 ? job.uploadId : uploadId;
        final String newMsgId = (mask & 0x20000) != 0 ? job.msgId : msgId;
        final int newAttempts = (mask & 0x80000) != 0 ? job.attempts : attempts;
        final boolean newUrgent = (mask & 0x100000) != 0 ? job.urgent : false;
        final String newState = (mask & 0x200000) != 0 ? job.state : state;
        final String newLastError = (mask & 0x400000) != 0 ? job.lastError : lastError;
        final boolean newAutoRetry = (mask & 0x1000000) != 0 ? job.autoRetry : autoRetry;
        // The other eighteen fields come from job unchanged, and nullable ones that are null stay
        // null.
        return new MediaJobEntity(job.clientId, job.conversationId, job.senderId, job.kind, job.path,
                job.mime, job.name, job.bytes, job.width, job.height, job.durationMs, job.thumbPath,
                job.thumbMime, job.thumbName, job.caption, job.localUri, newUploadId, newMsgId,
                job.createdAt, newAttempts, newUrgent, newState, newLastError, job.convKind, newAutoRetry);
    }

    /**
     * Exact, case-sensitive match on kind: areEqual uses String.equals, so "Voice" or " voice"
     * gives false.
     */
    public final boolean isVoice()
    {
        return Intrinsics.areEqual(kind, "voice");
    }

    @Override
    public final boolean equals(@Nullable final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof MediaJobEntity)) return false;
        final MediaJobEntity o = (MediaJobEntity) other;
        // Checks all twenty-five fields. The boxed width, height and durationMs go through
        // areEqual, which compares by value with equals and treats two nulls as equal, rather than
        // by reference.
        if (!Intrinsics.areEqual(clientId, o.clientId)) return false;
        if (!Intrinsics.areEqual(conversationId, o.conversationId)) return false;
        if (!Intrinsics.areEqual(senderId, o.senderId)) return false;
        if (!Intrinsics.areEqual(kind, o.kind)) return false;
        if (!Intrinsics.areEqual(path, o.path)) return false;
        if (!Intrinsics.areEqual(mime, o.mime)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (bytes != o.bytes) return false;
        if (!Intrinsics.areEqual(width, o.width)) return false;
        if (!Intrinsics.areEqual(height, o.height)) return false;
        if (!Intrinsics.areEqual(durationMs, o.durationMs)) return false;
        if (!Intrinsics.areEqual(thumbPath, o.thumbPath)) return false;
        if (!Intrinsics.areEqual(thumbMime, o.thumbMime)) return false;
        if (!Intrinsics.areEqual(thumbName, o.thumbName)) return false;
        if (!Intrinsics.areEqual(caption, o.caption)) return false;
        if (!Intrinsics.areEqual(localUri, o.localUri)) return false;
        if (!Intrinsics.areEqual(uploadId, o.uploadId)) return false;
        if (!Intrinsics.areEqual(msgId, o.msgId)) return false;
        if (createdAt != o.createdAt) return false;
        if (attempts != o.attempts) return false;
        if (urgent != o.urgent) return false;
        if (!Intrinsics.areEqual(state, o.state)) return false;
        if (!Intrinsics.areEqual(lastError, o.lastError)) return false;
        if (!Intrinsics.areEqual(convKind, o.convKind)) return false;
        return autoRetry == o.autoRetry;
    }

    @Override
    public final int hashCode()
    {
        // Combines the same twenty-five fields with the 31 * result + hash step, giving 0 for each
        // null field, so objects that are equal under equals hash alike.
        int result = clientId.hashCode();
        result = 31 * result + conversationId.hashCode();
        result = 31 * result + senderId.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + path.hashCode();
        result = 31 * result + mime.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Long.hashCode(bytes);
        result = 31 * result + (width == null ? 0 : width.hashCode());
        result = 31 * result + (height == null ? 0 : height.hashCode());
        result = 31 * result + (durationMs == null ? 0 : durationMs.hashCode());
        result = 31 * result + (thumbPath == null ? 0 : thumbPath.hashCode());
        result = 31 * result + (thumbMime == null ? 0 : thumbMime.hashCode());
        result = 31 * result + (thumbName == null ? 0 : thumbName.hashCode());
        result = 31 * result + caption.hashCode();
        result = 31 * result + (localUri == null ? 0 : localUri.hashCode());
        result = 31 * result + (uploadId == null ? 0 : uploadId.hashCode());
        result = 31 * result + msgId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Integer.hashCode(attempts);
        result = 31 * result + Boolean.hashCode(urgent);
        result = 31 * result + state.hashCode();
        result = 31 * result + (lastError == null ? 0 : lastError.hashCode());
        result = 31 * result + convKind.hashCode();
        result = 31 * result + Boolean.hashCode(autoRetry);
        return result;
    }

    @Override
    public final String toString()
    {
        // take(…, 6) returns the whole string when it is shorter than six characters, and a null
        // uploadId prints as "null". Fields such as path, caption, senderId and lastError are left
        // out, so distinct jobs can print alike.
        final String shortClientId = StringsKt.take(clientId, 6);
        final String shortUploadId = uploadId != null ? StringsKt.take(uploadId, 6) : null;
        final String shortMsgId = StringsKt.take(msgId, 6);
        return "MediaJobEntity(clientId=" + shortClientId + ", kind=" + kind + ", bytes=" + bytes
                + ", uploadId=" + shortUploadId + ", msgId=" + shortMsgId + ", attempts=" + attempts
                + ", state=" + state + ")";
    }

    public MediaJobEntity(@NotNull final String clientId,
                          @NotNull final String conversationId,
                          @NotNull final String senderId,
                          @NotNull final String kind,
                          @NotNull final String path,
                          @NotNull final String mime,
                          @NotNull final String name,
                          final long bytes,
                          @Nullable final Integer width,
                          @Nullable final Integer height,
                          @Nullable final Long durationMs,
                          @Nullable final String thumbPath,
                          @Nullable final String thumbMime,
                          @Nullable final String thumbName,
                          @NotNull final String caption,
                          @Nullable final String localUri,
                          @NotNull final String msgId,
                          final long createdAt,
                          @NotNull final String convKind)
    {
        // Beyond the starting values named in the class comment, urgent and autoRetry start false
        // and lastError starts null. The remaining nineteen fields come straight from the
        // arguments.
        this(clientId, conversationId, senderId, kind, path, mime, name, bytes, width,
                height, durationMs, thumbPath, thumbMime, thumbName, caption, localUri, null,
                msgId, createdAt, 0, false, "queued", null, convKind, false);
    }
}
