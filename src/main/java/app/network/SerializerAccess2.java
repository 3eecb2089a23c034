package app.network;

public final class SerializerAccess2 {
   public final mi.a_2 serializer() {
      // Every call returns the same MediaDoneRequestSerializer.INSTANCE reference.
      return MediaDoneRequestSerializer.INSTANCE;
   }
}
