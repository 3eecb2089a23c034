package editor;

public final class AdjustCompanion {
    /**
     * Always returns the single shared AdjustSerializer instance.
     */
    public final mi.a_2 serializer() {
        return AdjustSerializer.INSTANCE;
    }
}
