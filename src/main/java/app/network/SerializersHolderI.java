package app.network;

public final class SerializersHolderI {
    /**
     * Returns the shared WhisperPageDtoSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return WhisperPageDtoSerializer.INSTANCE;
    }
}
