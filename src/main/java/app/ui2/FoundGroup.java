/*
 * Wraps a synced group in the MarkerInterface type, handing equality, hash code and text form to
 * the wrapped group.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class FoundGroup implements MarkerInterface {
   public final app.sync3.FoundGroup group;

   public FoundGroup(app.sync3.FoundGroup group) {
      this.group = group;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoundGroup)) {
         return false;
      } else {
         FoundGroup found = (FoundGroup) other;
         // Intrinsics.areEqual accepts nulls, so two wrappers that both hold null groups compare
         // equal.
         return Intrinsics.areEqual(this.group, found.group);
      }
   }

   @Override
   public final int hashCode() {
      return this.group.hashCode();
   }

   @Override
   public final String toString() {
      return "Found(group=" + this.group + ")";
   }
}
