package app.network;

public final class GroupMessagesCompanion {

   public final mi.a_2 serializer() {
      // This returns the shared VerificationBadgeDtoSerializer instance; it does not build a new
      // one per call.
      return VerificationBadgeDtoSerializer.INSTANCE;
   }
}
