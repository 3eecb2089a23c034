/*
 * Mutable holder for a write waiting to be applied. It has a required owner, an optional kind, a
 * creation time and a payload reference that can be replaced later.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class PendingWrite {
   public final String owner;
   /**
    * This field is volatile, so a payload set on one thread is seen by the thread that later
    * encodes it.
    */
   public volatile Object payloadRef;
   public final String kind;
   public final long createdAtMs;

   public PendingWrite(String owner, Object payloadRef, String kind, long createdAtMs) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      this.owner = owner;
      this.payloadRef = payloadRef;
      this.kind = kind;
      this.createdAtMs = createdAtMs;
   }
}
