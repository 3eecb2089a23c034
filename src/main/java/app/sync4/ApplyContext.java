/*
 * Immutable bundle of the values an apply step runs with: the local user id, the conversation
 * currently on screen if there is one, the current time, and the time of the last successful pull.
 * Equality and hashing span all four fields.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyContext {
   public final String meId;
   public final String viewingConversationId;
   public final long nowMs;
   public final long pullOkAtMs;

   /**
    * The arguments come in the order (nowMs, pullOkAtMs, meId, viewingConversationId), which
    * differs from the field order. Swapping the two longs still compiles, so check call sites
    * carefully.
    */
   public ApplyContext(long nowMs, long pullOkAtMs, String meId, String viewingConversationId) {
      Intrinsics.checkNotNullParameter(meId, "meId");
      this.meId = meId;
      // viewingConversationId is not null-checked and may be null.
      this.viewingConversationId = viewingConversationId;
      this.nowMs = nowMs;
      this.pullOkAtMs = pullOkAtMs;
   }

   @Override
   public final String toString() {
      return "ApplyContext(meId=" + this.meId + ", viewingConversationId=" + this.viewingConversationId + ", nowMs=" + this.nowMs + ", pullOkAtMs=" + this.pullOkAtMs + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.meId.hashCode();
      // A null viewingConversationId contributes 0 to the hash instead of throwing, which matches
      // the null-aware comparison in equals.
      result = result * 31 + (this.viewingConversationId == null ? 0 : this.viewingConversationId.hashCode());
      result = result * 31 + Long.hashCode(this.nowMs);
      result = result * 31 + Long.hashCode(this.pullOkAtMs);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplyContext)) {
         return false;
      } else {
         ApplyContext that = (ApplyContext)other;
         if (!Intrinsics.areEqual(this.meId, that.meId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.viewingConversationId, that.viewingConversationId)) {
            return false;
         } else if (this.nowMs != that.nowMs) {
            return false;
         } else {
            return this.pullOkAtMs == that.pullOkAtMs;
         }
      }
   }
}
