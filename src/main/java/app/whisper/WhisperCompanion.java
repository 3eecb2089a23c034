package app.whisper;

public final class WhisperCompanion {
    /**
     * Returns the shared WhisperSerializer.INSTANCE rather than a new serializer per call.
     */
    public final mi.a_2 serializer() {
        return WhisperSerializer.INSTANCE;
    }
}
