/*
 * Static entry point to Counts.create() and to the CountsSerializer instance for Counts.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class CountsCompanion {
   public static Counts create() {
      return Counts.create();
   }

   public final KSerializer<Counts> serializer() {
      return CountsSerializer.INSTANCE;
   }
}
