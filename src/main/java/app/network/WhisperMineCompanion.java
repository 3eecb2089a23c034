package app.network;

public final class WhisperMineCompanion {

   public final mi.a_2 serializer() {
      // This returns the shared SessionDtoSerializer instance; it does not build a new one per
      // call.
      return SessionDtoSerializer.INSTANCE;
   }
}
