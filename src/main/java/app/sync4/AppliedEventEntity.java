/*
 * Immutable record of one applied event, identified by sender and event id, with the time it was
 * applied. Equality and hashing cover all three fields.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedEventEntity {
   public final String senderId;
   public final String eventId;
   public final long appliedAtMs;

   public AppliedEventEntity(String senderId, String eventId, long appliedAtMs) {
      // senderId and eventId are rejected when null, so hashCode and equals can call methods on
      // them without checks. appliedAtMs may be any long.
      Intrinsics.checkNotNullParameter(senderId, "senderId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      this.senderId = senderId;
      this.eventId = eventId;
      this.appliedAtMs = appliedAtMs;
   }

   @Override
   public final String toString() {
      return "AppliedEventEntity(senderId=" + this.senderId + ", eventId=" + this.eventId + ", appliedAtMs=" + this.appliedAtMs + ")";
   }

   @Override
   public final int hashCode() {
      // This folds the fields in order with the usual 31 multiplier. Equal records give equal
      // hashes because equals compares the same three fields.
      int result = this.senderId.hashCode();
      result = result * 31 + this.eventId.hashCode();
      result = result * 31 + Long.hashCode(this.appliedAtMs);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedEventEntity)) {
         return false;
      } else {
         AppliedEventEntity that = (AppliedEventEntity)other;
         if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
            return false;
         } else {
            // Two records with the same sender and event id but different appliedAtMs are not
            // equal.
            return this.appliedAtMs == that.appliedAtMs;
         }
      }
   }
}
