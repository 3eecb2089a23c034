package app.network;

public final class SerializerAccessor {
    /**
     * Always returns the single EmptyBodySerializer instance.
     */
    public final mi.a_2 serializer() {
        return EmptyBodySerializer.INSTANCE;
    }

}
