package editor;

public final class TextCompanion {
   public final mi.a_2 serializer() {
      // Always returns the one shared TextSerializer instance.
      return TextSerializer.INSTANCE;
   }
}
