/*
 * Hands out the shared EventsResponseSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EditRequestCompanion {

   public final KSerializer serializer() {
      return EventsResponseSerializer.INSTANCE;
   }
}
