package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
   public final KSerializer serializer() {
      // Every call returns the same MediaDoneRequestSerializer.INSTANCE reference.
      return MediaDoneRequestSerializer.INSTANCE;
   }
}
