package app.network;

public final class SerializersProvider {
    /**
     * This always returns the one shared AndroidConfigDtoSerializer instance.
     */
    public final mi.a_2 serializer() {
        return AndroidConfigDtoSerializer.INSTANCE;
    }
}
