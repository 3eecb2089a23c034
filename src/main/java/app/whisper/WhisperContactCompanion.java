package app.whisper;

public final class WhisperContactCompanion {
    /**
     * Returns the single shared serializer instance rather than building a new one.
     */
    public final mi.a_2 serializer() {
        return WhisperContactSerializer.INSTANCE;
    }
}
