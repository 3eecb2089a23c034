/*
 * Payload wrapping a list of rows, with equality and hashing delegated entirely to the list. Two
 * Msgs are therefore equal exactly when their lists hold equal elements in the same order. The
 * constructor stores the list as given, without copying it.
 */
package link;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Msgs implements LinkPayload {
   @NotNull
   public final ArrayList rows;

   public Msgs(@NotNull ArrayList rows) {
      this.rows = rows;
   }

   @NotNull
   public String toString() {
      return "Msgs(rows=" + this.rows + ")";
   }

   public int hashCode() {
      return this.rows.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Msgs) {
            Msgs that = (Msgs)other;
            if (this.rows.equals(that.rows)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
