/*
 * Exposes the shared MarkRowSerializer instance as MarkRow's serializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class MarkRowCompanion {
   public final KSerializer serializer() {
      return MarkRowSerializer.INSTANCE;
   }
}
