/*
 * Outcome of type CreateLinkOutcome carrying a required code and an optional device; equality,
 * hash and text form use both fields.
 */
package link;

import kotlin.jvm.internal.Intrinsics;

public final class Claimed implements CreateLinkOutcome {
   public final String code;
   public final String device;

   /**
    * code is checked for null; device may be null.
    */
   public Claimed(String code, String device) {
      Intrinsics.checkNotNullParameter(code, "code");
      this.code = code;
      this.device = device;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Claimed)) {
         return false;
      } else {
         Claimed claimed = (Claimed) other;
         if (!Intrinsics.areEqual(this.code, claimed.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.device, claimed.device);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is the code hash times 31 plus the device hash, or 0 when device is null: code "a"
      // (hash 97) with no device gives 3007.
      int result = this.code.hashCode() * 31;
      String device = this.device;
      return result + (device == null ? 0 : device.hashCode());
   }

   @Override
   public final String toString() {
      return "Claimed(code=" + this.code + ", device=" + this.device + ")";
   }
}
