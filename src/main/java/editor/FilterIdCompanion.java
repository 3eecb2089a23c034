package editor;

public final class FilterIdCompanion {
    /**
     * Every call reads the same delegate held statically by FilterId.
     */
    public final mi.a_2 serializer() {
        return (mi.a_2) FilterId.getCachedSerializerDelegate().getValue();
    }
}
