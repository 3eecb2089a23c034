package app.network;

public final class DtoSerializerAccessor {
   /**
    * Hands back the shared instance instead of building a new serializer each call.
    */
   public final mi.a_2 serializer() {
      return WhisperReactResponseSerializer.INSTANCE;
   }
}
