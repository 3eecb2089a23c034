package app.network;

public final class BlockRequestCompanion {

   public final mi.a_2 serializer() {
      // This returns the shared ContactUserDtoSerializer instance; it does not build a new one per
      // call.
      return ContactUserDtoSerializer.INSTANCE;
   }
}
