/*
 * Immutable value type for one media download record, with equality, hashing and text form
 * covering all eleven fields. The constructor rejects null for six of the String fields. legacyId
 * is the only reference field that may be null, and equals and hashCode both allow for that.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDownloadEntity {
   public final String senderId;
   public final String msgId;
   public final String mediaId;
   public final String legacyId;
   public final String conversationId;
   public final String kind;
   public final long bytes;
   public final String state;
   public final int attempts;
   public final boolean acked;
   public final long createdAtMs;

   public MediaDownloadEntity(String senderId, String msgId, String mediaId, String legacyId, String conversationId, String kind, long bytes, String state, int attempts, boolean acked, long createdAtMs) {
      // A null here fails before any field is set, so hashCode can call hashCode on these six
      // without a null check.
      Intrinsics.checkNotNullParameter(senderId, "senderId");
      Intrinsics.checkNotNullParameter(msgId, "msgId");
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(state, "state");
      this.senderId = senderId;
      this.msgId = msgId;
      this.mediaId = mediaId;
      this.legacyId = legacyId;
      this.conversationId = conversationId;
      this.kind = kind;
      this.bytes = bytes;
      this.state = state;
      this.attempts = attempts;
      this.acked = acked;
      this.createdAtMs = createdAtMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      // Also returns false for null; the class is final, so no subclass can make equality
      // one-sided.
      if (!(other instanceof MediaDownloadEntity))
         return false;
      MediaDownloadEntity that = (MediaDownloadEntity)other;
      // areEqual treats two nulls as equal, which matters only for legacyId, since the other
      // String fields are never null.
      if (!Intrinsics.areEqual(senderId, that.senderId))
         return false;
      if (!Intrinsics.areEqual(msgId, that.msgId))
         return false;
      if (!Intrinsics.areEqual(mediaId, that.mediaId))
         return false;
      if (!Intrinsics.areEqual(legacyId, that.legacyId))
         return false;
      if (!Intrinsics.areEqual(conversationId, that.conversationId))
         return false;
      if (!Intrinsics.areEqual(kind, that.kind))
         return false;
      // Primitive fields compare by exact value, with no tolerance or conversion.
      if (bytes != that.bytes)
         return false;
      if (!Intrinsics.areEqual(state, that.state))
         return false;
      if (attempts != that.attempts)
         return false;
      if (acked != that.acked)
         return false;
      return createdAtMs == that.createdAtMs;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order as result * 31 + next, and int overflow wraps
      // silently. A null legacyId adds 0, Long.hashCode(bytes) mixes the high and low 32 bits
      // (bytes 5 gives 5), and Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = senderId.hashCode();
      result = result * 31 + msgId.hashCode();
      result = result * 31 + mediaId.hashCode();
      result = result * 31 + (legacyId == null ? 0 : legacyId.hashCode());
      result = result * 31 + conversationId.hashCode();
      result = result * 31 + kind.hashCode();
      result = result * 31 + Long.hashCode(bytes);
      result = result * 31 + state.hashCode();
      result = result * 31 + Integer.hashCode(attempts);
      result = result * 31 + Boolean.hashCode(acked);
      result = result * 31 + Long.hashCode(createdAtMs);
      return result;
   }

   @Override
   public final String toString() {
      // A null legacyId is appended as the text null, giving legacyId=null in the output.
      StringBuilder sb = new StringBuilder();
      sb.append("MediaDownloadEntity(senderId=");
      sb.append(senderId);
      sb.append(", msgId=");
      sb.append(msgId);
      sb.append(", mediaId=");
      sb.append(mediaId);
      sb.append(", legacyId=");
      sb.append(legacyId);
      sb.append(", conversationId=");
      sb.append(conversationId);
      sb.append(", kind=");
      sb.append(kind);
      sb.append(", bytes=");
      sb.append(bytes);
      sb.append(", state=");
      sb.append(state);
      sb.append(", attempts=");
      sb.append(attempts);
      sb.append(", acked=");
      sb.append(acked);
      sb.append(", createdAtMs=");
      sb.append(createdAtMs);
      sb.append(")");
      return sb.toString();
   }
}
