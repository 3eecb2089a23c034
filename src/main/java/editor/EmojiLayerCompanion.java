package editor;

public final class EmojiLayerCompanion {
    /**
     * Returns the single shared INSTANCE, not a new serializer per call.
     */
    public final mi.a_2 serializer() {
        return EmojiLayerSerializer.INSTANCE;
    }
}
