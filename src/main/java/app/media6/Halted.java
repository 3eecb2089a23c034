/*
 * UploadResult case wrapping a RetryState. Equality compares the wrapped state by reference and
 * hashCode delegates to it. toString prints it under the label Halt rather than the class name.
 */
package app.media6;

import app.engine.RetryState;

public final class Halted implements UploadResult {
   public final RetryState result;

   public Halted(RetryState result) {
      this.result = result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Halted)) {
         return false;
      } else {
         Halted that = (other instanceof Halted ? (Halted)other : null);
         return this.result == that.result;
      }
   }

   public final int hashCode() {
      return this.result.hashCode();
   }

   public final String toString() {
      return "Halt(result=" + this.result + ")";
   }
}
