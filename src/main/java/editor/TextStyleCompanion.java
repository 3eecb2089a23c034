package editor;

public final class TextStyleCompanion {
    /**
     * Every call reads the same delegate held statically by TextStyle.
     */
    public final mi.a_2 serializer() {
        return (mi.a_2) TextStyle.getCachedSerializerDelegate().getValue();
    }
}
