/*
 * Holds a failure message as a value. Construction rejects null, and equality and hash code depend
 * on the message alone, so two failures with the same text are equal.
 */
package result;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements Result {
   public final String message;

   public FailedResult(String message) {
      // Throws at construction when message is null, so the later methods need no null checks.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public final String toString() {
      return ErrorFormatter.concat("Failed(message=", this.message, ")");
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedResult)) {
         return false;
      } else {
         FailedResult var2 = (FailedResult)other;
         return Intrinsics.areEqual(this.message, var2.message);
      }
   }
}
