package app.network;

public final class WhisperDtoSerializerHolder {
    /**
     * Returns the same static INSTANCE on every call; nothing is built per call.
     */
    public final mi.a_2 serializer() {
        return WhisperReactRequestSerializer.INSTANCE;
    }
}
