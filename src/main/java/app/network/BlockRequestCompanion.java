/*
 * Hands out the shared ContactUserDtoSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class BlockRequestCompanion {

   public final KSerializer serializer() {
      return ContactUserDtoSerializer.INSTANCE;
   }
}
