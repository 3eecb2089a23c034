/*
 * Exposes the shared LinkEndDtoSerializer instance as LinkEndDto's serializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class LinkEndDtoCompanion {
   public final KSerializer serializer() {
      return LinkEndDtoSerializer.INSTANCE;
   }
}
