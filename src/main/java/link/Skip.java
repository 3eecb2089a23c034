/*
 * Payload holding a single non-null key string. Equality, hashing and toString depend only on that
 * key, so two instances with the same key compare equal and hash alike.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Skip implements LinkPayload {
   @NotNull
   public final String key;

   public Skip(@NotNull String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @NotNull
   public String toString() {
      return "Skip(key=" + this.key + ")";
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Skip) {
            Skip that = (Skip)other;
            if (Intrinsics.areEqual(this.key, that.key)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
