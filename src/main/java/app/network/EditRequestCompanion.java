package app.network;

public final class EditRequestCompanion {

   public final mi.a_2 serializer() {
      // This returns the shared EventsResponseSerializer instance; it does not build a new one per
      // call.
      return EventsResponseSerializer.INSTANCE;
   }
}
