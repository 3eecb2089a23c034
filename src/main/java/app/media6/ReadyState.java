/*
 * UploadResult2 case carrying an OutgoingDraft. Equality and hashing defer to the draft, so two
 * values match exactly when all twelve draft fields match. toString uses the label Ready.
 */
package app.media6;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements UploadResult2 {
   public final OutgoingDraft draft;

   public ReadyState(OutgoingDraft draft) {
      this.draft = draft;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState)) {
         return false;
      } else {
         ReadyState that = (ReadyState)other;
         return Intrinsics.areEqual(this.draft, that.draft);
      }
   }

   public final int hashCode() {
      return this.draft.hashCode();
   }

   public final String toString() {
      return "Ready(draft=" + this.draft + ")";
   }
}
