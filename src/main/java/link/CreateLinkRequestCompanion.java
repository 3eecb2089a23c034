/*
 * Exposes the shared CreateLinkRequestSerializer instance as CreateLinkRequest's serializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class CreateLinkRequestCompanion {
   public final KSerializer serializer() {
      return CreateLinkRequestSerializer.INSTANCE;
   }
}
