package app.network;

public final class NullableLongSerializerHolder {
    /**
     * Returns the same static INSTANCE on every call; nothing is built per call.
     */
    public final mi.a_2 serializer() {
        return AvatarRequestSerializer.INSTANCE;
    }
}
