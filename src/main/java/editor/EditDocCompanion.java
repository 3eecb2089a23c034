package editor;

public final class EditDocCompanion {
   /**
    * Always returns the one shared EditDocSerializer instance.
    */
   public final mi.a_2 serializer() {
      return EditDocSerializer.INSTANCE;
   }
}
