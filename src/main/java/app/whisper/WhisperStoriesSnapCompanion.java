package app.whisper;

public final class WhisperStoriesSnapCompanion {
    /**
     * Returns the single shared serializer instance rather than building a new one.
     */
    public final mi.a_2 serializer() {
        return WhisperStoriesSnapSerializer.INSTANCE;
    }
}
