/*
 * Hands out the shared PinRequestSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AppConfigResponseCompanion {

   public final KSerializer serializer() {
      return PinRequestSerializer.INSTANCE;
   }
}
