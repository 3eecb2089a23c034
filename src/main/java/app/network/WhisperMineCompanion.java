/*
 * Hands out the shared SessionDtoSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperMineCompanion {

   public final KSerializer serializer() {
      return SessionDtoSerializer.INSTANCE;
   }
}
