/*
 * Immutable row for an event tied to a referenced message. It holds its own sender and event id,
 * the referenced sender and message id, a type, a required payload string, the creation time, a
 * retry count and the last error text if any. Equality and hashing span all nine fields. toString
 * shows only a shortened event id, the type and the payload length.
 */
package app.sync4;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PendingEventEntity {
   public final String senderId;
   public final String eventId;
   public final String refSenderId;
   public final String refMsgId;
   public final String type;
   public final String payload;
   public final long createdAtMs;
   /**
    * retryCount is a long, so Long.hashCode folds its high and low 32 bits together when hashing.
    */
   public final long retryCount;
   public final String lastError;

   public PendingEventEntity(String senderId, String eventId, String refSenderId, String refMsgId, String type, String payload, long createdAtMs, long retryCount, String lastError) {
      // Every string except lastError must be non-null. This is what lets toString and hashCode
      // dereference payload and the ids directly.
      Intrinsics.checkNotNullParameter(senderId, "senderId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(refSenderId, "refSenderId");
      Intrinsics.checkNotNullParameter(refMsgId, "refMsgId");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.senderId = senderId;
      this.eventId = eventId;
      this.refSenderId = refSenderId;
      this.refMsgId = refMsgId;
      this.type = type;
      this.payload = payload;
      this.createdAtMs = createdAtMs;
      this.retryCount = retryCount;
      // lastError is the only field that may be null.
      this.lastError = lastError;
   }

   @Override
   public final String toString() {
      // eventId is cut to 6 characters, and the payload is reported only by length. An empty
      // payload shows 0, and a 3-character id prints whole.
      return "PendingEventEntity(eventId=" + StringsKt.take(this.eventId, 6) + ", type=" + this.type + ", payload.length=" + this.payload.length() + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.senderId.hashCode();
      result = result * 31 + this.eventId.hashCode();
      result = result * 31 + this.refSenderId.hashCode();
      result = result * 31 + this.refMsgId.hashCode();
      result = result * 31 + this.type.hashCode();
      result = result * 31 + this.payload.hashCode();
      result = result * 31 + Long.hashCode(this.createdAtMs);
      result = result * 31 + Long.hashCode(this.retryCount);
      // A null lastError hashes to 0, matching the null-aware comparison in equals.
      result = result * 31 + (this.lastError == null ? 0 : this.lastError.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingEventEntity)) {
         return false;
      } else {
         PendingEventEntity that = (PendingEventEntity)other;
         if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refSenderId, that.refSenderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refMsgId, that.refMsgId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
         } else if (this.createdAtMs != that.createdAtMs) {
            return false;
         } else if (this.retryCount != that.retryCount) {
            return false;
         } else {
            // lastError is compared null-aware, so two rows with no recorded error are equal if
            // everything else matches.
            return Intrinsics.areEqual(this.lastError, that.lastError);
         }
      }
   }
}
