package app.network;

public final class SerializerHolderA2 {

    /**
     * Returns the single static RequestActionSerializer instance; nothing is created per call.
     */
    public final mi.a_2 serializer() {
        return RequestActionSerializer.INSTANCE;
    }

}
