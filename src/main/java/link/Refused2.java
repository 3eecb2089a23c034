/*
 * Parse outcome carrying a refusal text, checked non-null on construction. toString prints the
 * name Refused rather than Refused2. Equality and hashing use only the text, so two refusals with
 * the same message compare equal.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Refused2 implements LinkParseOutcome {
   @NotNull
   public final String text;

   public Refused2(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   @NotNull
   public String toString() {
      return "Refused(text=" + this.text + ")";
   }

   public int hashCode() {
      return this.text.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Refused2) {
            Refused2 that = (Refused2)other;
            if (Intrinsics.areEqual(this.text, that.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
