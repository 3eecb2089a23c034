package app.network;

public final class AppConfigResponseCompanion {

   /**
    * This returns the shared PinRequestSerializer instance; it does not build a new one per call.
    */
   public final mi.a_2 serializer() {
      return PinRequestSerializer.INSTANCE;
   }
}
