/*
 * Holds an optional status string as a value. Unlike FailedResult it accepts null, and equals
 * compares statuses with Intrinsics.areEqual.
 */
package result;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements Result {
   public final String status;

   public OkResult(String status) {
      this.status = status;
   }

   @Override
   public final String toString() {
      return ErrorFormatter.concat("Ok(status=", this.status, ")");
   }

   @Override
   public final int hashCode() {
      // A null status hashes to zero.
      return this.status == null ? 0 : this.status.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OkResult)) {
         return false;
      } else {
         OkResult var2 = (OkResult)other;
         // areEqual treats two null statuses as equal instead of throwing.
         return Intrinsics.areEqual(this.status, var2.status);
      }
   }
}
