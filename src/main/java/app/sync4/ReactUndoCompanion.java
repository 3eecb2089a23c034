package app.sync4;

public final class ReactUndoCompanion {
   /**
    * Returns the shared serializer instance. No new serializer is made per call.
    */
   public final mi.a_2 serializer() {
      return ReactUndoSerializer.INSTANCE;
   }
}
