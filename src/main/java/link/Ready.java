/*
 * Parse outcome holding a pending LinkState. Equality goes through Intrinsics.areEqual and hashing
 * through the state's own hashCode, so two Ready values with equal states compare equal and hash
 * alike.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import linkstate.LinkState;

public final class Ready implements LinkParseOutcome {
   @NotNull
   public final LinkState pending;

   public Ready(@NotNull LinkState pending) {
      this.pending = pending;
   }

   @NotNull
   public String toString() {
      return "Ready(pending=" + this.pending + ")";
   }

   public int hashCode() {
      return this.pending.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Ready) {
            Ready that = (Ready)other;
            if (Intrinsics.areEqual(this.pending, that.pending)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
