/*
 * Immutable row describing an envelope set aside for later. It records who sent it, which event
 * and conversation it belongs to, its class, how many attempts were made, optional payload text,
 * and when it was parked and when it expires. Equality and hashing cover all ten fields. toString
 * prints only a shortened event id, the kind, the class and the payload length.
 */
package app.sync4;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ParkedEnvelopeEntity {
   public final String senderId;
   public final String eventId;
   public final long sentAtMs;
   public final String convKind;
   public final String convId;
   public final String eventClass;
   public final int attempts;
   public final String payload;
   public final long parkedAtMs;
   public final long expiresAtMs;

   public ParkedEnvelopeEntity(String senderId, String eventId, long sentAtMs, String convKind, String convId, String eventClass, int attempts, String payload, long parkedAtMs, long expiresAtMs) {
      // Five identifying strings are null-checked. payload is the only nullable reference, and the
      // counters and timestamps are stored without range checks.
      Intrinsics.checkNotNullParameter(senderId, "senderId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(convKind, "convKind");
      Intrinsics.checkNotNullParameter(convId, "convId");
      Intrinsics.checkNotNullParameter(eventClass, "eventClass");
      this.senderId = senderId;
      this.eventId = eventId;
      this.sentAtMs = sentAtMs;
      this.convKind = convKind;
      this.convId = convId;
      this.eventClass = eventClass;
      // attempts is stored as given, so negative or very large values pass through unchanged.
      this.attempts = attempts;
      this.payload = payload;
      this.parkedAtMs = parkedAtMs;
      this.expiresAtMs = expiresAtMs;
   }

   @Override
   public final String toString() {
      // senderId, convId and the payload text are left out. eventId is cut to its first 6
      // characters: "abcdefgh" prints as "abcdef", and a shorter id prints whole. A null payload
      // prints length 0.
      return "ParkedEnvelopeEntity(eventId=" + StringsKt.take(this.eventId, 6) + ", kind=" + this.convKind + ", class=" + this.eventClass + ", payload.length=" + (this.payload != null ? this.payload.length() : 0) + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.senderId.hashCode();
      result = result * 31 + this.eventId.hashCode();
      result = result * 31 + Long.hashCode(this.sentAtMs);
      result = result * 31 + this.convKind.hashCode();
      result = result * 31 + this.convId.hashCode();
      result = result * 31 + this.eventClass.hashCode();
      result = result * 31 + Integer.hashCode(this.attempts);
      // payload is the one nullable field and hashes to 0 when null. equals also treats two null
      // payloads as equal, so the two methods stay consistent.
      result = result * 31 + (this.payload == null ? 0 : this.payload.hashCode());
      result = result * 31 + Long.hashCode(this.parkedAtMs);
      result = result * 31 + Long.hashCode(this.expiresAtMs);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParkedEnvelopeEntity)) {
         return false;
      } else {
         ParkedEnvelopeEntity that = (ParkedEnvelopeEntity)other;
         if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
            return false;
         } else if (this.sentAtMs != that.sentAtMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.convKind, that.convKind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convId, that.convId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventClass, that.eventClass)) {
            return false;
         } else if (this.attempts != that.attempts) {
            return false;
         } else if (!Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
         } else if (this.parkedAtMs != that.parkedAtMs) {
            return false;
         } else {
            // Records that differ only in attempts or expiresAtMs are still unequal, so a
            // re-parked envelope with a higher count is a distinct value.
            return this.expiresAtMs == that.expiresAtMs;
         }
      }
   }
}
